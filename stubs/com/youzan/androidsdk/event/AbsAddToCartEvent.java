// Stand-in for Youzan SDK's AbsAddToCartEvent (the Youzan shop is a host): a shop page added goods to the cart.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsOfCartModel;

public abstract class AbsAddToCartEvent implements Event {

    @Override
    public String subscribe() {
        return "ADD_TO_CART";
    }

    @Override
    public void call(Context context, String data) {
        call(context, new GoodsOfCartModel(data));
    }

    public abstract void call(Context context, GoodsOfCartModel model);
}
