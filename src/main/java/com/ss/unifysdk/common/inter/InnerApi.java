/*
 * Process-wide holder of the logged-in openId and reader of the stored role snapshot.
 * IRequestApi.login writes the openId, and pay and bindRoleId read it, so order creation and role
 * binding use the most recent login.
 */
package com.ss.unifysdk.common.inter;

import android.text.TextUtils;
import android.util.Base64;

import com.ss.unifysdk.common.cp.bean.RoleParam;
import com.ss.unifysdk.common.utils.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import zjsdk.core.sdk.base.util.RoleInfoStore;

/**
 * sdk内部接口：登录状态、本地角色信息、参数处理
 */
public class InnerApi {

    private static final InnerApi sInstance = new InnerApi();

    /**
     * volatile so that a login on one thread is visible to requests made on another.
     */
    private volatile String openId = "";

    public static InnerApi getInstance() {
        return sInstance;
    }

    /**
     * 最近一次登录成功的openId，登录前为空字符串
     */
    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * 读取setUserData保存的角色信息，没有时返回null
     */
    public RoleParam getRoleParam() {
        String roleInfo = RoleInfoStore.getInstance().preferences.getString("role_info", null);
        // A missing or empty entry returns null before any decoding is tried.
        if (TextUtils.isEmpty(roleInfo)) {
            return null;
        }
        // Decoded with NO_WRAP. Bad Base64, a missing class or a cast failure is caught, logged
        // and turned into null. try-with-resources closes the stream.
        try (ObjectInputStream stream = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(roleInfo, Base64.NO_WRAP)))) {
            return (RoleParam) stream.readObject();
        } catch (Exception e) {
            LogUtil.e("deserialize: " + e.getMessage());
            return null;
        }
    }

    /**
     * 渠道参数按资源中的原值交给渠道sdk
     */
    public String transform(String value) {
        return value;
    }
}
