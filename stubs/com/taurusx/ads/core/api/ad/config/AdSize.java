/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): the size of an express ad, in dp. */
package com.taurusx.ads.core.api.ad.config;

public class AdSize {
    public final float widthDp;
    public final float heightDp;

    public AdSize(float widthDp, float heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
