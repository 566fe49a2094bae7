/*
 * A singleton, made on first use, around the ad SDK's splash ad, which AppActivity.onRestart asks
 * to show. init must run before showAd, because showAd and the listener both use mSplashAd; init
 * builds the ad, wires the listener and starts the first load. The listener records failures in
 * isLoadFail and reloads after each close. showAd shows a ready ad on the UI thread or, after a
 * failed load, retries once.
 */
package org.cocos2dx.javascript.taurus;

import com.ccc.minemaster.MyApplication;
import com.taurusx.ads.core.api.ad.SplashAd;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.utils.LogUtil;

import org.cocos2dx.javascript.AppActivity;

/**
 * 开屏广告
 */
public class SplashAD {

    private SplashAd mSplashAd;
    private final String logPre = "SplashAd ";
    private static SplashAD _instance;

    public static SplashAD getInstance() {
        if (_instance == null) {
            _instance = new SplashAD();
        }
        return _instance;
    }

    private SplashAD() {

    }

    /**
     * Plays the same role as in RewardVideoAD: it is true only between a failed load and the next
     * requested load.
     */
    private boolean isLoadFail = false;

    /**
     * Each call replaces mSplashAd with a new ad and listener and loads it; AppActivity.instance
     * must already be set.
     */
    public void init(String splashAdId) {
        mSplashAd = new SplashAd(AppActivity.instance);
        mSplashAd.setAdUnitId(splashAdId);
        mSplashAd.setNetworkConfigs(NetworkConfigs.Builder()
                .build());
        mSplashAd.setADListener(new AdListener() {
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
                // The next splash is loaded for the next return to the foreground.
                mSplashAd.loadAd(); // Load next ad.
                isLoadFail = false;
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                LogUtil.e(MyApplication.TAG, logPre + "ad load fail: " + adError);
                isLoadFail = true;
            }
        });

        mSplashAd.loadAd();
    }

    /**
     * Unlike RewardVideoAD.showAd, this leaves AppActivity.isShowSplash alone.
     */
    public boolean showAd() {
        boolean isReady = mSplashAd.isReady();
        if (isReady) {
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSplashAd.show(AppActivity.instance);
                }
            });
        } else {
            // Not ready: a load is requested again only if the last load failed; otherwise nothing
            // happens.
            reLoadAD();
        }
        return isReady;
    }

    private void reLoadAD() {
        if (isLoadFail) {
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSplashAd.loadAd(); // Load Ad.
                }
            });
            // Cleared before the posted load runs, so a second call in the meantime posts no
            // second load.
            isLoadFail = false;
        }
    }
}
