/*
 * Carries the game's payment request to the channel: the fusion order, the price, and the server
 * and role that are paying. Every field has a plain getter and setter, with no checks or defaults
 * beyond Java's.
 */
package fusion.lm.means.proxy;

/**
 * A payment the game asks for.
 */
public class FusionPayParams {
    /**
     * Null until set, so a reader of getFusionOrder should expect null.
     */
    private FusionOrder fusionOrder;
    /**
     * An int with no check, so zero or a negative value passes through unchanged.
     */
    private int totalPrice; // in fen
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    /**
     * Defaults to 0 until set, like the price.
     */
    private int roleLevel;

    public FusionOrder getFusionOrder() {
        return fusionOrder;
    }

    public void setFusionOrder(FusionOrder fusionOrder) {
        this.fusionOrder = fusionOrder;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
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
}
