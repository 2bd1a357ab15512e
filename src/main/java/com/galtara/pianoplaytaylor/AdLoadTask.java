/*
 * Loads the owner's interstitial ad with the owner's ad request when run, but only if no ad is
 * loaded yet.
 */
package com.galtara.pianoplaytaylor;

class AdLoadTask implements Runnable {
    final MainGame owner;

    AdLoadTask(MainGame owner) {
        this.owner = owner;
    }

    public void run() {
        if (!owner.interstitialAd.isLoaded()) {
            owner.interstitialAd.loadAd(owner.adRequest);
        }
    }
}
