/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): keeps the settings and starts the stand-in. */
package com.taurusx.ads.core.api;

import android.content.Context;
import android.text.TextUtils;

import com.taurusx.ads.core.api.segment.Segment;
import com.taurusx.ads.core.api.utils.LogUtil;

public class TaurusXAds {
    private static final String TAG = "TaurusXAds";
    private static TaurusXAds instance;
    private boolean gdprConsent;
    private boolean logEnable;
    private boolean networkDebugMode;
    private int downloadConfirmNetwork;
    private Segment segment;
    private boolean started;

    public static synchronized TaurusXAds getDefault() {
        if (instance == null) {
            instance = new TaurusXAds();
        }
        return instance;
    }

    public void setGdprConsent(boolean consent) {
        gdprConsent = consent;
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }

    public void setNetworkDebugMode(boolean debugMode) {
        networkDebugMode = debugMode;
    }

    public void setDownloadConfirmNetwork(int network) {
        downloadConfirmNetwork = network;
    }

    /** Starts the SDK; an empty app id leaves it unstarted, so every load fails. */
    public void init(Context context, String appId) {
        started = !TextUtils.isEmpty(appId);
        LogUtil.d(TAG, "init app " + appId + ", started: " + started + ", channel: " + segment.getChannel()
                + ", gdpr consent: " + gdprConsent + ", log: " + logEnable + ", network debug: " + networkDebugMode
                + ", download confirm: " + downloadConfirmNetwork);
    }

    public boolean isStarted() {
        return started;
    }
}
