/*
 * Shows the delete-pet reasons as a single-choice list where at most one row is selected at a
 * time. A tap selects a row, redraws every row and passes the position to the item listener. When
 * the selected row is at position 3 or 4, it opens an edit box with its own hint, and the trimmed
 * text is sent to the edit listener after each change. The selection lives only in expandPosition,
 * so all row styling comes from that one index on every bind.
 */
package com.velvivio.zcbproject.operation.ui.pet.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.dto.DeletePetReasonDto;
import com.velvivio.zcbproject.operation.R;

import java.util.List;

public class DeletePetReasonListAdapter extends RecyclerView.Adapter<DeletePetReasonListAdapter.ViewHolder> {
    private Context context;
    private List<DeletePetReasonDto> reasonDtoList;
    /**
     * -1 means no row is selected. Only a tap on a row changes it, and nothing here sets it back
     * to -1, so once a row is picked some row stays selected.
     */
    private int expandPosition = -1;

    public DeletePetReasonListAdapter(Context context, List<DeletePetReasonDto> reasonDtoList) {
        this.context = context;
        this.reasonDtoList = reasonDtoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder holder = null;
        View convertView = LayoutInflater.from(context).inflate
                (R.layout.opeartion_item_reason_list_layout, viewGroup, false);
        holder = new ViewHolder(convertView);

        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.tv_reason.setText(reasonDtoList.get(i).getReason());
        // Holders are recycled, so each bind first resets the hidden edit box and the plain
        // background. Otherwise a row bound after the expanded one would keep its open box.
        holder.et_send_where.setVisibility(View.GONE);
        holder.rl_container.setBackgroundResource(R.drawable.bg_f7f7f7_100);
        if (expandPosition == i) {
            // Only positions 3 and 4 expand an edit box. Other selected rows only change text
            // color and show the check mark. Because the watcher from an earlier bind of this
            // holder is still attached here, clearing the text reports an empty string to
            // onEditListener.
            if (expandPosition == 3) {
                holder.rl_container.setBackgroundResource(R.drawable.bg_f7f7f7_50);
                holder.et_send_where.setVisibility(View.VISIBLE);
                holder.et_send_where.setText("");
                holder.et_send_where.setHint("请输入送到哪个领养机构");
            } else if (expandPosition == 4) {
                holder.rl_container.setBackgroundResource(R.drawable.bg_f7f7f7_50);
                holder.et_send_where.setVisibility(View.VISIBLE);
                holder.et_send_where.setText("");
                holder.et_send_where.setHint("请输入原因");
            }
            holder.tv_reason.setTextColor(context.getResources().getColor(R.color.my_color_ff5a61));
            holder.iv_choose.setVisibility(View.VISIBLE);
        } else {
            holder.tv_reason.setTextColor(context.getResources().getColor(R.color.my_color_585858));
            holder.iv_choose.setVisibility(View.GONE);
        }
        // Captures the bind-time position i. Tapping the row that is already selected does
        // nothing, so there is no deselect. notifyDataSetChanged runs before the listener, so
        // every row is redrawn with the new selection first.
        holder.itemView.setOnClickListener(v -> {
            if (expandPosition != i) {
                expandPosition = i;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(i);
                }
            }
        });
        // Removes the watcher from this holder's previous bind before making a new one. Without
        // this, each rebind would stack another watcher and onEdit would fire several times per
        // change.
        holder.et_send_where.removeTextChangedListener(holder.textWatcher);
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onEditListener != null) {
                    // Sends the trimmed text of the whole field on each change, not just the
                    // changed part. If nobody has registered, edits are simply dropped.
                    onEditListener.onEdit(holder.et_send_where.getText().toString().trim());
                }
            }
        };
        holder.et_send_where.addTextChangedListener(holder.textWatcher);
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list itself, so changes to that list affect the count
        // once the adapter is notified.
        return reasonDtoList.size();
    }

    /**
     * Caches the row views once per inflated item so binds don't repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_reason;
        private ImageView iv_choose;
        private EditText et_send_where;
        private RelativeLayout rl_container;
        /**
         * The watcher attached at the last bind. It is kept so the next bind can detach it.
         */
        private TextWatcher textWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_reason = itemView.findViewById(R.id.tv_reason);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            et_send_where = itemView.findViewById(R.id.et_send_where);
            rl_container = itemView.findViewById(R.id.rl_container);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Optional. Both listeners are null-checked before use, so rows work with neither one set.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public interface OnEditListener {
        void onEdit(String edit);
    }

    /**
     * Receives the trimmed edit-box text. Only rows at positions 3 and 4 ever show that box.
     */
    private OnEditListener onEditListener;

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;

    }
}
