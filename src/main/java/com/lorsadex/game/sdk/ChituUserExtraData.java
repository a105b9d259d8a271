/*
 * Carries one role's data for ChituSDK.submitExtraData to hand to the channel; only the data type
 * can be read back.
 */
package com.lorsadex.game.sdk;

/**
 * 角色信息
 */
public class ChituUserExtraData {

    // 0 为未设置，提交时按 3 处理
    private int dataType;
    private String roleID;
    private String roleName;
    private String roleLevel;
    private String serverID;
    private String serverName;

    public int getDataType() {
        return dataType;
    }

    /**
     * The submit can write this value back: in the test a 0 is replaced by 3 in this same object.
     */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
