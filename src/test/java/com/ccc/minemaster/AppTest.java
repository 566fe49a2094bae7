/*
 * Base class of the Robolectric tests. Its helpers start AppActivity, send the app to the
 * background and back while moving the clock, drain the main looper, find, tap and close the ad
 * dialog, and read the event pipeline's output file as JSON lines. Most helpers end with idle, so
 * posted work, such as a show sent through runOnUiThread, has run before the test looks.
 */
package com.ccc.minemaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.satori.sdk.io.event.core.openapi.EventIoHolder;
import com.taurusx.ads.core.api.tracker.TaurusXAdsTracker;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TaurusXManager;
import org.cocos2dx.javascript.taurus.BannerAD;
import org.cocos2dx.javascript.taurus.FeedListAD;
import org.cocos2dx.javascript.taurus.FullScreenAD;
import org.cocos2dx.javascript.taurus.InitInterstitialAD;
import org.cocos2dx.javascript.taurus.SplashAD;
import org.json.JSONObject;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.ReportTimer;
import unnamed.TitleResolver;
import we.studio.embed.EmbedSDK;

/**
 * Runs the app as a phone does: Robolectric makes MyApplication, a test starts AppActivity. Each test
 * ends by forgetting the singletons, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ActivityController<AppActivity> startActivity() {
        // setup drives the activity through create, start, resume and visible; idle then runs any
        // work posted to the main looper in the meantime.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        return controller;
    }

    /** The app goes to the background for some seconds and comes back. */
    protected static void backToForeground(ActivityController<AppActivity> controller, int secondsAway) {
        // The clock is moved while the activity is stopped, so elapsed time seen by timers grows
        // by secondsAway. restart then calls AppActivity.onRestart, where the splash is chosen.
        controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(secondsAway));
        controller.restart().resume();
        idle();
    }

    protected static void idle() {
        // Runs every task that is due on the paused main looper, including tasks posted through
        // runOnUiThread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many log lines hold the text. */
    protected static long logged(String text) {
        // Counts matching lines, not occurrences: a line that holds the text twice counts once.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.contains(text)).count();
    }

    /** The full-screen ad on show: its close button is child 0, its tap area child 1. */
    protected static ViewGroup shownAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one is no longer showing; the cast expects
        // the dialog's content root to hold a ViewGroup.
        return dialog != null && dialog.isShowing() ? (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) : null;
    }

    protected static void tapAd() {
        shownAd().getChildAt(1).performClick();
        idle();
    }

    protected static void closeAd() {
        shownAd().getChildAt(0).performClick();
        idle();
    }

    /** The lines that the event pipeline wrote, each an event of JSON. */
    protected static List<JSONObject> events() throws Exception {
        // The file named by EventIoHolder.FILE_NAME in the app's files directory; when it does not
        // exist, the list is empty.
        File file = new File(MyApplication.context.getFilesDir(), EventIoHolder.FILE_NAME);
        List<JSONObject> events = new ArrayList<>();
        if (file.exists()) {
            for (String line : Files.readAllLines(file.toPath())) {
                events.add(new JSONObject(line));
            }
        }
        return events;
    }

    protected static List<String> eventNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (JSONObject event : events()) {
            // getString throws a JSONException for a line without "name", so every line is
            // expected to have one.
            names.add(event.getString("name"));
        }
        return names;
    }

    /** The values of the events' hidden key, one an event. */
    protected static List<String> hiddenValues() throws Exception {
        List<String> values = new ArrayList<>();
        for (JSONObject event : events()) {
            // optString gives an empty string for an event without the key instead of throwing, so
            // the list keeps one entry per event.
            values.add(event.getJSONObject("params").optString(""));
        }
        return values;
    }

    protected static void forgetSingletons(Class<?>... classes) throws Exception {
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only static, non-final fields that are objects or booleans are reset: objects to
                // null, booleans to false. Other primitives and finals keep their values;
                // AppConfig.serverUrl becomes null, but AppConfig.refreshIntervalSeconds, a long,
                // stays as the last test left it.
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
                        && (field.getType() == boolean.class || !field.getType().isPrimitive())) {
                    // Needed for private fields such as SplashAD._instance.
                    field.setAccessible(true);
                    field.set(null, field.getType() == boolean.class ? false : null);
                }
            }
        }
    }

    @After
    public void forgetProcess() throws Exception {
        forgetSingletons(EmbedSDK.class, TaurusXManager.class, BannerAD.class, FeedListAD.class,
                FullScreenAD.class, InitInterstitialAD.class, SplashAD.class, TaurusXAdsTracker.class,
                ReportTimer.class, TitleResolver.class, AppConfig.class);
    }
}
