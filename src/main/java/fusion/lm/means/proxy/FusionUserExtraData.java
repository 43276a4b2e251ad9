/*
 * A plain mutable holder that a game fills through setters and passes to
 * CommonInterface.submitData; it has no logic, defaults or checks, so any field left unset stays 0
 * or null.
 */
package fusion.lm.means.proxy;

/**
 * The role data the game reports; dataType says which event it is.
 */
public class FusionUserExtraData {
    /**
     * The Banma tests show codes 2, 3 and 4 reported as role types 1 to 3, while codes 1 and 5 are
     * not reported at all.
     */
    private int dataType;
    private String roleId;
    private String roleName;
    /**
     * Kept as an int here; the Banma test shows it reaching the channel SDK as the string "30".
     */
    private int roleLevel;
    private String serverId;
    private String serverName;
    /**
     * Held as text, unlike roleLevel; the Banma test passes "1200" and reads it back unchanged as
     * the reported power.
     */
    private String power;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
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

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }
}
