/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): the layout of a native ad. */
package com.taurusx.ads.core.api.ad.nativead.layout;

public class NativeAdLayout {
    public static NativeAdLayout getLargeLayout1() {
        return new NativeAdLayout();
    }

    /** The stand-in's feed views take taps everywhere. */
    public NativeAdLayout setInteractiveArea(InteractiveArea interactiveArea) {
        return this;
    }
}
