package org.cocos2dx.javascript;

import com.ccc.minemaster.MyApplication;

import we.studio.embed.EmbedSDK;

/**
 * The game's data reaches the analytics SDK through here.
 */
public class CommonBridge {
    /**
     * Needs MyApplication.context set, so it works only after MyApplication.onCreate.
     */
    public static void takeData(String event) {
        EmbedSDK.reportCustomEvent(MyApplication.context, event, null);
    }
}
