/*
 * Shows the owner's interstitial ad when run, without first checking whether it has loaded.
 */
package com.galtara.pianoplaytaylor;

class AdShowTask implements Runnable {
    final MainGame owner;

    AdShowTask(MainGame owner) {
        this.owner = owner;
    }

    public void run() {
        owner.interstitialAd.show();
    }
}
