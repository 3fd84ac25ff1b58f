package com.unity3d.ads;

import android.app.Activity;

/**
 * Stand-in for the Unity Ads service (com.unity3d.ads), which no registry here serves.
 * It lets the app's code run: a placement is ready once the service was initialized with a game id,
 * and showing one shows nothing.
 */
public final class UnityAds {

    private static String gameId;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
    }

    /**
     * Unity Ads answers true only once an ad for the placement has loaded; here any placement is
     * ready right after initialize is given a non-empty game id.
     */
    public static boolean isReady(String placementId) {
        return gameId != null && !gameId.isEmpty() && placementId != null;
    }

    public static void show(Activity activity, String placementId) {
    }
}
