package com.xiaomi.gamecenter.sdk;

/**
 * Stand-in for the Xiaomi game center SDK (sign-in and billing): the role data a game submits
 * through MiCommplatform.submitRoleData.
 */
public class RoleData {
    String level;
    String roleId;
    String roleName;
    String serverId;
    String serverName;
    String zoneId;
    String zoneName;

    public void setLevel(String level) {
        this.level = level;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
