package unnamed;

/**
 * The SDK's switches and settings, set through EmbedSDK.
 */
public class AppConfig {
    /**
     * 24 × 60 × 60 = 86 400 seconds.
     */
    private static final long ONE_DAY_SECONDS = 24 * 60 * 60;

    /** Debug mode: reports are logged, not sent. */
    public static boolean enabled;
    public static boolean goEventEnabled;
    public static boolean fireBaseEnabled;
    public static boolean appsFlyerEnabled;
    public static boolean umengEnabled;
    public static boolean facebookEnabled;
    public static boolean whiteListEnabled;
    public static boolean blackListEnabled;
    /** Event expiry: while it is on, timed ad sessions past their timeout are dropped. */
    public static boolean eventExpiredEnabled;
    /**
     * Both timeouts default to one day until EmbedSDK sets them.
     */
    public static long refreshIntervalSeconds = ONE_DAY_SECONDS;
    public static long expiredTimeUnitSeconds = ONE_DAY_SECONDS;
    public static String serverUrl;
    public static long serverTimeOffset;
    public static long pendingSync;

    /** The longest shown-to-click session that is reported, in seconds. */
    public static long getRemoteTimeout() {
        // Long.MAX_VALUE means no limit while expiry is off; the same holds for getLocalTimeout.
        return eventExpiredEnabled ? refreshIntervalSeconds : Long.MAX_VALUE;
    }

    /** The longest after-click session that is reported, in seconds. */
    public static long getLocalTimeout() {
        return eventExpiredEnabled ? expiredTimeUnitSeconds : Long.MAX_VALUE;
    }
}
