/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): hands every ad event to each registered listener. */
package com.taurusx.ads.core.api.tracker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public class TaurusXAdsTracker {
    private static TaurusXAdsTracker instance;
    private final List<SimpleTrackerListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized TaurusXAdsTracker getInstance() {
        if (instance == null) {
            instance = new TaurusXAdsTracker();
        }
        return instance;
    }

    public void registerListener(SimpleTrackerListener listener) {
        listeners.add(listener);
    }

    /** Called by the ads: one event, such as SimpleTrackerListener::onAdShown, to every listener. */
    public void track(BiConsumer<SimpleTrackerListener, TrackerInfo> event, TrackerInfo trackerInfo) {
        for (SimpleTrackerListener listener : listeners) {
            event.accept(listener, trackerInfo);
        }
    }
}
