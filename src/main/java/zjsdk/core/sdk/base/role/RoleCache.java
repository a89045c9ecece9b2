/*
 * Holds the bound role id; volatile, so every thread sees updates.
 */
package zjsdk.core.sdk.base.role;

/**
 * 当前账号绑定的角色id，未绑定时为空
 */
public class RoleCache {

    public static volatile String roleId;
}
