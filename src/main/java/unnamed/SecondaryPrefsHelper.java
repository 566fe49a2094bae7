/*
 * Keeps the event properties, all strings, in their own file; EventSender copies getAll into every
 * event it sends.
 */
package unnamed;

import java.util.Map;

/**
 * A second SharedPreferences file, for the event properties that every event carries.
 */
public class SecondaryPrefsHelper {
    private static final String FILE_NAME = "embed_sdk_event_properties";

    public static void putValue(String key, String value) {
        PrefsHelper.prefs(FILE_NAME).edit().putString(key, value).apply();
    }

    public static void removeValue(String key) {
        PrefsHelper.prefs(FILE_NAME).edit().remove(key).apply();
    }

    /**
     * The cast is unchecked; it holds for entries written by putValue, which stores only strings.
     */
    @SuppressWarnings("unchecked")
    static Map<String, String> getAll() {
        return (Map<String, String>) PrefsHelper.prefs(FILE_NAME).getAll();
    }
}
