/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): the network that fills an ad. */
package com.taurusx.ads.core.api.ad.networkconfig;

import com.taurusx.ads.mediation.networkconfig.MobrainExpressFeedListConfig;

public class NetworkConfigs {
    public static final int DEFAULT_NETWORK_ID = 1;
    private final int networkId;

    private NetworkConfigs(int networkId) {
        this.networkId = networkId;
    }

    public static Builder Builder() {
        return new Builder();
    }

    public int getNetworkId() {
        return networkId;
    }

    public static class Builder {
        private int networkId = DEFAULT_NETWORK_ID;

        public Builder addConfig(MobrainExpressFeedListConfig config) {
            networkId = MobrainExpressFeedListConfig.NETWORK_ID;
            return this;
        }

        public NetworkConfigs build() {
            return new NetworkConfigs(networkId);
        }
    }
}
