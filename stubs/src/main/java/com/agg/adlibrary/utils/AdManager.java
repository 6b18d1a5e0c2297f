// Stand-in for the ad library's AdManager (ads are not rebuilt): no ad is ever loaded, so there is no
// config for any ad code and none is current.
package com.agg.adlibrary.utils;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public Object getAdConfig(String adCode, boolean checkExpired) {
        return null;
    }

    public boolean isAdExpired(String adCode) {
        return getAdConfig(adCode, false) == null;
    }
}
