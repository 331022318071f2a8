/*
 * Lists delete-pet reasons with a single selection kept as a position in selected (-1 until the
 * first tap). A tap selects the row and reports its position. It also rebinds all rows so only the
 * selected one looks selected and shows its input field. Each holder's input field reports its
 * whole text to an optional edit listener on every change.
 */
package com.velvivio.zcbproject.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.dto.DeletePetReasonDto;

import java.util.List;

/**
 * Single-choice list of reasons; the picked row shows an input field for the reason text.
 */
public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnEditListener {
        void onEdit(String s);
    }

    private final Context context;
    private final List<DeletePetReasonDto> reasons;
    /**
     * -1 means no row has been picked yet; once set, taps only move it, since nothing resets it to
     * -1.
     */
    private int selected = -1;
    private OnItemClickListener onItemClickListener;
    private OnEditListener onEditListener;

    public ReasonAdapter(Context context, List<DeletePetReasonDto> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_delete_pet_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.tvReason.setText(reasons.get(position).getReason());
        // The selected state lets the text view's drawables or colors mark the picked row. It is
        // set on every bind, so recycled holders lose a stale highlight.
        holder.tvReason.setSelected(position == selected);
        holder.etReason.setVisibility(position == selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // Tapping the row that is already selected keeps it selected; there is no toggle off.
            selected = pos;
            // A full refresh hides the old row's input field and shows the new one's.
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    /**
     * The holder is non-static so the watcher can read the adapter's current onEditListener. The
     * watcher is added once in the constructor, so rebinding never stacks watchers.
     */
    class Holder extends RecyclerView.ViewHolder {
        final TextView tvReason;
        final EditText etReason;

        Holder(View itemView) {
            super(itemView);
            tvReason = itemView.findViewById(R.id.tv_reason);
            etReason = itemView.findViewById(R.id.et_reason);
            etReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The full text is sent after each change, so the listener always holds the
                    // latest reason text rather than a delta.
                    if (onEditListener != null) {
                        onEditListener.onEdit(s.toString());
                    }
                }
            });
        }
    }
}
