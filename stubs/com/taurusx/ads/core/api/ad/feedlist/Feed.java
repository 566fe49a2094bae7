/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): one feed ad, its content and its view. */
package com.taurusx.ads.core.api.ad.feedlist;

import android.view.View;

import com.taurusx.ads.core.api.tracker.contentinfo.AdContentInfo;

public class Feed {
    private final AdContentInfo feedData;
    private final View view;

    Feed(AdContentInfo feedData, View view) {
        this.feedData = feedData;
        this.view = view;
    }

    public AdContentInfo getFeedData() {
        return feedData;
    }

    public View getView() {
        return view;
    }
}
