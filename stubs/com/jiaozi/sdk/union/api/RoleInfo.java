/*
 * Stand-in for the channel's sign-in and billing SDK (com.jiaozi.sdk.union.api), which cannot be had
 * here. See JzUnionSDK.
 */
package com.jiaozi.sdk.union.api;

/**
 * A role report; type 1 created, 2 entered, 3 levelled up, 5 exit.
 */
public class RoleInfo extends RoleFields {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
