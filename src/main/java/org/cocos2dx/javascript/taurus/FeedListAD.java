/*
 * Manages a single feed-list (native) ad that is drawn into the activity's feedList container.
 * init sets the container to half the screen height, capped at MAX_HEIGHT dp. It then configures
 * the FeedList to request one ad, with a large native layout and an express size, and starts
 * loading. The listener sets isLoaded and isLoadFail. showAD moves the first available feed view
 * into the container, and hideAD empties the container and requests a new ad. reLoadAD retries
 * after a failure when showAD or isReady is called. All view changes are posted through
 * runOnUiThread, and each shown event is reported to CommonBridge with the key "Feedlist_AD_show".
 */
package org.cocos2dx.javascript.taurus;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ccc.minemaster.MyApplication;
import com.ccc.minemaster.R;
import com.taurusx.ads.core.api.ad.config.AdSize;
import com.taurusx.ads.core.api.ad.feedlist.Feed;
import com.taurusx.ads.core.api.ad.feedlist.FeedList;
import com.taurusx.ads.core.api.ad.nativead.layout.InteractiveArea;
import com.taurusx.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.FeedAdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.utils.LogUtil;
import com.taurusx.ads.core.api.utils.ViewUtil;
import com.taurusx.ads.mediation.networkconfig.MobrainExpressFeedListConfig;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.CommonBridge;

/**
 * 信息流广告
 */
public class FeedListAD {
    private static FeedListAD _instance;
    private FeedList mFeedList;
    private LinearLayout mContainer;


    private boolean isLoadFail = false;
    private boolean isLoaded = false;
    /**
     * The upper limit on the container height, in dp; below this limit the container takes half
     * the screen height.
     */
    private final int MAX_HEIGHT = 370;//dp 最大高度

    private final String logPre = "FeedListAd ";

    public static FeedListAD getInstance() {
        if (_instance == null) {
            _instance = new FeedListAD();
        }
        return _instance;
    }

    private FeedListAD(){
        
    }

    public void init(String nativeOrFeedListAdId) {
        DisplayMetrics metrics = AppActivity.instance.getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        float density = metrics.density;
        mContainer = AppActivity.instance.findViewById(R.id.feedList);
        ViewGroup.LayoutParams params = mContainer.getLayoutParams();
        // Dividing heightPixels by density gives the screen height in dp, which is then halved.
        // For example, 2340 px at density 3.0 gives 780 dp, halved to 390 dp; that is above 370,
        // so it is capped at 370 dp and applyDimension turns it back into 1110 px. At 1920 px and
        // density 3.0 the result is 320 dp, which is kept and becomes 960 px.
        float applyHeight = height / density / 2f;
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, applyHeight > MAX_HEIGHT ? MAX_HEIGHT : applyHeight, metrics);

        mContainer.setLayoutParams(params);


        // FeedList API
        mFeedList = new FeedList(AppActivity.instance);
        mFeedList.setAdUnitId(nativeOrFeedListAdId);
        // Only one ad is requested, and showAD only uses the first feed in the list that has a
        // view.
        mFeedList.setCount(1);

        // Both a native layout and an express size are set on the same FeedList before loadAd, so
        // both settings are in place before any ad arrives.
        NativeAdLayout layout = NativeAdLayout.getLargeLayout1().setInteractiveArea(InteractiveArea.All());
        mFeedList.setNativeAdLayout(layout);
        mFeedList.setExpressAdSize(new AdSize(360f, 240f));
        // Create NetworkConfigs
        mFeedList.setNetworkConfigs(NetworkConfigs.Builder()
                .addConfig(createMobrainExpressFeedListConfig())
                .build());

        // Set FeedAdListener
        mFeedList.setADListener(new FeedAdListener() {
            @Override
            public void onAdLoaded(ILineItem iLineItem) {
                LogUtil.d(MyApplication.TAG, logPre + "on loaded: " + iLineItem.getName());
                isLoaded = true;
            }

            @Override
            public void onAdShown(ILineItem iLineItem, @Nullable Feed feed) {
                // The Feed argument can be null, so it is always passed through describeFeed
                // instead of being read directly.
                LogUtil.d(MyApplication.TAG, logPre + "on shown: " + iLineItem.getName() + describeFeed(feed));
                CommonBridge.takeData("Feedlist_AD_show");
            }

            @Override
            public void onAdClicked(ILineItem iLineItem, @Nullable Feed feed) {
                LogUtil.d(MyApplication.TAG, logPre + "on clicked: " + iLineItem.getName() + describeFeed(feed));
            }

            @Override
            public void onAdClosed(ILineItem iLineItem, @Nullable Feed feed) {
                LogUtil.d(MyApplication.TAG, logPre + "on closed: " + iLineItem.getName() + describeFeed(feed));
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                isLoadFail = true;
                LogUtil.e(MyApplication.TAG, logPre + "on load fail: " + adError);
            }

            private String describeFeed(Feed feed) {
                // Builds a suffix for log lines; a null feed gives ", Feed is null" rather than
                // being dereferenced.
                return feed != null ? ", Feed Title: " + feed.getFeedData().getTitle() + ", Body: " + feed.getFeedData().getBody() : ", Feed is null";
            }
        });

        // Load Ad

        mFeedList.loadAd();
    }

    /**
     * Returns the load flag as it stands when the call starts, the same as BannerAD.showAd; when
     * no ad has loaded, it may start a retry instead.
     */
    public boolean showAD() {
        if (isLoaded) {
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mContainer.setVisibility(View.VISIBLE);
                    List<Feed> feedList = mFeedList.getFeedList();
                    // The list may be null or empty even after onAdLoaded. In that case the
                    // container still becomes visible but stays empty.
                    if (feedList != null && !feedList.isEmpty()) {
                        for (Feed feed : feedList) {
                            View view = feed.getView();
                            if (view != null) {
                                // A View can have only one parent, so the feed view is detached
                                // from any earlier parent before it is added here.
                                ViewUtil.removeFromParent(view);
                                mContainer.addView(view);
                                // Stops after the first feed that has a view, so each run adds at
                                // most one ad view.
                                break;
                            }
                        }
                    }
                }
            });
        } else {
            reLoadAD();
        }
        return isLoaded;
    }

    public void hideAD() {
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContainer.setVisibility(View.INVISIBLE);
                if (isLoaded) {
                    // The shown feed view is removed before the next ad is requested, so the next
                    // showAD starts from an empty container.
                    mContainer.removeAllViews();
                    mFeedList.loadAd();
                    isLoadFail = false;
                    isLoaded = false;
                }
            }
        });
    }

    public boolean isReady() {
        if (!isLoaded) {
            reLoadAD();
        }
        return isLoaded;
    }

    private void reLoadAD(){
        // Retries only after a recorded failure and clears the flag at once, so one failure leads
        // to at most one reload.
        if (isLoadFail) {
            isLoadFail = false;
            isLoaded = false;
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mFeedList.loadAd();
                }
            });
        }
    }


    /**
     * Builds the network config with no options set, so the SDK's defaults apply.
     */
    private MobrainExpressFeedListConfig createMobrainExpressFeedListConfig() {
        return MobrainExpressFeedListConfig.Builder()
                .build();
    }
}
