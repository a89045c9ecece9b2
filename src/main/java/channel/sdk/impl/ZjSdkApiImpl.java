/*
 * Bridges the game-facing ZjSdkApi calls to one channel SDK, an IChannelSdk created by reflection
 * from the channel type during initApplication. The calls are expected in order: initApplication,
 * then init, then login, pay and the other calls. Each request stores its caller's callback in a
 * static field. The single IChannelCallback built in init later routes the channel's results to
 * those fields, so each stored callback is used once and then cleared. Login results also go
 * through IRequestApi before the game sees them, and order creation goes through IRequestApi
 * before the channel's payment is started.
 */
package channel.sdk.impl;

import zjsdk.core.security.guard.init.ContextInitializer;
import zjsdk.core.sdk.base.bootstrap.SdkBootstrap;
import zjsdk.core.sdk.base.bootstrap.InnerSdkCallbacks;
import zjsdk.core.sdk.base.executor.ExecutorHolder;
import zjsdk.core.sdk.base.role.RoleCache;
import zjsdk.core.sdk.base.util.ActivityTracker;
import zjsdk.core.sdk.base.util.ClickGuard;
import zjsdk.core.sdk.base.util.RoleInfoStore;
import zjsdk.core.sdk.base.util.SdkSettings;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.applog.AppLog;
import com.bytedance.gameprotect.ContentVerifier;
import com.bytedance.gameprotect.GameProtect;
import com.ss.unifysdk.base.constant.ChannelEnum;
import com.ss.unifysdk.common.application.GlobalApplicationHolder;
import com.ss.unifysdk.common.cp.bean.LoginResult;
import com.ss.unifysdk.common.cp.bean.PayParam;
import com.ss.unifysdk.common.cp.bean.RoleParam;
import com.ss.unifysdk.common.cp.callback.ZjAccountCallBack;
import com.ss.unifysdk.common.cp.callback.ZjBindSdkAccountCallBack;
import com.ss.unifysdk.common.cp.callback.ZjCheckRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjDoRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjExitCallBack;
import com.ss.unifysdk.common.cp.callback.ZjInitCallBack;
import com.ss.unifysdk.common.cp.callback.ZjLoginCallBack;
import com.ss.unifysdk.common.cp.callback.ZjLogoutCallBack;
import com.ss.unifysdk.common.cp.callback.ZjMissOrderCallBack;
import com.ss.unifysdk.common.cp.callback.ZjPayCallBack;
import com.ss.unifysdk.common.cp.config.ZjSdkConfig;
import com.ss.unifysdk.common.inter.InnerApi;
import com.ss.unifysdk.common.listener.OnRequestListener;
import com.ss.unifysdk.common.network.IRequestApi;
import com.ss.unifysdk.common.sdk.IChannelSdk;
import com.ss.unifysdk.common.sdk.IHuaweiPlayerExtraInfoListener;
import com.ss.unifysdk.common.sdk.IHuaweiService;
import com.ss.unifysdk.common.sdk.IOppoSingleGameService;
import com.ss.unifysdk.common.sdk.RequestDeliverGoodService;
import com.ss.unifysdk.common.sdk.bean.ChannelLoginResult;
import com.ss.unifysdk.common.sdk.bean.OrderParam;
import com.ss.unifysdk.common.sdk.callback.IChannelCallback;
import com.ss.unifysdk.common.utils.LogUtil;
import com.ss.unifysdk.common.utils.ProcessUtil;
import com.ss.unifysdk.usdk.ZjSdkApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ZjSdkApiImpl extends ZjSdkApi {

    private static final String TAG = "ZjSdkApi";

    /**
     * One-shot callback slots shared between the request methods and the IChannelCallback built in
     * init. A request stores its callback here. The matching channel result invokes it and then
     * nulls it, so a late or duplicate channel event finds null and is dropped. Most slots are
     * volatile because some results are delivered from ExecutorHolder.executor tasks.
     */
    public static ZjInitCallBack initCallBack;
    public static volatile ZjLoginCallBack loginCallBack;
    public static volatile ZjPayCallBack payCallBack;
    public static volatile ZjLogoutCallBack logoutCallBack;
    public static volatile ZjAccountCallBack accountCallBack;
    public static volatile ZjExitCallBack exitCallBack;

    //渠道sdk实例
    public IChannelSdk channelSdk;
    //宿主activity的弱引用
    public WeakReference<Activity> activityRef;

    /**
     * 获取宿主的activity，优先取初始化时传入的activity，否则取ActivityTracker记录的activity
     */
    public final Activity getActivity() {

        // Prefers the activity given to init. If init was never called, activityRef is still null
        // and this check falls through.
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        }

        // Falls back to whatever activity ActivityTracker holds; initApplication registers the
        // tracker with the application.
        ActivityTracker instance = ActivityTracker.instance;
        if (instance.activityRef != null && instance.activityRef.get() != null) {
            return instance.activityRef.get();
        }

        // Returns null when both references are unset or collected. Callers such as the login and
        // order requests pass this result on unchecked.
        return null;
    }

    /**
     * 内部sdk初始化完成后回调cp初始化成功
     */
    public final void dispatchInitCallback(ZjInitCallBack initCallBack) {
        // A non-empty device id from AppLog is taken to mean the inner SDK has finished starting,
        // so success is reported at once. Otherwise, success is deferred until SdkBootstrap's init
        // listener fires.
        if (!TextUtils.isEmpty(AppLog.getDid())) {
            LogUtil.d("内部sdk初始化成功了，直接回调");
            initCallBack.onInitSuccess();
        } else {
            LogUtil.d("开始监听内部sdk初始化");
            // The listener captures the parameter rather than the static initCallBack field, so it
            // still reaches the game after onInitSuccess nulls that field right after this method
            // returns.
            SdkBootstrap.instance.setInitListener(new InnerSdkCallbacks.InitListener() {
                @Override
                public void onSuccess(String awemeOpenId, String token) {
                    LogUtil.d("监听内部sdk初始化成功");
                    initCallBack.onInitSuccess();
                }
            });
        }
    }

    /**
     * 把角色信息序列化后保存到本地
     */
    private void saveRoleInfoToPrefs(RoleParam roleParam) {
        // Serializes the RoleParam with Java object serialization and stores it as a Base64 string
        // under the "role_info" key in RoleInfoStore's preferences.
        RoleInfoStore roleInfoStore = RoleInfoStore.getInstance();
        String roleInfo = null;
        ObjectOutputStream stream = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stream = new ObjectOutputStream(bytes);
            stream.writeObject(roleParam);
            // NO_WRAP keeps the Base64 text on one line, so it can be stored as a single
            // preference string.
            roleInfo = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.e("serialize: " + e.getMessage());
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // This runs even when serialization failed. In that case roleInfo is still null, and null
        // is what gets written under "role_info".
        roleInfoStore.preferences.edit().putString("role_info", roleInfo).apply();
    }

    /**
     * 上传角色数据
     */
    @Override
    public void setUserData(Activity activity, RoleParam param) {
        // The channel receives the role data first. Local persistence follows, so the saved copy
        // always matches what was last sent to the channel.
        LogUtil.i(TAG, "\n\n=======================   zj上传用户数据   =================================");
        LogUtil.i(TAG, "角色数据：" + param);
        //传递数据
        channelSdk.setUserData(activity, param);
        //持久化保存
        saveRoleInfoToPrefs(param);
    }

    /**
     * 根据分包类型对内部sdk进行初始化
     *
     * @param application 需要初始化的application
     * @param config      sdk配置
     */
    @Override
    public void initApplication(Application application, ZjSdkConfig config) {

        //赋值成员变量
        GlobalApplicationHolder.init(application);

        //保存登录配置
        SdkSettings.useLogin = config.useLogin();

        //加载内置配置
        SdkSettings.applyConfig("2768Td6ZtwSKr7kDmaa6V5mh9hbJsqkOlaDRWJm/7kOSrO8Ilv78TIr0+EPF+e4+0/CyUcWj+1jYte9fmvimEsHsrVHBofAGzPbtUZv0sAXF9e9Sy6C4QNbl/VSe77EVgqb/XuCyrxqc7cJ23tHiIpTjm1jRkqFAh5ik7AQ=");
        // GlobalApplicationHolder.init must run before this line, because the context used here
        // and for the package name below comes from that holder.
        SdkSettings.initSettings(GlobalApplicationHolder.getContext());
        //拿到当前应用的包名
        String packageName = GlobalApplicationHolder.getContext().getPackageName();
        //如果是demo则跟换成demo的appcloudId
        boolean isDemo = TextUtils.equals(packageName, "com.lightgame.onesdk.huawei")//华为demo
                || TextUtils.equals(packageName, "com.ohayoo.rhythmblock_findme.nearme.gamecenter")//oppo demo
                || TextUtils.equals(packageName, "com.nyyqq.vivo")//vivo demo
                || TextUtils.equals(packageName, "com.fabrikagames.drawrace.mi");//小米demo

        // When the package name matches one of the four sample-app package names above, appCloudId
        // is overwritten after the settings are loaded, so the value from the built-in config is
        // replaced.
        if (isDemo) {
            LogUtil.d("当前应该使用demo参数");
            SdkSettings.appCloudId = "DEMO_APP_CLOUD_ID";
        }

        LogUtil.d("应用云id是：" + SdkSettings.appCloudId);

        LogUtil.i(TAG, "\n\n=======================   zj初始化   =================================");

        // The tracker is registered before the channel is created, so getActivity has a fallback
        // even before init stores its own reference.
        ActivityTracker.instance.register(application);
        String className = "";
        try {
            //根据渠道类型，拿到渠道sdk的类名，然后进行初始化
            className = ChannelEnum.getChannelClassName(SdkSettings.getChannelType(application));
            // The channel class must have a public no-argument constructor and implement
            // IChannelSdk. Each reflective failure below is only logged; startup continues with
            // channelSdk unset, init then reports the failure, exit falls to the game and lifecycle
            // calls skip the channel.
            Class<?> aClass = Class.forName(className);
            // getConstructor finds only a public constructor with no parameters. Otherwise, the
            // NoSuchMethodException branch is taken.
            Constructor<?> constructor = aClass.getConstructor();
            channelSdk = (IChannelSdk) constructor.newInstance();
            channelSdk.initApplication(application);
        } catch (ClassNotFoundException e) {
            LogUtil.e("找不到渠道类：" + className);
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            LogUtil.e("找不到构造方法");
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            LogUtil.e("非法访问");
            e.printStackTrace();
        } catch (InstantiationException e) {
            LogUtil.e("实例化异常");
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            LogUtil.e("调用目标异常");
            e.printStackTrace();
        }
        //初始化内部sdk
        SdkBootstrap.instance.init(application);

        //只在主进程里初始化
        if (ProcessUtil.isMainProcess(application)) {
            // The inner SdkBootstrap init above runs in every process, even when the channel class
            // failed to load. This initializer runs only in the main process, although login
            // success and verifySensitiveWords call it again later.
            ContextInitializer.initialize(application);
        }
    }

    /**
     * 在用户协议同意之后才能调用该方法
     */
    @Override
    public void onUserAgreed(Activity activity) {
        // The method is looked up by name, so only channel classes that declare a public
        // onUserAgreed(Activity) receive the call. A missing method, a null channelSdk or an
        // exception from the channel are all caught as Throwable and ignored.
        try {
            Method method = channelSdk.getClass().getMethod("onUserAgreed", Activity.class);
            method.invoke(channelSdk, activity);
        } catch (Throwable ignored) {
            //ignored
        }
    }

    /**
     * sdk内部初始化逻辑，会把上面调用的回调再次回调给cp
     *
     * @param activity 初始化activity
     * @param callBack 初始化回调
     */
    @Override
    public void init(Activity activity, final ZjInitCallBack callBack) {

        // A null channelSdk means the reflective creation in initApplication failed or was never
        // run. The game is told at once, and initCallBack and activityRef stay unchanged.
        if (channelSdk == null) {
            callBack.onInitFail("渠道类未创建");
            return;
        }
        // The callback is stored before channelSdk.init, because the channel may report its result
        // synchronously from inside that call.
        initCallBack = callBack;

        //持有当前游戏activity的弱引用
        activityRef = new WeakReference<Activity>(activity);
        // This one IChannelCallback serves the whole session. Every later channel event (exit,
        // login, logout, pay) arrives here and is matched to the static callback slot for that
        // request.
        channelSdk.init(activity, new IChannelCallback() {
            @Override
            public void onChannelExit() {
                // Both exit branches clear exitCallBack after use, so a second exit event from the
                // channel without a new exit call is ignored.
                LogUtil.i(TAG, "onChannelExit");
                //渠道退出
                if (exitCallBack != null) {
                    exitCallBack.onChannelExit();
                    exitCallBack = null;
                }
            }

            @Override
            public void onGameExit() {
                LogUtil.i(TAG, "onGameExit");
                //游戏退出回调
                if (exitCallBack != null) {
                    exitCallBack.onGameExit();
                    exitCallBack = null;
                }
            }

            @Override
            public void onInitFail(String msg) {
                // Unlike the other branches, this one calls initCallBack without a null check, so
                // a second init result after the field was cleared would hit a null reference.
                LogUtil.e("ZjSdkApiImpl onInitFail:" + msg);
                //初始化失败
                initCallBack.onInitFail(msg);
                initCallBack = null;
            }

            @Override
            public void onInitSuccess() {
                // Success is not final here: dispatchInitCallback may still wait for the inner SDK
                // before the game hears onInitSuccess.
                LogUtil.i("ZjSdkApiImpl onInitSuccess");
                //初始化成功
                dispatchInitCallback(initCallBack);
                initCallBack = null;
            }

            @Override
            public void onLoginCancel(String msg) {
                //渠道sdk登录取消，回调给cp
                if (loginCallBack != null) {
                    // Cancel is delivered on the channel's calling thread. Login failure and every
                    // pay result are instead posted to ExecutorHolder.executor.
                    loginCallBack.onLoginCancel(msg);
                    loginCallBack = null;
                }
            }

            @Override
            public void onLoginFail(int code, final String msg) {

                // The failure code is passed to the game unchanged; failures from the server login
                // step below use -1 instead.
                LogUtil.e(TAG, "onLoginFail:" + msg);

                ExecutorHolder.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        //渠道登录失败
                        if (loginCallBack != null) {
                            loginCallBack.onLoginFail(code, msg);
                            loginCallBack = null;
                        }
                    }
                });

            }

            @Override
            public void onLoginSuccess(ChannelLoginResult result) {

                // A channel login is not final on its own. IRequestApi.login sends the channel
                // result to the server, and only its response decides success or failure for the
                // game.
                LogUtil.i("ZjSdkApiImpl onLoginSuccess:" + result.toString());

                IRequestApi.getInstance().login(getActivity(), result, new OnRequestListener() {
                    @Override
                    public void onFail(String msg) {
                        if (loginCallBack != null) {
                            loginCallBack.onLoginFail(-1, msg);
                            loginCallBack = null;
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        //渠道登录成功，回调给cp
                        if (loginCallBack != null) {
                            loginCallBack.onLoginSuccess((LoginResult) object);
                            loginCallBack = null;
                        } else {
                            // With no pending login callback, the success was not started by a
                            // login call here. It is reported as a channel-side account switch, if
                            // an account callback is registered.
                            if (accountCallBack != null) {
                                accountCallBack.onChannelSwitchAccount((LoginResult) object);
                            }
                        }

                        // The steps after the callback run for both the direct login and the
                        // account-switch path. They are skipped only when the server login fails.
                        LoginResult loginResult = (LoginResult) object;
                        ContextInitializer.initialize(GlobalApplicationHolder.getContext());
                        // The openId from the server login result is handed to GameProtect after
                        // its context is initialized on the line above.
                        GameProtect.setUserInfo(0, loginResult.openId);
                        try {
                            // Only channels that implement RequestDeliverGoodService re-request
                            // undelivered goods after login. Any error there is swallowed, so the
                            // login result already sent to the game stands.
                            if (channelSdk instanceof RequestDeliverGoodService) {
                                //渠道sdk需要在登录成功后请求补发商品
                                ((RequestDeliverGoodService) channelSdk).requestDeliver();
                            }
                        } catch (Throwable ignored) {
                            //ignored
                        }
                    }
                });
            }

            @Override
            public void onLogout(boolean isSuccess) {
                // Unlike the other slots, logoutCallBack is not cleared here. Once logout has been
                // called, every later channel logout goes to that callback, and
                // accountCallBack.onChannelLogout is no longer reached.
                LogUtil.i(TAG, "onLogout:" + isSuccess);
                if (logoutCallBack != null) {
                    //渠道登出
                    logoutCallBack.onLogout(isSuccess);
                } else {
                    if (accountCallBack != null) {
                        accountCallBack.onChannelLogout();
                    }
                }
            }

            @Override
            public void onPayCancel(final String orderId) {

                // The order id comes from the channel. All three pay results clear payCallBack, so
                // only the first result after a pay call reaches the game.
                ExecutorHolder.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        //渠道支付取消，回调给cp
                        if (payCallBack != null) {
                            payCallBack.onPayCancel(orderId);
                            payCallBack = null;
                        }
                    }
                });
            }

            @Override
            public void onPayFail(final int code, final String msg) {

                LogUtil.e(TAG, "onPayFail: " + msg);

                ExecutorHolder.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        //渠道支付失败，回调给cp
                        if (payCallBack != null) {
                            payCallBack.onPayFail(code, msg);
                            payCallBack = null;
                        }
                    }
                });

            }

            @Override
            public void onPaySuccess() {

                ExecutorHolder.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        //渠道支付成功，回调给cp
                        if (payCallBack != null) {
                            payCallBack.onPaySuccess();
                            payCallBack = null;
                        }
                    }
                });
            }
        });

    }


    //sdk提供的接口

    /**
     * 登入
     *
     * @param callBack 登录回调
     */
    @Override
    public void login(final Activity activity, final ZjLoginCallBack callBack) {
        // ClickGuard is keyed by action name. A blocked call neither stores its callback nor calls
        // the channel, so that caller never gets a result.
        LogUtil.i(TAG, "\n\n=======================   zj登录   =================================");
        if (!ClickGuard.check("login").isBlocked()) {
            loginCallBack = callBack;

            channelSdk.login(activity);
        } else {
            LogUtil.i(TAG, "=======================   zj登录,重复点击，不做处理   =================================");
        }

    }

    /**
     * 登出
     *
     * @param callBack 登出回调
     */
    @Override
    public void logout(final Activity activity, final ZjLogoutCallBack callBack) {
        LogUtil.i(TAG, "\n\n=======================   zj登出   =================================");
        // The same guard pattern as login, under the "logout" key.
        if (!ClickGuard.check("logout").isBlocked()) {
            logoutCallBack = callBack;
            channelSdk.logout(activity);
        } else {
            LogUtil.i(TAG, "=======================   zj登出,重复点击，不做处理   =================================");
        }
    }

    /**
     * 充值
     * @param param    充值信息
     * @param callBack 充值回调
     */
    @Override
    public void pay(final Activity activity, PayParam param, final ZjPayCallBack callBack) {
        LogUtil.i(TAG, "\n\n=======================   zj支付   =================================");
        // The guard runs before payCallBack is replaced, so a blocked repeat tap leaves the
        // earlier payment's callback in place.
        if (!ClickGuard.check("pay").isBlocked()) {
            payCallBack = callBack;
            LogUtil.i(TAG, "支付数据：" + param);
            // The caller's activity is held weakly across the asynchronous order request, so a
            // finished activity is not kept alive while the order is created.
            final WeakReference<Activity> weakActivity = new WeakReference<Activity>(activity);
            // Payment takes two steps. The channel first builds an OrderParam from the game's
            // PayParam, and IRequestApi creates the order from it. The channel's pay is started
            // only with the OrderParam returned by that request.
            IRequestApi.getInstance().pay(getActivity(), channelSdk.createOrderParam(param), new OnRequestListener() {
                @Override
                public void onFail(String msg) {
                    payCallBack.onPayFail(-1, msg);
                    payCallBack = null;
                    LogUtil.i(TAG, "创单失败：" + msg);
                }

                @Override
                public void onSuccess(Object orderParams) {
                    LogUtil.i(TAG, "创单成功：" + orderParams);
                    // If the activity was collected before the order came back, the channel's pay
                    // is not started and only an error is logged.
                    if (weakActivity.get() != null) {
                        channelSdk.pay(weakActivity.get(), (OrderParam) orderParams);
                    } else {
                        LogUtil.e(TAG, "拉起渠道支付失败，弱引用已经被释放了");
                    }
                }
            });
        } else {
            LogUtil.i(TAG, "=======================   zj支付,重复点击，不做处理   =================================");
        }
    }


    /**
     * 传递给cp游戏退出回调
     *
     * @param activity Activity
     * @param callBack 退出回调
     */
    @Override
    public void exit(Activity activity, final ZjExitCallBack callBack) {
        LogUtil.i(TAG, "\n\n=======================   zj退出   =================================");
        // Exit has no click guard. A repeated call replaces the callback and asks the channel
        // again. With no channel class the game exits on its own.
        if (channelSdk == null) {
            callBack.onGameExit();
            return;
        }
        exitCallBack = callBack;
        channelSdk.exit(activity);
    }

    /**
     * 获取渠道包渠道号
     *
     * @return 渠道号
     */
    @Override
    public String getChannelId(Context context) {
        LogUtil.i(TAG, "\n\n=======================   zj获取渠道号   =================================");
        // The channel id comes from SdkSettings for the given context, not from the channel SDK,
        // so this works even when no channel class was created.
        return SdkSettings.readChannelId(context);
    }

    /**
     * 是否需要进行实名认证
     *
     * @param activity 当前activity
     * @param callBack 认证回调
     */
    @Override
    public void checkRealNameVerified(final Activity activity, final ZjCheckRealNameCallBack callBack) {
        LogUtil.i(TAG, "\n\n=======================   zj检查实名认证   =================================");
        // Real-name checking and verification pass the game's callback straight to the channel.
        // This wrapper adds no one-shot slot or click guard.
        channelSdk.checkRealNameVerified(activity, callBack);
    }


    /**
     * 开始实名认证
     *
     * @param activity 当前activity
     * @param callBack 认证回调
     */
    @Override
    public void doRealNameVerified(final Activity activity, final ZjDoRealNameCallBack callBack) {
        LogUtil.i(TAG, "\n\n=======================   zj开始实名认证   =================================");
        channelSdk.doRealNameVerified(activity, callBack);
    }


    /**
     * 注册渠道账号回调（渠道切换账号、渠道登出）
     */
    @Override
    public void registerChannelAccountCallback(ZjAccountCallBack callback) {
        // A later registration replaces the earlier one. This callback is used only when no login
        // or logout callback takes the event first.
        accountCallBack = callback;

    }

    /**
     * 同sdk中的函数
     */
    @Override
    public void reportOrderComplete(List<String> channelOrderIds) {
        LogUtil.i(TAG, "\n\n=======================   zj-reportOrderComplete   =================================");
        // A null or empty list is skipped, so the channel is only called with at least one order
        // id.
        if (channelOrderIds != null && !channelOrderIds.isEmpty()) {
            channelSdk.reportOrderComplete(channelOrderIds);
        }
    }

    /**
     * 同sdk中的函数
     */
    @Override
    public void huaweiGetPlayerExtraInfo(Activity activity, IHuaweiPlayerExtraInfoListener extraInfoListener) {
        LogUtil.i(TAG, "\n\n=======================   zj-getHuaweiPlayerExtraInfo   =================================");
        // This is a no-op for channels that don't implement IHuaweiService, including when
        // channelSdk is null. In that case the listener is never called.
        if (channelSdk instanceof IHuaweiService) {
            ((IHuaweiService) channelSdk).huaweiGetPlayerExtraInfo(activity, extraInfoListener);
        }
    }

    /**
     * 同sdk中的函数
     */
    @Override
    public boolean isOppoLeisureChannel() {
        // Returns false when no channel was created, as well as for channels without
        // IOppoSingleGameService.
        return channelSdk != null && channelSdk instanceof IOppoSingleGameService;
    }

    /**
     * 同sdk中的函数
     */
    @Override
    public void jumpOppoLeisureSubject() {
        LogUtil.i(TAG, "\n\n=======================   zj-jumpOppoLeisureSubject   =================================");
        if (channelSdk instanceof IOppoSingleGameService) {
            ((IOppoSingleGameService) channelSdk).jumpOppoLeisureSubject();
        }
    }

    /**
     * 查询渠道的遗漏订单，需要登录成功后才能查询
     */
    @Override
    public void queryMissOrder(final Activity activity, final ZjMissOrderCallBack missOrderCallBack) {

        LogUtil.i(TAG, "\n\n=======================   zj-queryMissOrder   =================================");
        //没有登录成功前拿不到openId，就不让去查询遗漏订单
        if (TextUtils.isEmpty(InnerApi.getInstance().getOpenId())) {
            // The openId is empty until a login has succeeded, so the query fails here with code
            // -1 and the channel is not called.
            missOrderCallBack.onQueryFail(-1, "请先登录成功后再去查询遗漏订单");
            return;
        }

        // The miss-order callback goes straight to the channel, so the channel decides how and
        // when results are reported.
        channelSdk.queryMissOrder(activity, missOrderCallBack);
    }

    /**
     * 调用该接口会绑定角色信息
     */
    @Override
    public void bindRole(Activity activity, final String roleId, final ZjBindSdkAccountCallBack bindSdkAccountCallBack) {

        LogUtil.i(TAG, "\n\n=======================   zj绑定角色信息   =================================");

        // The role binding goes to the server only. The channel is not involved, and exactly one
        // of the two results is passed to the game per request.
        IRequestApi.getInstance().bindRoleId(activity, roleId, new OnRequestListener() {
            @Override
            public void onFail(String msg) {
                bindSdkAccountCallBack.onBindFail(msg);
            }

            @Override
            public void onSuccess(Object object) {
                bindSdkAccountCallBack.onBindSuccess();
            }
        });
    }


    @Override
    public boolean hasBindRole() {
        // Returns true only when RoleCache holds a non-empty role id.
        return !TextUtils.isEmpty(RoleCache.roleId);
    }


    @Override
    public int verifySensitiveWords(String sensitiveWords) {

        // The security context is initialized before each check, so verification also works in
        // processes where initApplication skipped it. The integer from verifyChatContent is
        // returned unchanged.
        ContextInitializer.initialize(GlobalApplicationHolder.getContext());
        int result = ContentVerifier.getInstance().verifyChatContent(sensitiveWords);
        LogUtil.e("安全sdk反黑词校验结果：" + result);
        return result;
    }

    /**
     * 所有activity的生命周期
     */

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogUtil.d(TAG, "onActivityResult: " + activity + ",requestCode: " + requestCode + ",resultCode:" + resultCode + ",data:" + data);
        // Each lifecycle call is forwarded only when the channel class was created, so these calls
        // are no-ops if initApplication failed to build it.
        if (channelSdk != null) {
            channelSdk.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        LogUtil.d(TAG, "onDestroy: " + activity);
        if (channelSdk != null) {
            channelSdk.onDestroy(activity);
        }
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        LogUtil.d(TAG, "onNewIntent: " + activity + ",intent: " + intent);
        if (channelSdk != null) {
            channelSdk.onNewIntent(activity, intent);
        }
    }

    @Override
    public void onPause(Activity activity) {
        LogUtil.d(TAG, "onPause: " + activity);

        // AppLog is called before the channel, and any Throwable from it is caught, so an AppLog
        // failure cannot stop the channel from getting onPause.
        try {
            AppLog.onPause(activity);
        } catch (Throwable e) {
            LogUtil.e(TAG, "appLog 调用onResume失败: " + activity + e.getMessage());
            e.printStackTrace();
        }

        if (channelSdk != null) {
            channelSdk.onPause(activity);
        }
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.d(TAG, "onRequestPermissionsResult: " + activity + ",requestCode: " + requestCode + ",permissions:" + permissions + ",grantResults:" + grantResults);
        if (channelSdk != null) {
            channelSdk.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onRestart(Activity activity) {
        LogUtil.d(TAG, "onRestart: " + activity);
        if (channelSdk != null) {
            channelSdk.onRestart(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        LogUtil.d(TAG, "onResume: " + activity);

        // As in onPause, AppLog failures are caught here so the channel still receives onResume.
        try {
            AppLog.onResume(activity);
        } catch (Throwable e) {
            LogUtil.e(TAG, "appLog 调用onResume失败: " + activity + e.getMessage());
            e.printStackTrace();
        }
        if (channelSdk != null) {
            channelSdk.onResume(activity);
        }
    }

    @Override
    public void onStart(Activity activity) {
        LogUtil.d(TAG, "onStart: " + activity);
        if (channelSdk != null) {
            channelSdk.onStart(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        LogUtil.d(TAG, "onStop: " + activity);
        if (channelSdk != null) {
            channelSdk.onStop(activity);
        }
    }
}
