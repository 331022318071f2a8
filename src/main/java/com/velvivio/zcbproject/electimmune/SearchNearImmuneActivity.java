/*
 * Lists immunity points near the cached location and shows one point's name, address and phone in
 * the detail fields. Each search fetches the list from the server and filters it on the device by
 * name. The results fill two parallel lists: points drives the details and clicks, and
 * addressInfos feeds the adapter. initViews must create the adapter before the first search,
 * because the response notifies it.
 */
package com.velvivio.zcbproject.electimmune;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalritra.restlib.RestCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.LatLonPoint;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.adapter.ImmunityPointAdapter;
import com.velvivio.lbpet.base.bean.SearchAddressInfo;
import com.velvivio.lbpet.base.dto.DescriptionDto;
import com.velvivio.lbpet.base.dto.GetConvenienceListModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.utils.LocationCacheManager;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询附近免疫点
 * Router:/pet/searchnearimmune
 */
@Route(path = "/pet/searchnearimmune")
public class SearchNearImmuneActivity extends BaseActivity {

    ImageView imgBak;
    TextView tv_right;
    ImageButton locationButton;
    RelativeLayout rl_search;
    RecyclerView rc_address;
    TextView searchAddress;
    EditText editContent;
    TextView tvHosiptal;
    TextView tvAddress;
    TextView tvPostCode;
    TextView tvTel;

    /**
     * The two lists stay index-aligned: entry i in each describes the same point. This lets a
     * clicked adapter position index points directly.
     */
    private final List<DescriptionDto> points = new ArrayList<>();
    private final ArrayList<SearchAddressInfo> addressInfos = new ArrayList<>();
    private ImmunityPointAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_near_immune;
    }

    @Override
    public void initViews() {
        adapter = new ImmunityPointAdapter(this, addressInfos, 1);
        adapter.setOnItemClickLisenter(position -> showPoint(points.get(position)));
        rc_address.setLayoutManager(new LinearLayoutManager(this));
        rc_address.setAdapter(adapter);
        // An empty keyword keeps every named point, since any string contains "".
        searchPoints("");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_bak || id == R.id.tv_right) {
            finish();
        } else if (id == R.id.searchAddress || id == R.id.rl_search) {
            // trim drops surrounding spaces, so " clinic " filters like "clinic".
            searchPoints(editContent.getText().toString().trim());
        } else if (id == R.id.position_btn) {
            editContent.setText("");
            searchPoints("");
        }
    }

    private void searchPoints(String keyword) {
        // The keyword is not sent. The request carries only 0 and the cached latitude and
        // longitude, and filtering happens in success.
        GetConvenienceListModel model = new GetConvenienceListModel(0,
                LocationCacheManager.INSTANCE.getLatitude(), LocationCacheManager.INSTANCE.getLongitude());
        RestUtil.getPolicePointApi(this).getConvenientByConditionWithCoupon(model, new RestCallback<List<DescriptionDto>>() {
            @Override
            public void success(List<DescriptionDto> list) {
                // Both lists are cleared together, so they stay aligned and no earlier results
                // remain.
                points.clear();
                addressInfos.clear();
                if (list != null) {
                    for (DescriptionDto dto : list) {
                        // Matching is a case-sensitive substring test, and unnamed points are
                        // dropped. For example, "Pet" keeps "Pet Clinic" but not "pet clinic".
                        if (dto.getName() != null && dto.getName().contains(keyword)) {
                            points.add(dto);
                            SearchAddressInfo info = new SearchAddressInfo(dto.getId(), dto.getName(), dto.getAddress(), false,
                                    new LatLonPoint(dto.getLatitude(), dto.getLongitude()));
                            info.distance = dto.getDistance();
                            addressInfos.add(info);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // The first match fills the details. With no match, these fields are blanked so an
                // earlier point's details do not linger.
                if (!points.isEmpty()) {
                    showPoint(points.get(0));
                } else {
                    tvHosiptal.setText("");
                    tvAddress.setText("");
                    tvTel.setText("");
                }
            }

            @Override
            public void error(String code, String msg) {
                // On failure, the lists and details stay as they were and only the message is
                // shown.
                ToastUtils.showToast(msg);
            }
        });
    }

    private void showPoint(DescriptionDto dto) {
        tvHosiptal.setText(dto.getName());
        tvAddress.setText(dto.getAddress());
        tvTel.setText(dto.getTel());
    }
}
