/*
 * Stand-in for the channel's sign-in and billing SDK (com.jiaozi.sdk.union.api), which cannot be had
 * here. See JzUnionSDK.
 */
package com.jiaozi.sdk.union.api;

/**
 * A payment: money in yuan, the game's order id and the pass-through ext.
 */
public class PayInfo extends RoleFields {
    private int money;
    private String orderId;
    private String ext;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
