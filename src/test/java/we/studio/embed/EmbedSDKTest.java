/*
 * Checks the reporting layer by reading back the events written to the event log: their names,
 * params and customer user id, and the hidden value that tests read from the params under the
 * empty key. A first-launch event is there before any test code runs, which is why counts start at
 * one and reported() skips it. Ad events come from the ad SDK's tracker once the activity starts;
 * account, purchase and custom events are reported directly. Switches on the shared sdk instance
 * change what reaches the log and are flipped mid-test to compare both states.
 */
package we.studio.embed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;

import com.ccc.minemaster.AppTest;
import com.ccc.minemaster.MyApplication;
import com.ccc.minemaster.R;
import com.satori.sdk.io.event.core.openapi.EventIoHolder;
import com.taurusx.ads.core.api.ad.feedlist.Feed;
import com.taurusx.ads.core.api.ad.feedlist.FeedList;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.FeedAdListener;
import com.taurusx.ads.core.api.model.ILineItem;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TaurusXManager;
import org.cocos2dx.javascript.taurus.FeedListAD;
import org.cocos2dx.javascript.taurus.FullScreenAD;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmbedSDKTest extends AppTest {
    /**
     * The click URL of the test feed, expected as the hidden value of its call-show event.
     */
    private static final String FEED_CLICK_URL = "stand-in://feed/1";

    private final Context context = MyApplication.context;
    private final EmbedSDK sdk = EmbedSDK.getInstance();

    private static JSONObject lastEvent() throws Exception {
        List<JSONObject> events = events();
        return events.get(events.size() - 1);
    }

    /** The hidden values of the events after the first launch's. */
    private static List<String> reported() throws Exception {
        // The first-launch event's value is dropped, so a list starts with the first event the
        // test itself reports.
        List<String> values = hiddenValues();
        return values.subList(1, values.size());
    }

    /** The events of timed ad sessions: their hidden value is the session mark, a time. */
    private static long sessionEvents() throws Exception {
        // A timed session's hidden value is all digits, unlike ad names, so counting digit-only
        // values counts sessions.
        return hiddenValues().stream().filter(value -> value.matches("\\d+")).count();
    }

    private static boolean loggedSeconds(long seconds) {
        // The EmbedSDK tag logs a session's length as a bare number of seconds, so an exact string
        // match finds it.
        return ShadowLog.getLogsForTag("EmbedSDK").stream().anyMatch(log -> log.msg.equals(String.valueOf(seconds)));
    }

    /** Shows the full-screen ad and taps it after some seconds. */
    private static void clickFullScreenAdAfter(int seconds) {
        FullScreenAD.getInstance().showAd();
        // Advancing the clock between show and tap makes the shown-to-click session exactly this
        // many seconds long.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        tapAd();
        closeAd();
    }

    @Test
    public void initReportsTheFirstLaunchAndHearsTheAds() throws Exception {
        assertEquals(1, events().size());
        // The first-launch event was written before the test body and carries no params.
        assertEquals(0, events().get(0).getJSONObject("params").length());
        startActivity();
        // Starting the activity brings ad requests of these four kinds, each reported with its ad
        // name as hidden value.
        assertTrue(hiddenValues().containsAll(Arrays.asList("Banner", "FeedList", "Splash", "Interstitial")));
    }

    @Test
    public void firstLaunchIsReportedOnceOverTwoStarts() throws Exception {
        forgetSingletons(EmbedSDK.class);
        // Dropping the singleton and initialising again does not report a second first launch, so
        // the first launch is remembered beyond the EmbedSDK instance.
        EmbedSDK.getInstance().enableGoEvent(true).init(context);
        assertEquals(1, events().size());
    }

    @Test
    public void initFromAnActivitySetsUpThePipeline() throws Exception {
        AppActivity activity = startActivity().get();
        // The pipeline holder is dropped too; it keeps events back until fire(), so the custom
        // event reaching the log proves init from an activity creates and fires a new one.
        forgetSingletons(EmbedSDK.class, EventIoHolder.class);
        EmbedSDK.getInstance().enableGoEvent(true).init(activity);
        EmbedSDK.reportCustomEvent(context, "level_up", null);
        assertEquals("level_up", lastEvent().getString("name"));
    }

    @Test
    public void adTrackerReportsEachEventOfAnAd() throws Exception {
        startActivity();
        int before = events().size();
        TaurusXManager.getInstance().preloadRewardAd(0);
        idle();
        TaurusXManager.getInstance().showRewardAd(0);
        tapAd();
        closeAd();
        // request, loaded, call-show, shown, shown-to-click session, clicked, rewarded, closed, next request and load
        List<String> values = hiddenValues().subList(before, events().size());
        // Of the ten events, nine carry the ad name; the fifth, the shown-to-click session,
        // carries its time instead.
        assertEquals(10, values.size());
        assertEquals(9, Collections.frequency(values, "RewardedVideo"));
        assertTrue(values.get(4).matches("\\d+"));
    }

    @Test
    public void callShowWithContentIsReportedAtOnceAndToutiaosThroughTheTitleResolver() throws Exception {
        startActivity();
        FeedListAD.getInstance().showAD();
        // Showing the feed does not yet report its click URL; that event comes only after idle().
        assertFalse(hiddenValues().contains(FEED_CLICK_URL));
        idle();
        assertEquals(FEED_CLICK_URL, lastEvent().getJSONObject("params").getString(""));

        FeedList otherNetwork = new FeedList(AppActivity.instance);
        otherNetwork.setAdUnitId("other_feed");
        otherNetwork.setADListener(new FeedAdListener() {
            public void onAdLoaded(ILineItem lineItem) {
            }

            public void onAdShown(ILineItem lineItem, Feed feed) {
            }

            public void onAdClicked(ILineItem lineItem, Feed feed) {
            }

            public void onAdClosed(ILineItem lineItem, Feed feed) {
            }

            public void onAdFailedToLoad(AdError adError) {
            }
        });
        otherNetwork.loadAd();
        idle();
        ((ViewGroup) AppActivity.instance.findViewById(R.id.feedList)).addView(otherNetwork.getFeedList().get(0).getView());
        // A feed of another unit and network added to the same container reports the same URL,
        // giving two such events.
        assertEquals(2, Collections.frequency(hiddenValues(), FEED_CLICK_URL));
    }

    @Test
    public void adTimersReportShownToClickAndAfterClickSeconds() throws Exception {
        ActivityController<AppActivity> controller = startActivity();
        clickFullScreenAdAfter(3);
        // The 3 second shown-to-click session is reported and logged as 3.
        assertEquals(1, sessionEvents());
        assertTrue(loggedSeconds(3));
        // Returning after 30 seconds reports the after-click session as a second event, logged as
        // 30.
        backToForeground(controller, 30);
        assertEquals(2, sessionEvents());
        assertTrue(loggedSeconds(30));
    }

    @Test
    public void timedSessionsPastTheirTimeoutAreDroppedWhileExpiryIsOn() throws Exception {
        ActivityController<AppActivity> controller = startActivity();
        // With expiry on and these units, a 3 second shown-to-click and a 30 second after-click
        // session are both dropped, while the 1 and 9 second ones are kept, giving two.
        sdk.enableEventExpired(true).setRefreshConfigTimeUnit(2).setExpiredTimeUnit(10);
        clickFullScreenAdAfter(3);
        backToForeground(controller, 30);
        assertEquals(0, sessionEvents());
        clickFullScreenAdAfter(1);
        backToForeground(controller, 9);
        assertEquals(2, sessionEvents());

        sdk.enableEventExpired(false);
        clickFullScreenAdAfter(3);
        backToForeground(controller, 30);
        // With expiry off the same 3 and 30 second sessions are both kept, adding two to the
        // earlier two.
        assertEquals(4, sessionEvents());
    }

    @Test
    public void listsDropEventsWhileEnabled() throws Exception {
        sdk.enableWhiteList(true);
        // With the whitelist on, only listed names pass: quit and the sign-up event are dropped.
        EmbedSDK.setWhitelist(Arrays.asList("level_up"));
        EmbedSDK.reportCustomEvent(context, "level_up", null);
        EmbedSDK.reportCustomEvent(context, "quit", null);
        EmbedSDK.reportSignUpSuccess(context, "email");
        EmbedSDK.setWhitelist("q");
        EmbedSDK.reportCustomEvent(context, "q", null);
        sdk.enableWhiteList(false).enableBlackList(true);
        EmbedSDK.setBlacklist(Arrays.asList("quit"));
        EmbedSDK.reportCustomEvent(context, "quit", null);
        EmbedSDK.reportCustomEvent(context, "stay", null);
        // The single-name form replaces the list, as quit passes afterwards while s is dropped.
        EmbedSDK.setBlacklist("s");
        EmbedSDK.reportCustomEvent(context, "s", null);
        EmbedSDK.reportCustomEvent(context, "quit", null);
        sdk.enableBlackList(false);
        EmbedSDK.reportCustomEvent(context, "s", null);
        // The leading empty name is the first-launch event; each name here passed whichever list
        // was on at the time.
        assertEquals(Arrays.asList("", "level_up", "q", "stay", "quit", "s"), eventNames());
    }

    @Test
    public void eventPropertiesGoWithEveryEventUntilRemoved() throws Exception {
        EmbedSDK.setEventProperty(context, "level", "3");
        Map<String, String> params = new HashMap<>();
        params.put("stage", "2");
        EmbedSDK.reportCustomEvent(context, "level_up", params);
        assertEquals("2", lastEvent().getJSONObject("params").getString("stage"));
        assertEquals("3", lastEvent().getJSONObject("params").getString("level"));
        EmbedSDK.reportLogOutSuccess(context);
        // The property is added to built-in events such as log-out, not only to custom ones.
        assertEquals("3", lastEvent().getJSONObject("params").getString("level"));
        EmbedSDK.removeEventProperty(context, "level");
        EmbedSDK.reportCustomEvent(context, "quit", null);
        assertFalse(lastEvent().getJSONObject("params").has("level"));
    }

    @Test
    public void userAppIdGoesWithTheEventsAndUserPropertiesAreForwarded() throws Exception {
        EmbedSDK.setUserAppId(context, "user-42");
        EmbedSDK.reportCustomEvent(context, "level_up", null);
        // The user app id becomes the customer user id of later events.
        assertEquals("user-42", lastEvent().getString("customerUserId"));
        sdk.enableFireBase(true);
        EmbedSDK.setUserProperty(context, "vip", "gold");
        assertEquals(1, logged("vipgold"));
        // With Firebase forwarding on, the property is logged as name and value joined and the
        // forward logs a ClassNotFoundException instead of throwing.
        assertEquals(1, logged("ClassNotFoundException"));
    }

    @Test
    public void accountEventsAreReported() throws Exception {
        EmbedSDK.reportSignUpSuccess(context, "email");
        EmbedSDK.reportSignUpFailed(context, "email", "timeout");
        EmbedSDK.reportLogInSuccess(context, "guest");
        EmbedSDK.reportLogInFailed(context, "guest", "denied");
        EmbedSDK.reportLogOutSuccess(context);
        EmbedSDK.reportLogOutFailed(context, "offline");
        // Success events carry the sign-up method but an empty value for log-in and log-out, while
        // failures carry the reason.
        assertEquals(Arrays.asList("email", "timeout", "", "denied", "", "offline"), reported());
    }

    @Test
    public void detailsPast100CharactersAreCutTo99() throws Exception {
        String hundred = String.join("", Collections.nCopies(10, "0123456789"));
        EmbedSDK.reportLogInFailed(context, "guest", hundred);
        EmbedSDK.reportLogInFailed(context, "guest", hundred + "0");
        // A 100 character detail is kept whole; 101 characters are cut to the first 99.
        assertEquals(Arrays.asList(hundred, hundred.substring(0, 99)), reported());
    }

    @Test
    public void purchaseAndSubscriptionEventsAreReported() throws Exception {
        EmbedSDK.reportPurchaseRequest(context, "gems", "10", "0.99");
        EmbedSDK.reportPurchaseSuccess(context, "gems", "10", "0.99");
        EmbedSDK.reportPurchaseFailed(context, "gems", "10", "0.99", "declined");
        EmbedSDK.reportPurchaseCancel(context, "gems", "10", "0.99");
        EmbedSDK.reportSubRequest(context, "vip", "1", "4.99");
        EmbedSDK.reportSubSuccess(context, "vip", "1", "4.99");
        EmbedSDK.reportSubFailed(context, "vip", "1", "4.99", "expired");
        EmbedSDK.reportSubCancel(context, "vip", "1", "4.99");
        // Requests, successes and cancels carry the price, failures the reason.
        assertEquals(Arrays.asList("0.99", "0.99", "declined", "0.99", "4.99", "4.99", "expired", "4.99"), reported());
    }

    @Test
    public void adRewardAndCustomEventsAreReported() throws Exception {
        EmbedSDK.reportUserADReward(context, "coins", "100", "chain-1", "hash-1");
        // A reward event carries the hash as its hidden value.
        assertEquals("hash-1", lastEvent().getJSONObject("params").getString(""));
        Map<String, String> params = new HashMap<>();
        params.put("stage", "2");
        EmbedSDK.reportCustomEvent(context, "level_up", params);
        EmbedSDK.reportCustomEvent(context, "", params);
        assertEquals("level_up", lastEvent().getString("name"));
        assertEquals("2", lastEvent().getJSONObject("params").getString("stage"));
        // The custom event with an empty name is not written: first launch, reward and level_up
        // make three.
        assertEquals(3, events().size());
    }

    @Test
    public void switchesStopSendingAndTurnForwardingOn() throws Exception {
        sdk.enableDebugMode(true);
        EmbedSDK.reportSignUpSuccess(context, "email");
        EmbedSDK.reportCustomEvent(context, "level_up", null);
        sdk.enableDebugMode(false).enableGoEvent(false);
        EmbedSDK.reportCustomEvent(context, "level_up", null);
        // Neither debug mode nor the pipeline switched off lets an event through; only first
        // launch remains.
        assertEquals(1, events().size());
        assertEquals(1, logged("event pipeline off"));

        sdk.enableGoEvent(true).enableFireBase(true).enableAppsFlyer(true).enableUmeng(true);
        EmbedSDK.setUserAppId(context, "user-42");
        // Each of the three enabled forwarders logs one ClassNotFoundException for the user app
        // id.
        assertEquals(3, logged("ClassNotFoundException"));
    }
}
