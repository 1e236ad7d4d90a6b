// Stand-in for the Facebook Audience Network SDK, which no registry here serves: an ad handed to the callbacks.
package com.facebook.ads;

public interface Ad {
}
