/*
 * Lists the open cities for selection and marks at most one of them by text colour alone, leaving
 * each row's background as the layout defines it. The mark is stored as expandPosition and is
 * seeded lazily during binding from selectCityId: the first bound row with that id becomes marked,
 * and the id is cleared. Taps are checked against userAuthInfoDtoList, where register status 1, 2
 * or 3 blocks the tap and shows a toast. Allowed taps move the mark and tell the listener, or open
 * a confirmation dialog first when currentChooseCityIsAnswer is true.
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

public class CityListSelectAdapter extends RecyclerView.Adapter<CityListSelectAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; listener positions index into this list.
     */
    private List<OpenCityListDto> cityList;
    private OnItemClickListener onItemClickListener;
    private int mType;
    /**
     * Position of the marked row, or -1 before any row is marked.
     */
    private int expandPosition = -1;
    /**
     * Id waiting to be matched on a bind; 0 once consumed.
     */
    private int selectCityId = 0;

    private boolean isFirstComHasCity;
    private boolean currentChooseCityIsAnswer;
    /**
     * Non-null from the start so a tap can check its size even if no auth list was ever set.
     */
    List<UserAuthInfoDto> userAuthInfoDtoList = new ArrayList<>();

    public CityListSelectAdapter(Context context, List<OpenCityListDto> cityList, int type,  int selectCityId) {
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
        // The stored position wins over the id, so the id test only runs for rows that are not
        // already marked.
        if(expandPosition == position){
            viewHolder.tv_city_name.setTextColor(context.getResources().getColor(R.color.my_color_white));

        }else if(selectCityId == cityList.get(position).getId()){
            viewHolder.tv_city_name.setTextColor(context.getResources().getColor(R.color.my_color_white));
            // Example: selectCityId 7 with city 7 at position 0 makes binding row 0 set
            // expandPosition to 0 and clear the id. After that, the first branch keeps row 0
            // white.
            selectCityId = 0;
            expandPosition = position;
        }else {
            // Recycled row views need the plain colour set again, or they could keep an earlier
            // row's white text.
            viewHolder.tv_city_name.setTextColor(context.getResources().getColor(R.color.my_color_585858));
        }
        // Fixed for the click lambda; the click uses the position from the most recent bind of
        // this row.
        int finalPosition = position;
        viewHolder.itemView.setOnClickListener(view -> {
            // Statuses 1 and 2 show a toast that the city was already submitted for review, and 3
            // one that it was already approved. Each of these blocks the tap; any other status, or
            // no entry for the city, lets it through.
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
                // Any blocking entry stops the tap before the mark or the listener changes.
                if(isCity){
                   return;
                }
            }
            // A tap on the row that is already marked is ignored.
            if(expandPosition != finalPosition){
                if(!currentChooseCityIsAnswer){
                    expandPosition = finalPosition;
                    // Refreshes every row so the old mark is cleared and the new one drawn.
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(finalPosition);
                    }
                }else {
                    // The confirm button in the dialog performs the same mark move and listener
                    // call.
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
     * Shows a centered modal dialog built from dialog_answer. Confirm moves the mark to mPosition,
     * refreshes, notifies the listener and dismisses; cancel only dismisses. Touching outside does
     * not close it.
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
                // Consuming all key events, including back, means only the two buttons can dismiss
                // the dialog.
                return true;
            }
        });

        mBuilderSubmit.show();
    }

    /**
     * The id is matched during the rebind below. If a row has the id, it replaces the current
     * mark; otherwise the row at expandPosition stays marked.
     */
    public void setSelectCityId(int selectCityId){
        this.selectCityId = selectCityId;
        // Example: an id absent from the list keeps expandPosition, so the current mark stays, and
        // the id matches no row when the list rebinds.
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
     * Caches the row's name text and its container view.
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
