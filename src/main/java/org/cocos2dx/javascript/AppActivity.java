/*
 * Keeps the running activity in a static field for the ad classes, starts ad loading when it is
 * created, and shows a splash ad on each return from the background unless a full-screen ad
 * cleared isShowSplash.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.ccc.minemaster.R;

import org.cocos2dx.javascript.taurus.SplashAD;

public class AppActivity extends Activity {
    public static AppActivity instance;
    /**
     * A full-screen ad clears this, so the return from it shows no splash.
     */
    public boolean isShowSplash = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        TaurusXManager.getInstance().initAD();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isShowSplash) {
            SplashAD.getInstance().showAd();
        }
        // Reset afterwards, so only the one return right after a full-screen ad skips the splash.
        isShowSplash = true;
    }
}
