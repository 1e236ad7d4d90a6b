/*
 * Expandable-list group of City items under one title string.
 */
package com.cytetra.vehicleowner.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class State extends ExpandableGroup<City> {

    public State(String title, List<City> items) {
        super(title, items);
    }
}
