/*
 * Shows a list of pet cards, each row with an icon loaded from the card, a check box, and a label
 * and fence icon chosen from the card's pet state. Check state is persisted through SpUtils: when
 * the user taps a box, its state is stored as "true" or "false" under the card's bluetooth label
 * plus "#", and the label is appended to a "/"-separated list under "tempSelectPostion". On later
 * binds, a card whose label is in that list takes its stored state, and any other card takes the
 * DTO's isSelect value.
 */
package com.velvivio.zcbproject.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.dto.PetCardNoDto;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.widgets.CustomImageView;

import java.util.ArrayList;
import java.util.List;

public class ChoosePetCardListAdapter extends RecyclerView.Adapter<ChoosePetCardListAdapter.ViewHolder>{

    /**
     * Held by reference: getItemCount and every bind read it directly, so the caller must notify
     * the adapter after changing it, and it must not be null.
     */
    private List<PetCardNoDto> petCards;
    private Context context;

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_name_tv)
        TextView selectNameTv;
        @BindView(R.id.select_cb)
        CheckBox mCbCheck;
        @BindView(R.id.iv_pet_icon)
        CustomImageView iv_pet_icon;
        @BindView(com.jfpull.R.id.icon)
        ImageView icon;
        @BindView(R.id.select_iv)
        ImageView select_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ChoosePetCardListAdapter(Context context, List<PetCardNoDto> petCards, ArrayList<PetCardNoDto> selectPetCards) {
        this.context = context;
        this.petCards = petCards;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_choose_petcard_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ImageLoader.getInstance().loadImage(context, holder.iv_pet_icon, petCards.get(position).getPetIcon() + "");
        // Cards the user has toggled keep their stored check state; others use the DTO's selection
        if (!isPositionSelected(context, petCards.get(position).getBluetoothLabel() + "")) {
            holder.mCbCheck.setChecked(petCards.get(position).isSelect());
        } else {
            // The stored value is compared with "true" exactly; an empty value or anything else,
            // such as "false", unchecks the box.
            String state = SpUtils.getInstance().getString(petCards.get(position).getBluetoothLabel() + "#", "");
            if (!TextUtils.isEmpty(state)) {
                if(state.equals("true")){
                    holder.mCbCheck.setChecked(true);
                }else {
                    holder.mCbCheck.setChecked(false);
                }
            } else {
                holder.mCbCheck.setChecked(false);
            }
        }

        // Only states 1 and 2 have their own text and fence icon; any other value shows the gray
        // unknown entry and is rewritten to 0 in the DTO, so a card with state 5 reads back 0
        // afterwards.
        if (petCards.get(position).getPetState() == 1) {
            holder.selectNameTv.setText("在附近");
            holder.icon.setImageResource(R.mipmap.img_fence_yellow);
            petCards.get(position).setPetState(1);
        } else if (petCards.get(position).getPetState() == 2) {
            holder.selectNameTv.setText("已跑远");
            holder.icon.setImageResource(R.mipmap.img_fence_red);
            petCards.get(position).setPetState(2);
        } else {
            holder.selectNameTv.setText("未知");
            holder.icon.setImageResource(R.mipmap.img_fence_gray);
            petCards.get(position).setPetState(0);
        }

        // A recycled holder still has its previous listener attached while setChecked runs above;
        // the isPressed check lets only a user tap write to SpUtils. The listener uses the
        // position captured at this bind.
        holder.mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(compoundButton.isPressed()){
                    SpUtils.getInstance().putString(petCards.get(position).getBluetoothLabel() + "#",isChecked+"");
                    appendSelectPosition(context, petCards.get(position).getBluetoothLabel() + "");
                }
            }
        });

    }

    private void appendSelectPosition(Context context, String position) {
        // Appends on every tap, even when the label is already present, so the stored string only
        // grows: "" becomes "/A", then "/A/A" after two taps on card A.
        String tempSelectPosition = SpUtils.getInstance().getString("tempSelectPostion", "");
        tempSelectPosition += "/" + position;
        SpUtils.getInstance().putString("tempSelectPostion", tempSelectPosition);
    }

    /**
     * Splits the stored string on "/". It returns true as soon as any piece equals the label
     * exactly.
     */
    private boolean isPositionSelected(Context context, String position) {
        boolean isSelected = false;
        String tempSelectPosition = SpUtils.getInstance().getString("tempSelectPostion", "");
        // The leading "/" yields an empty first piece: "/A/B" splits into "", "A" and "B", so
        // label "B" matches.
        String[] tempSelectPositions = tempSelectPosition.split("/");
        for (int i = 0; i < tempSelectPositions.length; i++) {
            if (tempSelectPositions[i].equals(position)) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    @Override
    public int getItemCount() {
        return petCards.size();
    }

}
