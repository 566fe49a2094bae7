/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): banner sizes, in dp. */
package com.taurusx.ads.core.api.model;

public enum BannerAdSize {
    BANNER_320_50(320, 50);

    public final int widthDp;
    public final int heightDp;

    BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
