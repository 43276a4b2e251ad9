/*
 * Stand-in for the channel's sign-in and billing SDK (com.jiaozi.sdk.union.api), which cannot be had
 * here. See JzUnionSDK.
 */
package com.jiaozi.sdk.union.api;

/**
 * The role and server that a role report or a payment is for.
 */
abstract class RoleFields {
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String roleLevelExt;
    private String rolePower;
    private String serverId;
    private String serverName;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleLevelExt(String roleLevelExt) {
        this.roleLevelExt = roleLevelExt;
    }

    public String getRolePower() {
        return rolePower;
    }

    public void setRolePower(String rolePower) {
        this.rolePower = rolePower;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
