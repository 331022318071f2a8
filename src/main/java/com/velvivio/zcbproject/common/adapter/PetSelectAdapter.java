/*
 * Lists pets with a checkbox and allows at most one selection, kept as a list position in selected
 * (-1 for none). Every row tap first reports onItemClick. For a pet that isn't reserved, the tap
 * then toggles the selection and rebinds all rows so only one box stays checked. It then reports
 * onItemSelected with the pet id, or "" when the pet is deselected. Reserved pets show a disabled
 * box and can't be picked.
 */
package com.velvivio.zcbproject.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvivio.lbpet.R;

import java.util.List;

/**
 * 宠物单选列表：已预约的宠物不可选
 */
public class PetSelectAdapter extends RecyclerView.Adapter<PetSelectAdapter.Holder> {
    private final Context context;
    private final List<PetItem> items;
    /**
     * This is an index into items, not a pet id, so it does not follow a pet when the list
     * changes; -1 means nothing is selected.
     */
    private int selected = -1;
    private OnItemListener listener;

    public PetSelectAdapter(Context context, List<PetItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnRecyclerViewItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_pet_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final PetItem item = items.get(position);
        holder.name.setText(item.getName());
        holder.check.setEnabled(!item.isReservation());
        // The checked state is set on every bind, which clears boxes on recycled holders that last
        // showed another row.
        holder.check.setChecked(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time so it matches the row's current place in the list.
            int pos = holder.getAdapterPosition();
            if (listener != null) {
                listener.onItemClick(v, pos);
            }
            if (item.isReservation()) {
                return;
            }
            // With row 2 selected, tapping row 2 gives checked false and selected -1, and reports
            // petId "". Tapping row 4 instead gives checked true and selected 4, and reports row
            // 4's pet id.
            boolean checked = pos != selected;
            selected = checked ? pos : -1;
            // A full refresh is needed because the previously checked row, which may sit in
            // another holder, must be rebound to clear its box.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemSelected(v, pos, checked, checked ? item.getPetId() : "");
            }
        });
        // The box only shows state. Making it unclickable lets taps on it fall through to the row
        // listener, so every selection change goes through the toggle above.
        holder.check.setClickable(false);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.cb_pet_select);
            name = itemView.findViewById(R.id.tv_pet_select_name);
        }
    }

    public interface OnItemListener {
        void onItemClick(View view, int position);

        void onItemSelected(View view, int position, boolean isChecked, String petId);
    }

    public static class PetItem {
        private String petId;
        private String name;
        private boolean reservation;

        public String getPetId() {
            return petId;
        }

        public void setPetId(String petId) {
            this.petId = petId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isReservation() {
            return reservation;
        }

        public void setReservation(boolean reservation) {
            this.reservation = reservation;
        }
    }
}
