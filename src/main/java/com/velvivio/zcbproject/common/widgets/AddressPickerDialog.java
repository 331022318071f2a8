/*
 * Walks a region hierarchy one level at a time in a bottom popup. Each level's list comes from the
 * regions API, and a tap records the name and id at the current level, then loads the children of
 * that id. names and ids are parallel arrays indexed by level, and level counts how many slots are
 * filled. The walk ends when the last level is picked, when a level returns no children, or when
 * confirm is pressed; finish then reports the filled slots to whichever listeners are set and
 * closes the popup.
 */
package com.velvivio.zcbproject.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvivio.lbpet.base.dto.AddressDto;
import com.velvivio.lbpet.base.model.AddressQModel;
import com.velvivio.lbpet.base.rest.RestUtil;

import java.util.ArrayList;
import java.util.List;

import cn.zalritra.restlib.RestCallback;

/**
 * 省、市、区、街道（及社区）逐级选择的底部弹窗，数据取自地区接口
 */
public class AddressPickerDialog extends PopupWindow {

    public interface OnAddressListener {
        void onAddress(String province, String city, String district, String street,
                       String provinceId, String cityId, String districtId, String streetId);
    }

    public interface OnSectionAddressListener {
        void onAddress(String province, String city, String district, String street, String section,
                       String provinceId, String cityId, String districtId, String streetId, String sectionId);
    }

    /**
     * Slots are province, city, district, street and section, in that order.
     */
    private static final int LEVELS = 5;

    private final Context context;
    private final String[] names = new String[LEVELS];
    private final String[] ids = new String[LEVELS];
    private final List<AddressDto> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final TextView pathView;
    /**
     * Number of levels already chosen, which is also the index of the list now shown.
     */
    private int level;
    /**
     * Default address shown in the path only while nothing has been chosen.
     */
    private String[] defaults = new String[0];
    private OnAddressListener addressListener;
    private OnSectionAddressListener sectionListener;

    /**
     * @param limited    为 true 且给出了城市（或省）id 时，从该城市（或省）的下一级开始选
     */
    public AddressPickerDialog(Context context, boolean limited, String cityId, String provinceId) {
        super(context);
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        pathView = new TextView(context);
        bar.addView(pathView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> finish());
        bar.addView(confirm);
        root.addView(bar);
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> pick(items.get(position)));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (300 * context.getResources().getDisplayMetrics().density)));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Limited mode pre-fills the province id and, if one is given, the city id, so loading
        // starts one level below them; a city id without a province id is ignored.
        if (limited && !TextUtils.isEmpty(provinceId)) {
            // Only the id is set here. The matching name comes from setDefaultAddress, and without
            // it the province and city names are reported as empty.
            ids[0] = provinceId;
            level = 1;
            if (!TextUtils.isEmpty(cityId)) {
                ids[1] = cityId;
                level = 2;
            }
        }
        // Loads at construction, before any listener is set; maxLevels is read only when an item
        // is picked, so a listener set after construction still takes effect.
        load();
    }

    /** 默认显示的地址（通常为当前定位） */
    public void setDefaultAddress(String province, String city, String district, String street) {
        defaults = new String[]{province, city, district, street};
        // Copies default names only into the slots already fixed by limited mode, giving names to
        // the pre-set province and city ids.
        for (int i = 0; i < level && i < defaults.length; i++) {
            names[i] = defaults[i];
        }
        showPath();
    }

    public void setLocation(String province, String city, String district, String street) {
        setDefaultAddress(province, city, district, street);
    }

    public void setAddressListener(OnAddressListener listener) {
        addressListener = listener;
    }

    public void setAddressListener(OnSectionAddressListener listener) {
        sectionListener = listener;
    }

    /**
     * Four levels, ending at street, unless a section listener is set; then five.
     */
    private int maxLevels() {
        return sectionListener != null ? LEVELS : LEVELS - 1;
    }

    private void load() {
        AddressQModel model = new AddressQModel();
        RestCallback<List<AddressDto>> callback = new RestCallback<List<AddressDto>>() {
            @Override
            public void success(List<AddressDto> data) {
                // An empty list below the top level means the last pick has no children, so the
                // picker finishes with what it has; an empty province list leaves the popup open.
                if (data == null || data.isEmpty()) {
                    if (level > 0) {
                        finish();
                    }
                    return;
                }
                items.clear();
                items.addAll(data);
                adapter.clear();
                for (AddressDto dto : data) {
                    adapter.add(dto.getName());
                }
                adapter.notifyDataSetChanged();
            }
        };
        if (level == 0) {
            RestUtil.getZcbPointApi(context).getProvinceList(model, callback);
        } else {
            // Loads the children of the last picked id; for example, with province and city
            // pre-set, level is 2 and ids[1] is the city id, so districts are loaded.
            model.setId(ids[level - 1]);
            RestUtil.getZcbPointApi(context).getNextLevelList(model, callback);
        }
        showPath();
    }

    private void pick(AddressDto dto) {
        names[level] = dto.getName();
        ids[level] = dto.getId();
        // Example with only an address listener: picking a street moves level from 3 to 4, which
        // equals maxLevels, so finish runs instead of load.
        level++;
        if (level >= maxLevels()) {
            finish();
        } else {
            load();
        }
    }

    private void showPath() {
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < LEVELS; i++) {
            // Slots with no chosen name fall back to the default address, but only at level 0.
            String name = names[i] != null ? names[i] : (level == 0 && i < defaults.length ? defaults[i] : null);
            if (name != null) {
                path.append(name);
            }
        }
        pathView.setText(path);
    }

    private String at(String[] values, int i) {
        // Slots at or past level, or still null, become empty strings, so listeners never receive
        // null.
        return i < level && values[i] != null ? values[i] : "";
    }

    private void finish() {
        // Both listeners are called if both are set; the four-field one simply leaves out the
        // section.
        if (sectionListener != null) {
            sectionListener.onAddress(at(names, 0), at(names, 1), at(names, 2), at(names, 3), at(names, 4),
                    at(ids, 0), at(ids, 1), at(ids, 2), at(ids, 3), at(ids, 4));
        }
        if (addressListener != null) {
            addressListener.onAddress(at(names, 0), at(names, 1), at(names, 2), at(names, 3),
                    at(ids, 0), at(ids, 1), at(ids, 2), at(ids, 3));
        }
        dismiss();
    }
}
