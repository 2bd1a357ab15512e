/*
 * Stand-in for the ads SDK's interstitial ad, which no registry serves: only what the game calls.
 * It fetches and shows nothing and ignores the ad unit id; loadAd makes an ad loaded and show uses it up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Loaded at once here, unlike the SDK, whose loadAd loads asynchronously.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
