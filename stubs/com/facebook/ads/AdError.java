// Stand-in for the Audience Network SDK, which is not rebuilt here: the error that a listener is told about.
package com.facebook.ads;

public class AdError {
}
