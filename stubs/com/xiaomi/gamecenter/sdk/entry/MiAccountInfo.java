package com.xiaomi.gamecenter.sdk.entry;

/** Stand-in for the Xiaomi game center SDK (sign-in and billing): the account a login answers with. */
public class MiAccountInfo {
    private final String uid;
    private final String sessionId;

    public MiAccountInfo(String uid, String sessionId) {
        this.uid = uid;
        this.sessionId = sessionId;
    }

    public String getUid() {
        return uid;
    }

    public String getSessionId() {
        return sessionId;
    }
}
