/*
 * Bridges the Cocos JavaScript game to the unified channel SDK for startup, login, exit, analytics
 * and role data. The first getInstance builds the object, and its constructor starts SDK
 * initialisation at once. Channel login begins only after that initialisation has succeeded and
 * the game has called init, and whichever of the two comes second starts it. A successful login
 * sends the open id to JS, binds a role if none is bound, runs a Huawei minor check, and starts
 * SDKOneAD and SDKOneRealName. Every call into JS goes through runOnGLThread and evalString.
 */
package org.cocos2dx.javascript.one;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.applog.AppLog;
import com.ss.unifysdk.common.cp.bean.LoginResult;
import com.ss.unifysdk.common.cp.bean.RoleParam;
import com.ss.unifysdk.common.cp.callback.ZjBindSdkAccountCallBack;
import com.ss.unifysdk.common.cp.callback.ZjExitCallBack;
import com.ss.unifysdk.common.cp.callback.ZjInitCallBack;
import com.ss.unifysdk.common.cp.callback.ZjLoginCallBack;
import com.ss.unifysdk.common.sdk.IHuaweiPlayerExtraInfoListener;
import com.ss.unifysdk.common.sdk.bean.HuaweiPlayerExtraInfo;
import com.ss.unifysdk.usdk.ZjSdkApi;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class SDKOne {

    private static SDKOne mInstance;
    /**
     * isGameInit and isSdkInit record the two halves of startup. isLogging is true while a login
     * call is outstanding, and isLoginSuccess stays true once any login has succeeded. Together
     * they keep loginSample from being started twice.
     */
    private boolean isGameInit = false;
    private boolean isSdkInit = false;
    private boolean isLogging = false;
    private boolean isLoginSuccess = false;

    public SDKOne() {
        initConfig();
    }

    public static SDKOne getInstance() {
        if (mInstance == null) {
            mInstance = new SDKOne();
        }
        return mInstance;
    }

    /**
     * 退出
     */
    public void exitSample() {
        // onGameExit asks JS to exit through Manager.Main.exit, while onChannelExit sends the same
        // gameEnd call used when login is cancelled.
        final Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        ZjSdkApi.getInstance().exit(activity, new ZjExitCallBack() {

            @Override
            public void onGameExit() {
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("Manager.Main.exit();");
                    }
                });
            }

            @Override
            public void onChannelExit() {
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("Manager.Main.gameEnd();");
                    }
                });
            }
        });
    }

    /**
     * 游戏初始化
     */
    public void init() {
        Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        isGameInit = true;
        // If the SDK finished first, this call is the second half and starts login; otherwise
        // onInitSuccess will. Login is skipped when one is already running or has already
        // succeeded.
        if (isSdkInit && !isLogging && !isLoginSuccess){
            loginSample();
        }
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Fixed game-side properties, set on every call to init. The backtick template
                // literal assigns the string default to Config.default.
                String command = "Config.default = `default`;Property.contact = false;Property.official = 0;Property.oneSDK = 1;Property.overseas = 0;Property.examineMode = 1;";
                Cocos2dxJavascriptJavaBridge.evalString(command);
            }
        });
    }

    /**
     * sdk初始化
     */
    public void initConfig() {
        final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
        ZjSdkApi.getInstance().init(activity, new ZjInitCallBack() {
            @Override
            public void onInitSuccess() {
                //初始化成功-小米需要调用单独的协议回调
                if (ZjSdkApi.getInstance().getChannelId(activity).equals("xiaomi")) {
                    activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            String command = "Property.agreement = true;";
                            Cocos2dxJavascriptJavaBridge.evalString(command);
                        }
                    });
                }
                isSdkInit = true;
                // Mirrors the check in init, so login starts when the second of the two finishes.
                // On init failure nothing is done, so isSdkInit stays false and neither path here
                // starts login.
                if (isGameInit && !isLogging && !isLoginSuccess){
                    loginSample();
                }
            }

            @Override
            public void onInitFail(String msg) {
            }
        });
    }

    /**
     * 邀请码绑定
     */
    public void invitationBinding(String code){
        // Adds the code as the invitation_id header on AppLog events.
        AppLog.setHeaderInfo("invitation_id", code);
    }

    /**
     * 判断是否为OPPO休闲渠道
     */
    public void isOppoLeisureChannel() {
        // JS is touched only on the OPPO leisure channel; on any other channel the method returns
        // without a change.
        if (!ZjSdkApi.getInstance().isOppoLeisureChannel()){
            return;
        }
        Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String command = "GLOBAL._isOppoLeisure = 1;";
                Cocos2dxJavascriptJavaBridge.evalString(command);
            }
        });
    }

    /**
     * 判断是否为VIVO休闲渠道
     */
    public void isVIVOLeisureChannel() {
        final Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        // The constant comes first in equals, so a null channel id counts as not vivo.
        if (!"vivo".equals(ZjSdkApi.getInstance().getChannelId(activity))){
            return;
        }
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String command = "GLOBAL._isVIVOLeisure = 1;";
                Cocos2dxJavascriptJavaBridge.evalString(command);
            }
        });
    }

    /**
     * oppo休闲渠道跳转到专题页面
     */
    public void jumpOppoLeisureSubject() {
        ZjSdkApi.getInstance().jumpOppoLeisureSubject();
    }

    /**
     * 埋点事件上传
     */
    public void logEvent(String eventName, Map<String, Object> params) {
        // The map becomes the event's JSON properties through the JSONObject map constructor.
        AppLog.onEventV3(eventName, new JSONObject(params));
    }

    /**
     * 渠道登陆
     */
    public void loginSample() {
        // Set first so that the checks in init and onInitSuccess see a login in progress and do
        // not start another.
        isLogging = true;
        final Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        final String channel = ZjSdkApi.getInstance().getChannelId(activity);
        // On xiaomi, user consent is reported to the SDK before login is requested.
        if (channel.equals("xiaomi")) {
            ZjSdkApi.getInstance().onUserAgreed(activity);
        }
        ZjSdkApi.getInstance().login(activity, new ZjLoginCallBack() {
            @Override
            public void onLoginSuccess(final LoginResult result) {
                // Success is marked before anything else, which allows setUserData from now on.
                // The open id is reported as an ohayoo_game_sign event.
                isLoginSuccess = true;
                isLogging = false;
                Map<String, Object> params = new HashMap<>();
                params.put("sdk_open_id", result.openId);
                SDKOne.getInstance().logEvent("ohayoo_game_sign", params);
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        String command = "GLOBAL.isVisitor = 0 ;";
                        Cocos2dxJavascriptJavaBridge.evalString(command);
                        // 转义后放入JS模板字符串
                        String openId = String.valueOf(result.openId)
                                .replace("\\", "\\\\").replace("`", "\\`").replace("$", "\\$");
                        // Backslashes are doubled before backticks and dollar signs get a
                        // backslash, so the added backslashes are not doubled again. An openId of
                        // a`b${c} becomes a\`b\${c}, and a null openId becomes the text null.
                        command = "GLOBAL.openId = `" + openId + "` ;";
                        Cocos2dxJavascriptJavaBridge.evalString(command);
                    }
                });
                if (!ZjSdkApi.getInstance().hasBindRole()) {
                    // The role id is roleId_ followed by the current millisecond time, for example
                    // roleId_123456. Bind success and failure are both ignored.
                    ZjSdkApi.getInstance().bindRole(activity, "roleId_"+System.currentTimeMillis(), new ZjBindSdkAccountCallBack() {
                        @Override
                        public void onBindSuccess() {

                        }

                        @Override
                        public void onBindFail(String errMsg) {
                        }
                    });
                }
                //华为渠道，游戏防沉迷检查
                if (channel.equals("huawei")) {
                    ZjSdkApi.getInstance().huaweiGetPlayerExtraInfo(activity, new IHuaweiPlayerExtraInfoListener() {

                        @Override
                        public void onSuccess(HuaweiPlayerExtraInfo playerExtraInfo) {
                            //playerExtraInfo.getIsAdult()：true成人，false未成年
                            if (playerExtraInfo != null && !playerExtraInfo.getIsAdult()) {
                                activity.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String command = "Manager.Main.antiAddiction()";
                                        Cocos2dxJavascriptJavaBridge.evalString(command);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFail(int rtnCode, Exception e) {
                            if (rtnCode == 7022) {
                                return;
                            }
                        }
                    });
                }
                // Ads and real-name checks start only here, after a successful login.
                SDKOneAD.getInstance().init();
                SDKOneRealName.getInstance().init();
            }

            @Override
            public void onLoginCancel(String errMsg) {
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cancelling login ends the game through JS. Unlike a failure, there is no
                        // retry, and isLogging stays true, so init and onInitSuccess will not
                        // start another login.
                        Cocos2dxJavascriptJavaBridge.evalString("Manager.Main.gameEnd();");
                    }
                });
            }

            @Override
            public void onLoginFail(int statusCode, String errMsg) {
                // isLogging is cleared so the state matches a fresh attempt, then login starts
                // again after 3 s, past the login click guard, unless another start came first.
                isLogging = false;
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLogging && !isLoginSuccess) {
                            loginSample();
                        }
                    }
                }, 1000 * 3);
            }
        });
    }

    /**
     * 设置邀请码
     */
    public void setInvitation(String userId) {
        // Despite the method's name, this sets AppLog's user unique id to userId; the invitation
        // header is set by invitationBinding.
        AppLog.setUserUniqueID(userId); //传入user_unique_id
    }

    /**
     * 设置角色信息
     */
    public void setUserData() {
        // Nothing is reported until a login has succeeded. All role fields below are fixed values
        // except the two times, which are the current time in seconds.
        if (!isLoginSuccess) {
            return;
        }
        Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        RoleParam param = new RoleParam().setType("createRole")
                .setBalanceId(1)
                .setBalanceName("灵玉")
                .setBalanceNum(1000)
                .setChapter("大闹金銮殿")
                .setPartyName("昆仑派")
                .setPartyId(1)
                .setPartyProfessionId(1)
                .setPartyProfessionName("白虎堂堂主")
                .setRoleId("1")
                .setRoleName("小智")
                .setRoleLevel(11)
                .setRoleCTime(System.currentTimeMillis() / 1000)
                .setRoleLevelUpTime(System.currentTimeMillis() / 1000)
                .setServerId(1)
                .setServerName("世外桃源")
                .setVipLevel(1)
                .setGender("女")
                .setProfession("法师")
                .setProfessionId(1)
                .setPower(1000);
        ZjSdkApi.getInstance().setUserData(activity, param);
    }

}
