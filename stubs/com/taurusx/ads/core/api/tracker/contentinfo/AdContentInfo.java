/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): the content of a feed ad. */
package com.taurusx.ads.core.api.tracker.contentinfo;

public class AdContentInfo {
    private final String title;
    private final String subTitle;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String pkgName;
    private final Boolean isApp;
    private final Integer contentType;
    private final String clickUrl;

    public AdContentInfo(String title, String subTitle, String body, String callToAction, String advertiser,
                         String pkgName, Boolean isApp, Integer contentType, String clickUrl) {
        this.title = title;
        this.subTitle = subTitle;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.pkgName = pkgName;
        this.isApp = isApp;
        this.contentType = contentType;
        this.clickUrl = clickUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getPkgName() {
        return pkgName;
    }

    public Boolean getIsApp() {
        return isApp;
    }

    public Integer getContentType() {
        return contentType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    @Override
    public String toString() {
        return "AdContentInfo{title=" + title + ", body=" + body + ", advertiser=" + advertiser + "}";
    }
}
