// Stand-in for the Facebook Audience Network SDK: the error handed to onError; no ad loads, so none is made.
package com.facebook.ads;

public class AdError {
}
