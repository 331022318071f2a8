/*
 * Shows a full-screen popup with three linked wheels for picking a district, a street and a
 * community, and hands the chosen names and IDs to a listener. District names come from a request
 * keyed by the logged-in user's city ID. When a district wheel stops scrolling, that district's
 * streets are requested; each street load then requests the communities of the selected street.
 * Each level keeps its own text list, adapter, selected text and ID in fields shared by the wheel
 * listeners and the network callbacks. An empty or null response at any level clears that level
 * and every level below it.
 */
package com.velvivio.lbpet.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.dto.AddressDto;
import com.velvivio.zcbproject.common.model.AddressListModel;
import com.velvivio.lbpet.base.model.AddressQModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.widgets.wheelview.OnWheelChangedListener;
import com.velvivio.zcj_common_libs.widgets.wheelview.OnWheelScrollListener;
import com.velvivio.zcj_common_libs.widgets.wheelview.WheelView;
import com.velvivio.zcj_common_libs.widgets.wheelview.adapter.AbstractWheelTextAdapter1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WHChoiceStreetPopWindow extends PopupWindow implements View.OnClickListener{
    private static final String TAG = "ChangeAddressPopWindowTest";
    // 3-区县 4-街道 5-社区
    List<AddressListModel> adressList = new ArrayList<>();
    private Activity context;
    private WheelView wvArea, wvStreet, wvCommunity; 
    private TextView btnSure, btnCancel;
    private View lyChangeAddress, lyChangeAddressChild;
    private AddressTextAdapter areaAdapter;
    private AddressTextAdapter streetAdapter;
    private AddressTextAdapter communityAdapter;
    /**
     * District names are stored under the fixed key "00". Streets are keyed by district name and
     * communities by street name, and these are the keys initWhileeView reads.
     */
    private Map<String, String[]> areaDataMap = new HashMap<String, String[]>();
    private Map<String, String[]> mStreetMap = new HashMap<String, String[]>();
    private Map<String, String[]> mCommunityMap = new HashMap<String, String[]>();
    /**
     * These are the list objects each new adapter is given. The init methods clear and refill them
     * in place.
     */
    private ArrayList<String> arrAreas = new ArrayList<String>();
    private ArrayList<String> arrStreet = new ArrayList<String>();
    private ArrayList<String> arrCommunity = new ArrayList<String>();

    /**
     * Text last shown on each wheel, used to find the wheel index again when it is rebuilt. An
     * empty string matches no item, so the index lookups fall back to 0.
     */
    private String strArea = "";
    private String street = "";
    private String community = "";

    /**
     * The adapters receive these sizes. setTextViewSize uses the same values, 14 and 12, as
     * literals.
     */
    private int maxSize = 14, minSize = 12;
    /**
     * These three names and the three IDs below are the values passed to the listener when Sure is
     * pressed. They stay null until the first load fills them.
     */
    private String districtName;
    private String streetName;
    private String communityName;
    private OnAddressCListener onAddressCListener;
    private String mDId;// 区县ID
    private String mSId;// 街道ID
    private String mComId;// 社区ID
    private List<AddressDto> resultBeanListDistrict;
    private List<AddressDto> resultBeanListStreet;
    private List<AddressDto> resultBeanListCommunity;

    public WHChoiceStreetPopWindow(final Activity context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.edit_street_pop_layout, null);

        wvArea = (WheelView) view.findViewById(R.id.wv_address_area);
        wvStreet = (WheelView) view.findViewById(R.id.wv_address_street);
        wvCommunity = (WheelView) view.findViewById(R.id.wv_address_community);

        lyChangeAddress = view.findViewById(R.id.ly_myinfo_changeaddress);
        lyChangeAddressChild = view.findViewById(R.id.ly_myinfo_changeaddress_child);
        btnSure = (TextView) view.findViewById(R.id.btn_myinfo_sure);
        btnCancel = (TextView) view.findViewById(R.id.btn_myinfo_cancel);

        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 点击外部阻断和消失
        view.setOnClickListener(this);
        // Clicks inside the panel go to onClick, which returns early for this view. Only clicks on
        // the outer backdrop reach the root view's listener and dismiss the popup.
        lyChangeAddressChild.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // The district request is asynchronous. Its callback builds the district wheel and starts
        // the street and community loads.
        setDistrictData();//设置区县数据
        wvArea.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // This fires for every item passed while the wheel moves, so it only records the
                // text and updates highlighting. The street request is left to
                // onScrollingFinished, giving one request per scroll.
                String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
                strArea = currentText;
                setTextViewSize(currentText, areaAdapter);
            }
        });
        // 添加滚动事件
        wvArea.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // arrAreas is built in the same order as resultBeanListDistrict. The index of the
                // shown name is therefore also the index of that district's record.
                setStreetData(getAreaItem(strArea));
                String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, areaAdapter);
            }
        });
        wvStreet.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) streetAdapter.getItemText(wheel.getCurrentItem());
                streetName = street = currentText;
                // The street names on the wheel follow the order of resultBeanListStreet. The name
                // lookup gives the record whose ID is kept for the listener.
                mSId = resultBeanListStreet.get(getStreetItem(currentText)).getId();
                setTextViewSize(currentText, streetAdapter);
            }
        });
        // 添加滚动事件
        wvStreet.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) streetAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, streetAdapter);
                // The communities of the street the wheel settled on are requested only once
                // scrolling ends.
                setCommunityData(getStreetItem(currentText));
            }
        });

        wvCommunity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) communityAdapter.getItemText(wheel.getCurrentItem());
                communityName = community = currentText;
                // If finding the community ID throws, the handler ends without changing text
                // sizes. The community name fields have already been updated by then.
                try {
                    mComId = resultBeanListCommunity.get(getCommunityItem(currentText)).getId();
                    setTextViewSize(currentText, communityAdapter);
                } catch (Exception e) {
                    return;
                }
            }
        });

        // 添加滚动事件
        wvCommunity.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) communityAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, communityAdapter);
            }
        });
    }

    /**
     * Rebuilds one wheel. Type 3 is districts, 4 is streets and 5 is communities. It refills the
     * backing list from the matching map, creates a fresh adapter and selects the item whose text
     * equals the remembered selection, or item 0 if none matches. Any other type does nothing.
     */
    private void initWhileeView(Activity context, int type){
        switch (type) {
        case 3:
            initAreas(areaDataMap.get("00"));
            areaAdapter = new AddressTextAdapter(context, arrAreas, getAreaItem(strArea), maxSize, minSize);
            wvArea.setVisibleItems(5);
            wvArea.setViewAdapter(areaAdapter);
            wvArea.setCurrentItem(getAreaItem(strArea));
            break;
        case 4:
            initStreets(mStreetMap.get(districtName));
            LogUtils.i(TAG, districtName);
            streetAdapter = new AddressTextAdapter(context, arrStreet, getStreetItem(street), maxSize, minSize);
            wvStreet.setVisibleItems(5);
            wvStreet.setViewAdapter(streetAdapter);
            wvStreet.setCurrentItem(getStreetItem(street));
            break;
        case 5:
            initCommunitys(mCommunityMap.get(streetName));
            communityAdapter = new AddressTextAdapter(context, arrCommunity, getCommunityItem(community), maxSize, minSize);
            wvCommunity.setVisibleItems(5);
            wvCommunity.setViewAdapter(communityAdapter);
            wvCommunity.setCurrentItem(getCommunityItem(community));
            break;
        }
    }

    /**
     * Looks at the item views the adapter currently holds and enlarges every one whose text equals
     * the selected text. If two items share that text, both are enlarged. A null text argument
     * throws.
     */
    public void setTextViewSize(String curriteItemText, AddressTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(14);
            } else {
                textvew.setTextSize(12);
            }
        }
    }

    public void setAddressListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    public interface OnAddressCListener {
        void onClick(String area, String street, String community, String aId, String sId, String comId);
    }

    /**
     * Sure reports the current names and IDs. Before any load they may still be null, and after an
     * empty response they are empty strings. Cancel and the root view fall through to dismiss,
     * while the inner panel returns early so the popup stays open.
     */
    @Override
    public void onClick(View v) {
        if (v == btnSure) {
            if (null != this.onAddressCListener) {
                this.onAddressCListener.onClick(districtName, streetName, communityName, mDId, mSId, mComId);
            }
        } else if (v == btnCancel) {
        } else if (v == lyChangeAddressChild) {
            return;
        }
        // Reached by Sure, Cancel and the outer area.
        dismiss();
    }

    /**
     * A null array leaves the list empty, the same result as an empty array.
     */
    public void initAreas(String[] areas) {
        if (areas != null) {
            arrAreas.clear();
            for (int i = 0, length = areas.length; i < length; i++) {
                arrAreas.add(areas[i]);
            }
        } else {
            arrAreas.clear();
        }
    }

    public void initStreets(String[] streets) {
        if (streets != null) {
            arrStreet.clear();
            for (int i = 0, length = streets.length; i < length; i++) {
                arrStreet.add(streets[i]);
            }
        } else {
            arrStreet.clear();
        }
    }
    
    public void initCommunitys(String[] streets) {
        if (streets != null) {
            arrCommunity.clear();
            for (int i = 0, length = streets.length; i < length; i++) {
                arrCommunity.add(streets[i]);
            }
        } else {
            arrCommunity.clear();
        }
    }

    /**
     * 取出区县名对应的下标
     */
    public int getAreaItem(String strArea) {
        int size = arrAreas.size();
        String item;
        for (int i = 0; i < size; i++) {
            item = arrAreas.get(i);
            if (strArea.equals(item))
                return i;
        }
        return 0;
    }

    /**
     * 取出街道名对应的下标
     */
    public int getStreetItem(String strStreet) {
        int size = arrStreet.size();
        String item;
        for (int i = 0; i < size; i++) {
            item = arrStreet.get(i);
            if (strStreet.equals(item))
                return i;
        }
        return 0;
    }
    
    /**
     * 取出社区名对应的下标
     */
    public int getCommunityItem(String strCommunity) {
        int size = arrCommunity.size();
        String item;
        for (int i = 0; i < size; i++) {
            item = arrCommunity.get(i);
            if (strCommunity.equals(item))
                return i;
        }
        return 0;
    }
    /**
     * 滚轮地址文本适配器
     */
    private class AddressTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> list;

        protected AddressTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            // The text view with id tempValue inside each item view is where the base class shows
            // the item text.
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        /**
         * An empty list yields "" instead of indexing into it, so a wheel with no data renders
         * blank items rather than throwing.
         */
        @Override
        protected CharSequence getItemText(int index) {
            String addressName = "";
            if (list.size() > 0) {
                addressName = addressName + list.get(index);
            }
            return addressName;
        }
    }

    /**
     * 此处初始化区县级城市
     */
    private void setDistrictData(){
        getDistrict();
    }

    /**
     * 获取区县数据
     */
    private void getDistrict(){
        AddressQModel addressQModel = new AddressQModel();
        addressQModel.setId(LocalData.INSTANCE.getLoginUser().getCityId() + "");
        RestUtil.getPolicePointApi(context).getNextLevelList(addressQModel, new RestCallback<List<AddressDto>>() {
            @Override
            public void success(List<AddressDto> resultBeanListData) {
                resultBeanListDistrict = resultBeanListData;
                if(resultBeanListDistrict != null && resultBeanListDistrict.size() != 0){
                    String[] strDathrict = new String[resultBeanListDistrict.size()];
                    for(int i = 0;i < resultBeanListDistrict.size();i ++){
                        strDathrict[i] = resultBeanListDistrict.get(i).getName();
                    }
                    // Stored under "00" because case 3 of initWhileeView reads that key.
                    areaDataMap.put("00", strDathrict);
                    initWhileeView(context,3);

                    // With an empty name the lookup returns 0 unless a district is itself named
                    // "". The first district is selected and its streets are requested.
                    setStreetData(getAreaItem(""));
                }else {
                    //清除数据 重置列表
                    //区县
                    arrAreas.clear();
                    strArea = "";
                    districtName = "";
                    mDId = "";
                    areaAdapter = new AddressTextAdapter(context, arrAreas, getAreaItem(strArea), maxSize, minSize);
                    wvArea.setVisibleItems(5);
                    wvArea.setViewAdapter(areaAdapter);
                    wvArea.setCurrentItem(0);
                    //街道
                    arrStreet.clear();
                    street = "";
                    streetName = "";
                    mSId = "";
                    streetAdapter = new AddressTextAdapter(context, arrStreet, getStreetItem(street), maxSize, minSize);
                    wvStreet.setVisibleItems(5);
                    wvStreet.setViewAdapter(streetAdapter);
                    wvStreet.setCurrentItem(0);
                    //社区
                    arrCommunity.clear();
                    community = "";
                    communityName = "";
                    mComId = "";
                    communityAdapter = new AddressTextAdapter(context, arrCommunity, getCommunityItem(community), maxSize, minSize);
                    wvCommunity.setVisibleItems(5);
                    wvCommunity.setViewAdapter(communityAdapter);
                    wvCommunity.setCurrentItem(0);
                }
            }
        });
    }
    /**
     * 加载街道数据
     */
    private void setStreetData(int selectIndex){
        // Street loading needs a district list to index into. Without one the call is ignored.
        if(resultBeanListDistrict != null && resultBeanListDistrict.size() > 0){
            getStreets(selectIndex);
        }
    }

    /**
     * 获取街道列表
     */
    private void getStreets(int index){
        if(resultBeanListDistrict != null && resultBeanListDistrict.size() > 0){
            AddressQModel addressQModel = new AddressQModel();
            // The district name and ID are set before the request is sent. Sure therefore reports
            // the new district even while its streets are still loading.
            districtName = resultBeanListDistrict.get(index).getName();
            mDId = resultBeanListDistrict.get(index).getId();
            addressQModel.setId(mDId);
            // The ID this request was made for is captured so the callback can compare it with the
            // latest mDId. For example, if the user picks A and then B before A's streets return,
            // reqDId is A while mDId is B, so A's response is dropped and cannot overwrite B's
            // streets.
            final String reqDId = mDId;
            RestUtil.getPolicePointApi(context).getNextLevelList(addressQModel, new RestCallback<List<AddressDto>>() {
                @Override
                public void success(List<AddressDto> resultBeanListData) {
                    if (!TextUtils.equals(reqDId, mDId)) {
                        return;
                    }
                    resultBeanListStreet = resultBeanListData;
                    if(resultBeanListStreet != null && resultBeanListStreet.size() > 0){
                        String[] strStreet = new String[resultBeanListStreet.size()];
                        for(int i = 0;i < resultBeanListStreet.size();i++){
                            // The wheel shows each street's short name, and resultBeanListStreet
                            // keeps the same order.
                            strStreet[i] = resultBeanListStreet.get(i).getShortname();
                        }
                        // districtName still belongs to reqDId here, because both fields are set
                        // together and the guard above has passed.
                        mStreetMap.put(districtName, strStreet);
                        initWhileeView(context,4);

                        // If the previously selected street is not in the new list, the lookup
                        // returns 0, so the first street becomes the selection.
                        streetName = resultBeanListStreet.get(getStreetItem(street)).getShortname();
                        mSId = resultBeanListStreet.get(getStreetItem(street)).getId();

                        AddressListModel addressListModel=new AddressListModel();
                        addressListModel.district=districtName;
                        addressListModel.street=streetName;
                        addressListModel.sqStr=communityName;
                        addressListModel.dId=mDId;
                        addressListModel.sId=mSId;
                        addressListModel.sqId=mComId;
                        adressList.add(addressListModel);
                        // Chains straight on to loading communities for the selected street, so
                        // all three levels fill after one district change.
                        setCommunityData(getStreetItem(street));
                    }else {
                        //街道清空
                        arrStreet.clear();
                        street = "";
                        streetName = "";
                        mSId = "";
                        streetAdapter = new AddressTextAdapter(context, arrStreet, getStreetItem(street), maxSize, minSize);
                        wvStreet.setVisibleItems(5);
                        wvStreet.setViewAdapter(streetAdapter);
                        wvStreet.setCurrentItem(0);

                        //社区
                        arrCommunity.clear();
                        community = "";
                        communityName = "";
                        mComId = "";
                        communityAdapter = new AddressTextAdapter(context, arrCommunity, getCommunityItem(community), maxSize, minSize);
                        wvCommunity.setVisibleItems(5);
                        wvCommunity.setViewAdapter(communityAdapter);
                        wvCommunity.setCurrentItem(0);
                    }
                }
            });
        }
    }

    /**
     * 加载社区数据
     */
    private void setCommunityData(int selectIndex){
        // Community loading needs a street list to index into. Without one the call is ignored.
        if(resultBeanListStreet != null && resultBeanListStreet.size() > 0){
            getCommunityData(selectIndex);
        }
    }

    /**
     * 获取社区列表
     */
    private void getCommunityData(int index){
        if(resultBeanListStreet != null && resultBeanListStreet.size() > 0){
            // An index past the end of the street list returns without sending a request, leaving
            // the community wheel as it was.
            if(index >=  resultBeanListStreet.size()){
                return;
            }
            AddressQModel addressQModel = new AddressQModel();
            // Here streetName takes the record's full name. mCommunityMap is then keyed by it, and
            // initWhileeView case 5 reads it back with the same field.
            streetName = resultBeanListStreet.get(index).getName();
            mSId = resultBeanListStreet.get(index).getId();
            addressQModel.setId(mSId);
            RestUtil.getPolicePointApi(context).getNextLevelList(addressQModel, new RestCallback<List<AddressDto>>() {
                @Override
                public void success(List<AddressDto> resultBeanListData) {
                    // The response is applied whichever street is selected when it arrives.
                    resultBeanListCommunity = resultBeanListData;
                    if(resultBeanListCommunity != null && resultBeanListCommunity.size() > 0){
                        String[] strCommunity = new String[resultBeanListCommunity.size()];
                        for(int i = 0;i < resultBeanListCommunity.size();i++){
                            strCommunity[i] = resultBeanListCommunity.get(i).getShortname();
                        }

                        mCommunityMap.put(streetName, strCommunity);
                        initWhileeView(context,5);

                        // The remembered community text picks the record. If it is absent from the
                        // new list, the first community is used.
                        communityName = resultBeanListCommunity.get(getCommunityItem(community)).getShortname();
                        mComId = resultBeanListCommunity.get(getCommunityItem(community)).getId();

                        AddressListModel addressListModel=new AddressListModel();
                        addressListModel.district=districtName;
                        addressListModel.street=streetName;
                        addressListModel.sqStr=communityName;
                        addressListModel.dId=mDId;
                        addressListModel.sId=mSId;
                        addressListModel.sqId=mComId;
                        adressList.add(addressListModel);
                    }else {
                        // An empty community response clears only the community level. The
                        // district and street selections are kept.
                        arrCommunity.clear();
                        community = "";
                        communityName = "";
                        mComId = "";
                        communityAdapter = new AddressTextAdapter(context, arrCommunity, getCommunityItem(community), maxSize, minSize);
                        wvCommunity.setVisibleItems(5);
                        wvCommunity.setViewAdapter(communityAdapter);
                        wvCommunity.setCurrentItem(0);
                    }
                }
            });
        }
    }
}
