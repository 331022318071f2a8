// Stand-in for Youzan SDK's AbsBuyNowEvent (the Youzan shop is a host): a shop page's buy-now button was pressed.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsOfCartModel;

public abstract class AbsBuyNowEvent implements Event {

    @Override
    public String subscribe() {
        return "BUY_NOW";
    }

    @Override
    public void call(Context context, String data) {
        call(context, new GoodsOfCartModel(data));
    }

    public abstract void call(Context context, GoodsOfCartModel model);
}
