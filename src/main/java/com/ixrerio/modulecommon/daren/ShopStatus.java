/*
 * Holds a shop's balance, closed and paused flags, and pause date strings. getTestData returns a
 * fixed sample. clone makes a shallow copy through Object.clone; all fields are boxed numbers or
 * strings, so the copy's fields can be reassigned without affecting the original.
 */
package com.ixrerio.modulecommon.daren;

public class ShopStatus implements Cloneable{
    public Long id;
    //帐户余额
    public Float balance = 0f;
    public Integer close;
    public Integer paused;
    public String pausedStart;
    public String pasuedEnd;

    public static ShopStatus getTestData() {
        ShopStatus status = new ShopStatus();
        status.close = 0;
        status.paused = 1;
        status.pausedStart = "2023-1-4";
        status.pasuedEnd = "2023-1-9";
        status.balance = 45f;
        return status;
    }


    @Override
    public ShopStatus clone() {
        try {
            return (ShopStatus) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
