/*
 * Drives each ad wrapper through the started activity and checks what it shows, hides, reloads and
 * logs. The ad SDK answers loads later on the main looper (see AdUnit.load), so readiness after a
 * load or reload is asserted only after idle(). Splash behaviour is driven through
 * backToForeground, whose number is the seconds spent away. The tests also pin the isShowSplash
 * flag: reward and full-screen shows clear it, while the interstitial leaves it set.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ccc.minemaster.AppTest;
import com.ccc.minemaster.MyApplication;
import com.ccc.minemaster.R;
import com.taurusx.ads.core.api.TaurusXAds;

import org.cocos2dx.javascript.taurus.BannerAD;
import org.cocos2dx.javascript.taurus.FeedListAD;
import org.cocos2dx.javascript.taurus.FullScreenAD;
import org.cocos2dx.javascript.taurus.InitInterstitialAD;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

public class AdJobsTest extends AppTest {

    /**
     * Reads the text of the second child of the shown ad view, whose text starts with the ad kind
     * in these tests; it throws when no ad is shown, because shownAd() is then null.
     */
    private static String shownText() {
        return ((TextView) shownAd().getChildAt(1)).getText().toString();
    }

    @Test
    public void rewardVideoIsPreloadedShownAndRewarded() {
        startActivity();
        TaurusXManager manager = TaurusXManager.getInstance();
        manager.preloadRewardAd(2);
        idle();
        assertTrue(manager.getAdIns(2).isReady());
        assertTrue(manager.showRewardAd(2));
        assertTrue(shownText().startsWith("RewardedVideo ad"));
        assertFalse(AppActivity.instance.isShowSplash);
        // Closing the reward video logs its reward once and reloads slot 2, which is ready again
        // here without idle().
        closeAd();
        assertEquals(1, logged("RewardVideoAD 2 rewarded"));
        assertTrue(manager.getAdIns(2).isReady());
    }

    @Test
    public void rewardSlotBeforeInitADOrNotReadyGivesFalseWithoutLoading() {
        TaurusXManager manager = TaurusXManager.getInstance();
        // Before start, slot 0 holds no ad, so show gives false and preload logs one failure
        // message.
        assertNull(manager.getAdIns(0));
        assertFalse(manager.showRewardAd(0));
        manager.preloadRewardAd(0);
        assertEquals(1, logged("激励视频0初始化失败"));

        startActivity();
        // After start, slot 0 exists but is not loaded; show gives false, and even after idle() it
        // is neither loaded nor shown.
        assertFalse(manager.showRewardAd(0));
        idle();
        assertFalse(manager.getAdIns(0).isReady());
        assertNull(shownAd());
    }

    @Test
    public void bannerShowsHidesAndReloads() {
        startActivity();
        BannerAD banner = BannerAD.getInstance();
        assertTrue(banner.showAd());
        View bannerView = ((ViewGroup) AppActivity.instance.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(View.VISIBLE, bannerView.getVisibility());
        // Hiding only makes the banner invisible and drops readiness; the new load answers after
        // idle().
        banner.hideAD();
        assertEquals(View.INVISIBLE, bannerView.getVisibility());
        assertFalse(banner.isReady());
        idle();
        assertTrue(banner.isReady());
    }

    @Test
    public void failedLoadIsRetriedByTheNextShowOrIsReadyAndNotBefore() {
        startActivity();
        BannerAD banner = BannerAD.getInstance();
        FullScreenAD fullScreen = FullScreenAD.getInstance();
        fullScreen.showAd();
        // An empty app id leaves the SDK unstarted, so the reloads started by hiding the banner
        // and closing the full-screen ad both fail, each logged once.
        TaurusXAds.getDefault().init(MyApplication.context, "");
        banner.hideAD();
        closeAd();
        idle();
        assertEquals(1, logged("BannerAD ad load fail"));
        assertEquals(1, logged("FullScreenAd ad load fail"));

        TaurusXAds.getDefault().init(MyApplication.context, TaurusXManager.APPID);
        idle();
        // Restarting with the real id does not retry a failed load by itself.
        assertFalse(banner.isLoaded);
        // This show and the isReady call start the retries, which succeed after idle(); the banner
        // failure count stays at one.
        assertFalse(banner.showAd());
        assertFalse(fullScreen.isReady());
        idle();
        assertTrue(banner.isReady());
        assertTrue(fullScreen.isReady());
        assertEquals(1, logged("BannerAD ad load fail"));
    }

    @Test
    public void feedListShowsItsFirstFeedAndHides() {
        startActivity();
        FeedListAD feedList = FeedListAD.getInstance();
        assertTrue(feedList.showAD());
        ViewGroup container = AppActivity.instance.findViewById(R.id.feedList);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(((TextView) container.getChildAt(0)).getText().toString().startsWith("Feed ad 1"));
        // Hiding removes the feed views rather than the container, and the next feed is ready
        // after idle().
        feedList.hideAD();
        assertEquals(0, container.getChildCount());
        assertFalse(feedList.isReady());
        idle();
        assertTrue(feedList.isReady());
    }

    @Test
    @Config(qualifiers = "h600dp-xhdpi")
    public void feedListContainerIsHalfTheScreen() {
        startActivity();
        View container = AppActivity.instance.findViewById(R.id.feedList);
        int half = AppActivity.instance.getResources().getDisplayMetrics().heightPixels / 2;
        // 600 dp at density 2 gives about 1200 px, so half is about 600 px, below the 370 dp cap
        // of 740 px; the height then matches half within 2 px.
        assertTrue(half < 370 * 2);
        assertEquals(half, container.getLayoutParams().height, 2);
    }

    @Test
    @Config(qualifiers = "h1000dp-xhdpi")
    public void feedListContainerIsAt370dpAtMost() {
        startActivity();
        // 1000 dp is about 2000 px and half, about 1000 px, is over the cap, so the height is
        // exactly 740 px.
        assertEquals(370 * 2, AppActivity.instance.findViewById(R.id.feedList).getLayoutParams().height);
    }

    @Test
    public void fullScreenAdShowsAndClearsIsShowSplash() {
        startActivity();
        assertTrue(FullScreenAD.getInstance().showAd());
        assertTrue(shownText().startsWith("Interstitial ad"));
        assertFalse(AppActivity.instance.isShowSplash);
        // The show takes the loaded ad, so readiness comes back only when the ad closes.
        assertFalse(FullScreenAD.getInstance().isReady());
        closeAd();
        assertTrue(FullScreenAD.getInstance().isReady());
    }

    @Test
    public void interstitialLoadsTheCallersOwnAdUnit() {
        startActivity();
        InitInterstitialAD interstitial = InitInterstitialAD.getInstance();
        interstitial.init("game_interstitial");
        idle();
        assertTrue(interstitial.isReady());
        assertTrue(interstitial.showAd());
        assertTrue(shownText().startsWith("Interstitial ad"));
        assertTrue(AppActivity.instance.isShowSplash);
    }

    @Test
    public void splashShowsWhenTheAppComesBack() {
        ActivityController<AppActivity> controller = startActivity();
        assertNull(shownAd());
        backToForeground(controller, 10);
        assertTrue(shownText().startsWith("Splash ad"));
    }

    @Test
    public void fullScreenShowSkipsTheNextSplashOnly() {
        ActivityController<AppActivity> controller = startActivity();
        FullScreenAD.getInstance().showAd();
        closeAd();
        // The cleared flag skips the splash on the first return and is set again there, so the
        // second return shows it.
        backToForeground(controller, 10);
        assertNull(shownAd());
        assertTrue(AppActivity.instance.isShowSplash);
        backToForeground(controller, 10);
        assertTrue(shownText().startsWith("Splash ad"));
    }

    @Test
    public void bannerAndFeedListShowsAreReportedAsCustomEvents() throws Exception {
        startActivity();
        BannerAD.getInstance().showAd();
        FeedListAD.getInstance().showAD();
        List<String> names = eventNames();
        assertTrue(names.contains("Banner_AD_show"));
        assertTrue(names.contains("Feedlist_AD_show"));
    }
}
