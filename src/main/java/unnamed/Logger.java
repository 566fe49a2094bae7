/*
 * Thin wrappers over android.util.Log at five levels, all under the EmbedSDK tag, so the SDK's
 * lines can be filtered apart from the game's Game tag.
 */
package unnamed;

import android.util.Log;

public class Logger {
    private static final String TAG = "EmbedSDK";

    public static void logVerbose(String message) {
        Log.v(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logErrorWithThrowable(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
