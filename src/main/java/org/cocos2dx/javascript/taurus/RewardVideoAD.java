/*
 * Wraps one rewarded video ad unit of the ad SDK. The constructor builds the ad and wires its
 * listener, init starts the first load, and showAd either shows the loaded ad on the UI thread or
 * asks for a reload. The listener keeps isLoadFail, which the reload path reads, and starts a new
 * load each time an ad is closed. Showing also clears AppActivity's splash flag, so the return
 * from the video shows no splash.
 */
package org.cocos2dx.javascript.taurus;

import com.ccc.minemaster.MyApplication;
import com.taurusx.ads.core.api.ad.RewardedVideoAd;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.RewardedVideoAdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.utils.LogUtil;

import org.cocos2dx.javascript.AppActivity;

/**
 * 激励视频广告
 */
public class RewardVideoAD {

    private RewardedVideoAd mRewardedVideoAd;
    /**
     * The prefix for every log line names the unit's type: adType 1 gives "RewardVideoAD 1 ".
     */
    private final String logPre;

    /**
     * Set by a failed load and cleared whenever a new load is requested; reLoadAD retries only
     * while it is true.
     */
    private boolean isLoadFail = false;

    public RewardVideoAD(int adType, String adUnitId) {
        logPre = "RewardVideoAD " + adType + " ";
        // AppActivity.instance must already be set, so instances can only be made after
        // AppActivity.onCreate has run.
        mRewardedVideoAd = new RewardedVideoAd(AppActivity.instance);
        mRewardedVideoAd.setAdUnitId(adUnitId);
        mRewardedVideoAd.setNetworkConfigs(NetworkConfigs.Builder()
                .build());
        mRewardedVideoAd.setADListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(ILineItem iLineItem) {
                LogUtil.d(MyApplication.TAG, logPre + "ad loaded: " + iLineItem.getName());
            }

            @Override
            public void onAdShown(ILineItem iLineItem) {
                LogUtil.d(MyApplication.TAG, logPre + "ad shown: " + iLineItem.getName());
            }

            @Override
            public void onAdClicked(ILineItem iLineItem) {
                LogUtil.d(MyApplication.TAG, logPre + "ad click: " + iLineItem.getName());
            }

            @Override
            public void onAdClosed(ILineItem iLineItem) {
                LogUtil.d(MyApplication.TAG, logPre + "ad close: " + iLineItem.getName());
                mRewardedVideoAd.loadAd(); // Load next ad.
                // A new load has just been requested, so an earlier failure no longer applies.
                isLoadFail = false;
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                LogUtil.e(MyApplication.TAG, logPre + "ad load fail: " + adError);
                isLoadFail = true;
            }

            @Override
            public void onVideoStarted(ILineItem iLineItem) {
                LogUtil.d(MyApplication.TAG, logPre + "video started: " + iLineItem.getName());
            }

            @Override
            public void onVideoCompleted(ILineItem iLineItem) {
                LogUtil.d(MyApplication.TAG, logPre + "video completed: " + iLineItem.getName());
            }

            @Override
            public void onRewarded(ILineItem iLineItem) {
                LogUtil.d(MyApplication.TAG, logPre + "rewarded: " + iLineItem.getName());
            }
        });
    }

    /**
     * Starts the first load. A showAd before this finds nothing ready and, with isLoadFail still
     * false, requests no load either.
     */
    public void init() {
        mRewardedVideoAd.loadAd();
    }

    public boolean isReady() {
        return mRewardedVideoAd.isReady();
    }

    /**
     * Returns whether an ad was ready at the call. The show itself runs at once on the UI thread,
     * or is posted there from any other thread.
     */
    public boolean showAd() {
        boolean isReady = mRewardedVideoAd.isReady();
        if (isReady) {
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRewardedVideoAd.show(AppActivity.instance);
                }
            });
            // Cleared at the request, so the onRestart that follows the video skips the splash.
            AppActivity.instance.isShowSplash = false;
        } else {
            // Not ready: a load is requested again only if the last one failed.
            reLoadAD();
        }
        return isReady;
    }

    private void reLoadAD() {
        if (isLoadFail) {
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRewardedVideoAd.loadAd(); // Load Ad.
                }
            });
            // Cleared before the posted load runs, so repeated calls while that load is pending
            // post only one load.
            isLoadFail = false;
        }
    }
}
