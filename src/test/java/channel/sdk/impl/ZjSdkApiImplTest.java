/*
 * Robolectric tests that start the game activity and drive the ZjSdkApi implementation through the
 * Xiaomi channel. They judge results by the callbacks it fires and by lines logged under tags such
 * as MiCommplatform, SdkServer and AppLog. One Cb object serves every call and appends a short
 * text per callback to heard, so assertions compare ordered callback histories. drain waits for
 * work queued on the SDK executor, and clearing or rewinding the ClickGuard times lets a repeated
 * call through. spyChannel swaps in a proxy channel to record which channel methods each API call
 * reaches.
 */
package channel.sdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ss.unifysdk.channel.XiaomiSdk;
import com.ss.unifysdk.common.cp.bean.LoginResult;
import com.ss.unifysdk.common.cp.bean.PayParam;
import com.ss.unifysdk.common.cp.bean.RoleParam;
import com.ss.unifysdk.common.cp.callback.*;
import com.ss.unifysdk.common.inter.InnerApi;
import com.ss.unifysdk.common.sdk.IChannelSdk;
import com.ss.unifysdk.common.sdk.IHuaweiPlayerExtraInfoListener;
import com.ss.unifysdk.common.sdk.bean.HuaweiPlayerExtraInfo;
import com.ss.unifysdk.usdk.ZjSdkApi;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameTestBase;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import zjsdk.core.sdk.base.executor.ExecutorHolder;

/** Every ZjSdkApi job through the Xiaomi channel, from the started game. */
public class ZjSdkApiImplTest extends GameTestBase {

    /**
     * Synchronized because callbacks can be added from the executor thread that drain waits on as
     * well as from the main thread.
     */
    private final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Shared by every call in a test, so all outcomes land in heard in the order they fire.
     */
    private final Cb cb = new Cb();
    private AppActivity activity;
    private ZjSdkApiImpl api;

    @Before
    public void start() {
        activity = startGame();
        // The singleton is cast to its implementation so tests can read and replace its channelSdk
        // field, which this package can reach.
        api = (ZjSdkApiImpl) ZjSdkApi.getInstance();
    }

    @Test
    public void initApplicationCreatesXiaomiChannelAndStartsInnerSdk() throws Exception {
        assertTrue(api.channelSdk instanceof XiaomiSdk);
        // The first MiCommplatform line is the channel's init, and it must carry the configured
        // app id.
        assertTrue(logs("MiCommplatform").get(0).startsWith("Init appId=YOUR_XIAOMI_APP_ID "));
        assertEquals("YOUR_XIAOMI_APP_KEY", field(XiaomiSdk.class, "appKey").get(api.channelSdk));
        assertTrue(logs("AppLog").get(0).startsWith("init did="));
        // Only the prefix of the stored settings string is compared.
        assertTrue(((String) getStatic("zjsdk.core.sdk.base.util.SdkSettings", "config")).startsWith("2768Td6ZtwSKr7kD"));
    }

    @Test
    public void initSucceedsExactlyOnce() throws Exception {
        // Starting the game already sent the agreement script exactly once. The extra init below
        // must then answer only initSuccess, after both the main looper and the executor have run.
        assertEquals(1, Collections.frequency(js(), "Property.agreement = true;"));
        api.init(activity, cb);
        ShadowLooper.idleMainLooper();
        drain();
        assertEquals(List.of("initSuccess"), heard);
    }

    @Test
    public void loginFailsUntilUserAgreed() throws Exception {
        api.login(activity, cb);
        drain();
        assertEquals(List.of("loginFail -100"), heard);
        api.onUserAgreed(activity);
        assertEquals("onUserAgreed " + activity, last(logs("MiCommplatform")));
        // The first login attempt already recorded a time for the login key, so the guard is
        // cleared to let the second one through.
        clearClickGuard();
        api.login(activity, cb);
        assertTrue(heard.get(1).startsWith("loginSuccess "));
    }

    @Test
    public void loginGivesServerOpenIdOnceAndChannelLoginSwitchesAccount() {
        api.registerChannelAccountCallback(cb);
        String openId = login();
        String mi = last(logs("MiCommplatform"));
        // 'miLogin uid=' is 12 characters, so the first space at or after index 12 ends the uid;
        // for 'miLogin uid=42 x' this gives '42'.
        String uid = mi.substring("miLogin uid=".length(), mi.indexOf(' ', 12));
        assertTrue(logs("SdkServer").contains("login channel=xiaomi uid=" + uid + " -> openId=" + openId));
        assertEquals(List.of("loginSuccess " + openId), heard);
        // A second game-side login adds no callback, so heard keeps its single entry.
        api.login(activity, cb);
        assertEquals(1, heard.size());
        // A login started from the channel side reports a switch to the registered account
        // callback, and the channel logs a second miLogin for the same uid.
        api.channelSdk.login(activity);
        assertEquals(List.of("loginSuccess " + openId, "switch " + openId), heard);
        assertEquals(2, logs("MiCommplatform").stream().filter(s -> s.startsWith("miLogin uid=" + uid)).count());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void clickGuardIsPerKeyAndEndsAfterInterval() throws Exception {
        String openId = login();
        // Two logouts in a row yield a single 'logout false' in heard, because the second falls
        // inside the guard interval for the logout key.
        api.logout(activity, cb);
        api.logout(activity, cb);
        Map<String, Long> times = (Map<String, Long>) getStatic("zjsdk.core.sdk.base.util.ClickGuard", "lastCheckTimes");
        // Moving only the login key's stored time 1000 ms back lets the next login through while
        // the other keys stay guarded.
        times.put("login", times.get("login") - 1000);
        api.login(activity, cb);
        assertEquals(List.of("loginSuccess " + openId, "logout false", "loginSuccess " + openId), heard);
    }

    @Test
    public void logoutAnswersGameOrAccountCallback() {
        api.registerChannelAccountCallback(cb);
        // A channel-side logout reaches the registered account callback as channelLogout, while a
        // game-called logout answers its own callback with false.
        api.channelSdk.logout(activity);
        api.logout(activity, cb);
        assertEquals(List.of("channelLogout", "logout false"), heard);
    }

    @Test
    public void payCreatesOrderAndHandsYuanAndRoleToXiaomi() throws Exception {
        String openId = login();
        heard.clear();
        // The amounts traced here reach Xiaomi as 1999 giving amount=19 and, further down, 50
        // giving amount=1.
        api.pay(activity, new PayParam().setProductId("gem").setProductName("Gems").setAmount(1999).setPayload("p1"), cb);
        drain();
        String order = last(logs("SdkServer"));
        // The server line ends with the new order id, cut out after 'orderId=', which is 8
        // characters.
        assertTrue(order, order.startsWith("createOrder openId=" + openId + " productId=gem amount=1999 -> orderId="));
        String orderId = order.substring(order.indexOf("orderId=") + 8);
        // Before role data is set and the channel is marked paid, the channel pay returns code
        // -200, and the game hears payFail -200.
        assertEquals("miUniPay cpOrderId=" + orderId + " amount=19 purchaseName=Gems cpUserInfo=p1 extra={} -> code=-200",
                last(logs("MiCommplatform")));
        assertEquals(List.of("payFail -200"), heard);

        // Role data, the paid flag and a cleared guard together let the second pay through and
        // succeed with the role attached.
        api.setUserData(activity, role());
        MiCommplatform.getInstance().setPaidForTest(true);
        clearClickGuard();
        api.pay(activity, new PayParam().setProductId("gem").setProductName("Gems").setAmount(50).setPayload("p2"), cb);
        drain();
        String pay = last(logs("MiCommplatform"));
        // Every role field from role() must appear in the pay line, along with amount=1 for 50 and
        // success code 0.
        for (String part : new String[]{" amount=1 ", "roleId=r7", "roleName=Ann", "lv=12", "vip=2", "serverName=S3", "partyName=Guild", "balance=Gold", "code=0"}) {
            assertTrue(pay, pay.contains(part));
        }
        assertEquals(List.of("payFail -200", "paySuccess"), heard);
    }

    @Test
    public void payBindAndMissOrderNeedLogin() throws Exception {
        // Without a login, pay and the missed-order query fail with -1, bind fails, and no channel
        // pay is logged.
        api.pay(activity, new PayParam().setProductId("gem").setAmount(600), cb);
        api.bindRole(activity, "r1", cb);
        api.queryMissOrder(activity, cb);
        drain();
        assertEquals(List.of("payFail -1", "bindFail", "queryFail -1"), heard);
        assertFalse(api.hasBindRole());
        assertTrue(logs("MiCommplatform").stream().noneMatch(s -> s.startsWith("miUniPay")));
        // After login the same bind succeeds and hasBindRole becomes true.
        login();
        api.bindRole(activity, "r1", cb);
        assertEquals("bindSuccess", last(heard));
        assertTrue(api.hasBindRole());
    }

    @Test
    public void setUserDataReachesXiaomiAndIsReadBack() {
        // No role is known before setUserData runs in this test.
        assertNull(InnerApi.getInstance().getRoleParam());
        api.setUserData(activity, role());
        // In what Xiaomi receives, serverId is repeated as zoneId and serverName as zoneName.
        assertEquals("submitRoleData roleId=r7 roleName=Ann level=12 serverId=3 serverName=S3 zoneId=3 zoneName=S3",
                last(logs("MiCommplatform")));
        RoleParam back = InnerApi.getInstance().getRoleParam();
        // InnerApi keeps every role field, including vip, party and balance, which the submit line
        // does not show.
        assertEquals("r7 Ann 12 3 S3 2 Guild Gold", back.getRoleId() + " " + back.getRoleName() + " " + back.getRoleLevel() + " "
                + back.getServerId() + " " + back.getServerName() + " " + back.getVipLevel() + " " + back.getPartyName() + " " + back.getBalanceName());
    }

    @Test
    public void exitChannelIdAndRealName() {
        // With a channel present, exit goes to the channel, and both real-name calls report 1.
        api.exit(activity, cb);
        assertEquals("xiaomi", api.getChannelId(activity));
        api.checkRealNameVerified(activity, cb);
        api.doRealNameVerified(activity, cb);
        assertEquals(List.of("channelExit", "state 1", "verified 1"), heard);
    }

    @Test
    public void callsThisChannelIgnores() {
        // Null and empty order lists never reach the channel, and the Huawei and Oppo calls reach
        // neither the channel nor a callback. Only the non-empty list is forwarded.
        List<String> calls = spyChannel();
        api.reportOrderComplete(null);
        api.reportOrderComplete(new ArrayList<String>());
        api.huaweiGetPlayerExtraInfo(activity, cb);
        api.jumpOppoLeisureSubject();
        assertFalse(api.isOppoLeisureChannel());
        api.reportOrderComplete(List.of("o1"));
        assertEquals(List.of("reportOrderComplete"), calls);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void verifySensitiveWords() {
        // Plain text scores 0, while text with a flagged word scores nonzero.
        assertEquals(0, api.verifySensitiveWords("good game"));
        assertNotEquals(0, api.verifySensitiveWords("sell a Hack here"));
    }

    @Test
    public void lifecycleReachesAppLogChannelAndXiaomi() {
        List<String> calls = spyChannel();
        // A second activity driven through its whole life shows each lifecycle step forwarded to
        // the channel in order, resume and pause logged by AppLog, and destroy ending with the
        // Xiaomi main-activity notice.
        AppActivity second = Robolectric.buildActivity(AppActivity.class).setup().pause().stop().destroy().get();
        assertEquals(List.of("onStart", "onResume", "onPause", "onStop", "onDestroy"), calls);
        assertTrue(logs("AppLog").containsAll(List.of("onResume " + second, "onPause " + second)));
        assertEquals("onMainActivityDestory", last(logs("MiCommplatform")));
    }

    @Test
    public void withNoChannelClassInitFailsExitFallsToGameAndLifecycleRuns() {
        // With channelSdk null, init fails, exit falls back to the game's own exit, and a full
        // lifecycle still runs without throwing.
        api.channelSdk = null;
        api.init(activity, cb);
        api.exit(activity, cb);
        Robolectric.buildActivity(AppActivity.class).setup().pause().stop().destroy();
        assertEquals(List.of("initFail", "gameExit"), heard);
    }

    /**
     * Agrees, logs in and returns the openId InnerApi then holds, which needs the login key to be
     * clear in the click guard.
     */
    private String login() {
        api.onUserAgreed(activity);
        api.login(activity, cb);
        return InnerApi.getInstance().getOpenId();
    }

    /**
     * Wraps the current channel in a dynamic proxy that records each method name and then
     * delegates to the real channel. Because it replaces api.channelSdk, every later API call in
     * the test goes through the proxy.
     */
    private List<String> spyChannel() {
        IChannelSdk real = api.channelSdk;
        List<String> calls = new ArrayList<String>();
        api.channelSdk = (IChannelSdk) Proxy.newProxyInstance(IChannelSdk.class.getClassLoader(), new Class<?>[]{IChannelSdk.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.invoke(real, args);
                });
        return calls;
    }

    /**
     * The values the pay and user-data tests look for in logs and read back from InnerApi.
     */
    private static RoleParam role() {
        return new RoleParam().setRoleId("r7").setRoleName("Ann").setRoleLevel(12).setServerId(3).setServerName("S3")
                .setVipLevel(2).setPartyName("Guild").setBalanceName("Gold");
    }

    /**
     * Queues a latch countdown on the SDK executor and waits up to 5 seconds for it. Work queued
     * earlier has finished when it returns only if the executor runs tasks in order.
     */
    private static void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ExecutorHolder.executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /**
     * Throws on an empty list.
     */
    private static String last(List<String> list) {
        return list.get(list.size() - 1);
    }

    /**
     * Implements every callback interface the API takes and turns each call into a short entry
     * such as 'loginFail -100' or 'switch <openId>'.
     */
    private class Cb implements ZjInitCallBack, ZjLoginCallBack, ZjLogoutCallBack, ZjPayCallBack, ZjAccountCallBack,
            ZjExitCallBack, ZjBindSdkAccountCallBack, ZjMissOrderCallBack, ZjCheckRealNameCallBack, ZjDoRealNameCallBack,
            IHuaweiPlayerExtraInfoListener {
        public void onInitSuccess() { heard.add("initSuccess"); }
        public void onInitFail(String msg) { heard.add("initFail"); }
        public void onLoginSuccess(LoginResult result) { heard.add("loginSuccess " + result.openId); }
        public void onLoginCancel(String msg) { heard.add("loginCancel"); }
        public void onLoginFail(int code, String msg) { heard.add("loginFail " + code); }
        public void onLogout(boolean isSuccess) { heard.add("logout " + isSuccess); }
        public void onPaySuccess() { heard.add("paySuccess"); }
        public void onPayCancel(String orderId) { heard.add("payCancel"); }
        public void onPayFail(int code, String msg) { heard.add("payFail " + code); }
        public void onChannelSwitchAccount(LoginResult result) { heard.add("switch " + result.openId); }
        public void onChannelLogout() { heard.add("channelLogout"); }
        public void onGameExit() { heard.add("gameExit"); }
        public void onChannelExit() { heard.add("channelExit"); }
        public void onBindSuccess() { heard.add("bindSuccess"); }
        public void onBindFail(String errMsg) { heard.add("bindFail"); }
        public void onQueryFail(int code, String msg) { heard.add("queryFail " + code); }
        public void onState(int state) { heard.add("state " + state); }
        public void onVerifiedSuccess(int state) { heard.add("verified " + state); }
        public void onSuccess(HuaweiPlayerExtraInfo info) { heard.add("huawei"); }
        public void onFail(int errorCode, Exception e) { heard.add("huaweiFail"); }
    }
}
