/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): loads `count` feeds, each a plain view that is shown once attached to a window. */
package com.taurusx.ads.core.api.ad.feedlist;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taurusx.ads.core.api.ad.AdUnit;
import com.taurusx.ads.core.api.ad.config.AdSize;
import com.taurusx.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.FeedAdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.tracker.SimpleTrackerListener;
import com.taurusx.ads.core.api.tracker.contentinfo.AdContentInfo;

import java.util.ArrayList;
import java.util.List;

public class FeedList {
    private final Context context;
    private final AdUnit unit;
    private final List<Feed> feeds = new ArrayList<>();
    private FeedAdListener listener;
    private int count = 1;
    private AdSize expressAdSize = new AdSize(360f, 240f);

    public FeedList(Context context) {
        this.context = context;
        unit = new AdUnit(AdUnit.FEED_LIST, new AdUnit.LoadCallback() {
            @Override
            public void onLoaded(ILineItem lineItem) {
                feeds.clear();
                for (int i = 1; i <= count; i++) {
                    feeds.add(makeFeed(lineItem, i));
                }
                listener.onAdLoaded(lineItem);
            }

            @Override
            public void onFailed(AdError adError) {
                listener.onAdFailedToLoad(adError);
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
        unit.setAdUnitId(adUnitId);
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Every feed of the stand-in is one plain view, whatever the layout. */
    public void setNativeAdLayout(NativeAdLayout nativeAdLayout) {
    }

    public void setExpressAdSize(AdSize expressAdSize) {
        this.expressAdSize = expressAdSize;
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        unit.setNetworkConfigs(networkConfigs);
    }

    public void setADListener(FeedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        feeds.clear();
        unit.load();
    }

    public List<Feed> getFeedList() {
        return feeds;
    }

    private Feed makeFeed(ILineItem lineItem, int number) {
        AdContentInfo content = new AdContentInfo("Feed ad " + number, lineItem.getName(),
                "A plain stand-in feed.", "Open", "Stand-in advertiser", context.getPackageName(),
                Boolean.FALSE, 0, "stand-in://feed/" + number);
        TextView view = new TextView(context);
        view.setText(content.getTitle() + "\n" + content.getBody());
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 213, 79));
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(AdUnit.dp(context, expressAdSize.widthDp),
                AdUnit.dp(context, expressAdSize.heightDp)));
        Feed feed = new Feed(content, view);
        view.setOnClickListener(v -> {
            listener.onAdClicked(lineItem, feed);
            unit.track(SimpleTrackerListener::onAdClicked, content);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                unit.track(SimpleTrackerListener::onAdCallShow, content);
                listener.onAdShown(lineItem, feed);
                unit.track(SimpleTrackerListener::onAdShown, content);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return feed;
    }
}
