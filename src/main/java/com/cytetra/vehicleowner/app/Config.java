/*
 * A fixed JSON text of states and their cities: an info array in which each state has a name and a
 * city array of cityen and cityid pairs. A chosen cityid is what HomeActivity later places in the
 * registration field.
 */
package com.cytetra.vehicleowner.app;

public class Config {
    // States and some of their RTOs, parsed by StateActivity; cityid is the RTO code.
    public static final String state_list = "{\"info\":["
            + "{\"name\":\"Delhi\",\"city\":[{\"cityen\":\"Delhi North\",\"cityid\":\"DL01\"},"
            + "{\"cityen\":\"New Delhi\",\"cityid\":\"DL02\"},{\"cityen\":\"Delhi South\",\"cityid\":\"DL03\"}]},"
            + "{\"name\":\"Karnataka\",\"city\":[{\"cityen\":\"Bengaluru Central\",\"cityid\":\"KA01\"},"
            + "{\"cityen\":\"Bengaluru West\",\"cityid\":\"KA02\"},{\"cityen\":\"Mysuru\",\"cityid\":\"KA09\"}]},"
            + "{\"name\":\"Maharashtra\",\"city\":[{\"cityen\":\"Mumbai Central\",\"cityid\":\"MH01\"},"
            + "{\"cityen\":\"Mumbai West\",\"cityid\":\"MH02\"},{\"cityen\":\"Pune\",\"cityid\":\"MH12\"}]}]}";
}
