/*
 * Reads and writes the embed_sdk SharedPreferences file of the app context that EmbedSDK holds.
 * prefs is package-visible, so SecondaryPrefsHelper opens its own file the same way.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import we.studio.embed.EmbedSDK;

/**
 * The SDK's own SharedPreferences.
 */
public class PrefsHelper {
    private static final String FILE_NAME = "embed_sdk";

    static SharedPreferences prefs(String fileName) {
        return EmbedSDK.getInstance().getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static boolean containsKey(String key) {
        return prefs(FILE_NAME).contains(key);
    }

    /** The stored value, or the default when none is stored or it is of another type than the default. */
    public static Object getValue(String key, Object defaultValue) {
        Object value = prefs(FILE_NAME).getAll().get(key);
        // defaultValue must not be null. A stored "5" with a default of 0L gives 0L, because a
        // String is not a Long.
        return defaultValue.getClass().isInstance(value) ? value : defaultValue;
    }

    public static void putValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs(FILE_NAME).edit();
        // Only Boolean and Long keep their type. Any other value, an Integer included, is stored
        // as its string, so a later getValue with an Integer default returns the default.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background; the new value is visible to reads at once.
        editor.apply();
    }

    public static void removeValue(String key) {
        prefs(FILE_NAME).edit().remove(key).apply();
    }

    public static Map<String, ?> getAll() {
        return prefs(FILE_NAME).getAll();
    }
}
