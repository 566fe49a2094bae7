/*
 * Walks the game's ad and analytics flows in a single test, in a fixed order, each step printing a
 * numbered label. The order matters: the full-screen show in step 5 decides the first return in
 * step 7, and the whitelist and blacklist switches are turned back off before the bulk of the
 * report calls.
 */
package com.ccc.minemaster;

import android.view.View;

import com.taurusx.ads.core.api.TaurusXAds;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TaurusXManager;
import org.cocos2dx.javascript.taurus.BannerAD;
import org.cocos2dx.javascript.taurus.FeedListAD;
import org.cocos2dx.javascript.taurus.FullScreenAD;
import org.cocos2dx.javascript.taurus.InitInterstitialAD;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import we.studio.embed.EmbedSDK;

/**
 * The app's start: Robolectric makes MyApplication as a phone would, this starts AppActivity, then plays
 * the game script's part, calling each job once and printing what came back and the lines that the
 * event pipeline wrote. Started by `mvn test -Dtest=GameStart` (see README.md); it asserts nothing.
 */
public class GameStart extends AppTest {

    private static void print(String job, Object result) {
        // Each line starts with "== ", which sets these lines apart in the test output.
        System.out.println("== " + job + ": " + result);
    }

    @Test
    public void play() throws Exception {
        ActivityController<AppActivity> controller = startActivity();
        print("1 start: ad SDK started", TaurusXAds.getDefault().isStarted());
        print("1 start: banner, feed list, full-screen ready", BannerAD.getInstance().isReady() + ", "
                + FeedListAD.getInstance().isReady() + ", " + FullScreenAD.getInstance().isReady());

        TaurusXManager manager = TaurusXManager.getInstance();
        // Called before any preload, so the printed result shows what showRewardAd gives for a
        // type with nothing prepared.
        print("2 reward video: showRewardAd(1) before preloadRewardAd", manager.showRewardAd(1));
        manager.preloadRewardAd(1);
        // Runs any main-looper work that the preload queued before readiness is read.
        idle();
        print("2 reward video: getAdIns(1).isReady() after preloadRewardAd(1)", manager.getAdIns(1).isReady());
        print("2 reward video: showRewardAd(1)", manager.showRewardAd(1));
        // Tapping and closing both need shownAd to find a showing dialog, so the reward show must
        // have taken place.
        tapAd();
        closeAd();

        BannerAD banner = BannerAD.getInstance();
        print("3 banner: showAd", banner.showAd());
        banner.hideAD();
        // Printed both before and after idle, to show the state right after hideAD and then after
        // queued work has run.
        print("3 banner: isReady right after hideAD", banner.isReady());
        idle();
        print("3 banner: isReady once reloaded", banner.isReady());

        FeedListAD feedList = FeedListAD.getInstance();
        print("4 feed list: showAD", feedList.showAD());
        // The feed list's container, whose layout height is printed next to the screen height.
        View container = AppActivity.instance.findViewById(R.id.feedList);
        print("4 feed list: container height px, screen height px", container.getLayoutParams().height + ", "
                + AppActivity.instance.getResources().getDisplayMetrics().heightPixels);
        idle();
        feedList.hideAD();
        idle();
        print("4 feed list: isReady after hideAD and reload", feedList.isReady());

        print("5 full-screen: showAd", FullScreenAD.getInstance().showAd());
        // This is the flag that AppActivity.onRestart reads in step 7.
        print("5 full-screen: AppActivity.isShowSplash", AppActivity.instance.isShowSplash);
        // Moves the clock, so the tap comes 4 seconds after the show.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        tapAd();
        closeAd();

        InitInterstitialAD interstitial = InitInterstitialAD.getInstance();
        interstitial.init("game_interstitial");
        idle();
        print("6 interstitial: isReady", interstitial.isReady());
        print("6 interstitial: showAd", interstitial.showAd());
        closeAd();

        // The first return is 20 seconds and follows the full-screen ad. The second, 5 seconds,
        // comes after onRestart has set isShowSplash back to true.
        backToForeground(controller, 20);
        print("7 splash: back after the full-screen ad, splash shown", shownAd() != null);
        backToForeground(controller, 5);
        print("7 splash: back again, splash shown", shownAd() != null);
        // Closes the splash from the second return; shownAd must not be null here.
        closeAd();

        print("8 ad show events", "see the Banner_AD_show and Feedlist_AD_show lines below");

        EmbedSDK sdk = EmbedSDK.getInstance();
        sdk.init(MyApplication.context);
        // get(0) needs at least one line in the file, so this step fails if nothing has been
        // written yet.
        print("9 EmbedSDK.init: the first launch line", events().get(0));

        // Each filter is tried with both setter overloads, the list one and the single-name one,
        // each followed by a report of a chosen name.
        sdk.enableWhiteList(true);
        EmbedSDK.setWhitelist(Arrays.asList("level_up", "level_fail"));
        EmbedSDK.reportCustomEvent(MyApplication.context, "coin_spent", null);
        EmbedSDK.setWhitelist("x");
        EmbedSDK.reportCustomEvent(MyApplication.context, "x", null);
        sdk.enableWhiteList(false).enableBlackList(true);
        EmbedSDK.setBlacklist(Collections.singletonList("coin_spent"));
        EmbedSDK.reportCustomEvent(MyApplication.context, "coin_spent", null);
        EmbedSDK.setBlacklist("y");
        EmbedSDK.reportCustomEvent(MyApplication.context, "y", null);
        // Both filters are off again before the reports that follow, so none of those names is
        // filtered.
        sdk.enableBlackList(false);

        // Set before the account reports and removed after the log-out ones, so only the sign-up,
        // log-in and log-out reports are sent while the property is stored.
        EmbedSDK.setEventProperty(MyApplication.context, "world", "2");
        EmbedSDK.setUserAppId(MyApplication.context, "player-7");
        EmbedSDK.setUserProperty(MyApplication.context, "vip", "gold");
        EmbedSDK.reportSignUpSuccess(MyApplication.context, "email");
        EmbedSDK.reportSignUpFailed(MyApplication.context, "email", "network timeout");
        EmbedSDK.reportLogInSuccess(MyApplication.context, "guest");
        // Twelve copies of the 10-character "too long. " make a 120-character failure reason.
        EmbedSDK.reportLogInFailed(MyApplication.context, "guest", String.join("", Collections.nCopies(12, "too long. ")));
        EmbedSDK.reportLogOutSuccess(MyApplication.context);
        EmbedSDK.reportLogOutFailed(MyApplication.context, "offline");
        EmbedSDK.removeEventProperty(MyApplication.context, "world");
        EmbedSDK.reportPurchaseRequest(MyApplication.context, "gems", "10", "0.99");
        EmbedSDK.reportPurchaseSuccess(MyApplication.context, "gems", "10", "0.99");
        EmbedSDK.reportPurchaseFailed(MyApplication.context, "gems", "10", "0.99", "card declined");
        EmbedSDK.reportPurchaseCancel(MyApplication.context, "gems", "10", "0.99");
        EmbedSDK.reportSubRequest(MyApplication.context, "vip_month", "1", "4.99");
        EmbedSDK.reportSubSuccess(MyApplication.context, "vip_month", "1", "4.99");
        EmbedSDK.reportSubFailed(MyApplication.context, "vip_month", "1", "4.99", "expired card");
        EmbedSDK.reportSubCancel(MyApplication.context, "vip_month", "1", "4.99");
        EmbedSDK.reportUserADReward(MyApplication.context, "coins", "100", "chain-9", "hash-9");
        EmbedSDK.reportCustomEvent(MyApplication.context, "level_up", Collections.singletonMap("stage", "3"));

        // Debug mode is on for just one log-out report, then switched off.
        sdk.enableDebugMode(true);
        EmbedSDK.reportLogOutSuccess(MyApplication.context);
        // With goEvent off, the level_up report that follows is made while the pipeline is
        // switched off.
        sdk.enableDebugMode(false).enableGoEvent(false);
        EmbedSDK.reportCustomEvent(MyApplication.context, "level_up", null);
        sdk.enableGoEvent(true).enableFireBase(true).enableAppsFlyer(true).enableUmeng(true);
        EmbedSDK.setUserAppId(MyApplication.context, "player-8");
        // With expiry on, the full-screen ad below is tapped 3 seconds after its show, which is
        // longer than the 2 given to setRefreshConfigTimeUnit.
        sdk.enableEventExpired(true).setRefreshConfigTimeUnit(2).setExpiredTimeUnit(60);
        FullScreenAD.getInstance().showAd();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        tapAd();
        closeAd();
        print("10-18 analytics", "the lines below");

        System.out.println("== the event pipeline's lines:");
        // Prints every line the pipeline wrote, in file order, from all the steps above.
        for (JSONObject event : events()) {
            System.out.println(event);
        }
    }
}
