package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class EventReporter {
    // Make it singleton
    private static EventReporter instance;

    public static EventReporter getInstance() {
        synchronized (EventReporter.class) {
            if (instance == null) {
                initInstance();
            }
        }
        return instance;
    }

    private static void initInstance() {
        synchronized (EventReporter.class) {
            if (instance == null) {
                instance = new EventReporter();
            }
        }
    }

    static void trackSessionTime(Context context, long timeInSec) {
        if (context == null) {
            return;
        }
        Logger.logVerbose(StringDecoder.decode(""));
        final String CSU = StringDecoder.decode("");
        if (!PrefsHelper.containsKey(CSU)) {
            return;
        }

        Logger.logVerbose(StringDecoder.decode("") + timeInSec);

        if (timeInSec < AppConfig.getRemoteTimeout()) {
            Map<String, String> params = new HashMap<String, String>();
            final String DUTF = StringDecoder.decode("");
            params.put(DUTF, String.valueOf(timeInSec));
            Map<String, ?> allPutParams = PrefsHelper.getAll();
            // Copy every stored value whose key carries the prefix, without the prefix
            for (String key : allPutParams.keySet()) {
                if (key.startsWith(StringDecoder.decode(""))) {
                    params.put(key.substring(StringDecoder.decode("").length()), (String) allPutParams.get(key));
                    Logger.logVerbose(key.substring(StringDecoder.decode("").length()) + StringDecoder.decode("") + allPutParams.get(key));
                }
            }
            Logger.logVerbose(StringDecoder.decode("") + timeInSec);
            EventSender.send(context, StringDecoder.decode(""), params);
        }

        PrefsHelper.removeValue(CSU);
    }

    static void trackLongSession(Context context, long timeInSec) {
        if (context == null) {
            return;
        }
        Logger.logVerbose(StringDecoder.decode(""));
        final String CSU = StringDecoder.decode("");
        if (!PrefsHelper.containsKey(CSU)) {
            return;
        }

        Logger.logVerbose(StringDecoder.decode("") + timeInSec);

        if (timeInSec < AppConfig.getLocalTimeout()) {
            Map<String, String> params = new HashMap<String, String>();
            final String DUTF = StringDecoder.decode("");
            params.put(DUTF, String.valueOf(timeInSec));
            Map<String, ?> allPutParams = PrefsHelper.getAll();
            // Copy every stored value whose key carries the prefix, without the prefix
            for (String key : allPutParams.keySet()) {
                if (key.startsWith(StringDecoder.decode(""))) {
                    params.put(key.substring(StringDecoder.decode("").length()), (String) allPutParams.get(key));
                    Logger.logVerbose(key.substring(StringDecoder.decode("").length()) + StringDecoder.decode("") + allPutParams.get(key));
                }
            }
            Logger.logVerbose(StringDecoder.decode("") + timeInSec);
            EventSender.send(context, StringDecoder.decode(""), params);
        }

        PrefsHelper.removeValue(CSU);
    }

    void queueRegistrationId(Context context) {
        if (instance == null) {
            initInstance();
        }
        instance.reportRegistrationId(context);
    }

    public void setFirebaseUserProperty(Context context, String imgNm, String imgVal) {
        if (!AppConfig.fireBaseEnabled) {
            // Disabled
            return;
        }
        Logger.logDebug(StringDecoder.decode("") + imgNm + StringDecoder.decode("") + imgVal);
        String errMsg = null;
        // The target library is optional, so it is reached by reflection
        try {
            Class<?> managerClass = Class.forName(StringDecoder.decode(""));
            Object bMan = managerClass.getMethod(StringDecoder.decode(""), Context.class).invoke(null, context);
            managerClass.getMethod(StringDecoder.decode(""), String.class, String.class).invoke(bMan, imgNm, imgVal);
        } catch (Exception exc) {
            errMsg = String.valueOf(exc);
        } catch (Error err) {
            errMsg = String.valueOf(err);
        }
        if (!TextUtils.isEmpty(errMsg)) {
            Logger.logVerbose(StringDecoder.decode("") + errMsg);
        }
    }

    public void setFirebaseUserId(Context context, String imgNm) {
        if (!AppConfig.fireBaseEnabled) {
            // Disabled
            return;
        }
        Logger.logDebug(StringDecoder.decode("") + imgNm);
        if (!TextUtils.isEmpty(imgNm)) {
            String errMsg = null;
            try {
                Class<?> managerClass = Class.forName(StringDecoder.decode(""));
                Object bMan = managerClass.getMethod(StringDecoder.decode(""), Context.class).invoke(null, context);
                managerClass.getMethod(StringDecoder.decode(""), String.class).invoke(bMan, imgNm);
            } catch (ClassNotFoundException exc) {
                errMsg = String.valueOf(exc);
            } catch (NoSuchMethodException exc) {
                errMsg = String.valueOf(exc);
            } catch (IllegalAccessException exc) {
                errMsg = String.valueOf(exc);
            } catch (InvocationTargetException exc) {
                errMsg = String.valueOf(exc);
            }
            if (!TextUtils.isEmpty(errMsg)) {
                Logger.logVerbose(StringDecoder.decode("") + errMsg);
            }
        } else {
            Logger.logWarning(StringDecoder.decode(""));
        }
    }

    public void setAppsFlyerUserId(String data) {
        if (!AppConfig.appsFlyerEnabled) {
            // Disabled
            return;
        }
        Logger.logDebug(StringDecoder.decode("") + data);
        String errMsg = null;
        try {
            Class<?> managerClass = Class.forName(StringDecoder.decode(""));
            Object bMan = managerClass.getMethod(StringDecoder.decode("")).invoke(null);
            managerClass.getMethod(StringDecoder.decode(""), String.class).invoke(bMan, data);
        } catch (Exception exc) {
            errMsg = String.valueOf(exc);
        } catch (Error err) {
            errMsg = String.valueOf(err);
        }
        if (!TextUtils.isEmpty(errMsg)) {
            Logger.logVerbose(StringDecoder.decode("") + errMsg);
        }
    }

    public void setUmengUserId(String txt) {
        if (!AppConfig.umengEnabled) {
            // Disabled
            return;
        }
        Logger.logDebug(StringDecoder.decode("") + txt);
        String errMsg = null;
        try {
            Class<?> managerClass = Class.forName(StringDecoder.decode(""));
            Object bMan = managerClass.getMethod(StringDecoder.decode("")).invoke(null);
            managerClass.getMethod(StringDecoder.decode(""), String.class).invoke(bMan, txt);
        } catch (Exception exc) {
            errMsg = String.valueOf(exc);
        } catch (Error err) {
            errMsg = String.valueOf(err);
        }
        if (!TextUtils.isEmpty(errMsg)) {
            Logger.logVerbose(StringDecoder.decode("") + errMsg);
        }
    }

    void reportDeviceToken(Context context) {
        String dToken = DeviceInfoUtils.getLocalIpAddress();
        if (!TextUtils.isEmpty(dToken)) {
            Logger.logDebug(StringDecoder.decode("") + dToken);
            setFirebaseUserProperty(context, StringDecoder.decode(""), dToken);
        } else {
            Logger.logWarning(StringDecoder.decode(""));
        }
    }

    private void reportRegistrationId(Context context) {
        if (!AppConfig.umengEnabled) {
            // Disabled
            return;
        }
        Logger.logDebug(StringDecoder.decode(""));
        String errMsg = null;
        try {
            Class<?> managerClass = Class.forName(StringDecoder.decode(""));
            Object bMan = managerClass.getMethod(StringDecoder.decode("")).invoke(null);
            String registrationId = (String) managerClass.getMethod(StringDecoder.decode(""), Context.class).invoke(bMan, context);
            if (!TextUtils.isEmpty(registrationId)) {
                Logger.logDebug(StringDecoder.decode("") + registrationId);
                setFirebaseUserProperty(context, StringDecoder.decode(""), registrationId);
            }
        } catch (Exception exc) {
            errMsg = String.valueOf(exc);
        } catch (Error err) {
            errMsg = String.valueOf(err);
        }
        if (!TextUtils.isEmpty(errMsg)) {
            Logger.logVerbose(StringDecoder.decode("") + errMsg);
        }
    }

    public void reportInstall(Context context) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        EventSender.send(context, StringDecoder.decode(""), null);
    }

    public void reportFirstLaunch(Context context) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        EventSender.send(context, StringDecoder.decode(""), null);
        PrefsHelper.putValue(StringDecoder.decode(""), true);
    }

    public void reportLabel(Context context, String label) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        if (!TextUtils.isEmpty(label)) {
            dAta.put(StringDecoder.decode(""), label);
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportPair(Context context, String key, String value) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        dAta.put(StringDecoder.decode(""), key);
        dAta.put(StringDecoder.decode(""), value);
        EventSender.send(context, StringDecoder.decode(""), dAta);
        if (StringDecoder.decode("").equals(key)) {
            PrefsHelper.putValue(StringDecoder.decode(""), true);
        }
    }

    public void reportCategory(Context context, String ctry) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        if (!TextUtils.isEmpty(ctry)) {
            dAta.put(StringDecoder.decode(""), ctry);
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportSignUpSuccess(Context context, String key) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        dAta.put(StringDecoder.decode(""), StringDecoder.decode(""));
        dAta.put(StringDecoder.decode(""), key);
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportSignUpFailed(Context context, String key, String details) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        dAta.put(StringDecoder.decode(""), key);
        dAta.put(StringDecoder.decode(""), StringDecoder.decode(""));
        if (!TextUtils.isEmpty(details)) {
            if (details.length() > 100) {
                dAta.put(StringDecoder.decode(""), details.substring(0, 99));
            } else {
                dAta.put(StringDecoder.decode(""), details);
            }
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportLogInSuccess(Context context, String key) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        dAta.put(StringDecoder.decode(""), key);
        dAta.put(StringDecoder.decode(""), StringDecoder.decode(""));
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportLogInFailed(Context context, String key, String details) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        dAta.put(StringDecoder.decode(""), key);
        dAta.put(StringDecoder.decode(""), StringDecoder.decode(""));
        if (!TextUtils.isEmpty(details)) {
            if (details.length() > 100) {
                dAta.put(StringDecoder.decode(""), details.substring(0, 99));
            } else {
                dAta.put(StringDecoder.decode(""), details);
            }
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportLogOutSuccess(Context context) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        dAta.put(StringDecoder.decode(""), StringDecoder.decode(""));
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportLogOutFailed(Context context, String data) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        dAta.put(StringDecoder.decode(""), StringDecoder.decode(""));
        if (!TextUtils.isEmpty(data)) {
            if (data.length() > 100) {
                dAta.put(StringDecoder.decode(""), data.substring(0, 99));
            } else {
                dAta.put(StringDecoder.decode(""), data);
            }
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportAdRequest(Context context, String ecpm, String networkId, String networkAdUnitId, String adType, String adUnitId, String adUnitName) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        if (!TextUtils.isEmpty(ecpm)) {
            dAta.put(StringDecoder.decode(""), ecpm);
        }
        if (!TextUtils.isEmpty(networkId)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encodeUrl(networkId));
        }
        if (!TextUtils.isEmpty(networkAdUnitId)) {
            dAta.put(StringDecoder.decode(""), networkAdUnitId);
        }
        if (!TextUtils.isEmpty(adUnitId)) {
            dAta.put(StringDecoder.decode(""), adUnitId);
        }
        if (!TextUtils.isEmpty(adType)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encode(adType));
        }
        if (!TextUtils.isEmpty(adUnitName)) {
            dAta.put(StringDecoder.decode(""), adUnitName);
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportAdLoaded(Context context, String ecpm, String networkId, String networkAdUnitId, String adType, String adUnitId, String adUnitName) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        if (!TextUtils.isEmpty(ecpm)) {
            dAta.put(StringDecoder.decode(""), ecpm);
        }
        if (!TextUtils.isEmpty(networkId)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encodeUrl(networkId));
        }
        if (!TextUtils.isEmpty(networkAdUnitId)) {
            dAta.put(StringDecoder.decode(""), networkAdUnitId);
        }
        if (!TextUtils.isEmpty(adUnitId)) {
            dAta.put(StringDecoder.decode(""), adUnitId);
        }
        if (!TextUtils.isEmpty(adType)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encode(adType));
        }
        if (!TextUtils.isEmpty(adUnitName)) {
            dAta.put(StringDecoder.decode(""), adUnitName);
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportAdCallShow(Context context, String ecpm, String networkId, String networkAdUnitId, String adType, String adUnitId, String adUnitName) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        if (!TextUtils.isEmpty(ecpm)) {
            dAta.put(StringDecoder.decode(""), ecpm);
        }
        if (!TextUtils.isEmpty(networkId)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encodeUrl(networkId));
        }
        if (!TextUtils.isEmpty(networkAdUnitId)) {
            dAta.put(StringDecoder.decode(""), networkAdUnitId);
        }
        if (!TextUtils.isEmpty(adUnitId)) {
            dAta.put(StringDecoder.decode(""), adUnitId);
        }
        if (!TextUtils.isEmpty(adType)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encode(adType));
        }
        if (!TextUtils.isEmpty(adUnitName)) {
            dAta.put(StringDecoder.decode(""), adUnitName);
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportAdCallShowWithContent(Context context, String ecpm, String networkId, String networkAdUnitId, String adType, String adUnitId, String adUnitName, String content, String advertiser, String packageName, String isApp, String contentType, String clickUrl) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();

        if (!TextUtils.isEmpty(adUnitId)) {
            dAta.put(StringDecoder.decode(""), adUnitId);
        }
        if (!TextUtils.isEmpty(networkId)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encodeUrl(networkId));
        }
        if (!TextUtils.isEmpty(networkAdUnitId)) {
            dAta.put(StringDecoder.decode(""), networkAdUnitId);
        }
        if (!TextUtils.isEmpty(adType)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encode(adType));
        }
        if (!TextUtils.isEmpty(ecpm)) {
            dAta.put(StringDecoder.decode(""), ecpm);
        }
        if (!TextUtils.isEmpty(adUnitName)) {
            dAta.put(StringDecoder.decode(""), adUnitName);
        }

        if (!TextUtils.isEmpty(content)) {
            dAta.put(StringDecoder.decode(""), content);
        }
        if (!TextUtils.isEmpty(advertiser)) {
            dAta.put(StringDecoder.decode(""), advertiser);
        }
        if (!TextUtils.isEmpty(packageName)) {
            dAta.put(StringDecoder.decode(""), packageName);
        }
        if (!TextUtils.isEmpty(isApp)) {
            dAta.put(StringDecoder.decode(""), isApp);
        }
        if (!TextUtils.isEmpty(contentType)) {
            dAta.put(StringDecoder.decode(""), contentType);
        }
        if (!TextUtils.isEmpty(clickUrl)) {
            dAta.put(StringDecoder.decode(""), clickUrl);
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportAdShown(Context context, String ecpm, String networkId, String networkAdUnitId, String adType, String adUnitId, String adUnitName) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();

        if (!TextUtils.isEmpty(adUnitId)) {
            dAta.put(StringDecoder.decode(""), adUnitId);
        }
        if (!TextUtils.isEmpty(networkId)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encodeUrl(networkId));
        }
        if (!TextUtils.isEmpty(networkAdUnitId)) {
            dAta.put(StringDecoder.decode(""), networkAdUnitId);
        }
        if (!TextUtils.isEmpty(adType)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encode(adType));
        }
        if (!TextUtils.isEmpty(ecpm)) {
            dAta.put(StringDecoder.decode(""), ecpm);
        }
        if (!TextUtils.isEmpty(adUnitName)) {
            dAta.put(StringDecoder.decode(""), adUnitName);
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportAdRewarded(Context context, String ecpm, String networkId, String networkAdUnitId, String adType, String adUnitId, String adUnitName) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        if (!TextUtils.isEmpty(ecpm)) {
            dAta.put(StringDecoder.decode(""), ecpm);
        }
        if (!TextUtils.isEmpty(networkId)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encodeUrl(networkId));
        }
        if (!TextUtils.isEmpty(networkAdUnitId)) {
            dAta.put(StringDecoder.decode(""), networkAdUnitId);
        }
        if (!TextUtils.isEmpty(adUnitId)) {
            dAta.put(StringDecoder.decode(""), adUnitId);
        }
        if (!TextUtils.isEmpty(adType)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encode(adType));
        }
        if (!TextUtils.isEmpty(adUnitName)) {
            dAta.put(StringDecoder.decode(""), adUnitName);
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportAdClosed(Context context, String ecpm, String networkId, String networkAdUnitId, String adType, String adUnitId, String adUnitName) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        if (!TextUtils.isEmpty(ecpm)) {
            dAta.put(StringDecoder.decode(""), ecpm);
        }
        if (!TextUtils.isEmpty(networkId)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encodeUrl(networkId));
        }
        if (!TextUtils.isEmpty(networkAdUnitId)) {
            dAta.put(StringDecoder.decode(""), networkAdUnitId);
        }
        if (!TextUtils.isEmpty(adUnitId)) {
            dAta.put(StringDecoder.decode(""), adUnitId);
        }
        if (!TextUtils.isEmpty(adType)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encode(adType));
        }
        if (!TextUtils.isEmpty(adUnitName)) {
            dAta.put(StringDecoder.decode(""), adUnitName);
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportAdClicked(Context context, String ecpm, String networkId, String networkAdUnitId, String adType, String adUnitId, String adUnitName) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        if (!TextUtils.isEmpty(ecpm)) {
            dAta.put(StringDecoder.decode(""), ecpm);
        }
        if (!TextUtils.isEmpty(networkId)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encodeUrl(networkId));
        }
        if (!TextUtils.isEmpty(networkAdUnitId)) {
            dAta.put(StringDecoder.decode(""), networkAdUnitId);
        }
        if (!TextUtils.isEmpty(adUnitId)) {
            dAta.put(StringDecoder.decode(""), adUnitId);
        }
        if (!TextUtils.isEmpty(adType)) {
            dAta.put(StringDecoder.decode(""), Base64Encoder.encode(adType));
        }
        if (!TextUtils.isEmpty(adUnitName)) {
            dAta.put(StringDecoder.decode(""), adUnitName);
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportPurchaseRequest(Context context, String data, String keyy, String targId) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        putParams(dAta, data, keyy, targId);
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }


    public void reportPurchaseSuccess(Context context, String data, String keyy, String targId) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        putParams(dAta, data, keyy, targId);
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }


    public void reportPurchaseFailed(Context context, String data, String keyy, String targId, String intxt) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        putParams(dAta, data, keyy, targId);
        if (!TextUtils.isEmpty(intxt)) {
            if (intxt.length() > 100) {
                dAta.put(StringDecoder.decode(""), intxt.substring(0, 99));
            } else {
                dAta.put(StringDecoder.decode(""), intxt);
            }
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }


    public void reportPurchaseCancel(Context context, String data, String keyy, String targId) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        putParams(dAta, data, keyy, targId);
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }


    public void reportSubRequest(Context context, String data, String keyy, String targId) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        putParams(dAta, data, keyy, targId);
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }


    public void reportSubSuccess(Context context, String data, String keyy, String targId) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        putParams(dAta, data, keyy, targId);
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }


    public void reportSubFailed(Context context, String data, String keyy, String targId, String intxt) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        putParams(dAta, data, keyy, targId);
        if (!TextUtils.isEmpty(intxt)) {
            if (intxt.length() > 100) {
                dAta.put(StringDecoder.decode(""), intxt.substring(0, 99));
            } else {
                dAta.put(StringDecoder.decode(""), intxt);
            }
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }


    public void reportSubCancel(Context context, String data, String keyy, String targId) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        putParams(dAta, data, keyy, targId);
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportUserADReward(Context context, String intNm, String intTp, String rqCd, String flag) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        Map<String, String> dAta = new HashMap<String, String>();
        if (!TextUtils.isEmpty(intNm)) {
            dAta.put(StringDecoder.decode(""), intNm);
        }
        if (!TextUtils.isEmpty(intTp)) {
            dAta.put(StringDecoder.decode(""), intTp);
        }
        if (!TextUtils.isEmpty(rqCd)) {
            if (rqCd.length() > 100) {
                dAta.put(StringDecoder.decode(""), rqCd.substring(0, 99));
            } else {
                dAta.put(StringDecoder.decode(""), rqCd);
            }
        }
        if (!TextUtils.isEmpty(flag)) {
            if (flag.length() > 100) {
                dAta.put(StringDecoder.decode(""), flag.substring(0, 99));
            } else {
                dAta.put(StringDecoder.decode(""), flag);
            }
        }
        EventSender.send(context, StringDecoder.decode(""), dAta);
    }

    public void reportCustomEvent(Context context, String eventName, Map<String, String> valueMap) {
        if (AppConfig.enabled) {
            Logger.logDebug(StringDecoder.decode(""));
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        EventSender.send(context, eventName, valueMap);
    }

    private void putParams(Map<String, String> dAta, String appTimeInSec, String ut, String valfyy) {
        if (!TextUtils.isEmpty(appTimeInSec)) {
            dAta.put(StringDecoder.decode(""), appTimeInSec);
        }
        if (!TextUtils.isEmpty(ut)) {
            dAta.put(StringDecoder.decode(""), ut);
        }
        if (!TextUtils.isEmpty(valfyy)) {
            dAta.put(StringDecoder.decode(""), valfyy);
        }
    }
}
