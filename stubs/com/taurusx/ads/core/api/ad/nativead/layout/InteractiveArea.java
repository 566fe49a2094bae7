/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): which part of a native ad takes taps. */
package com.taurusx.ads.core.api.ad.nativead.layout;

public class InteractiveArea {
    public static InteractiveArea All() {
        return new InteractiveArea();
    }
}
