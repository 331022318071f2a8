/*
 * Shows a single-choice list of reasons; tapping a row stores its position in expandPosition,
 * redraws every row and passes the position to the item click listener. Each bind styles a row by
 * comparing its position with expandPosition. When the selected row is at position 3, its edit box
 * is shown and cleared, and every later change to that box is passed, trimmed, to the edit
 * listener. The list is kept by reference, so the count always follows its current size.
 */
package com.velvivio.zcbproject.jinanregister.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.dto.DeletePetReasonDto;
import com.velvivio.zcbproject.jinanregister.R;

import java.util.List;

public class DeletePetReasonListAdapter extends RecyclerView.Adapter<DeletePetReasonListAdapter.ViewHolder> {

    private Context context;

    private List<DeletePetReasonDto> reasonDtoList;

    //选中的位置
    private int expandPosition = -1;

    /**
     * The list is stored as given, not copied, so later changes to it show up after the next
     * notify call.
     */
    public DeletePetReasonListAdapter(Context context, List<DeletePetReasonDto> reasonDtoList) {
        this.context = context;
        this.reasonDtoList = reasonDtoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.jinan_item_reason_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //根据position设置样式
        holder.tv_reason.setText(reasonDtoList.get(position).getReason());
        // Holders are recycled, so the box is hidden on every bind first; otherwise a holder that
        // last showed position 3 would keep the box when rebound to another row.
        holder.et_send_where.setVisibility(View.GONE);
        // Only the selected row gets the highlighted background, and only when the selection is
        // the fourth row (index 3) does it also get the input box.
        if (expandPosition == position) {
            //选中第四项时显示输入框，由用户填写原因
            if (expandPosition == 3) {
                holder.et_send_where.setVisibility(View.VISIBLE);
                // This runs before the old watcher is removed below, so clearing the text reaches
                // the edit listener as an empty string.
                holder.et_send_where.setText("");
                holder.et_send_where.setHint("请输入原因");
            }
            holder.tv_reason.setBackgroundResource(R.drawable.base_shape_fd5167_gb_26dp_rc);
        } else {
            holder.tv_reason.setBackgroundResource(R.drawable.base_shape_e6e6e6_gb_26dp_rc);
        }

        // The lambda captures the bind-time position, and tapping the row that is already selected
        // does nothing, so the listener fires only when the selection changes.
        holder.itemView.setOnClickListener(v -> {

            //对expandPosition和position不相等的情况进行相应处理(选中)
            if (expandPosition != position) {

                //将当前选中的position记录
                expandPosition = position;
                // Rebinding every row is what removes the highlight from the row that was selected
                // before.
                notifyDataSetChanged();
                //回调传入相应操作，根据具体需求可对回调中的方法进行修改
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        // Detaching the previous watcher keeps one watcher per box; without it, recycled holders
        // would pile up watchers and report each edit several times.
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
                if (null != onEditListener) {
                    // Reads the box rather than the Editable and trims it, so "  lost " is
                    // reported as "lost".
                    onEditListener.onEdit(holder.et_send_where.getText().toString().trim());
                }
            }
        };
        holder.et_send_where.addTextChangedListener(holder.textWatcher);
    }

    @Override
    public int getItemCount() {
        return reasonDtoList.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * 监听编辑框
     */
    private OnEditListener onEditListener;

    public interface OnEditListener {
        void onEdit(String result);
    }

    public void setOnEditListener(OnEditListener listener) {
        this.onEditListener = listener;
    }


    /**
     * Keeps the watcher currently attached to its box so the next bind can detach it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_reason;
        private EditText et_send_where;
        private RelativeLayout rl_container;
        private TextWatcher textWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_reason = (TextView) itemView.findViewById(R.id.tv_reason);
            et_send_where = (EditText) itemView.findViewById(R.id.et_send_where);
            rl_container = (RelativeLayout) itemView.findViewById(R.id.rl_container);
        }

    }
}
