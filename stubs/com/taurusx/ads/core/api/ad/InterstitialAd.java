/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): an interstitial ad in a plain full-screen dialog. */
package com.taurusx.ads.core.api.ad;

import android.content.Context;

import com.taurusx.ads.core.api.listener.newapi.AdListener;

public class InterstitialAd extends FullScreenAd<AdListener> {
    public InterstitialAd(Context context) {
        super(AdUnit.INTERSTITIAL);
    }
}
