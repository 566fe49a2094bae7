/*
 * A singleton that tells whether a tracker's network is the express feed list network, and runs
 * tracker callbacks on the main thread through a Handler. setTitleCallback needs init to have run
 * first; isInitialized lets callers check this.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;

import com.taurusx.ads.core.api.tracker.TrackerInfo;
import com.taurusx.ads.mediation.networkconfig.MobrainExpressFeedListConfig;

/**
 * Toutiao's (ByteDance's) ads are reported once the main thread is free, when their content is complete.
 */
public class TitleResolver {
    private static TitleResolver instance;
    private Handler mainHandler;

    public static synchronized TitleResolver getInstance() {
        if (instance == null) {
            instance = new TitleResolver();
        }
        return instance;
    }

    public boolean isToutiaoTracker(TrackerInfo trackerInfo) {
        return trackerInfo.getNetworkId() == MobrainExpressFeedListConfig.NETWORK_ID;
    }

    public void init(Application application) {
        mainHandler = new Handler(application.getMainLooper());
    }

    public boolean isInitialized() {
        return mainHandler != null;
    }

    public void setTitleCallback(TrackerCallback callback) {
        // The callback is posted rather than called, so it runs on a later pass of the main
        // looper, even when setTitleCallback is called on the main thread. It receives the
        // TrackerInfo it was built with.
        mainHandler.post(() -> callback.onTrackerReady(callback.trackerInfo));
    }

    /**
     * Carries the TrackerInfo to hand back, so the posted lambda needs no other state.
     */
    public abstract static class TrackerCallback {
        private final TrackerInfo trackerInfo;

        public TrackerCallback(TrackerInfo trackerInfo) {
            this.trackerInfo = trackerInfo;
        }

        public abstract void onTrackerReady(TrackerInfo trackerInfo);
    }
}
