/*
 * Shows a list of card entries from RunToCardListDto.ContentDTO in a RecyclerView, one row per
 * element of the list given to the constructor. Each row is inflated from item_card_list_layout
 * and its holder looks up the views once. Binding fills in the name, a labelled card number and a
 * center-cropped picture loaded through GlideUtils. The adapter keeps the caller's list reference,
 * so changes to that list appear only after the caller notifies the adapter.
 */
package com.velvivio.lbpet.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.dto.RunToCardListDto;
import com.velvivio.zcj_common_libs.utils.GlideUtils;

import java.util.List;

public class CardListSelectAdapter extends RecyclerView.Adapter<CardListSelectAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference rather than copied; getItemCount and every bind read it directly, so it
     * must be non-null before the RecyclerView asks for rows.
     */
    private List<RunToCardListDto.ContentDTO> cardList;
    private OnItemClickListener onItemClickListener;

    public CardListSelectAdapter(Context context, List<RunToCardListDto.ContentDTO> cardList) {
        this.context = context;
        this.cardList = cardList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_card_list_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvName.setText(cardList.get(position).getSkuName());
        // A fixed text label is put in front of the card number before it is shown.
        viewHolder.tvDesc.setText("犬牌编码："+cardList.get(position).getCardNo());
        // Loaded per bind, so a recycled row gets the new picture requested for its new position.
        GlideUtils.getInstances().loadNormalCenterCropImg(context, viewHolder.ivImg, cardList.get(position).getSkuPicture());
        viewHolder.itemView.setOnClickListener(view -> {
        });

    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener(){
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding while scrolling skips repeated
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView ivImg;
        private TextView tvName;
        private TextView tvDesc;
        private LinearLayout rl_container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ivImg = itemView.findViewById(R.id.ivImg);
            tvName = itemView.findViewById(R.id.tvName);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            rl_container = itemView.findViewById(R.id.rl_container);

        }
    }

}
