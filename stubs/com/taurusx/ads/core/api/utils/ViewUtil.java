/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): view helpers. */
package com.taurusx.ads.core.api.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    /** Detaches the view from its parent, if it has one. */
    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
