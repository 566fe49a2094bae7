/*
 * Manages a single TaurusX banner view that lives in the activity's banner container. It shows and
 * hides the banner by changing visibility, not by adding or removing the view. init must run
 * first: it builds the view, attaches the listener, adds the view to the container as invisible
 * and starts the first load. The listener's isLoaded and isLoadFail flags drive showAd, isReady
 * and reLoadAD. A failed load is retried only when one of these methods is called, and hideAD
 * starts a fresh load once a loaded banner is hidden. Each shown event is reported to the script
 * side through CommonBridge with the key "Banner_AD_show".
 */
package org.cocos2dx.javascript.taurus;

import android.view.View;
import android.widget.LinearLayout;

import com.ccc.minemaster.MyApplication;
import com.ccc.minemaster.R;
import com.taurusx.ads.core.api.ad.BannerAdView;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.BannerAdSize;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.utils.LogUtil;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.CommonBridge;

/**
 * 横幅广告
 */
public class BannerAD {
    private BannerAdView mBannerADView;
    private static BannerAD _instance;
    public LinearLayout mContainer;
    private final String logPre = "BannerAD ";
    /**
     * Set by onAdLoaded, and cleared only when hideAD or reLoadAD start a new load.
     */
    public boolean isLoaded = false;
    /**
     * Set by onAdFailedToLoad. It is the only condition under which reLoadAD retries, and the
     * retry clears it, so each recorded failure leads to at most one retry.
     */
    public boolean isLoadFail = false;

    public static BannerAD getInstance() {
        if (_instance == null) {
            _instance = new BannerAD();
        }
        return _instance;
    }

    private BannerAD() {
    }

    public void init(String bannerAdId) {
        // AppActivity.instance must already be set, and its current layout must contain
        // R.id.banner, or the container lookup fails.
        mContainer = AppActivity.instance.findViewById(R.id.banner);
        mBannerADView = new BannerAdView(AppActivity.instance);
        mBannerADView.setAdUnitId(bannerAdId);
        mBannerADView.setNetworkConfigs(NetworkConfigs.Builder().build());
        mBannerADView.setADListener(new AdListener() {
            @Override
            public void onAdLoaded(ILineItem iLineItem) {
                LogUtil.d(MyApplication.TAG, logPre + "ad loaded: " + iLineItem.getName());
                isLoaded = true;
            }

            @Override
            public void onAdShown(ILineItem iLineItem) {
                LogUtil.d(MyApplication.TAG, logPre + "ad shown: " + iLineItem.getName());
                CommonBridge.takeData("Banner_AD_show");
            }

            @Override
            public void onAdClicked(ILineItem iLineItem) {
                LogUtil.d(MyApplication.TAG, logPre + "ad clicked: " + iLineItem.getName());
            }

            @Override
            public void onAdClosed(ILineItem iLineItem) {
                LogUtil.d(MyApplication.TAG, logPre + "ad closed: " + iLineItem.getName());
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                LogUtil.e(MyApplication.TAG, logPre + "ad load fail: " + adError);
                LogUtil.e(MyApplication.TAG, logPre + "Error Code: " + adError.getCode());
                LogUtil.e(MyApplication.TAG, logPre + "Error Message: " + adError.getMessage());
                isLoadFail = true;
            }
        });

        // The view is added to the container while invisible, so it holds its place in the layout
        // but shows nothing until showAd makes it visible after a load.
        mContainer.addView(mBannerADView);
        mBannerADView.setVisibility(View.INVISIBLE);
        mBannerADView.setAdSize(BannerAdSize.BANNER_320_50);
        mBannerADView.loadAd();
    }

    /**
     * Returns the flag as it stands when the call starts. If no ad has loaded, the call may start
     * a retry whose result only sets isLoaded later, so a false return means the caller should ask
     * again later.
     */
    public boolean showAd() {
        if (isLoaded) {
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBannerADView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            reLoadAD();
        }

        return isLoaded;
    }

    public void hideAD() {
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBannerADView.setVisibility(View.INVISIBLE);
                // Only a banner that had loaded is reloaded. Hiding one that never loaded leaves
                // isLoadFail as it was, so reLoadAD can still retry it. The flags are reset inside
                // the runnable, after loadAd has been issued.
                if (isLoaded) {
                    mBannerADView.loadAd();
                    isLoadFail = false;
                    isLoaded = false;
                }
            }
        });

    }

    public void reLoadAD() {
        // Without a recorded failure, a load is either still running or has finished, so nothing
        // is restarted. For example, a failed load sets isLoadFail; the first showAd clears it and
        // reloads, and a second showAd made before the result arrives does nothing.
        if (isLoadFail) {
            isLoadFail = false;
            isLoaded = false;
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBannerADView.loadAd();
                }
            });
        }
    }

    /**
     * Makes the same check and retry as showAd, but never shows the view.
     */
    public boolean isReady() {
        if (!isLoaded) {
            reLoadAD();
        }
        return isLoaded;
    }
}
