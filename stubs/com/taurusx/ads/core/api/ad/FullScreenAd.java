/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): the plain full-screen dialog of interstitial, reward video and splash ads. */
package com.taurusx.ads.core.api.ad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taurusx.ads.core.api.ad.networkconfig.NetworkConfigs;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.AdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.tracker.SimpleTrackerListener;

abstract class FullScreenAd<L extends AdListener> {
    final AdUnit unit;
    L listener;

    FullScreenAd(int adType) {
        unit = new AdUnit(adType, new AdUnit.LoadCallback() {
            @Override
            public void onLoaded(ILineItem lineItem) {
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

    public void setADListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        unit.load();
    }

    public boolean isReady() {
        return unit.isReady();
    }

    /** Shows the loaded ad: a tap on its text is a click, the close button closes it. */
    public void show(Activity activity) {
        if (!unit.isReady()) {
            return;
        }
        ILineItem lineItem = unit.takeLineItem();
        unit.track(SimpleTrackerListener::onAdCallShow, null);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(33, 33, 33));
        TextView text = new TextView(activity);
        text.setText(unit.getName() + " ad\n" + lineItem.getName() + "\n(tap here)");
        text.setTextColor(Color.WHITE);
        text.setTextSize(24);
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> {
            listener.onAdClicked(lineItem);
            unit.track(SimpleTrackerListener::onAdClicked, null);
        });
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            onClosing(lineItem);
            listener.onAdClosed(lineItem);
            unit.track(SimpleTrackerListener::onAdClosed, null);
        });
        dialog.show();
        listener.onAdShown(lineItem);
        unit.track(SimpleTrackerListener::onAdShown, null);
        onShown(lineItem);
    }

    void onShown(ILineItem lineItem) {
    }

    void onClosing(ILineItem lineItem) {
    }
}
