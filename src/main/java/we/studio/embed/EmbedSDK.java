package we.studio.embed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.satori.sdk.io.event.core.openapi.EventIoConfig;
import com.satori.sdk.io.event.core.openapi.EventIoConfigFactory;
import com.satori.sdk.io.event.core.openapi.EventIoHolder;
import com.taurusx.ads.core.api.tracker.SimpleTrackerListener;
import com.taurusx.ads.core.api.tracker.TaurusXAdsTracker;
import com.taurusx.ads.core.api.tracker.TrackerInfo;
import com.taurusx.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.taurusx.ads.core.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityLifecycleTracker;
import unnamed.AppConfig;
import unnamed.EventReporter;
import unnamed.EventSender;
import unnamed.Logger;
import unnamed.ParamEncoder;
import unnamed.PrefsHelper;
import unnamed.ReportTimer;
import unnamed.SecondaryPrefsHelper;
import unnamed.TextDecoder;
import unnamed.TitleResolver;

public class EmbedSDK {
    private final static String logTag = TextDecoder.decode("");
    private ActivityLifecycleTracker lifecycleCallbacks;
    private SimpleTrackerListener trackerListener;
    private static EmbedSDK instance;
    private static Context appContext;
    private static boolean initialized;

    public static EmbedSDK getInstance() {
        synchronized (EmbedSDK.class) {
            if (instance == null)
                createInstance();
        }
        return instance;
    }

    private static void createInstance() {
        synchronized (EmbedSDK.class) {
            if (instance == null)
                instance = new EmbedSDK();
        }
    }

    public Context getAppContext() {
        return appContext;
    }

    public EmbedSDK enableDebugMode(boolean enabled) {
        AppConfig.enabled = enabled;
        return instance;
    }

    public EmbedSDK enableAppsFlyer(boolean enabled) {
        AppConfig.appsFlyerEnabled = enabled;
        return instance;
    }

    public EmbedSDK enableGoEvent(boolean enabled) {
        AppConfig.goEventEnabled = enabled;
        return instance;
    }

    public EmbedSDK enableUmeng(boolean enabled) {
        AppConfig.umengEnabled = enabled;
        return instance;
    }

    public EmbedSDK enableFacebook(boolean enabled) {
        AppConfig.facebookEnabled = enabled;
        return instance;
    }

    public EmbedSDK enableFireBase(boolean enabled) {
        AppConfig.fireBaseEnabled = enabled;
        return instance;
    }

    public EmbedSDK enableEventExpired(boolean enabled) {
        AppConfig.eventExpiredEnabled = enabled;
        return instance;
    }

    public EmbedSDK enableWhiteList(boolean enabled) {
        AppConfig.whiteListEnabled = enabled;
        return instance;
    }

    public EmbedSDK enableBlackList(boolean enabled) {
        AppConfig.blackListEnabled = enabled;
        return instance;
    }

    public synchronized void init(Context context) {
        if (initialized) {
            Logger.logDebug(TextDecoder.decode(""));
            return;
        }

        initEventIo(context);

        initialized = true;
        Logger.logDebug(TextDecoder.decode(""));
        appContext = context.getApplicationContext();
        loadTimestamps();
        if (!PrefsHelper.containsKey(TextDecoder.decode(""))) {
            EventReporter.getInstance().reportFirstLaunch(context);
        }

        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new ActivityLifecycleTracker();
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        try {
            if (trackerListener == null) {
                trackerListener = new SimpleTrackerListener() {
                    @Override
                    public void onAdRequest(TrackerInfo trackerInfo) {
                        LogUtil.d(logTag, TextDecoder.decode(""));
                        LogUtil.d(logTag, trackerInfo.toString());
                        EventReporter.getInstance().reportAdRequest(appContext
                                , String.valueOf(trackerInfo.geteCPM())
                                , String.valueOf(trackerInfo.getNetworkId())
                                , trackerInfo.getNetworkAdUnitId()
                                , String.valueOf(trackerInfo.getAdType())
                                , trackerInfo.getAdUnitId()
                                , trackerInfo.getAdUnitName());
                    }

                    @Override
                    public void onAdLoaded(TrackerInfo trackerInfo) {
                        LogUtil.d(logTag, TextDecoder.decode(""));
                        LogUtil.d(logTag, trackerInfo.toString());
                        EventReporter.getInstance().reportAdLoaded(appContext
                                , String.valueOf(trackerInfo.geteCPM())
                                , String.valueOf(trackerInfo.getNetworkId())
                                , trackerInfo.getNetworkAdUnitId()
                                , String.valueOf(trackerInfo.getAdType())
                                , trackerInfo.getAdUnitId()
                                , trackerInfo.getAdUnitName());
                    }

                    @Override
                    public void onAdCallShow(TrackerInfo trackerInfo) {
                        LogUtil.d(logTag, TextDecoder.decode(""));
                        if (TitleResolver.getInstance().isToutiaoTracker(trackerInfo)) {
                            if (!TitleResolver.getInstance().isInitialized()) {
                                TitleResolver.getInstance().init((Application) appContext.getApplicationContext());
                            }
                            TitleResolver.getInstance().setTitleCallback(new TitleResolver.TrackerCallback(trackerInfo) {
                                @Override
                                public void onTrackerReady(TrackerInfo trackerInfo) {
                                    LogUtil.d(logTag, String.valueOf(trackerInfo.getAdContentInfo()));
                                    AdContentInfo adContentInfo = trackerInfo.getAdContentInfo();
                                    if (adContentInfo != null) {
                                        EventReporter.getInstance().reportAdCallShowWithContent(
                                                appContext
                                                , String.valueOf(trackerInfo.geteCPM())
                                                , String.valueOf(trackerInfo.getNetworkId())
                                                , trackerInfo.getNetworkAdUnitId()
                                                , String.valueOf(trackerInfo.getAdType())
                                                , trackerInfo.getAdUnitId()
                                                , trackerInfo.getAdUnitName()
                                                , adContentInfo.getTitle() + TextDecoder.decode("") + adContentInfo.getSubTitle() + TextDecoder.decode("") + adContentInfo.getBody() + TextDecoder.decode("") + adContentInfo.getCallToAction()
                                                , adContentInfo.getAdvertiser()
                                                , adContentInfo.getPkgName()
                                                , adContentInfo.getIsApp() == null ? "" : adContentInfo.getIsApp().toString()
                                                , adContentInfo.getContentType() == null ? "" : adContentInfo.getContentType().toString()
                                                , adContentInfo.getClickUrl()
                                        );
                                    } else {
                                        EventReporter.getInstance().reportAdCallShow(appContext
                                                , String.valueOf(trackerInfo.geteCPM())
                                                , String.valueOf(trackerInfo.getNetworkId())
                                                , trackerInfo.getNetworkAdUnitId()
                                                , String.valueOf(trackerInfo.getAdType())
                                                , trackerInfo.getAdUnitId()
                                                , trackerInfo.getAdUnitName());
                                    }
                                }
                            });
                        } else {
                            LogUtil.d(logTag, trackerInfo.toString());
                            AdContentInfo adContentInfo = trackerInfo.getAdContentInfo();
                            if (adContentInfo != null) {
                                EventReporter.getInstance().reportAdCallShowWithContent(
                                        appContext
                                        , String.valueOf(trackerInfo.geteCPM())
                                        , String.valueOf(trackerInfo.getNetworkId())
                                        , trackerInfo.getNetworkAdUnitId()
                                        , String.valueOf(trackerInfo.getAdType())
                                        , trackerInfo.getAdUnitId()
                                        , trackerInfo.getAdUnitName()
                                        , adContentInfo.getTitle() + TextDecoder.decode("") + adContentInfo.getSubTitle() + TextDecoder.decode("") + adContentInfo.getBody() + TextDecoder.decode("") + adContentInfo.getCallToAction()
                                        , adContentInfo.getAdvertiser()
                                        , adContentInfo.getPkgName()
                                        , adContentInfo.getIsApp() == null ? "" : adContentInfo.getIsApp().toString()
                                        , adContentInfo.getContentType() == null ? "" : adContentInfo.getContentType().toString()
                                        , adContentInfo.getClickUrl()
                                );
                            } else {
                                EventReporter.getInstance().reportAdCallShow(appContext
                                        , String.valueOf(trackerInfo.geteCPM())
                                        , String.valueOf(trackerInfo.getNetworkId())
                                        , trackerInfo.getNetworkAdUnitId()
                                        , String.valueOf(trackerInfo.getAdType())
                                        , trackerInfo.getAdUnitId()
                                        , trackerInfo.getAdUnitName()
                                );
                            }
                        }
                    }

                    @Override
                    public void onAdShown(TrackerInfo trackerInfo) {
                        LogUtil.d(logTag, TextDecoder.decode(""));
                        LogUtil.d(logTag, trackerInfo.toString());
                        float cpm = trackerInfo.geteCPM();
                        int netID = trackerInfo.getNetworkId();
                        String netAdUID = trackerInfo.getNetworkAdUnitId();
                        int adType = trackerInfo.getAdType();
                        String adUnitID = trackerInfo.getAdUnitId();
                        String adUnitName = trackerInfo.getAdUnitName();
                        EventReporter.getInstance().reportAdShown(appContext
                                , String.valueOf(cpm)
                                , String.valueOf(netID)
                                , netAdUID
                                , String.valueOf(adType)
                                , adUnitID
                                , adUnitName);
                        if (appContext != null) {
                            Map<String, String> params = new HashMap<>();
                            params.put(TextDecoder.decode(""), String.valueOf(cpm));
                            params.put(TextDecoder.decode(""), ParamEncoder.encodeNetworkId(String.valueOf(netID)));
                            if (!TextUtils.isEmpty(netAdUID)) {
                                params.put(TextDecoder.decode(""), netAdUID);
                            }
                            params.put(TextDecoder.decode(""), ParamEncoder.encodeAdType(String.valueOf(adType)));
                            if (!TextUtils.isEmpty(adUnitID)) {
                                params.put(TextDecoder.decode(""), adUnitID);
                            }
                            if (!TextUtils.isEmpty(adUnitName)) {
                                params.put(TextDecoder.decode(""), adUnitName);
                            }
                            ReportTimer.getInstance(appContext).startSession(params);
                        }
                    }

                    @Override
                    public void onAdClicked(TrackerInfo trackerInfo) {
                        LogUtil.d(logTag, TextDecoder.decode(""));
                        LogUtil.d(logTag, trackerInfo.toString());
                        if (appContext != null)
                            ReportTimer.getInstance(appContext).endSession();
                        float cpm = trackerInfo.geteCPM();
                        int netID = trackerInfo.getNetworkId();
                        String netAdUID = trackerInfo.getNetworkAdUnitId();
                        int adType = trackerInfo.getAdType();
                        String adUnitID = trackerInfo.getAdUnitId();
                        String adUnitName = trackerInfo.getAdUnitName();
                        EventReporter.getInstance().reportAdClicked(appContext
                                , String.valueOf(cpm)
                                , String.valueOf(netID)
                                , netAdUID
                                , String.valueOf(adType)
                                , adUnitID
                                , adUnitName);
                        if (appContext != null) {
                            Map<String, String> params = new HashMap<>();
                            params.put(TextDecoder.decode(""), String.valueOf(cpm));
                            params.put(TextDecoder.decode(""), ParamEncoder.encodeNetworkId(String.valueOf(netID)));
                            if (!TextUtils.isEmpty(netAdUID)) {
                                params.put(TextDecoder.decode(""), netAdUID);
                            }
                            params.put(TextDecoder.decode(""), ParamEncoder.encodeAdType(String.valueOf(adType)));
                            if (!TextUtils.isEmpty(adUnitID)) {
                                params.put(TextDecoder.decode(""), adUnitID);
                            }
                            if (!TextUtils.isEmpty(adUnitName)) {
                                params.put(TextDecoder.decode(""), adUnitName);
                            }
                            ReportTimer.getInstance(appContext).startAfterClickSession(params);
                        }
                    }

                    @Override
                    public void onAdClosed(TrackerInfo trackerInfo) {
                        LogUtil.d(logTag, TextDecoder.decode(""));
                        LogUtil.d(logTag, trackerInfo.toString());
                        EventReporter.getInstance().reportAdClosed(appContext
                                , String.valueOf(trackerInfo.geteCPM())
                                , String.valueOf(trackerInfo.getNetworkId())
                                , trackerInfo.getNetworkAdUnitId()
                                , String.valueOf(trackerInfo.getAdType())
                                , trackerInfo.getAdUnitId()
                                , trackerInfo.getAdUnitName()
                        );
                    }

                    @Override
                    public void onAdFailedToLoad(TrackerInfo trackerInfo) {
                        LogUtil.d(logTag, TextDecoder.decode(""));
                        LogUtil.d(logTag, trackerInfo.toString());
                    }

                    @Override
                    public void onVideoStarted(TrackerInfo trackerInfo) {
                        LogUtil.d(logTag, TextDecoder.decode(""));
                        LogUtil.d(logTag, trackerInfo.toString());
                    }

                    @Override
                    public void onVideoCompleted(TrackerInfo trackerInfo) {
                        LogUtil.d(logTag, TextDecoder.decode(""));
                        LogUtil.d(logTag, trackerInfo.toString());
                    }

                    @Override
                    public void onRewarded(TrackerInfo trackerInfo) {
                        LogUtil.d(logTag, TextDecoder.decode(""));
                        LogUtil.d(logTag, trackerInfo.toString());
                        EventReporter.getInstance().reportAdRewarded(appContext
                                , String.valueOf(trackerInfo.geteCPM())
                                , String.valueOf(trackerInfo.getNetworkId())
                                , trackerInfo.getNetworkAdUnitId()
                                , String.valueOf(trackerInfo.getAdType())
                                , trackerInfo.getAdUnitId()
                                , trackerInfo.getAdUnitName()
                        );
                    }

                    @Override
                    public void onRewardFailed(TrackerInfo trackerInfo) {
                        LogUtil.d(logTag, TextDecoder.decode(""));
                        LogUtil.d(logTag, trackerInfo.toString());
                    }
                };
                TaurusXAdsTracker.getInstance().registerListener(trackerListener);
            }
            Logger.logDebug(TextDecoder.decode(""));
        } catch (NullPointerException e) {
            Logger.logErrorWithThrowable(TextDecoder.decode(""), e);
        }
    }

    private void initEventIo(Context context) {
        try {
            final EventIoConfig configuration = EventIoConfigFactory.toBuilder((Application) context.getApplicationContext()).build();
            Logger.logInfo(TextDecoder.decode("") + context.getPackageName());
            final EventIoHolder holder = EventIoHolder.createHolder(configuration);
            holder.fire();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public EmbedSDK setRefreshConfigTimeUnit(long seconds) {
        AppConfig.refreshIntervalSeconds = seconds;
        return this;
    }

    public EmbedSDK setExpiredTimeUnit(long seconds) {
        AppConfig.expiredTimeUnitSeconds = seconds;
        return this;
    }

    private static void loadTimestamps() {
        AppConfig.serverTimeOffset = (Long) PrefsHelper.getValue(TextDecoder.decode(""), 0L);
        AppConfig.pendingSync = (Long) PrefsHelper.getValue(TextDecoder.decode(""), System.currentTimeMillis());
    }

    public static void setBlacklist(List<String> list) {
        EventSender.setBlacklist(list);
    }

    public static void setWhitelist(List<String> list) {
        EventSender.setWhitelist(list);
    }

    public static void setBlacklist(String events) {
        if (!TextUtils.isEmpty(events)) {
            Logger.logDebug(TextDecoder.decode("") + events);
            String[] array = events.split(TextDecoder.decode(""));
            EventSender.setBlacklist(new ArrayList<>(Arrays.asList(array)));
        }
    }

    public static void setWhitelist(String events) {
        if (!TextUtils.isEmpty(events)) {
            Logger.logDebug(TextDecoder.decode("") + events);
            String[] array = events.split(TextDecoder.decode(""));
            EventSender.setWhitelist(new ArrayList<>(Arrays.asList(array)));
        }
    }

    public static void setEventProperty(Context context, String key, String value) {
        SecondaryPrefsHelper.putValue(key, value);
        Logger.logDebug(TextDecoder.decode("")
                + key + TextDecoder.decode("") + value);
    }

    public static void removeEventProperty(Context context, String key) {
        SecondaryPrefsHelper.removeValue(key);
        Logger.logDebug(TextDecoder.decode("")
                + key);
    }

    public static void setUserProperty(Context context, String key, String value) {
        EventReporter.getInstance().setFirebaseUserProperty(context, key, value);
    }

    public static void setUserAppId(Context context, String customerUserId) {
        EventReporter.getInstance().setFirebaseUserId(context, customerUserId);
        EventReporter.getInstance().setUmengUserId(customerUserId);
        EventReporter.getInstance().setAppsFlyerUserId(customerUserId);
        EventIoHolder holder = EventIoHolder.getHolder();
        holder.setCustomerUserId(customerUserId);
    }

    public EmbedSDK setEventExpiredConfigUrl(String url) {
        AppConfig.serverUrl = url;
        return instance;
    }

    public static void reportSignUpSuccess(Context context, String signupType) {
        EventReporter.getInstance().reportSignUpSuccess(context, signupType);
    }

    public static void reportSignUpFailed(Context context, String signupType, String errorMessage) {
        EventReporter.getInstance().reportSignUpFailed(context, signupType, errorMessage);
    }

    public static void reportLogInSuccess(Context context, String loginType) {
        EventReporter.getInstance().reportLogInSuccess(context, loginType);
    }

    public static void reportLogInFailed(Context context, String loginType, String errorMessage) {
        EventReporter.getInstance().reportLogInFailed(context, loginType, errorMessage);
    }

    public static void reportLogOutSuccess(Context context) {
        EventReporter.getInstance().reportLogOutSuccess(context);
    }

    public static void reportLogOutFailed(Context context, String errorMessage) {
        EventReporter.getInstance().reportLogOutFailed(context, errorMessage);
    }

    public static void reportPurchaseRequest(Context context, String productName, String productCount, String USDPrice) {
        EventReporter.getInstance().reportPurchaseRequest(
                context
                , productName
                , productCount
                , USDPrice);
    }

    public static void reportPurchaseSuccess(Context context, String productName, String productCount, String USDPrice) {
        EventReporter.getInstance().reportPurchaseSuccess(
                context
                , productName
                , productCount
                , USDPrice);
    }

    public static void reportPurchaseFailed(Context context, String productName, String productCount, String USDPrice, String errorMessage) {
        EventReporter.getInstance().reportPurchaseFailed(
                context
                , productName
                , productCount
                , USDPrice
                , errorMessage
        );
    }

    public static void reportPurchaseCancel(Context context, String productName, String productCount, String USDPrice) {
        EventReporter.getInstance().reportPurchaseCancel(
                context
                , productName
                , productCount
                , USDPrice);
    }

    public static void reportSubRequest(Context context, String productName, String productCount, String USDPrice) {
        EventReporter.getInstance().reportSubRequest(
                context
                , productName
                , productCount
                , USDPrice);
    }

    public static void reportSubSuccess(Context context, String productName, String productCount, String USDPrice) {
        EventReporter.getInstance().reportSubSuccess(
                context
                , productName
                , productCount
                , USDPrice);
    }

    public static void reportSubFailed(Context context, String productName, String productCount, String USDPrice, String errorMessage) {
        EventReporter.getInstance().reportSubFailed(
                context
                , productName
                , productCount
                , USDPrice
                , errorMessage
        );
    }

    public static void reportSubCancel(Context context, String productName, String productCount, String USDPrice) {
        EventReporter.getInstance().reportSubCancel(
                context
                , productName
                , productCount
                , USDPrice);
    }

    public static void reportUserADReward(Context context, String rewardName, String rewardCount, String chainCode, String chainHash) {
        EventReporter.getInstance().reportUserADReward(context, rewardName, rewardCount, chainCode, chainHash);
    }

    public static void reportCustomEvent(Context context, String eventName, Map<String, String> valueMap) {
        EventReporter.getInstance().reportCustomEvent(context, eventName, valueMap);
    }
}
