/*
 * Manages a single interstitial ad whose readiness comes from the SDK's InterstitialAd.isReady,
 * while only failures are tracked locally in isLoadFail. init must run before showAd or isReady,
 * because both read mInterstitialAd. init builds the ad, attaches the listener and starts the
 * first load. Each close starts loading the next ad, and a failed load is retried once, the next
 * time showAd or isReady finds the ad not ready. Showing and reloading are posted to the UI thread
 * through AppActivity.instance.
 */
package org.cocos2dx.javascript.taurus;

import com.ccc.minemaster.MyApplication;
import com.taurusx.ads.core.api.ad.InterstitialAd;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.utils.LogUtil;

import org.cocos2dx.javascript.AppActivity;

/**
 * 插屏广告
 */
public class InitInterstitialAD {

    private InterstitialAd mInterstitialAd;
    private final String logPre = "IntersAd ";
    private static InitInterstitialAD _instance;

    public static InitInterstitialAD getInstance() {
        if (_instance == null) {
            _instance = new InitInterstitialAD();
        }
        return _instance;
    }

    private InitInterstitialAD() {

    }

    /**
     * Set by onAdFailedToLoad, and cleared by onAdClosed and by reLoadAD, so each recorded failure
     * allows one retry.
     */
    private boolean isLoadFail = false;


    //InitInterstitialAdId
    public void init(String interstitialAdId) {
        mInterstitialAd = new InterstitialAd(AppActivity.instance);
        mInterstitialAd.setAdUnitId(interstitialAdId);
        mInterstitialAd.setNetworkConfigs(NetworkConfigs.Builder()
                .build());
        mInterstitialAd.setADListener(new AdListener() {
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
                // Starts loading the next ad right after a close, so that a later showAd or
                // isReady can report it ready without a separate request.
                mInterstitialAd.loadAd(); // Load next ad.
                isLoadFail = false;
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                LogUtil.e(MyApplication.TAG, logPre + "ad load fail: " + adError);
                LogUtil.e(MyApplication.TAG, logPre + "Error Code: " + adError.getCode());
                LogUtil.e(MyApplication.TAG, logPre + "Error Message: " + adError.getMessage());
                isLoadFail = true;
            }
        });

        mInterstitialAd.loadAd();
    }

    public boolean showAd() {

        // Readiness is read once; that value decides whether to show or retry and is also what the
        // method returns.
        boolean isReady = mInterstitialAd.isReady();

        if (isReady) {

            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mInterstitialAd.show(AppActivity.instance);
                }
            });
        } else {
            reLoadAD();
        }
        return isReady;
    }

    public boolean isReady() {
        // A not-ready ad triggers reLoadAD, but that only reloads after a recorded failure; a load
        // that is still running is left alone.
        boolean isReady = mInterstitialAd.isReady();
        if (!isReady) {
            reLoadAD();
        }
        return isReady;
    }

    private void reLoadAD(){
        // For example, a failed load sets the flag; the next isReady posts one loadAd and clears
        // it, and further calls do nothing until another failure is reported.
        if (isLoadFail) {
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mInterstitialAd.loadAd(); // Load Ad.
                }
            });
            isLoadFail = false;
        }
    }
}
