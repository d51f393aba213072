/*
 * Coordinates startup and the Activity lifecycle for a set of optional SDK managers kept in static
 * fields. applicationAttachBaseContext fetches the manager singletons, and applicationOnCreate
 * loads the activity name list from assets and registers lifecycle callbacks that forward to
 * onActivityCreate, onActivityResume and onActivityPause. init then runs the native and config
 * setup with an InitConfig. A resume seen before init is parked in currentActivity and replayed as
 * create plus resume at the end of init. Each forward skips managers that are null and activities
 * that checkActivityName rejects, while shared runtime state lives in the CoreState singleton.
 */
package sdk.core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.qq.e.base.IBase;
import com.qq.e.base.IInApp;
import com.qq.e.base.IOutApp;
import com.qq.e.base.IStart;
import com.vimedia.ad.common.ADManager;
import com.vimedia.core.kinetic.api.Constant;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.jni.CoreNative;
import com.vimedia.core.kinetic.jni.UmengNative;
import com.vimedia.extensions.ExtentionManager;
import com.vimedia.pay.manager.PayManager;
import com.vimedia.push.PHManager;
import com.vimedia.rs.RSManager;
import com.vimedia.social.SocialManager;
import com.vimedia.tj.TJManager;
import com.vimedia.track.TrackManager;

import java.util.HashMap;

import boot.startup.Initializer;
import sdk.core.base.common.debug.CoreConfig;
import sdk.core.base.common.debug.LogState;
import sdk.core.base.common.prefs.Prefs;
import sdk.core.base.main.config.ChannelConfig;
import sdk.core.base.main.config.LibraryConfig;
import sdk.core.base.main.library.LibraryResolver;
import sdk.core.base.main.setup.PreInit;
import sdk.support.battery.BatteryHolder;
import sdk.support.common.log.LogHelper;
import sdk.tools.kit.common.util.helper.CoroutineUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CoreManager {


    /**
     * Holds the last Activity resumed before init ran; init marks it as top activity, replays
     * create and resume for it, then sets this back to null.
     */
    public static Activity currentActivity;
    public static InitConfig initConfig;
    /**
     * Name fragments read from wb/actwhitelist.json; checkActivityName rejects any activity whose
     * name overlaps one of them, and while this is null every activity is accepted.
     */
    public static JSONArray whiteList;

    /**
     * Once-only guards: init, applicationOnCreate and applicationAttachBaseContext set their flag
     * on the first call, and every later call returns without doing anything.
     */
    public static boolean initialized = false;
    public static boolean appCreated = false;
    public static boolean baseContextAttached = false;

    /* Core components */
    public static ADManager adManager;
    /**
     * Together with adManager, these are filled by initManagers; a field stays null when its
     * getInstance threw, and every call site checks for null before forwarding.
     */
    public static TrackManager trackManager;
    public static TJManager tjManager;
    public static PHManager pushManager;
    public static PayManager payManager;
    public static SocialManager socialManager;
    public static ExtentionManager extensionManager;

    /**
     * Only the first call has any effect. It copies the debug flag into the log state and
     * CoreState, runs the native and config setup once per CoreState, then starts remote config
     * and the remaining managers, and finally replays any parked activity.
     */
    public static void init(Context context, InitConfig config) {
        //初始化执行一次
        if (!initialized) {
            initConfig = config;
            initialized = true;
            CoreConfig coreConfig = CoreConfig.getInstance();
            boolean debugMode = config.debugMode;
            LogState logState = coreConfig.logState;
            if (logState != null) {
                logState.debugEnabled = debugMode;
            }
            CoreState.get().debug = config.debugMode;

            // A resume that arrived before init left its activity here; recording it as top (and
            // as base when it implements IBase) lets the setup below see it.
            if (currentActivity != null) {
                CoreState pendingState = CoreState.get();
                Activity pendingActivity = currentActivity;
                if (pendingActivity instanceof IBase) {
                    pendingState.baseActivity = pendingActivity;
                }
                pendingState.topActivity = pendingActivity;
            }
            CoreState state = CoreState.get();
            //防止未初始化和重复初始化
            if (!state.initialized) {
                CoroutineUtils.log("core-manager", "init");
                String channel = Utils.getChannel();
                // 非 google 渠道默认视为已同意用户协议
                if (TextUtils.isEmpty(channel) || !channel.contains("google")) {
                    state.userAgreed = true;
                    // Persisted under sdk_user_agreed, which applicationOnCreate reads back into
                    // state.userAgreed on later launches.
                    Prefs.putBoolean("sdk_user_agreed", true);
                }
                // Marked before the native steps, so a failure inside the try below still leaves
                // CoreState initialized and this block is never retried.
                state.initialized = true;
                try {
                    PreInit.run();
                    // The resolved name is loaded only when customLibrary is set; any load failure
                    // is swallowed and CoreNative.init still runs.
                    if (LibraryConfig.getInstance().customLibrary) {
                        try {
                            String libName = LibraryResolver.getInstance().resolve("libvigame.so");
                            // 去掉 lib 前缀和 .so 后缀
                            if (libName.startsWith("lib") && libName.endsWith(".so")) {
                                // For example "libfoo.so" becomes "foo.so" here and "foo" on the
                                // next line, the bare form System.loadLibrary takes.
                                String trimmed = libName.substring(3);
                                libName = trimmed.substring(0, trimmed.length() - 3);
                            }
                            CoroutineUtils.log("core-manager", "so key:" + libName);
                            System.loadLibrary(libName);
                        } catch (Throwable e) {
                        }
                    }
                    CoreNative.init();
                    // Native logging gets 1 when debug mode is on or the DNSDK-NATIVE tag is
                    // loggable at DEBUG, otherwise 0.
                    CoreNative.setLogFlag(state.debug || Log.isLoggable("DNSDK-NATIVE", Log.DEBUG) ? 1 : 0);
                    CoroutineUtils.log("core-manager", "init   ,autoMMC : " + state.autoMMC);
                    // nativeReady is only reached when everything above in this try succeeded, and
                    // autoMMC is set by onActivityCreate when an IStart activity appeared before
                    // CoreState was initialized.
                    state.nativeReady = true;
                    if (state.autoMMC) {
                        state.startMMC();
                    }
                } catch (Exception e) {
                }
                // The configs are read even when the native block threw; a null or empty text
                // leaves the matching field unchanged.
                String adConfigText = state.getConfig("ConfigAD2");
                if (adConfigText != null && adConfigText.length() > 0) {
                    state.adConfig = ADConfig.parse(adConfigText);
                }
                String xyxConfigText = state.getConfig("XYXCfg");
                if (xyxConfigText != null && xyxConfigText.length() > 0) {
                    state.xyxConfig.parse(xyxConfigText);
                }
                String mmChannelText = state.getConfig("MMChnl");
                if (mmChannelText != null && mmChannelText.length() > 0) {
                    state.mmConfig = ChannelConfig.parse(mmChannelText);
                }
                // Each registered listener gets one success callback per present config, AD and MM
                // only; a parsed XYX config produces no callback.
                for (CoreState.ConfigListener listener : state.configListeners) {
                    if (state.adConfig != null) {
                        listener.onConfigResult(Constant.CFGTYPE.CTYPE_AD, Constant.CFGCODE.SUCCESS);
                    }
                    if (state.mmConfig != null) {
                        listener.onConfigResult(Constant.CFGTYPE.CTYPE_MM, Constant.CFGCODE.SUCCESS);
                    }
                }
                if (state.mmConfig != null) {
                    state.notifyConfig(1);
                }
                Utils.delaySetBuyChannel2();
            }
            if (adManager != null) {
                adManager.init();
            }
          
            // When RSManager setup throws, rsFailed is set and Umeng, track (only with a non-null
            // initConfig) and tj are initialized here instead; when it succeeds, this method does
            // not initialize those three.
            try {
                RSManager.getInstance().setResultListener(new RSManager.RSResultListener() {
                });
                //远程配置请求
                RSManager.getInstance().init();
            } catch (Throwable e) {
                CoreState.get().rsFailed = true;
                CoroutineUtils.log("dnsdk", "initUmeng");
                UmengNative.init();
                if (initConfig != null) {
                    if (trackManager != null) {
                        trackManager.init();
                    }
                }
                if (tjManager != null) {
                    tjManager.init(context);
                }
            }
            // Push, social and extension managers are initialized whichever way the remote config
            // step went.
            if (pushManager != null) {
                pushManager.init();
            }
            if (socialManager != null) {
                socialManager.init();
            }
            if (extensionManager != null) {
                extensionManager.init();
            }

            // initialized is already true here, so onActivityResume handles the parked activity
            // instead of parking it again; clearing it afterwards keeps it from being replayed
            // twice.
            if (currentActivity != null) {
                onActivityCreate(currentActivity);
                onActivityResume(currentActivity);
                currentActivity = null;
            }
        }
    }//init_end

    /**
     * Forwards only after init and only for activities accepted by checkActivityName; CoreState is
     * paused first, then the managers in the same order as the other lifecycle forwards.
     */
    public static void onActivityPause(Activity activity) {
        if (initialized && activity != null && checkActivityName(activity.getLocalClassName())) {
            CoreState.get().onPause();
            if (adManager != null) {
                adManager.activityOnPause(activity);
            }


            if (trackManager != null) {
                trackManager.activityOnPause(activity);
            }
            if (tjManager != null) {
                tjManager.activityOnPause(activity);
            }
            if (pushManager != null) {
                pushManager.activityOnPause(activity);
            }
            if (payManager != null) {
                payManager.activityOnPause(activity);
            }
            if (socialManager != null) {
                socialManager.activityOnPause(activity);
            }
            if (extensionManager != null) {
                extensionManager.activityOnPause(activity);
            }
        }
    }


    /**
     * Before init, each resume overwrites currentActivity, so only the most recent activity is
     * replayed later.
     */
    public static void onActivityResume(Activity activity) {
        if (!initialized) {
            currentActivity = activity;
            return;
        }
        if (initialized && activity != null && checkActivityName(activity.getLocalClassName())) {
            CoreState state = CoreState.get();
            CoroutineUtils.log("core-manager", "activityOnResume :" + activity.getLocalClassName());
            state.topActivity = activity;
            if (activity instanceof IBase) {
                state.baseActivity = activity;
                // The native side is marked active only for IBase activities that are not IOutApp
                // or are both IOutApp and IInApp, and only after CoreState initialization.
                if ((!(activity instanceof IOutApp) || activity instanceof IInApp) && state.initialized) {
                    CoreNative.nativeSetActive(1);
                    CoroutineUtils.log("core-manager", "nativeSetActive :1");
                }
                // A queued update map is shown on the next base activity resume and then cleared;
                // the map itself stays non-null, so later resumes pass an empty map.
                HashMap<String, String> pendingUpdate = state.pendingUpdate;
                if (pendingUpdate != null) {
                    CoreNative.showUpdate(pendingUpdate);
                    state.pendingUpdate.clear();
                }
            }
            if (adManager != null) {
                adManager.activityOnResume(activity);
            }


            if (trackManager != null) {
                trackManager.activityOnResume(activity);
            }
            if (tjManager != null) {
                tjManager.activityOnResume(activity);
            }
            if (pushManager != null) {
                pushManager.activityOnResume(activity);
            }
            if (payManager != null) {
                payManager.activityOnResume(activity);
            }
            if (socialManager != null) {
                socialManager.activityOnResume(activity);
            }
            if (extensionManager != null) {
                extensionManager.activityOnResume(activity);
            }
        }
    }

    /**
     * Records the activity as top (and base for IBase) and, for IStart activities, starts MMC now
     * when CoreState is ready or sets autoMMC so init starts it, then forwards creation to each
     * present manager.
     */
    public static void onActivityCreate(Activity activity) {
        if (initialized && activity != null && checkActivityName(activity.getLocalClassName())) {
            CoreState state = CoreState.get();
            if (activity instanceof IBase) {
                state.baseActivity = activity;
            }
            state.topActivity = activity;
            if (activity instanceof IStart) {
                if (state.initialized) {
                    state.startMMC();
                } else {
                    state.autoMMC = true;
                }
            }

            Utils.get_oaid();
            CoroutineUtils.log("core-manager", "activityOnCreate ");
            if (adManager != null) {
                adManager.activityOnCreate(activity);
            }


            if (trackManager != null) {
                trackManager.activityOnCreate(activity);
            }
            if (tjManager != null) {
                tjManager.activityOnCreate(activity);
            }
            if (pushManager != null) {
                pushManager.activityOnCreate(activity);
            }
            if (payManager != null) {
                payManager.activityOnCreate(activity);
            }
            if (socialManager != null) {
                socialManager.activityOnCreate(activity);
            }
            if (extensionManager != null) {
                extensionManager.activityOnCreate(activity);
            }
        }
    }

    /**
     * First call only. It restores the agreement flag, registers the battery receiver, forwards to
     * managers and RSManager, loads the activity name list and registers the lifecycle callbacks
     * that drive the other methods.
     */
    public static void applicationOnCreate(Application application) {
        if (appCreated) return;
        appCreated = true;

        CoroutineUtils.logInfo("aaasss", "applicationOnCreate  1  " + application);

        CoreState state = CoreState.get();
        state.userAgreed = Prefs.getBoolean("sdk_user_agreed", false);

        // A failed receiver registration is swallowed, and the remaining steps still run.
        BatteryHolder batteryHolder = BatteryHolder.Holder.instance;
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        try {
            application.registerReceiver(batteryHolder.receiver, filter);
        } catch (Throwable e) {

        }
        if (adManager != null) {
            adManager.applicationOnCreate(application);
        }
        // ProcessState moves from 0, set in applicationAttachBaseContext, to 1 here; track and tj
        // are forwarded only in the main process, the other managers in every process.
        if (CoroutineUtils.isMainProcess(application)) {
            ProcessState.setState(1);
            if (trackManager != null) {
                trackManager.applicationOnCreate(application);
            }
            if (tjManager != null) {
                tjManager.applicationOnCreate(application);
            }
        }
        if (pushManager != null) {
            pushManager.applicationOnCreate(application);
        }
        if (payManager != null) {
            payManager.applicationOnCreate(application);
        }
        if (extensionManager != null) {
            extensionManager.applicationOnCreate(application);
        }

        try {
            RSManager.getInstance().applicationOnCreate(application);
        } catch (Throwable e) {

        }

        String actWhiteList = CoroutineUtils.readAsset("wb/actwhitelist.json", application);

        try {
            // Unparseable JSON is logged and leaves whiteList unchanged, null on a first launch,
            // so every activity then passes checkActivityName.
            JSONObject actwListObj = new JSONObject(actWhiteList);
            if (actwListObj.has("list")) {
                whiteList = actwListObj.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //registerActivityLifecycleCallbacks
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Created, resumed and paused events are routed to the static handlers, destroyed goes
            // to the ad manager below, and started, stopped and save-state are ignored.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                onActivityCreate(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                onActivityResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                onActivityPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Destruction uses the same init and name checks but reaches only the ad manager.
                if (initialized && activity != null && checkActivityName(activity.getLocalClassName())) {
                    if (adManager != null) {
                        adManager.activityOnDestory(activity);
                    }


                }
            }
        });
    }

    /**
     * First call only. Managers must be loaded by initManagers before the forwards below, since
     * each forward is skipped for a null field; track, tj and push are forwarded only in the main
     * process, and the extension manager receives only the application.
     */
    public static void applicationAttachBaseContext(Application application, Context base) {
        if (baseContextAttached) return;
        baseContextAttached = true;
        Initializer.init(base);
        CoreState.get().attachApplication(application);
        initManagers();

        if (adManager != null) {
            adManager.applicationAttachBaseContext(application, base);
        }
        if (CoroutineUtils.isMainProcess(application)) {
            // 0 here marks the main process past attach; applicationOnCreate later sets 1.
            ProcessState.setState(0);
            if (trackManager != null) {
                trackManager.applicationAttachBaseContext(application, base);
            }
            if (tjManager != null) {
                tjManager.applicationAttachBaseContext(application, base);
            }
            if (pushManager != null) {
                pushManager.applicationAttachBaseContext(application, base);
            }
        }
        if (payManager != null) {
            payManager.applicationAttachBaseContext(application, base);
        }
        if (extensionManager != null) {
            extensionManager.applicationAttachBaseContext(application);
        }
    }

    /**
     * Returns false when the lowercased name and any non-empty list entry contain one another,
     * otherwise true, including for an empty name or no list. For example "MainActivity" against
     * entry "main" gives "mainactivity", which contains "main", so false; an entry that cannot be
     * read is logged and skipped.
     */
    public static boolean checkActivityName(String actName) {
        CoroutineUtils.log("aaasss", "checkActivityName  name : " + actName);
        if (!TextUtils.isEmpty(actName) && whiteList != null) {
            for (int i = 0; i < whiteList.length(); i++) {
                try {
                    //忽略大小写处理
                    actName = actName.toLowerCase();
                    String valOfWhiteList = whiteList.getString(i);
                    valOfWhiteList = valOfWhiteList.toLowerCase();

                    if (!TextUtils.isEmpty(valOfWhiteList)) {
                        if (actName.contains(valOfWhiteList) || valOfWhiteList.contains(actName)) {
                            CoroutineUtils.log("aaasss", "checkActivityName  name : " + actName);
                            return false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        LogHelper.log("checkActivityName  name : ", actName, "aaasss");
        return true;
    }
    //启动模块 尽早加载
    public static void initManagers() {
        try {
            adManager = ADManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            trackManager = TrackManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            tjManager = TJManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            pushManager = PHManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            payManager = PayManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            socialManager = SocialManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            extensionManager = ExtentionManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
