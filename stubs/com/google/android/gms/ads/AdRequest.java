/*
 * Stand-in for the ads SDK's ad request, which no registry serves: only what the game calls.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
