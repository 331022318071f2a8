/*
 * Binds one purchase-order row in three steps. First the order status chooses the status label and
 * which of three buttons (tv_left, tv_right, tvRefund) are shown, with what text and style; for
 * paid orders this also depends on the redeem-code status, upgrade offers, the refund flag and the
 * delivery status. Then come the delivery-mode, insurance and pre-sale badges, the product info
 * and two prices formatted by MathConverUtil.changeF2Y. Each of the three buttons reports its own
 * view id, the row position and the order id to the registered MyPhysicianInterfaceOnLisnener.
 * Later steps in a branch overwrite earlier visibility settings, so the last call for each view
 * decides what shows.
 */
package com.velvivio.zcbproject.operation.ui.pet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.velvivio.lbpet.base.bean.BuyOrderListBean;
import com.velvivio.lbpet.base.utils.ToastUtils;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.pet.MyPhysicianInterfaceOnLisnener;
import com.velvivio.zcj_common_libs.utils.GlideUtils;
import com.velvivio.zcj_common_libs.utils.MathConverUtil;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class PetBuyRecordAdapter extends SuperAdapter<BuyOrderListBean.ContentBean> {

    /**
     * Receives all button taps. The clicks call it with no null check, so it must be set before
     * any row can be tapped.
     */
    MyPhysicianInterfaceOnLisnener myPhysicianInterfaceOnLisnener;

    public PetBuyRecordAdapter(Context context, List<BuyOrderListBean.ContentBean> items) {
        super(context, items, R.layout.item_buyrecord_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, BuyOrderListBean.ContentBean item) {
        holder.setText(R.id.tv_ordermsgcode, "订单编号： " + item.getOrderNo());
        // Hidden by default on every bind. Only a paid order that has upgrade offers and a nonzero
        // refund flag shows it again.
        holder.setVisibility(R.id.tvRefund, View.GONE);
        //0待付款, 1已付款, 2申领中, 8退款中, 9已退款
        switch (item.getStatus()) {
            // A status without a case here (for example 3) sets neither the label nor the buttons.
            // The row then keeps whatever an earlier bind of this recycled holder left.
            case 0:
                holder.setText(R.id.tv_buy_status, "待付款");
                holder.setVisibility(R.id.tv_left, View.VISIBLE);
                holder.setVisibility(R.id.tv_right, View.VISIBLE);
                holder.setVisibility(R.id.linearIntroduce, View.GONE);
                holder.setTextColor(R.id.tv_left, ContextCompat.getColor(getContext(), R.color.text_AAAAAA));
                holder.setText(R.id.tv_left, "删除");
                holder.setBackgroundResource(R.id.tv_left, R.drawable.shape_18dp_rc_1dp_width_aaaaa);
                holder.setBackgroundResource(R.id.tv_right, R.drawable.shape_18dp_rc_1dp_width_ff54);
                holder.setTextColor(R.id.tv_right, ContextCompat.getColor(getContext(), R.color.text_FF546C));
                holder.setText(R.id.tv_right, "付款");
                holder.setVisibility(R.id.tv_left, View.VISIBLE);
                break;
            case 1:
                // Redeem-code status 3 with upgrade offers leaves only the right button, used for
                // upgrading, plus the intro block. Without offers, every action button and the
                // intro are hidden.
                if (item.getCardRedeemCodeStatus() == 3) {
                    holder.setText(R.id.tv_buy_status, "已兑换");
                    if (item.getProductUpgradeList() != null && item.getProductUpgradeList().size() > 0) {
                        holder.setVisibility(R.id.tv_left, View.GONE);
                        holder.setVisibility(R.id.tv_right, View.VISIBLE);
                        holder.setVisibility(R.id.tvRefund, View.GONE);
                        holder.setText(R.id.tv_right, "立即升级");
                        holder.setTextColor(R.id.tv_right, ContextCompat.getColor(getContext(), R.color.text_FF546C));
                        holder.setBackgroundResource(R.id.tv_right, R.drawable.shape_18dp_rc_1dp_width_ff54);
                        holder.setVisibility(R.id.linearIntroduce, View.VISIBLE);
                        // Only the first upgrade offer is shown, however many the list holds.
                        holder.setText(R.id.tvIntroduce, item.getProductUpgradeList().get(0).getDescrip());
                        holder.setText(R.id.tvProductName, item.getProductUpgradeList().get(0).getName());
                    } else {
                        holder.setVisibility(R.id.tv_left, View.GONE);
                        holder.setVisibility(R.id.tv_right, View.GONE);
                        holder.setVisibility(R.id.tvRefund, View.GONE);
                        holder.setVisibility(R.id.linearIntroduce, View.GONE);
                    }
                } else {//已付款
                    // A paid order whose redeem-code status is not 3. Left defaults to a refund
                    // request; right is for viewing the redeem code.
                    holder.setText(R.id.tv_buy_status, "已付款");

                    holder.setVisibility(R.id.tv_left, View.VISIBLE);
                    holder.setBackgroundResource(R.id.tv_left, R.drawable.shape_18dp_rc_1dp_width_aaaaa);
                    holder.setText(R.id.tv_left, "申请退款");
                    holder.setTextColor(R.id.tv_left, ContextCompat.getColor(getContext(), R.color.text_AAAAAA));

                    holder.setTextColor(R.id.tv_right, ContextCompat.getColor(getContext(), R.color.text_AAAAAA));

                    if (item.getProductType() == 4) {
                        holder.setVisibility(R.id.tv_right, View.GONE);
                    }
                    holder.setBackgroundResource(R.id.tv_right, R.drawable.shape_18dp_rc_1dp_width_aaaaa);
                    holder.setVisibility(R.id.linearIntroduce, View.GONE);
                    // This visibility check runs last for the right button, so the button shows
                    // exactly when a non-empty redeem code exists.
                    holder.setText(R.id.tv_right, "查看兑换码");
                    if (item.getCardRedeemCode() != null && !item.getCardRedeemCode().isEmpty()) {
                        holder.setVisibility(R.id.tv_right, View.VISIBLE);
                    } else {
                        holder.setVisibility(R.id.tv_right, View.GONE);
                    }
                    //卡片是否能退款
                    if (item.getProductRefundFlag() == 0) {
                        // A refund flag of 0 hides the refund button. Otherwise it hides only when
                        // the delivery status is 2; for example, flag 1 with delivery status 2
                        // gives GONE.
                        holder.setVisibility(R.id.tv_left, View.GONE);
                    } else {
                        holder.setVisibility(R.id.tv_left, View.VISIBLE);
                        if (2 == item.getDeliveryStatus()) {
                            holder.setVisibility(R.id.tv_left, View.GONE);
                        } else {
                            holder.setVisibility(R.id.tv_left, View.VISIBLE);
                        }
                    }
                    //有升级卡
                    if (item.getProductUpgradeList() != null && item.getProductUpgradeList().size() > 0) {
                        // Upgrade offers rearrange the buttons. Left becomes view-code, right
                        // becomes upgrade, and the refund request moves to tvRefund, overriding
                        // all the visibility choices made above.
                        holder.setVisibility(R.id.tv_left, View.VISIBLE);
                        holder.setText(R.id.tv_left, "查看兑换码");
                        holder.setTextColor(R.id.tv_left, ContextCompat.getColor(getContext(), R.color.text_AAAAAA));
                        holder.setBackgroundResource(R.id.tv_left, R.drawable.shape_18dp_rc_1dp_width_aaaaa);

                        holder.setVisibility(R.id.tv_right, View.VISIBLE);
                        holder.setText(R.id.tv_right, "立即升级");
                        holder.setTextColor(R.id.tv_right, ContextCompat.getColor(getContext(), R.color.text_FF546C));
                        holder.setBackgroundResource(R.id.tv_right, R.drawable.shape_18dp_rc_1dp_width_ff54);
                        holder.setVisibility(R.id.linearIntroduce, View.VISIBLE);
                        holder.setText(R.id.tvIntroduce, item.getProductUpgradeList().get(0).getDescrip());
                        holder.setText(R.id.tvProductName, item.getProductUpgradeList().get(0).getName());
                        holder.setText(R.id.tvRefund, "申请退款");
                        holder.setTextColor(R.id.tvRefund, ContextCompat.getColor(getContext(), R.color.text_AAAAAA));
                        holder.setBackgroundResource(R.id.tvRefund, R.drawable.shape_18dp_rc_1dp_width_aaaaa);
                        // The left view-code button needs a non-empty code and a delivery status
                        // other than 2; for example, code present and status 1 shows it.
                        if (item.getCardRedeemCode() != null && !item.getCardRedeemCode().isEmpty()) {
                            holder.setVisibility(R.id.tv_left, View.VISIBLE);
                            if (2 == item.getDeliveryStatus()) {
                                holder.setVisibility(R.id.tv_left, View.GONE);
                            } else {
                                holder.setVisibility(R.id.tv_left, View.VISIBLE);
                            }
                        } else {
                            holder.setVisibility(R.id.tv_left, View.GONE);
                        }
                        //卡片是否能退款
                        if (item.getProductRefundFlag() == 0) {
                            // In the upgrade layout, the refund flag controls tvRefund instead of
                            // the left button.
                            holder.setVisibility(R.id.tvRefund, View.GONE);
                        } else {
                            holder.setVisibility(R.id.tvRefund, View.VISIBLE);
                        }
                    }
                }
                break;
            case 2:
                // Statuses 2, 8 and 9 show only their label. tv_left, tv_right and the intro are
                // hidden, and tvRefund is already hidden from the start of the bind.
                holder.setText(R.id.tv_buy_status, "申领中");
                holder.setVisibility(R.id.tv_left, View.GONE);
                holder.setVisibility(R.id.tv_right, View.GONE);
                holder.setVisibility(R.id.linearIntroduce, View.GONE);
                break;
            case 8:
                holder.setText(R.id.tv_buy_status, "退款中");
                holder.setVisibility(R.id.tv_left, View.GONE);
                holder.setVisibility(R.id.tv_right, View.GONE);
                holder.setVisibility(R.id.linearIntroduce, View.GONE);
                break;
            case 9:
                holder.setText(R.id.tv_buy_status, "已退款");
                holder.setVisibility(R.id.tv_left, View.GONE);
                holder.setVisibility(R.id.tv_right, View.GONE);
                holder.setVisibility(R.id.linearIntroduce, View.GONE);
                break;
        }


        // Only distribution modes 1 and 5 show a badge, each with its own text and background. Any
        // other value hides it.
        if (item.getDistributionMode() == 1) {
            holder.setVisibility(R.id.llExpress, View.VISIBLE);
            holder.setText(R.id.tvExpress, "服务点领取");
            holder.setBackgroundResource(R.id.tvExpress, R.drawable.bg_btn_2dp_5eaff3_bg);
        } else if (item.getDistributionMode() == 5) {
            holder.setVisibility(R.id.llExpress, View.VISIBLE);
            holder.setText(R.id.tvExpress, "快递配送");
            holder.setBackgroundResource(R.id.tvExpress, R.drawable.bg_btn_2dp_ff9567_bg);
        } else {
            holder.setVisibility(R.id.llExpress, View.GONE);
        }

        //显示保险标识
        if (item.getInsuranceProductId() != null && item.getInsuranceProductId() > 0) {
            if (item.getInsuranceProductType() == 3) {
                //类型3：仅在有宠物编号且城市为430100时显示
                if (item.getInsuranceProductType() == 3 && item.getPetNo() != null && item.getPetNo().length() > 0 && LocalData.INSTANCE.getLoginUser().getCityId() == 430100) {
                    holder.setVisibility(R.id.llInsurance, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.llInsurance, View.GONE);
                }
            } else {
                holder.setVisibility(R.id.llInsurance, View.VISIBLE);
            }
        } else {
            holder.setVisibility(R.id.llInsurance, View.GONE);
        }


        holder.setText(R.id.tvproductType, item.getProductTitle());
        // Product status 3 shows the pre-sale line with the text the item carries. Any other
        // status hides it.
        if (item.getProductStatus() == 3) {
            holder.setVisibility(R.id.llpreSell, View.VISIBLE);
            holder.setText(R.id.preSell, item.getProductStatusCopywriting());
        } else {
            holder.setVisibility(R.id.llpreSell, View.GONE);
        }

        holder.setText(R.id.tv_product_count, "x" + item.getProductTotal());
        holder.setText(R.id.tv_product_name, item.getProductName());
        ImageView imageView = (ImageView) holder.findViewById(R.id.img_consult);
        GlideUtils.getInstances().loadNormalImg(getContext(), imageView, item.getProductPic());

        try {
            // The number is turned into a string for changeF2Y. If that throws, the stack trace is
            // printed and a toast is shown on every bind of this row, and the price view keeps its
            // previous text.
            holder.setText(R.id.tv_product_price, MathConverUtil.changeF2Y(item.getProductPrice() + "") + "元/套");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("应付金额-金额格式异常");
        }

        try {
            // Same handling as the price above, for the amount actually paid, with a currency sign
            // in front.
            holder.setText(R.id.tv_realprice, "￥" + MathConverUtil.changeF2Y(item.getRealAmount() + ""));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("实付金额-金额格式异常");
        }
        // Each button passes its own R.id so one callback can tell the buttons apart.
        // layoutPosition is the position captured at bind time, and the third argument is
        // item.getId().
        holder.setOnClickListener(R.id.tv_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPhysicianInterfaceOnLisnener.onClick(R.id.tv_left, layoutPosition, item.getId());
            }
        });
        holder.setOnClickListener(R.id.tv_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPhysicianInterfaceOnLisnener.onClick(R.id.tv_right, layoutPosition, item.getId());
            }
        });
        holder.setOnClickListener(R.id.tvRefund, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPhysicianInterfaceOnLisnener.onClick(R.id.tvRefund, layoutPosition, item.getId());
            }
        });
    }

    /**
     * A null argument is ignored, so the previously set listener stays in place.
     */
    public void setMyPhysicianInterfaceOnLisnener(MyPhysicianInterfaceOnLisnener myPhysicianInterface) {
        if (myPhysicianInterface != null) {
            this.myPhysicianInterfaceOnLisnener = myPhysicianInterface;
        }

    }

}
