package org.cocos2dx.javascript;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Robolectric starts the manifest's GameApplication before each test. Statics live on between
 * tests, so the singletons and guards that one game run fills are cleared here first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    @Before
    public void clearSdkState() throws Exception {
        setStatic("org.cocos2dx.javascript.one.SDKOne", "mInstance", null);
        setStatic("org.cocos2dx.javascript.one.SDKOneAD", "mInstance", null);
        setStatic("org.cocos2dx.javascript.one.SDKOneRealName", "mInstance", null);
        setStatic("zjsdk.core.sdk.base.util.RoleInfoStore", "sInstance", null);
        setStatic("zjsdk.core.sdk.base.role.RoleCache", "roleId", null);
        clearClickGuard();
        for (String slot : new String[]{"initCallBack", "loginCallBack", "payCallBack", "logoutCallBack", "accountCallBack", "exitCallBack"}) {
            setStatic("channel.sdk.impl.ZjSdkApiImpl", slot, null);
        }
        com.ss.unifysdk.common.inter.InnerApi.getInstance().setOpenId("");
    }

    /** Starts the launcher activity as Android would: create, start, resume. */
    protected static AppActivity startGame() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The messages logged under a tag, oldest first. */
    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The scripts the game's JS was handed. */
    protected static List<String> js() {
        return logs("Cocos2dxJS");
    }

    /** Forgets when the click guard last checked each action. */
    protected static void clearClickGuard() throws Exception {
        ((Map<?, ?>) getStatic("zjsdk.core.sdk.base.util.ClickGuard", "lastCheckTimes")).clear();
    }

    protected static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    protected static Object getStatic(String className, String name) throws Exception {
        return field(Class.forName(className), name).get(null);
    }

    protected static void setStatic(String className, String name, Object value) throws Exception {
        field(Class.forName(className), name).set(null, value);
    }
}
