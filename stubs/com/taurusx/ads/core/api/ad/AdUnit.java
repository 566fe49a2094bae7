/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): the load and the tracking that every kind of ad shares. */
package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;

import com.taurusx.ads.core.api.TaurusXAds;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.tracker.SimpleTrackerListener;
import com.taurusx.ads.core.api.tracker.TaurusXAdsTracker;
import com.taurusx.ads.core.api.tracker.TrackerInfo;
import com.taurusx.ads.core.api.tracker.contentinfo.AdContentInfo;

import java.util.function.BiConsumer;

public class AdUnit {
    public static final int BANNER = 1;
    public static final int INTERSTITIAL = 2;
    public static final int FEED_LIST = 3;
    public static final int REWARDED_VIDEO = 4;
    public static final int SPLASH = 5;
    private static final String[] NAMES = {"", "Banner", "Interstitial", "FeedList", "RewardedVideo", "Splash"};
    private static final float ECPM = 1.5f;

    /** What a finished load hands back to the ad that started it. */
    public interface LoadCallback {
        void onLoaded(ILineItem lineItem);

        void onFailed(AdError adError);
    }

    private final int adType;
    private final LoadCallback callback;
    private String adUnitId;
    private NetworkConfigs networkConfigs = NetworkConfigs.Builder().build();
    /** Set from a load to a show. */
    private ILineItem lineItem;

    public AdUnit(int adType, LoadCallback callback) {
        this.adType = adType;
        this.callback = callback;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        this.networkConfigs = networkConfigs;
    }

    public static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public String getName() {
        return NAMES[adType];
    }

    /** Requests an ad; the answer comes later on the main looper. */
    public void load() {
        lineItem = null;
        track(SimpleTrackerListener::onAdRequest, null);
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = null;
            if (!TaurusXAds.getDefault().isStarted()) {
                error = new AdError(AdError.NOT_INITIALIZED, "TaurusXAds is not started");
            } else if (TextUtils.isEmpty(adUnitId)) {
                error = new AdError(AdError.INVALID_REQUEST, "the ad unit id is empty");
            }
            if (error != null) {
                track(SimpleTrackerListener::onAdFailedToLoad, null);
                callback.onFailed(error);
                return;
            }
            String name = getName() + " line item of network " + networkConfigs.getNetworkId();
            lineItem = () -> name;
            track(SimpleTrackerListener::onAdLoaded, null);
            callback.onLoaded(lineItem);
        });
    }

    public boolean isReady() {
        return lineItem != null;
    }

    /** Hands out the loaded line item for a show; the ad is no longer ready after it. */
    public ILineItem takeLineItem() {
        ILineItem taken = lineItem;
        lineItem = null;
        return taken;
    }

    /** Tells every tracker listener of one event of this ad; content is given for feeds only. */
    public void track(BiConsumer<SimpleTrackerListener, TrackerInfo> event, AdContentInfo content) {
        int networkId = networkConfigs.getNetworkId();
        TaurusXAdsTracker.getInstance().track(event, new TrackerInfo(ECPM, networkId,
                networkId + "-" + adUnitId, adType, adUnitId, getName(), content));
    }
}
