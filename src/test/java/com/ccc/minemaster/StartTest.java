/*
 * Starts the activity and checks that the ad SDK is started and that the banner, feed list and
 * full-screen ads are ready and the splash shows, all asserted straight after start with no idle()
 * between.
 */
package com.ccc.minemaster;

import static org.junit.Assert.assertTrue;

import com.taurusx.ads.core.api.TaurusXAds;

import org.cocos2dx.javascript.TaurusXManager;
import org.cocos2dx.javascript.taurus.BannerAD;
import org.cocos2dx.javascript.taurus.FeedListAD;
import org.cocos2dx.javascript.taurus.FullScreenAD;
import org.cocos2dx.javascript.taurus.SplashAD;
import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void startingTheAppStartsTheAdSdkAndLoadsTheAdsOfInitAD() throws Exception {
        startActivity();
        assertTrue(TaurusXAds.getDefault().isStarted());
        assertTrue(BannerAD.getInstance().isReady());
        assertTrue(FeedListAD.getInstance().isReady());
        assertTrue(FullScreenAD.getInstance().isReady());
        assertTrue(SplashAD.getInstance().showAd());
    }
}
