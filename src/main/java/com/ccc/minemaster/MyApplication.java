package com.ccc.minemaster;

import android.app.Application;
import android.content.Context;

import org.cocos2dx.javascript.TaurusXManager;

import we.studio.embed.EmbedSDK;

/**
 * The application object: keeps the process-wide context and starts the analytics and ad SDKs once
 * per process.
 */
public class MyApplication extends Application {
    public static final String TAG = "Game";
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: CommonBridge, TaurusXManager and the analytics calls all read
        // MyApplication.context.
        context = this;
        // The event pipeline is switched on before init runs.
        EmbedSDK.getInstance().enableGoEvent(true).init(this);
        // TaurusXManager starts the ad SDK with MyApplication.context, so it comes after context is set.
        TaurusXManager.getInstance();
    }
}
