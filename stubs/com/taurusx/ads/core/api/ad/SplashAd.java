/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): a splash ad in a plain full-screen dialog. */
package com.taurusx.ads.core.api.ad;

import android.content.Context;

import com.taurusx.ads.core.api.listener.newapi.AdListener;

public class SplashAd extends FullScreenAd<AdListener> {
    public SplashAd(Context context) {
        super(AdUnit.SPLASH);
    }
}
