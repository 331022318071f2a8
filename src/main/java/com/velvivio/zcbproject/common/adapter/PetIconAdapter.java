/*
 * Shows each pet's head picture as a circle loaded through ImageLoader, or a bundled default
 * picture when the pet has no head id. Taps are reported by adapter position to an optional
 * listener. The inflated item layout is itself the image view, and the holder keeps it cast as
 * one.
 */
package com.velvivio.zcbproject.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.zcbproject.common.utils.ImageLoader;

import java.util.List;

/**
 * Row of the pets' head pictures; a tap reports the pet's position.
 */
public class PetIconAdapter extends RecyclerView.Adapter<PetIconAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<PetInformationDto> pets;
    private OnItemClickListener onItemClickListener;

    public PetIconAdapter(Context context, List<PetInformationDto> pets) {
        this.context = context;
        this.pets = pets;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout's own size params without
        // adding the view yet; RecyclerView attaches it later.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_pet_icon_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PetInformationDto pet = pets.get(position);
        // TextUtils.isEmpty treats both null and "" as missing, so either shows the default
        // picture. Setting that picture explicitly also replaces any picture left over in a
        // recycled holder.
        if (!TextUtils.isEmpty(pet.getHeadId())) {
            ImageLoader.getInstance().loadCircleImage(context, holder.iv_pet_icon, pet.getHeadId());
        } else {
            holder.iv_pet_icon.setImageResource(R.mipmap.icon_head_defaut);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return pets == null ? 0 : pets.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView iv_pet_icon;

        Holder(View itemView) {
            super(itemView);
            // The cast needs the root of item_pet_icon_layout to be an ImageView; any other root
            // throws ClassCastException when the holder is created.
            iv_pet_icon = (ImageView) itemView;
        }
    }
}
