// Stand-in for Youzan SDK's AbsPaymentFinishedEvent (the Youzan shop is a host): a shop page reports a finished payment.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.trade.TradePayFinishedModel;

public abstract class AbsPaymentFinishedEvent implements Event {

    @Override
    public String subscribe() {
        return "PAYMENT_FINISHED";
    }

    @Override
    public void call(Context context, String data) {
        call(context, new TradePayFinishedModel(data));
    }

    public abstract void call(Context context, TradePayFinishedModel model);
}
