/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): the line item that filled an ad. */
package com.taurusx.ads.core.api.model;

public interface ILineItem {
    String getName();
}
