/*
 * Sets up the TaurusX ad SDK and keeps one reward-video object for each reward ad unit, then
 * starts the banner, feed-list, splash and full-screen singletons. The first getInstance call runs
 * init, which applies the SDK options and then calls the SDK's own init with the app id. initAD
 * must run after that to fill rewardAdList; until it does, every slot is null. Callers pick a
 * reward ad by its index (adType) into RewardADIdList. preloadRewardAd, showRewardAd and getAdIns
 * all read that same slot, so adType must lie from 0 to 5.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.ccc.minemaster.MyApplication;
import com.taurusx.ads.core.api.TaurusXAds;
import com.taurusx.ads.core.api.segment.Segment;
import com.taurusx.ads.core.api.utils.LogUtil;

import org.cocos2dx.javascript.taurus.BannerAD;
import org.cocos2dx.javascript.taurus.FeedListAD;
import org.cocos2dx.javascript.taurus.FullScreenAD;
import org.cocos2dx.javascript.taurus.RewardVideoAD;
import org.cocos2dx.javascript.taurus.SplashAD;

/**
 * TaurusX管理类
 */
public class TaurusXManager {

    /**
     * Created on the first getInstance call, and reused for every later one.
     */
    private static TaurusXManager _instance;
    /**
     * The index into this array is the adType used by getAdIns, preloadRewardAd and showRewardAd.
     */
    private static final String[] RewardADIdList = {
            "YOUR_REWARD_AD_UNIT_ID_1",
            "YOUR_REWARD_AD_UNIT_ID_2",
            "YOUR_REWARD_AD_UNIT_ID_3",
            "YOUR_REWARD_AD_UNIT_ID_4",
            "YOUR_REWARD_AD_UNIT_ID_5",
            "YOUR_REWARD_AD_UNIT_ID_6",
    };
    public static final String BannerAdId = "YOUR_BANNER_AD_UNIT_ID";
    public static final String FeedListAdId = "YOUR_FEED_LIST_AD_UNIT_ID";
    private static final String SplashAdId = "YOUR_SPLASH_AD_UNIT_ID";
    private static final String FullScreenAdId = "YOUR_FULL_SCREEN_AD_UNIT_ID";
    public static final String APPID = "YOUR_TAURUSX_APP_ID";

    /**
     * Sized from RewardADIdList so that slot i always pairs with ad unit i; the slots stay null
     * until initAD fills them.
     */
    private RewardVideoAD[] rewardAdList = new RewardVideoAD[RewardADIdList.length];

    public static TaurusXManager getInstance() {
        if (_instance == null) {
            _instance = new TaurusXManager();
        }
        return _instance;
    }

    private TaurusXManager() {
        init();
    }

    /**
     * Returns whatever initAD stored at this index, which is null before initAD runs; an index
     * outside 0..5 throws ArrayIndexOutOfBoundsException.
     */
    public RewardVideoAD getAdIns(Integer adType) {
        return rewardAdList[adType];
    }


    /**
     * 初始化SDK
     */
    private void init() {
        LogUtil.d(MyApplication.TAG, "TX init.");
        // The options are all set on the default SDK instance before the final init call, so they
        // are in place when the SDK starts.
        TaurusXAds.getDefault().setGdprConsent(true);
        TaurusXAds.getDefault().setLogEnable(true);
        TaurusXAds.getDefault().setSegment(Segment.Builder().setChannel("bytedance").build());

        TaurusXAds.getDefault().setNetworkDebugMode(true);

        TaurusXAds.getDefault().setDownloadConfirmNetwork(1);
        TaurusXAds.getDefault().init(MyApplication.context, APPID);
    }

    /**
     * 初始化广告数据
     *
     */
    public void initAD() {
        LogUtil.d(MyApplication.TAG, "TX init ad.");
        for (int i = 0; i < RewardADIdList.length; i++) {
            // Each RewardVideoAD gets its own index along with its unit id, which keeps the index,
            // the ad unit and the array slot aligned.
            RewardVideoAD rewardVideoAD = new RewardVideoAD(i, RewardADIdList[i]);
            rewardAdList[i] = rewardVideoAD;
        }
        BannerAD.getInstance().init(BannerAdId);
        FeedListAD.getInstance().init(FeedListAdId);
        SplashAD.getInstance().init(SplashAdId);
        FullScreenAD.getInstance().init(FullScreenAdId);
    }

    /**
     * 预加载激励视频广告
     */
    public void preloadRewardAd(int adType) {
        // An out-of-range adType throws here, before the null check; the null check only catches a
        // slot that initAD has not filled yet.
        RewardVideoAD adIns = rewardAdList[adType];
        if (adIns == null) {
            Log.e(MyApplication.TAG, "激励视频" + adType + "初始化失败，数组越界");
            return;
        }
        // An ad that is already loaded is left alone, so a repeated preload never restarts it; any
        // other state starts a load through init.
        if (adIns.isReady()) {
            Log.d(MyApplication.TAG, "激励视频" + adType + "已准备好");
            return;
        }
        adIns.init();
    }

    /**
     * 广告调用及展示
     */
    public boolean showRewardAd(int adType) {
        RewardVideoAD adIns = rewardAdList[adType];
        if (adIns == null) {
            Log.e(MyApplication.TAG, "广告实例不存在, adType" + adType);
            return false;
        }
        // When the ad is not ready the method returns false without trying to show; otherwise the
        // result is whatever showAd reports.
        if (!adIns.isReady()) {
            Log.e(MyApplication.TAG, "激励视频" + adType + "还在准备中！");
            return false;
        }
        return adIns.showAd();
    }
}
