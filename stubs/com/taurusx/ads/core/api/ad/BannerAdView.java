/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): a banner that shows a plain placeholder once loaded. */
package com.taurusx.ads.core.api.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.BannerAdSize;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.tracker.SimpleTrackerListener;

public class BannerAdView extends FrameLayout {
    private final AdUnit unit;
    private AdListener listener;
    private BannerAdSize adSize = BannerAdSize.BANNER_320_50;

    public BannerAdView(Context context) {
        super(context);
        unit = new AdUnit(AdUnit.BANNER, new AdUnit.LoadCallback() {
            @Override
            public void onLoaded(ILineItem lineItem) {
                showPlaceholder(lineItem);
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

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        unit.setNetworkConfigs(networkConfigs);
    }

    public void setADListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd() {
        unit.load();
    }

    /** Made visible with a loaded ad, the banner is shown. */
    @Override
    public void setVisibility(int visibility) {
        boolean appears = visibility == VISIBLE && getVisibility() != VISIBLE;
        super.setVisibility(visibility);
        if (appears && unit.isReady()) {
            ILineItem lineItem = unit.takeLineItem();
            unit.track(SimpleTrackerListener::onAdCallShow, null);
            listener.onAdShown(lineItem);
            unit.track(SimpleTrackerListener::onAdShown, null);
        }
    }

    private void showPlaceholder(ILineItem lineItem) {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Banner ad: " + lineItem.getName());
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(21, 101, 192));
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setOnClickListener(v -> {
            listener.onAdClicked(lineItem);
            unit.track(SimpleTrackerListener::onAdClicked, null);
        });
        addView(placeholder, new LayoutParams(AdUnit.dp(getContext(), adSize.widthDp),
                AdUnit.dp(getContext(), adSize.heightDp), Gravity.CENTER));
    }
}
