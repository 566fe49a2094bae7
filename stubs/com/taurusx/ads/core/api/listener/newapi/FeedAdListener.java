/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): events of a feed list. */
package com.taurusx.ads.core.api.listener.newapi;

import com.taurusx.ads.core.api.ad.feedlist.Feed;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.model.ILineItem;

public interface FeedAdListener {
    void onAdLoaded(ILineItem lineItem);

    void onAdShown(ILineItem lineItem, Feed feed);

    void onAdClicked(ILineItem lineItem, Feed feed);

    void onAdClosed(ILineItem lineItem, Feed feed);

    void onAdFailedToLoad(AdError adError);
}
