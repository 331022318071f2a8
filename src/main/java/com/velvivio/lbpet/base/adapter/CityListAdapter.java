/*
 * Shows the open cities as selectable rows and keeps at most one of them highlighted with a
 * coloured background and white text. The highlight lives in expandPosition and is seeded lazily
 * from selectCityId during binding: the first bound row whose id matches becomes the highlighted
 * position, and the id is then cleared. A tap first checks userAuthInfoDtoList and rejects cities
 * whose register status is 1, 2 or 3, showing a toast. Otherwise the tap moves the highlight and
 * tells the listener, or asks for confirmation in a dialog first when currentChooseCityIsAnswer is
 * set.
 */
package com.velvivio.lbpet.base.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.lbpet.base.dto.UserAuthInfoDto;
import com.velvivio.lbpet.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; the positions passed to the listener index into this list.
     */
    private List<OpenCityListDto> cityList;
    private OnItemClickListener onItemClickListener;
    private int mType;
    /**
     * Adapter position of the highlighted row; -1 means no row is highlighted yet.
     */
    private int expandPosition = -1;
    /**
     * City id to highlight on the next bind that finds it. It is reset to 0 once matched, so it
     * takes effect only once.
     */
    private int selectCityId = 0;

    private boolean isFirstComHasCity;
    private boolean currentChooseCityIsAnswer;
    /**
     * Starts empty so the tap check can read its size before setUserAuthInfoDtoList is called.
     */
    List<UserAuthInfoDto> userAuthInfoDtoList = new ArrayList<>();

    public CityListAdapter(Context context, List<OpenCityListDto> cityList, int type,  int selectCityId) {
        this.context = context;
        this.cityList = cityList;
        this.mType = type;
        this.selectCityId = selectCityId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_list_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tv_city_name.setText(cityList.get(position).getName());
        // expandPosition is checked first, so the id match applies only to rows other than the
        // highlighted one.
        if(expandPosition == position){
            viewHolder.rl_container.setBackgroundResource(R.drawable.bg_fe5167_2);
            viewHolder.tv_city_name.setTextColor(context.getResources().getColor(R.color.my_color_white));

        }else if(selectCityId == cityList.get(position).getId()){
            viewHolder.rl_container.setBackgroundResource(R.drawable.bg_fe5167_2);
            viewHolder.tv_city_name.setTextColor(context.getResources().getColor(R.color.my_color_white));
            // Example: with selectCityId 12 and city 12 at position 3, binding row 3 sets
            // expandPosition to 3 and clears the id. Later binds of row 3 then take the first
            // branch.
            selectCityId = 0;
            expandPosition = position;
        }else {
            // Resets the style explicitly because a recycled row view may still carry a highlight
            // from an earlier bind.
            viewHolder.rl_container.setBackgroundResource(R.drawable.bg_f1f1f1_2);
            viewHolder.tv_city_name.setTextColor(context.getResources().getColor(R.color.my_color_585858));
        }
        // Captured for the click lambda, so a click reports the position the row had when it was
        // last bound.
        int finalPosition = position;
        viewHolder.itemView.setOnClickListener(view -> {
            // Checks every auth entry for this city. Statuses 1 and 2 show a toast that the city
            // was already submitted for review, and 3 shows one that it was already approved; any
            // other status lets the tap through.
            if(userAuthInfoDtoList.size()>0){
                boolean isCity = false;
                for (int i=0; i<userAuthInfoDtoList.size(); i++){
                    if(cityList.get(finalPosition).getId() == userAuthInfoDtoList.get(i).getOpenCityId()){
                        switch (userAuthInfoDtoList.get(i).getRegisterStatus()){
                            case 1:
                                ToastUtils.showToast("该城市已提交审核");
                                isCity = true;
                                break;
                            case 2:
                                ToastUtils.showToast("该城市已提交审核");
                                isCity = true;
                                break;
                            case 3:
                                ToastUtils.showToast("该城市已认证通过");
                                isCity = true;
                                break;
                            default:
                                break;
                        }
                    }
                }
                // A blocking entry stops the tap here, before the highlight or the listener is
                // touched.
                if(isCity){
                   return;
                }
            }
            // Tapping the row that is already highlighted does nothing.
            if(expandPosition != finalPosition){
                if(!currentChooseCityIsAnswer){
                    expandPosition = finalPosition;
                    // A full refresh is needed so both the old and the new highlighted rows
                    // restyle.
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(finalPosition);
                    }
                }else {
                    // The switch is left to the dialog's confirm button, which makes the same
                    // highlight update and listener call.
                    showSubmitDialog(finalPosition);
                }

            }
        });
    }

    public void setCurrentChooseCityIsAnswer(boolean currentChooseCityIsAnswer){
        this.currentChooseCityIsAnswer = currentChooseCityIsAnswer;
    }
    public void setUserAuthInfoDtoList(List<UserAuthInfoDto> userAuthInfoDtoList){
        this.userAuthInfoDtoList = userAuthInfoDtoList;
    }
    /**
     * Builds a modal confirmation dialog from dialog_answer. Confirm moves the highlight to
     * mPosition, refreshes and notifies the listener before dismissing; cancel only dismisses.
     * Touches outside the dialog do not close it.
     */
    protected void showSubmitDialog(int mPosition) {
        Dialog mBuilderSubmit = new Dialog(context, R.style.transparent_style);
        mBuilderSubmit.setContentView(R.layout.dialog_answer);
        mBuilderSubmit.getWindow().setGravity(Gravity.CENTER);
        TextView dialog_content = (TextView) mBuilderSubmit.findViewById(R.id.dialog_content);

        dialog_content.setText("本次答题将作废，确定要切换城市吗？");
        Button dialog_continue = (Button) mBuilderSubmit.findViewById(R.id.dialog_sure);
        dialog_continue.setText("确定切换");

        Button dialog_back = (Button) mBuilderSubmit.findViewById(R.id.dialog_cancle);
        dialog_back.setText("不切换");
        dialog_continue.setBackgroundResource(R.drawable.bg_btn_green);
        dialog_back.setBackgroundResource(R.drawable.bg_btn_green_white);
        dialog_back.setTextColor(context.getResources().getColor(R.color.my_color_01c3d7));
        mBuilderSubmit.setCanceledOnTouchOutside(false);

        dialog_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuilderSubmit.dismiss();
            }
        });
        dialog_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandPosition = mPosition;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
                mBuilderSubmit.dismiss();
            }
        });
        mBuilderSubmit.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every key event, including back, so only the two buttons
                // can close the dialog.
                return true;
            }
        });

        mBuilderSubmit.show();
    }

    /**
     * The id is matched during the rebind below. If a row has the id, it replaces the current
     * highlight; otherwise the row at expandPosition keeps its highlight.
     */
    public void setSelectCityId(int selectCityId){
        this.selectCityId = selectCityId;
        // Example: if id 99 matches no row, expandPosition is kept and the old highlight stays.
        // The pending id then matches nothing on rebind.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).getId() == selectCityId) {
                expandPosition = -1;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cityList.size();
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
     * Caches the city name text and the container whose background shows the highlight.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_city_name;
        private LinearLayout rl_container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_city_name = itemView.findViewById(R.id.tv_city_name);
            rl_container = itemView.findViewById(R.id.rl_container);

        }
    }

}
