/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): the config of ByteDance's (Toutiao's) express feeds. */
package com.taurusx.ads.mediation.networkconfig;

public class MobrainExpressFeedListConfig {
    /** ByteDance's network, Toutiao. */
    public static final int NETWORK_ID = 12;

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {
        public MobrainExpressFeedListConfig build() {
            return new MobrainExpressFeedListConfig();
        }
    }
}
