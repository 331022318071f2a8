// Stand-in for Youzan SDK's TradePayFinishedModel (the Youzan shop is a host): the order of a payment-finished event.
package com.youzan.androidsdk.model.trade;

public class TradePayFinishedModel {
    private final String json;

    public TradePayFinishedModel(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
