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
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.utils.MathConverUtil;

import java.util.List;

/**
 * The goods that can be applied for: picture, name, description and price of each.
 */
public class GoodListAdapter extends RecyclerView.Adapter<GoodListAdapter.Holder> {

    private final Context context;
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
        holder.tvGoodPrice.setText(MathConverUtil.changeF2Y(good.getPrice() + "") + "元/套");
        ImageLoader.getInstance().loadImage(context, holder.imgGoodSrc, good.getPic());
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

        Holder(View itemView) {
            super(itemView);
            imgGoodSrc = itemView.findViewById(R.id.imgGoodSrc);
            tvGoodName = itemView.findViewById(R.id.tvGoodName);
            tvGoodIntroduce = itemView.findViewById(R.id.tvGoodIntroduce);
            tvGoodPrice = itemView.findViewById(R.id.tvGoodPrice);
        }
    }
}
