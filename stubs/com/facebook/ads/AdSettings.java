// Stand-in for the Audience Network SDK, which is not rebuilt here: its settings do nothing.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
