package com.ss.unifysdk.common.cp.bean;

import com.ss.unifysdk.common.SSKeep;

/**
 * 登录结果
 */
@SSKeep
public class LoginResult {

    /**
     * 用户在sdk中的唯一标识
     */
    public String openId;
}
