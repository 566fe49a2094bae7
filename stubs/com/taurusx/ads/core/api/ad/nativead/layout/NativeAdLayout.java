/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): the layout of a native ad. */
package com.taurusx.ads.core.api.ad.nativead.layout;

public class NativeAdLayout {
    private InteractiveArea interactiveArea;

    public static NativeAdLayout getLargeLayout1() {
        return new NativeAdLayout();
    }

    public NativeAdLayout setInteractiveArea(InteractiveArea interactiveArea) {
        this.interactiveArea = interactiveArea;
        return this;
    }
}
