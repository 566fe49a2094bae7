package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Map;

/**
 * Times an ad from its show to its click, and from the click until the app is back in front. The ad's
 * parameters wait in PrefsHelper under the prefix and key that EventReporter reads.
 */
public class ReportTimer {
    private static final String PARAM_PREFIX = StringDecoder.decode("");
    private static final String SESSION_KEY = StringDecoder.decode("");
    /**
     * elapsedRealtime is never negative, so -1 cannot be a real start.
     */
    private static final long NOT_STARTED = -1;
    private static ReportTimer instance;
    private final Context context;
    private long sessionStart = NOT_STARTED;
    private long afterClickSessionStart = NOT_STARTED;

    private ReportTimer(Context context) {
        this.context = context;
    }

    public static synchronized ReportTimer getInstance(Context context) {
        if (instance == null) {
            // The application context, so the singleton holds no activity.
            instance = new ReportTimer(context.getApplicationContext());
        }
        return instance;
    }

    /** An ad was shown. */
    public void startSession(Map<String, String> params) {
        store(params);
        // A second start before the end restarts the timing from now.
        sessionStart = SystemClock.elapsedRealtime();
    }

    /** The shown ad was clicked. */
    public void endSession() {
        // Reports once per start; repeated calls report nothing.
        if (sessionStart != NOT_STARTED) {
            long seconds = secondsSince(sessionStart);
            sessionStart = NOT_STARTED;
            EventReporter.trackSessionTime(context, seconds);
        }
    }

    /** An ad was clicked, and the app may leave the front for it. */
    public void startAfterClickSession(Map<String, String> params) {
        store(params);
        afterClickSessionStart = SystemClock.elapsedRealtime();
    }

    /** The app is back in front. */
    void endAfterClickSession() {
        if (afterClickSessionStart != NOT_STARTED) {
            long seconds = secondsSince(afterClickSessionStart);
            afterClickSessionStart = NOT_STARTED;
            EventReporter.trackLongSession(context, seconds);
        }
    }

    private static long secondsSince(long start) {
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes. The
        // division truncates: 2 999 ms gives 2 seconds.
        return (SystemClock.elapsedRealtime() - start) / 1000;
    }

    private static void store(Map<String, String> params) {
        // params must be non-null. Keys from an earlier session that are not in params stay
        // stored.
        for (Map.Entry<String, String> param : params.entrySet()) {
            PrefsHelper.putValue(PARAM_PREFIX + param.getKey(), param.getValue());
        }
        // A wall-clock stamp, unlike the elapsed times used for durations.
        PrefsHelper.putValue(SESSION_KEY, String.valueOf(System.currentTimeMillis()));
    }
}
