/*
 * Shows the open cities as rows and keeps one selected row. The selection starts as a city id and
 * is turned into a row position while binding; setSelectedId restarts that lookup. A click does
 * nothing while the adapter is disabled, and shows a toast instead when the city has an auth
 * record with register status 1, 2 or 3. Otherwise a new choice moves the highlight and reports
 * the position to the listener.
 */
package com.velvivio.zcbproject.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.zcbproject.common.dto.UserAuthInfoDto;
import com.velvivio.zcbproject.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of open cities; the picked city is highlighted. A city whose owner registration is
 * submitted or approved cannot be picked.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<OpenCityListDto> cityList;
    /**
     * Used only to find the starting row; clicks change selectPosition but leave this id as it
     * was.
     */
    private int selectCityId;
    /**
     * -1 means the selected city's row has not been bound yet.
     */
    private int selectPosition = -1;
    /**
     * Starts empty so clicks before setAuthList get through the check loop.
     */
    private List<UserAuthInfoDto> authList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private boolean disabled;

    public CityAdapter(Context context, List<OpenCityListDto> cityList, int type, int selectCityId) {
        this.context = context;
        this.cityList = cityList;
        this.selectCityId = selectCityId;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAuthList(List<UserAuthInfoDto> authList) {
        this.authList = authList;
    }

    /** 禁用时点击城市不响应 */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /** 按城市 id 重新选中 */
    public void setSelectedId(int cityId) {
        selectCityId = cityId;
        selectPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_city_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OpenCityListDto city = cityList.get(position);
        holder.tv_city_name.setText(city.getName());
        // Example: with selectCityId 7 and the city at position 3 having id 7, binding row 3 sets
        // selectPosition to 3 and highlights it; until that row is bound, no row is highlighted.
        if (selectPosition == -1 && selectCityId == city.getId()) {
            selectPosition = position;
        }
        if (selectPosition == position) {
            holder.rl_container.setBackgroundResource(R.drawable.bg_fe5167_2);
            holder.tv_city_name.setTextColor(context.getResources().getColor(R.color.my_color_white));
        } else {
            holder.rl_container.setBackgroundResource(R.drawable.bg_f1f1f1_2);
            holder.tv_city_name.setTextColor(context.getResources().getColor(R.color.my_color_585858));
        }
        // The listener keeps this bind's city and position.
        holder.itemView.setOnClickListener(v -> {
            if (disabled) {
                return;
            }
            // Every auth entry for this city is checked; one whose status is not 1, 2 or 3 does
            // not block, and a later entry still can.
            for (UserAuthInfoDto auth : authList) {
                if (auth.getOpenCityId() == city.getId()) {
                    int status = auth.getRegisterStatus();
                    if (status == 1 || status == 2) {
                        ToastUtils.show("该城市已提交审核");
                        return;
                    } else if (status == 3) {
                        ToastUtils.show("该城市已认证通过");
                        return;
                    }
                }
            }
            // Tapping the row already selected does nothing and does not call the listener.
            if (selectPosition != position) {
                selectPosition = position;
                // A full refresh repaints the old highlighted row along with the new one.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_city_name;
        final LinearLayout rl_container;

        ViewHolder(View itemView) {
            super(itemView);
            tv_city_name = itemView.findViewById(R.id.tv_city_name);
            rl_container = itemView.findViewById(R.id.rlContainer);
        }
    }
}
