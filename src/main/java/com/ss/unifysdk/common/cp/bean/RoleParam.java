/*
 * Role snapshot that the game reports. Every setter returns this, so a report can be built in one
 * chained expression, and only some fields have getters. The class is Serializable because
 * InnerApi.getRoleParam restores it with Java object deserialization from a Base64 string stored
 * under the key role_info. No serialVersionUID is declared, so changing the fields changes the
 * stream identity. Stored snapshots then fail to read back, and getRoleParam returns null.
 */
package com.ss.unifysdk.common.cp.bean;

import com.ss.unifysdk.common.SSKeep;

import java.io.Serializable;

/**
 * 游戏上报的角色信息，setter可链式调用
 */
@SSKeep
public class RoleParam implements Serializable {

    /**
     * Unset int and long fields read as 0 and unset strings read as null; nothing here supplies
     * other defaults.
     */
    private String type;
    private int balanceId;
    private String balanceName;
    private int balanceNum;
    private String chapter;
    private String partyName;
    private int partyId;
    private int partyProfessionId;
    private String partyProfessionName;
    private String roleId;
    private String roleName;
    private int roleLevel;
    /**
     * The two time fields are stored as the caller passes them; nothing here converts units.
     */
    private long roleCTime;
    private long roleLevelUpTime;
    private int serverId;
    private String serverName;
    private int vipLevel;
    private String gender;
    private String profession;
    private int professionId;
    /**
     * A long, so values beyond the int limit of about 2.1 billion still fit.
     */
    private long power;

    /**
     * Setters store values without checks, so a null string stays null.
     */
    public RoleParam setType(String type) {
        this.type = type;
        return this;
    }

    public RoleParam setBalanceId(int balanceId) {
        this.balanceId = balanceId;
        return this;
    }

    /**
     * Getters exist only for balance name, party name, role id and name, level, server id and
     * name, and VIP level. The remaining fields are write-only from outside the class.
     */
    public String getBalanceName() {
        return balanceName;
    }

    public RoleParam setBalanceName(String balanceName) {
        this.balanceName = balanceName;
        return this;
    }

    public RoleParam setBalanceNum(int balanceNum) {
        this.balanceNum = balanceNum;
        return this;
    }

    public RoleParam setChapter(String chapter) {
        this.chapter = chapter;
        return this;
    }

    public String getPartyName() {
        return partyName;
    }

    public RoleParam setPartyName(String partyName) {
        this.partyName = partyName;
        return this;
    }

    public RoleParam setPartyId(int partyId) {
        this.partyId = partyId;
        return this;
    }

    public RoleParam setPartyProfessionId(int partyProfessionId) {
        this.partyProfessionId = partyProfessionId;
        return this;
    }

    public RoleParam setPartyProfessionName(String partyProfessionName) {
        this.partyProfessionName = partyProfessionName;
        return this;
    }

    public String getRoleId() {
        return roleId;
    }

    public RoleParam setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public RoleParam setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public RoleParam setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public RoleParam setRoleCTime(long roleCTime) {
        this.roleCTime = roleCTime;
        return this;
    }

    public RoleParam setRoleLevelUpTime(long roleLevelUpTime) {
        this.roleLevelUpTime = roleLevelUpTime;
        return this;
    }

    public int getServerId() {
        return serverId;
    }

    public RoleParam setServerId(int serverId) {
        this.serverId = serverId;
        return this;
    }

    public String getServerName() {
        return serverName;
    }

    public RoleParam setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public RoleParam setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
        return this;
    }

    public RoleParam setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public RoleParam setProfession(String profession) {
        this.profession = profession;
        return this;
    }

    public RoleParam setProfessionId(int professionId) {
        this.professionId = professionId;
        return this;
    }

    public RoleParam setPower(long power) {
        this.power = power;
        return this;
    }
}
