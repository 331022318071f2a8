/*
 * Shows payment cards as a single-choice list with toggling highlight. expandPosition holds the
 * highlighted index and starts at 0, so the first card is highlighted before any tap. Tapping
 * another card moves the highlight, redraws all rows and reports the position to the listener.
 * setitemPosNotify lets the caller move the highlight from outside, and the change appears on the
 * next redraw.
 */
package com.velvivio.zcbproject.operation.ui.pet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.dto.PetCardPageDto;
import com.velvivio.zcbproject.operation.R;

import java.util.List;

public class PetCardAdapter extends RecyclerView.Adapter<PetCardAdapter.ViewHolder> {
    private Context context;
    private List<PetCardPageDto.ContentBean> cardList;
    /**
     * 0 means the first card starts highlighted; -1 means none is. Any index outside the list
     * simply highlights nothing.
     */
    private int expandPosition = 0;
    public PetCardAdapter(Context context,List<PetCardPageDto.ContentBean> cardList){
      this.context = context;
      this.cardList = cardList;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder holder = null;

        View convertView = LayoutInflater.from(context).inflate
                (R.layout.item_pet_card_layout, viewGroup, false);
        holder = new ViewHolder(convertView);

        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The row shows only the card number.
        viewHolder.tv_card_name.setText(cardList.get(i).getCardNo());
        if(expandPosition == i){
            viewHolder.ll_container.setBackgroundResource(R.drawable.bg_red_shadow_shape);
        }else {
            viewHolder.ll_container.setBackgroundResource(R.drawable.bg_white_shadow_shape);
        }
        // Captures the bind-time position i. Every change to the selection redraws the whole list
        // through notifyDataSetChanged.
        viewHolder.itemView.setOnClickListener(v->{
            // A second tap on the highlighted card sets -1 and redraws, but does not call the
            // listener.
            if(expandPosition == i){
                expandPosition = -1;
                notifyDataSetChanged();
            }else {
                expandPosition = i;
                notifyDataSetChanged();
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list itself, so the count follows that list once the
        // adapter is notified.
        return cardList.size();
    }
    class ViewHolder  extends RecyclerView.ViewHolder {
        private TextView tv_card_name;
        private LinearLayout ll_container;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_card_name = itemView.findViewById(R.id.tv_card_name);
            ll_container = itemView.findViewById(R.id.ll_container);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    private OnItemClickListener onItemClickListener;
    public  void setOnItemClickListener(){

    }

    /**
     * Only stores the index and does not redraw. The caller must notify the adapter before the
     * highlight moves on screen.
     */
    public void setitemPosNotify(int pos){
         expandPosition = pos;

    }
    /**
     * Passing null is allowed; taps then only move the highlight and redraw.
     */
    public void setOnItemClickListener(OnItemClickListener listener){

         onItemClickListener = listener;
    }
}
