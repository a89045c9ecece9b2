package zjsdk.server;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the SDK's account and order server behind IRequestApi, kept in this process: an
 * openId per channel user (made the first time, the same afterwards), a new order id per order and
 * the roles bound to each account. Thread-safe; every call is logged (tag "SdkServer").
 */
public class SdkServer {
    private static final String TAG = "SdkServer";
    private static SdkServer instance;

    /** "channelId/channelUid" -> openId. */
    private final Map<String, String> openIds = new HashMap<String, String>();
    /** openId -> the role last bound to it. */
    private final Map<String, String> roles = new HashMap<String, String>();

    public static synchronized SdkServer getInstance() {
        if (instance == null) {
            instance = new SdkServer();
        }
        return instance;
    }

    /** The openId of this channel user, null when the uid is empty. */
    public synchronized String login(String channelId, String channelUid) {
        if (isEmpty(channelUid)) {
            Log.i(TAG, "login channel=" + channelId + " uid empty -> null");
            return null;
        }
        String key = channelId + "/" + channelUid;
        String openId = openIds.get(key);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "");
            openIds.put(key, openId);
        }
        Log.i(TAG, "login channel=" + channelId + " uid=" + channelUid + " -> openId=" + openId);
        return openId;
    }

    /** A new order id, null when the openId is empty. */
    public synchronized String createOrder(String openId, String productId, int amount) {
        if (isEmpty(openId)) {
            Log.i(TAG, "createOrder openId empty -> null");
            return null;
        }
        String orderId = UUID.randomUUID().toString().replace("-", "");
        Log.i(TAG, "createOrder openId=" + openId + " productId=" + productId + " amount=" + amount
                + " -> orderId=" + orderId);
        return orderId;
    }

    /** Records the role for the account; false when either is empty. */
    public synchronized boolean bindRole(String openId, String roleId) {
        if (isEmpty(openId) || isEmpty(roleId)) {
            Log.i(TAG, "bindRole openId=" + openId + " roleId=" + roleId + " -> false");
            return false;
        }
        roles.put(openId, roleId);
        Log.i(TAG, "bindRole openId=" + openId + " roleId=" + roleId + " -> true");
        return true;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
