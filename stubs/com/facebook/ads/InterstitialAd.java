// Stand-in for the ad service's SDK (not its code): loading reports an error to the listener, so
// no interstitial is ever loaded or shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        if (listener != null)
            listener.onError(this, new AdError("No ad service here"));
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * Its own builder: build() returns it.
     */
    public static class LoadConfig {

        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
