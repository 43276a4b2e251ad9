/*
 * Holds the id of the fusion order that a payment refers to.
 */
package fusion.lm.means.proxy;

/**
 * The fusion order that a payment belongs to.
 */
public class FusionOrder {
    /**
     * Null until set, and nothing here checks it.
     */
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
