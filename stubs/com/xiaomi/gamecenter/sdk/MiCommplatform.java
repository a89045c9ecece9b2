package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the Xiaomi game center SDK (sign-in and billing). There is no game center here:
 * Init makes the instance for this app start; a login succeeds once the user has agreed
 * (onUserAgreed), with one uid kept for the user and a new session id each time; a payment is
 * logged and answered unpaid unless a test set it paid; exit answers 10001. Every listener is
 * answered at once on the calling thread, and every call is logged (tag "MiCommplatform").
 */
public class MiCommplatform {
    private static final String TAG = "MiCommplatform";

    /** Answer of Init. */
    public static final int INIT_SUCCESS = 0;
    /** Answer of a login or a payment that went through. */
    public static final int CODE_SUCCESS = 0;
    /** Answer of miLogin before onUserAgreed was called. */
    public static final int LOGIN_FAIL_NOT_AGREED = -100;
    /** Answer of miUniPay when the order was not paid. */
    public static final int PAY_FAIL_UNPAID = -200;
    /** Answer of miAppExit: the user chose to leave. */
    public static final int EXIT_CONFIRMED = 10001;

    private static volatile MiCommplatform instance;

    private final String uid;
    private volatile boolean userAgreed;
    private volatile boolean paid;

    private MiCommplatform() {
        // The uid is a random 8-digit number from 10000000 to 99999999, made anew with each Init.
        // The Xiaomi SDK's uid comes from the signed-in Xiaomi account.
        uid = String.valueOf(10000000L + new Random().nextInt(90000000));
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        Log.i(TAG, "Init appId=" + appInfo.getAppId() + " context=" + context);
        instance = new MiCommplatform();
        listener.finishInitProcess(new ArrayList<String>(), INIT_SUCCESS);
        listener.onMiSplashEnd();
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        Log.i(TAG, "onUserAgreed " + activity);
        userAgreed = true;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (!userAgreed) {
            Log.i(TAG, "miLogin before onUserAgreed: code=" + LOGIN_FAIL_NOT_AGREED);
            listener.finishLoginProcess(LOGIN_FAIL_NOT_AGREED, null);
            return;
        }
        String sessionId = UUID.randomUUID().toString();
        Log.i(TAG, "miLogin uid=" + uid + " session=" + sessionId);
        listener.finishLoginProcess(CODE_SUCCESS, new MiAccountInfo(uid, sessionId));
    }

    /** Only tests call this: whether the following payments answer paid. */
    public void setPaidForTest(boolean paid) {
        this.paid = paid;
    }

    @SuppressWarnings("deprecation")
    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        StringBuilder extra = new StringBuilder("{");
        Bundle bundle = buyInfo.getExtraInfo();
        for (String key : bundle.keySet()) {
            if (extra.length() > 1) {
                extra.append(", ");
            }
            extra.append(key).append('=').append(bundle.get(key));
        }
        extra.append('}');
        int code = paid ? CODE_SUCCESS : PAY_FAIL_UNPAID;
        Log.i(TAG, "miUniPay cpOrderId=" + buyInfo.getCpOrderId() + " amount=" + buyInfo.getAmount()
                + " purchaseName=" + buyInfo.getPurchaseName() + " cpUserInfo=" + buyInfo.getCpUserInfo()
                + " extra=" + extra + " -> code=" + code);
        listener.finishPayProcess(code);
    }

    public void submitRoleData(Activity activity, RoleData roleData) {
        Log.i(TAG, "submitRoleData roleId=" + roleData.roleId + " roleName=" + roleData.roleName
                + " level=" + roleData.level + " serverId=" + roleData.serverId
                + " serverName=" + roleData.serverName + " zoneId=" + roleData.zoneId
                + " zoneName=" + roleData.zoneName);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        Log.i(TAG, "miAppExit -> " + EXIT_CONFIRMED);
        listener.onExit(EXIT_CONFIRMED);
    }

    public void onMainActivityDestory() {
        Log.i(TAG, "onMainActivityDestory");
    }
}
