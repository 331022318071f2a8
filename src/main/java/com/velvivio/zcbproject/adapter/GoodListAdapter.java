/*
 * Lists goods and, from each one's status, labels and arms its buy button; statuses 1 and 3 can
 * buy, and every other status leaves the button inert. Buying splits on isOnlinePay. Online goods
 * route through OperationRouter to payment or to order confirmation. Offline goods first ask in a
 * confirm dialog, then create an offline order on the server and open the success page with the
 * returned order number.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.GoodListBean;
import com.velvivio.lbpet.base.bean.OrderBean;
import com.velvivio.lbpet.base.model.CreateOrderModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.lbpet.base.utils.ToastUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.utils.MathConverUtil;

import java.util.List;

import cn.zalritra.restlib.RestCallback;

/**
 * The goods that can be applied for: picture, name, description and price of each, and the buy button
 * worded by status (1 去申领, 2 即将上市, 3 预售中); statuses 1 and 3 buy, as lbpet's GoodListAdapter does.
 */
public class GoodListAdapter extends RecyclerView.Adapter<GoodListAdapter.Holder> {

    private final Context context;
    /**
     * The caller's list, not copied; a null list counts as zero rows in getItemCount.
     */
    private final List<GoodListBean> goods;

    public GoodListAdapter(Context context, List<GoodListBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_goodlist, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GoodListBean good = goods.get(position);
        holder.tvGoodName.setText(good.getName());
        holder.tvGoodIntroduce.setText(good.getDescrip());
        // price goes through MathConverUtil.changeF2Y as a string and gets the 元/套 suffix.
        holder.tvGoodPrice.setText(MathConverUtil.changeF2Y(good.getPrice() + "") + "元/套");
        ImageLoader.getInstance().loadImage(context, holder.imgGoodSrc, good.getPic());
        // Status 2 reads 即将上市 and 3 reads 预售中; 1 and any other value read 去申领, though only 1 and 3
        // get a listener.
        holder.gotoBuy.setText(good.getStatus() == 2 ? "即将上市" : good.getStatus() == 3 ? "预售中" : "去申领");
        // Passing null clears a listener that a recycled row may still hold from a buyable item.
        holder.gotoBuy.setOnClickListener(good.getStatus() == 1 || good.getStatus() == 3 ? v -> buy(good) : null);
    }

    /** Online goods go to payment (or to the order confirmation when they are sent by courier); offline goods ask first. */
    private void buy(GoodListBean good) {
        if (good.isOnlinePay()) {
            // Pay type: type 1 gives 1 when status is 1 and 2 otherwise (status 3 gives 2); any
            // other type gives 0. It is used only on the toPaying branch.
            int payType = good.getType() == 1 ? (good.getStatus() == 1 ? 1 : 2) : 0;
            // expressFlag is a nullable Integer, so it is null-checked before unboxing. Only the
            // value 1 goes straight to payment; any other value, or null, opens order
            // confirmation.
            if (good.getExpressFlag() != null && good.getExpressFlag() == 1) {
                OperationRouter.INSTANCE.toPaying(context, good.getId(), null, payType, null, null, null);
            } else {
                OperationRouter.INSTANCE.toConfirmOrderActivity(context, good);
            }
            return;
        }
        DialogUtils.showCommConfirmDialog(context, "该犬牌付款方式为线下支付，是否继续购买？", "确定", "取消", new DialogUtils.OnCommConfirmListener() {
            @Override
            public void onSure() {
                CreateOrderModel model = new CreateOrderModel();
                model.setProductId(good.getId());
                RestUtil.getZcbPointApi(context).createOfflineOrder(model, new RestCallback<OrderBean>() {
                    @Override
                    public void success(OrderBean order) {
                        // A null order body opens no page.
                        if (order != null) {
                            OperationRouter.INSTANCE.toBuyDotTagSccuessActivity(context, order.getOrderNo(), 1);
                        }
                    }

                    @Override
                    public void error(String code, String message) {
                        // Server errors appear as a toast with the returned message.
                        ToastUtils.showToast(message);
                    }
                });
            }

            @Override
            public void onCancle() {
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView imgGoodSrc;
        TextView tvGoodName;
        TextView tvGoodIntroduce;
        TextView tvGoodPrice;
        TextView gotoBuy;

        /**
         * Views are found once per holder and reused on each bind.
         */
        Holder(View itemView) {
            super(itemView);
            imgGoodSrc = itemView.findViewById(R.id.imgGoodSrc);
            tvGoodName = itemView.findViewById(R.id.tvGoodName);
            tvGoodIntroduce = itemView.findViewById(R.id.tvGoodIntroduce);
            tvGoodPrice = itemView.findViewById(R.id.tvGoodPrice);
            gotoBuy = itemView.findViewById(R.id.gotoBuy);
        }
    }
}
