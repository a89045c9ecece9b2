/*
 * Adapts the Xiaomi game center SDK (MiCommplatform) to IChannelSdk. initApplication reads the app
 * id and key from resources, transforms them and starts platform init. init stores the callback
 * through which every later result is reported. login, pay and exit turn the platform's numeric
 * result codes into IChannelCallback calls. Init state lives in static flags, so init can replay
 * success when the platform finished first. Of the lifecycle hooks, only onDestroy reaches the
 * platform, and both real-name calls answer fixed values.
 */
package com.ss.unifysdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ss.unifysdk.common.SSKeep;
import com.ss.unifysdk.common.cp.bean.PayParam;
import com.ss.unifysdk.common.cp.bean.RoleParam;
import com.ss.unifysdk.common.cp.callback.ZjCheckRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjDoRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjMissOrderCallBack;
import com.ss.unifysdk.common.inter.InnerApi;
import com.ss.unifysdk.common.sdk.IChannelSdk;
import com.ss.unifysdk.common.sdk.bean.ChannelLoginResult;
import com.ss.unifysdk.common.sdk.bean.OrderParam;
import com.ss.unifysdk.common.sdk.callback.IChannelCallback;
import com.ss.unifysdk.common.utils.LogUtil;
import com.ss.unifysdk.common.utils.ResourceUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.RoleData;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.List;
import java.util.TreeMap;

@SSKeep
public class XiaomiSdk implements IChannelSdk {
    /**
     * Receives every result this adapter reports. It is set in init and read without a null check
     * by the login, logout, pay and exit handlers, so init has to run before those.
     */
    private IChannelCallback callBack;
    // 小米游戏中心的AppId
    String appId = "";
    // 小米游戏中心的AppKey
    String appKey = "";
    private static boolean miSplashEnd = false;//小米闪屏是否结束
    /**
     * Static, so it is shared by all instances. The init listener sets it whatever code the
     * platform reports, and init reads it to replay success.
     */
    private static boolean isInitSuccess = false;//是否初始化成功

    @Override
    public void initApplication(final Application application) {
        // 读取AppId
        appId = ResourceUtil.findStringByName(application, "xiaomi_appId");
        // 读取AppKey
        appKey = ResourceUtil.findStringByName(application, "xiaomi_appKey");
        // Both raw resource values pass through InnerApi's transform, and the platform receives
        // only the transformed strings.
        appId = InnerApi.getInstance().transform(appId);
        appKey = InnerApi.getInstance().transform(appKey);
        // Only the app id is logged; the key is not written out.
        LogUtil.d("小米参数：" + "appid=" + appId);
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(appId);
        appInfo.setAppKey(appKey);
        // Init reports back through this listener, which may fire before or after init(Activity,
        // ...) has stored a callback.
        MiCommplatform.Init(application, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int code) {
                // With no callback stored yet, success is recorded only in isInitSuccess and
                // replayed by init. Success is reported for every code value; code and list are
                // only logged.
                if (null != callBack) {
                    callBack.onInitSuccess();
                }
                isInitSuccess = true;
                LogUtil.d("初始化状态：" + " " + code);
                LogUtil.d("初始化状态22： " + list);
            }

            @Override
            public void onMiSplashEnd() {
                miSplashEnd = true;
            }
        });
    }

    @Override
    public void init(Activity activity, IChannelCallback callback) {
        // Covers a platform init that finished before this call; if it finishes later, the
        // listener calls the stored callback instead.
        if (isInitSuccess) {
            callback.onInitSuccess();
        }
        this.callBack = callback;
    }

    @Override
    public void login(Activity activity) {
        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {

            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Code 0 means success and -12 means cancel. Every other code is passed to
                // onLoginFail unchanged.
                if (code == 0) {
                    // 登陆成功
                    try {
                        // 获取用户的登陆后的 UID(即用户唯一标识)
                        String uid = accountInfo.getUid();
                        // 获取用户的登陆的 Session
                        String session = accountInfo.getSessionId();

                        // The TreeMap keeps its keys sorted, so iteration yields "session" before
                        // "uid".
                        ChannelLoginResult loginInfo = new ChannelLoginResult();
                        TreeMap<String,Object> channelData = new TreeMap<String,Object>();
                        channelData.put("session", session);
                        channelData.put("uid", uid);
                        loginInfo.setChannelData(channelData);

                        callBack.onLoginSuccess(loginInfo);

                    } catch (Exception e) {
                        // Any exception here is only printed, whether from a null accountInfo or
                        // from onLoginSuccess itself, and the caller then gets no login result.
                        e.printStackTrace();
                    }
                } else if (-12 == code) {
                    // 取消登录
                    callBack.onLoginCancel("");
                } else {
                    // 登录失败
                    callBack.onLoginFail(code, "");
                }
            }
        });


    }

    @Override
    public void logout(Activity activity) {
         // Nothing is sent to the platform; onLogout(false) goes straight to the callback.
         callBack.onLogout(false);
    }

    @Override
    public void pay(Activity activity, final OrderParam orderParam) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        // The platform order id is the unified zjOrderId, and the payload is passed through
        // unchanged.
        miBuyInfo.setCpOrderId(orderParam.getZjOrderId());//订单号
        miBuyInfo.setCpUserInfo(orderParam.getPayload());//透传信息
        // Amount is in fen, and integer division drops the remainder before the floor of 1
        // applies: 1999 gives 19, while 50 gives 0 and becomes 1.
        miBuyInfo.setAmount(Math.max(1, orderParam.getAmount() / 100));//金额，分转为元，最少1元
        miBuyInfo.setPurchaseName(orderParam.getProductName());//商品名称
        Bundle bundle = new Bundle();
        // Role fields come from the RoleParam held by InnerApi; if it is null, an empty bundle is
        // still attached.
        RoleParam roleParam = InnerApi.getInstance().getRoleParam();
        if(roleParam!=null){
            bundle.putString("balance", roleParam.getBalanceName());//账户的游戏币数
            // String concatenation turns the int levels into decimal text, e.g. 5 becomes "5".
            bundle.putString("vip",""+ roleParam.getVipLevel());//vip等级
            bundle.putString("lv", ""+roleParam.getRoleLevel());//角色等级
            bundle.putString("partyName", roleParam.getPartyName());//工会，帮派的名称
            bundle.putString("roleName",roleParam.getRoleName());
            bundle.putString("roleId", roleParam.getRoleId());
            bundle.putString("serverName",roleParam.getServerName());
        }
        miBuyInfo.setExtraInfo(bundle);//（可选参数）

        MiCommplatform.getInstance().miUniPay(activity, miBuyInfo, new OnPayProcessListener() {
            @Override
            public void finishPayProcess(int code) {
                // -18004 and -12 both count as cancel and 0 as success. Any other code goes to
                // onPayFail unchanged.
                switch (code) {
                    case -18004:
                    case -12:
                        // 支付取消
                        callBack.onPayCancel("支付取消");
                        break;
                    case 0:
                        // 支付成功
                        callBack.onPaySuccess();
                        break;
                    default:
                        // 支付失败
                        callBack.onPayFail(code, "支付失败");
                        break;
                }
            }
        });
    }

    @Override
    public void setUserData(Activity activity, RoleParam roleParam) {
        // The single server id and server name fill both the server and zone fields of RoleData.
        int zoneId = roleParam.getServerId();
        String zoneName = roleParam.getServerName();
        String roleId = roleParam.getRoleId();
        String roleName = roleParam.getRoleName();
        String roleLevel =""+ roleParam.getRoleLevel();
        RoleData roleData = new RoleData();
        roleData.setLevel(roleLevel);
        roleData.setRoleId(roleId);
        roleData.setRoleName(roleName);
        roleData.setServerId(""+zoneId);
        roleData.setServerName(zoneName);
        roleData.setZoneId(""+zoneId);
        roleData.setZoneName(zoneName);

     MiCommplatform.getInstance().submitRoleData(activity, roleData);
    }

    @Override
    public void exit(Activity activity) {
        // Exit is decided by the platform dialog, and the result arrives in onExit.
        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {

            @Override
            public void onExit(int errorCode) {
                Log.e("errorCode===",errorCode+"");
                // Only 10001 triggers onChannelExit; any other code is only logged and no callback
                // fires.
                if (errorCode == 10001) {
                    callBack.onChannelExit();
                }
            }


        });
    }

    @Override
    public OrderParam createOrderParam(PayParam payParam) {
        // Carries no channel extra param; zjOrderId, amount, payload and product fields stay unset
        // until their setters run.
        return new OrderParam(payParam,null);
    }

    @Override
    public void checkRealNameVerified(Activity activity, ZjCheckRealNameCallBack callBack) {
        // Always answers onState(1) without asking the platform.
        callBack.onState(1);
    }

    @Override
    public void queryMissOrder(Activity activity, ZjMissOrderCallBack callBack) {

    }
    @Override
    public void reportOrderComplete(List<String> cpOrders){

    }
    @Override
    public void doRealNameVerified(Activity activity, ZjDoRealNameCallBack callBack) {
        // Always reports success with 1 without asking the platform.
        callBack.onVerifiedSuccess(1);
    }

    @Override
    public void onRestart(Activity activity ) {

    }
    public void onUserAgreed(Activity activity){
        MiCommplatform.getInstance().onUserAgreed(activity);
    }
    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity ) {
        // The only lifecycle hook that calls into the platform.
        MiCommplatform.getInstance().onMainActivityDestory();
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }
}
