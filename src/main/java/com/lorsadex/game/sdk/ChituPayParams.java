/*
 * Holds one payment request as strings, filled in by the game and handed through ChituSDK.pay to
 * the channel's pay.
 */
package com.lorsadex.game.sdk;

/**
 * 支付数据
 */
public class ChituPayParams {

    private String orderID;
    // 金额，渠道按整数解析
    private String price;
    /**
     * In the test the extension reaches billing as the buy info's user info, next to the order id
     * as its order reference.
     */
    private String extension;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return "ChituPayParams{orderID=" + orderID + ", price=" + price + ", extension=" + extension + "}";
    }
}
