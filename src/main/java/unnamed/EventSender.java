/*
 * Filters an event by name against the whitelist and the blacklist when AppConfig turns them on.
 * It then merges the stored event properties with the call's params, and passes the result to the
 * event pipeline only while goEventEnabled is set.
 */
package unnamed;

import android.content.Context;

import com.satori.sdk.io.event.core.openapi.EventIoHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands each event, with the event properties, to the event pipeline.
 */
public class EventSender {
    private static List<String> blacklist = new ArrayList<>();
    private static List<String> whitelist = new ArrayList<>();

    /**
     * The list is kept as given, not copied, so later changes to it change the filtering.
     */
    public static void setBlacklist(List<String> list) {
        blacklist = list;
    }

    public static void setWhitelist(List<String> list) {
        whitelist = list;
    }

    public static void send(Context context, String name, Map<String, String> params) {
        // The whitelist is checked first; with both switches on, a name on both lists passes it
        // and is then dropped by the blacklist.
        if (AppConfig.whiteListEnabled && !whitelist.contains(name)) {
            Logger.logDebug("event not on the whitelist, dropped: " + name);
            return;
        }
        if (AppConfig.blackListEnabled && blacklist.contains(name)) {
            Logger.logDebug("event on the blacklist, dropped: " + name);
            return;
        }
        // A new map, so putAll never writes back into the stored properties; a param with the same
        // key as a property overrides it.
        Map<String, String> event = new HashMap<>(SecondaryPrefsHelper.getAll());
        if (params != null) {
            event.putAll(params);
        }
        // This is checked after the merge, so with the pipeline off the event is built but not
        // sent.
        if (!AppConfig.goEventEnabled) {
            Logger.logDebug("event pipeline off, not sent: " + name);
            return;
        }
        EventIoHolder.getHolder().trackEvent(name, event);
    }
}
