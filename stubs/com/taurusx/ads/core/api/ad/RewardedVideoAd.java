/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): a reward video in a plain full-screen dialog; the video starts when it shows and is watched to its end when it closes. */
package com.taurusx.ads.core.api.ad;

import android.content.Context;

import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.tracker.SimpleTrackerListener;

public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context) {
        super(AdUnit.REWARDED_VIDEO);
    }

    @Override
    void onShown(ILineItem lineItem) {
        listener.onVideoStarted(lineItem);
        unit.track(SimpleTrackerListener::onVideoStarted, null);
    }

    @Override
    void onClosing(ILineItem lineItem) {
        listener.onVideoCompleted(lineItem);
        unit.track(SimpleTrackerListener::onVideoCompleted, null);
        listener.onRewarded(lineItem);
        unit.track(SimpleTrackerListener::onRewarded, null);
    }
}
