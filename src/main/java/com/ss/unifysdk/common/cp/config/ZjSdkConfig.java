/*
 * Holds one start-up flag, mUseLogin, which defaults to true. Builder changes a single
 * ZjSdkConfig, and build returns that same object, so Builder calls made after build still change
 * it.
 */
package com.ss.unifysdk.common.cp.config;

import com.ss.unifysdk.common.SSKeep;

/**
 * Init config.
 */
@SSKeep
public class ZjSdkConfig {

    public boolean mUseLogin;

    public ZjSdkConfig() {
        mUseLogin = true;
    }

    public boolean useLogin() {
        return mUseLogin;
    }

    public static class Builder {

        public ZjSdkConfig zjSdkConfig;

        public Builder() {
            zjSdkConfig = new ZjSdkConfig();
        }

        public ZjSdkConfig build(){
            return zjSdkConfig;
        }

        public Builder useLogin(){
            zjSdkConfig.mUseLogin = true;
            return this;
        }

        public Builder useLoginNewApi(boolean useLoginNewApi){
            // Passing false is the only way to clear the flag; useLogin() only sets it back to
            // true.
            zjSdkConfig.mUseLogin = useLoginNewApi;
            return this;
        }


    }


}
