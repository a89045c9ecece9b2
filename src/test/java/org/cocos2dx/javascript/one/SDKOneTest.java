/*
 * Robolectric tests of SDKOne and SDKOneRealName, the Java side the game's JS calls on the Xiaomi
 * channel. Results are judged by the scripts handed to JS and by lines logged under
 * MiCommplatform, SdkServer, AppLog, MMAdRewardVideo and ZjSdkApi. count is shared with
 * SDKOneADTest. clearAppLog resets AppLog's static header info and user id after each test,
 * because statics outlive a test.
 */
package org.cocos2dx.javascript.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import channel.sdk.impl.ZjSdkApiImpl;
import com.ss.unifysdk.channel.XiaomiSdk;
import com.ss.unifysdk.common.sdk.callback.IChannelCallback;
import com.ss.unifysdk.usdk.ZjSdkApi;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.cocos2dx.javascript.GameTestBase;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import zjsdk.server.SdkServer;

/** The game's JS calls into SDKOne and SDKOneRealName on the xiaomi channel. */
public class SDKOneTest extends GameTestBase {

    /**
     * Counts log lines under tag that contain every given part; with no parts, every line counts.
     */
    static int count(String tag, String... parts) {
        int n = 0;
        for (String line : logs(tag)) {
            boolean all = true;
            for (String part : parts) {
                all &= line.contains(part);
            }
            n += all ? 1 : 0;
        }
        return n;
    }

    /**
     * Runs after each test, so an invitation header or user id set in one test cannot leak into
     * the next.
     */
    @After
    public void clearAppLog() throws Exception {
        ((Map<?, ?>) getStatic("com.bytedance.applog.AppLog", "headerInfo")).clear();
        setStatic("com.bytedance.applog.AppLog", "userUniqueId", null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loginBindsRoleSignsInStartsAdsAndRealNameAndEscapesOpenId() throws Exception {
        startGame();
        // The server is made to hand out an openId containing a backtick and ${x} for this uid, so
        // the JS line must escape both inside the template literal.
        Object uid = field(MiCommplatform.class, "uid").get(MiCommplatform.getInstance());
        ((Map<String, String>) field(SdkServer.class, "openIds").get(SdkServer.getInstance())).put("xiaomi/" + uid, "o`${x}");
        SDKOne.getInstance().init();

        // One init also binds a role, sends the sign event with the unescaped openId, loads a
        // reward video and checks real name.
        assertTrue(js().toString(), js().contains("GLOBAL.openId = `o\\`\\${x}` ;"));
        assertTrue(ZjSdkApi.getInstance().hasBindRole());
        assertEquals(1, count("SdkServer", "bindRole openId=o`${x} roleId=roleId_", "-> true"));
        assertEquals(1, count("AppLog", "onEventV3 ohayoo_game_sign {\"sdk_open_id\":\"o`${x}\"}"));
        assertEquals(1, count("MMAdRewardVideo", "load tagId=YOUR_XIAOMI_REWARD_SLOT_ID"));
        assertEquals(1, count("ZjSdkApi", "zj检查实名认证"));
    }

    @Test
    public void loginWaitsForSdkInitAndRetriesAFailureLater() throws Exception {
        startGame();
        setStatic("org.cocos2dx.javascript.one.SDKOne", "mInstance", null);
        // With the channel marked uninitialized, init holds the login back, so no miLogin appears.
        setStatic("com.ss.unifysdk.channel.XiaomiSdk", "isInitSuccess", false);
        SDKOne.getInstance().init();
        assertEquals(0, count("MiCommplatform", "miLogin"));

        Field uid = field(MiCommplatform.class, "uid");
        Object realUid = uid.get(MiCommplatform.getInstance());
        // An empty uid makes the server return null for this login, which is the failure that gets
        // retried.
        uid.set(MiCommplatform.getInstance(), "");
        // Calling the channel's stored init-success callback by hand starts the held login.
        ZjSdkApiImpl api = (ZjSdkApiImpl) ZjSdkApi.getInstance();
        ((IChannelCallback) field(XiaomiSdk.class, "callBack").get(api.channelSdk)).onInitSuccess();
        assertEquals(1, count("SdkServer", "uid empty -> null"));
        uid.set(MiCommplatform.getInstance(), realUid);
        clearClickGuard();
        // Advancing the main looper 3 seconds runs the retry, now with the real uid and a clear
        // guard, and JS learns the player is not a visitor.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(js().toString(), js().contains("GLOBAL.isVisitor = 0 ;"));
    }

    @Test
    public void exitSampleEndsTheGame() {
        startGame();
        SDKOne.getInstance().exitSample();
        assertEquals(1, count("Cocos2dxJS", "Manager.Main.gameEnd();"));
    }

    @Test
    public void loggedEventCarriesParamsInvitationAndUserId() {
        startGame();
        SDKOne one = SDKOne.getInstance();
        one.invitationBinding("INV9");
        one.setInvitation("user7");
        one.logEvent("level_up", Collections.<String, Object>singletonMap("lv", 3));
        // The invitation id goes into the event header, and the value given to setInvitation
        // becomes the user unique id.
        assertEquals(1, count("AppLog", "onEventV3 level_up {\"lv\":3} header={invitation_id=INV9} uuid=user7"));
    }

    @Test
    public void leisureChecksTellJsNothingOnXiaomi() {
        startGame();
        // Counts are taken first so that only lines added by the calls below are compared.
        int js = js().size(), mi = logs("MiCommplatform").size();
        SDKOne one = SDKOne.getInstance();
        one.isOppoLeisureChannel();
        one.isVIVOLeisureChannel();
        one.jumpOppoLeisureSubject();
        assertEquals(js, js().size());
        assertEquals(mi, logs("MiCommplatform").size());
    }

    @Test
    public void setUserDataReachesXiaomiOnlyAfterLogin() {
        startGame();
        SDKOne one = SDKOne.getInstance();
        // Before login, setUserData sends nothing to the channel.
        one.setUserData();
        assertEquals(0, count("MiCommplatform", "submitRoleData"));
        one.init();
        one.setUserData();
        // After init, SDKOne submits its fixed role values, with server 1 also used as the zone.
        assertEquals(1, count("MiCommplatform", "submitRoleData roleId=1 roleName=小智 level=11 serverId=1 serverName=世外桃源 zoneId=1 zoneName=世外桃源"));
    }

    @Test
    public void realNameStartsNoVerificationAtState1() {
        startGame();
        // With the state answered as 1, only the check is logged and no verification starts.
        SDKOneRealName.getInstance().init();
        assertEquals(1, count("ZjSdkApi", "zj检查实名认证"));
        assertEquals(0, count("ZjSdkApi", "zj开始实名认证"));
    }
}
