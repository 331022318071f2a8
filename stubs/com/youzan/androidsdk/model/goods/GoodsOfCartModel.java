// Stand-in for Youzan SDK's GoodsOfCartModel (the Youzan shop is a host): the goods of a buy-now or add-to-cart event.
package com.youzan.androidsdk.model.goods;

public class GoodsOfCartModel {
    private final String json;

    public GoodsOfCartModel(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
