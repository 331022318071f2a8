/*
 * Shows a full-screen popup with up to three wheels for district, street and community, loaded one
 * level at a time from a remote list request. The logged-in user's city id fetches the districts,
 * the chosen district's id fetches its streets, and the chosen street's id fetches its
 * communities. Each response is turned into a name array stored in a map, then copied into a
 * shared list that backs a fresh wheel adapter. Finishing a scroll on a wheel loads the level
 * below it, and the changing listeners keep the current names and ids up to date. Confirm passes
 * these names and ids to the listener only when the required levels are filled.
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
import com.velvivio.zcj_common_libs.widgets.wheelview.OnWheelScrollListener;
import com.velvivio.zcj_common_libs.widgets.wheelview.WheelView;
import com.velvivio.zcj_common_libs.widgets.wheelview.adapter.AbstractWheelTextAdapter1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述 操作对话框
 */
public class ChoiceStreetPopWindow extends PopupWindow implements View.OnClickListener {
    private static final String TAG = "ChoiceStreetPopWindow";
    //滚动控件
    private WheelView wvArea;
    private WheelView wvStreet;
    private WheelView wvCommunity;
    //标题容器
    private View lyChangeAddress;
    private View lyChangeAddressChild;
    //控件
    private TextView btnSure;
    private TextView btnCancel;
    private OnAddressCListener onAddressCListener;

    /**
     * Latest responses for each level, kept in server order; wheel index i maps to element i,
     * which is how an id is found from the selected name.
     */
    private List<AddressDto> resultBeanListDistrict;
    private List<AddressDto> resultBeanListStreet;
    private List<AddressDto> resultBeanListCommunity;

    /**
     * Each completed street or community load appends a snapshot of the current names and ids;
     * entries are only ever added here.
     */
    List<AddressListModel> adressList = new ArrayList<>();//最终数据

    private Activity context;

    // 地区
    private AddressTextAdapter areaAdapter;
    /**
     * Districts are stored under the fixed key "00", streets under the district name and
     * communities under the street name; initWhileeView reads them back with the same keys.
     */
    private Map<String, String[]> areaDataMap = new HashMap<>();

    // 街道
    private AddressTextAdapter streetAdapter;
    private Map<String, String[]> mStreetMap = new HashMap<>();

    // 社区
    private AddressTextAdapter communityAdapter;
    private Map<String, String[]> mCommunityMap = new HashMap<>();

    /**
     * These lists are the same objects the adapters hold, so the init methods refill them in place
     * rather than replacing them.
     */
    private ArrayList<String> arrAreas = new ArrayList<>(); // 地区
    private ArrayList<String> arrStreet= new ArrayList<>(); // 街道
    private ArrayList<String> arrCommunity = new ArrayList<>(); // 社区

    //地区数据
    private String strArea = "";
    /**
     * Text currently shown on the street and community wheels; initWhileeView uses it to reselect
     * the same name when a new list arrives.
     */
    private String street = "";
    private String community = "";
    //字体大小
    private int maxSize = 14 ;
    private int minSize = 12 ;
    //初始化地区
    private String strInitArea = "";

    /**
     * Names and ids handed to the listener on confirm. They are reset to empty whenever a parent
     * level changes, so confirm stays blocked until the child list has loaded.
     */
    private String districtName, streetName, communityName;
    private String mDId,mSId,mComId; //存储id

    //1代表只显示第一列  2代表显示两列  默认三列
    private int columnCount = 3;

    /**
     * 操作回调接口 按项目需要
     */
    public interface OnAddressCListener {
        void onClick(String district,String street,String community,String dId,String sId,String comId);
    }

    /**
     * Builds the full-screen panel over a translucent dark background, wires the three clickable
     * views and starts the district request. The wheels stay empty until that first response
     * arrives.
     */
    public ChoiceStreetPopWindow(Activity context) {
        super(context);

        this.context = context;

        View contentview = View.inflate(context,R.layout.edit_street_pop_layout, null);
        //滚动控件
        wvArea = (WheelView) contentview.findViewById(R.id.wv_address_area);
        wvStreet = (WheelView) contentview.findViewById(R.id.wv_address_street);
        wvCommunity = (WheelView) contentview.findViewById(R.id.wv_address_community);
        //标题容器
        lyChangeAddress = contentview.findViewById(R.id.ly_myinfo_changeaddress);
        lyChangeAddressChild = contentview.findViewById(R.id.ly_myinfo_changeaddress_child);
        //控件
        btnSure = (TextView)  contentview.findViewById(R.id.btn_myinfo_sure);
        btnCancel = (TextView)  contentview.findViewById(R.id.btn_myinfo_cancel);

        this.setContentView(contentview);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);

        lyChangeAddressChild.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // Starts the asynchronous district load; the wheel listeners below are registered before
        // any data has arrived.
        setDistrictData();

        // While the district wheel moves, only the remembered name and the text sizes change; the
        // street request waits until the scroll finishes, so intermediate positions send no
        // requests.
        wvArea.addChangingListener((wheel, oldValue, newValue) -> {
            strArea = (String)areaAdapter.getItemText(wheel.getCurrentItem());
            setTextViewSize(strArea, areaAdapter);
        });
        wvArea.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                // getAreaItem maps the remembered name back to an index into
                // resultBeanListDistrict, and setStreetData uses that index to pick the district
                // id.
                setStreetData(getAreaItem(strArea));
                String currentText = (String)areaAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, areaAdapter);
            }
        });

        // The street id is found by mapping the displayed name back to its index; if the name is
        // not in arrStreet, the index falls back to 0 and the first street's id is taken.
        wvStreet.addChangingListener((wheel, oldValue, newValue) -> {
            street = (String)streetAdapter.getItemText(wheel.getCurrentItem());
            streetName = street;
            int i = getStreetItem(street);
            List<AddressDto> resultBean = resultBeanListStreet;
            mSId = resultBean.get(i).getId();
            setTextViewSize(street, streetAdapter);
        });
        wvStreet.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String)streetAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, streetAdapter);
                // Finishing a street scroll loads that street's communities, just as the district
                // wheel loads streets.
                setCommunityData(getStreetItem(currentText));
            }
        });

        // Same name-to-index id lookup as the street wheel, but against the community list.
        wvCommunity.addChangingListener((wheel, oldValue, newValue) -> {
            community = (String)communityAdapter.getItemText(wheel.getCurrentItem());
            communityName = community;
            try{
                mComId = resultBeanListCommunity.get(getCommunityItem(community)).getId();
                setTextViewSize(community, communityAdapter);
            }catch (Exception e)
            {

            }
        });
        wvCommunity.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Community is the last level, so finishing its scroll only updates the text
                // sizes.
                String currentText = (String)communityAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, communityAdapter);
            }
        });
    }

    /**
     * @param context
     * @param column:1代表只显示第一列  2代表显示两列  其余三列都显示
     */
    public ChoiceStreetPopWindow(Activity context,int column) {
        // Delegating runs the base constructor first, so the district request is already in
        // flight; columnCount is still set before any click can read it.
        this(context);
        this.columnCount = column;
        // Values outside 1..3 fall back to three columns, so both 0 and 5 show all the wheels.
        if(columnCount <=0|| columnCount >3)
        {
            this.columnCount = 3;
        }

        // Hidden wheels are still loaded and still drive the levels below them; only their
        // visibility changes.
        if(columnCount ==1)
        {
            wvArea.setVisibility(View.VISIBLE);
            wvStreet.setVisibility(View.GONE);
            wvCommunity.setVisibility(View.GONE);
        }else if(columnCount ==2)
        {
            wvArea.setVisibility(View.VISIBLE);
            wvStreet.setVisibility(View.VISIBLE);
            wvCommunity.setVisibility(View.GONE);
        }else
        {
            wvArea.setVisibility(View.VISIBLE);
            wvStreet.setVisibility(View.VISIBLE);
            wvCommunity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds one wheel from its name map: 3 for districts, 4 for streets, 5 for communities, and
     * any other id does nothing. Each case refills the shared list, builds a new adapter with the
     * matching index highlighted, then moves the wheel to that index.
     */
    private void initWhileeView(Activity context,int id)
    {
        switch (id)
        {
            case 3:
                // "00" is the key under which getDistrict stores the district names.
                initAreas(areaDataMap.get("00"));
                areaAdapter = new AddressTextAdapter(context, arrAreas, getAreaItem(strInitArea), maxSize, minSize);
                wvArea.setVisibleItems(5);
                wvArea.setViewAdapter(areaAdapter);
                wvArea.setCurrentItem(getAreaItem(strInitArea));
                break;
            case 4:
                // Keyed by districtName, which getStreets sets before storing the array under that
                // same key.
                initStreets(mStreetMap.get(districtName));
                LogUtils.i(TAG,districtName);
                streetAdapter = new AddressTextAdapter(context, arrStreet, getStreetItem(street), maxSize, minSize);
                wvStreet.setVisibleItems(5);
                wvStreet.setViewAdapter(streetAdapter);
                wvStreet.setCurrentItem(getStreetItem(street));
                break;
            case 5:
                // Keyed by streetName, which getCommunityData sets to the full street name before
                // the array is stored.
                initCommunitys(mCommunityMap.get(streetName));
                communityAdapter = new AddressTextAdapter(context, arrCommunity, getCommunityItem(community), maxSize, minSize);
                wvCommunity.setVisibleItems(5);
                wvCommunity.setViewAdapter(communityAdapter);
                wvCommunity.setCurrentItem(getCommunityItem(community));
                break;
            default:
                break;
        }
    }

    /**
     * Takes effect only if called before the district response arrives, because that callback
     * reads strInitArea to choose the starting district. getAreaItem matches it by containment.
     */
    public void setInitArea(String initArea)
    {
       this.strInitArea = initArea;
    }

    /**
     * 设置字体大小
     * @param curriteItemText
     * @param adapter
     */
    public void setTextViewSize(String curriteItemText,AddressTextAdapter adapter) {
        // Each text view the adapter holds is set to 14 if its text equals the given one and to 12
        // otherwise. These are the same values as maxSize and minSize.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            currentText = textView.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textView.setTextSize(14);
            } else {
                textView.setTextSize(12);
            }
        }
    }

    /**
     * 回调控制
     */
    public void setAddressListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    /**
     * 隐藏布局
     */
    @Override
    public void onClick(View view) {
        // Confirm reports only when a listener is set; each early return below keeps the popup
        // open, because the dismiss at the end is skipped.
        if (view == btnSure) {
            if (onAddressCListener != null) {

                // The reset paths assign empty strings to these fields, and these checks hold back
                // the callback until the matching list has loaded and filled them.
                if(districtName=="")
                {
                    return;
                }

                if(streetName=="")
                {
                    return;
                }

                if(mDId=="")
                {
                    return;
                }

                if(mSId=="")
                {
                    return;
                }

                if(districtName==null||streetName==null||mDId==null||mSId == null)
                {
                    return;
                }

                // The community name and id are required only with three columns. With one or two
                // columns the district and street checks above still apply, and the current
                // community values are passed as they are, possibly empty.
                if(columnCount ==3)
                {
                    if(communityName=="")
                    {
                        return;
                    }
                    if(communityName==null)
                    {
                        return;
                    }
                    if(mComId=="") {
                        return;
                    }
                    if(mComId==null)
                    {
                        return;
                    }
                }
                onAddressCListener.onClick(districtName, streetName,communityName,mDId,mSId,mComId);
            }
        } else if (view == btnCancel) {
        } else if (view == lyChangeAddressChild) {
            // Taps on the inner panel are consumed here so they do not close the popup; cancel and
            // a successful confirm fall through to dismiss.
            return;
        }
        // Reached by cancel, by a confirm that passed every check, and by a confirm when no
        // listener is set.
        ChoiceStreetPopWindow.this.dismiss();
    }

    /**
     * Wheel adapter over one of the shared name lists, inflating item_birth_year and showing text
     * in its tempValue view. The list is held by reference, so clearing it empties the wheel.
     */
    private class AddressTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> list;

        protected AddressTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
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

        @Override
        protected CharSequence getItemText(int index) {
            // An empty list yields an empty string instead of calling list.get.
            if(list.size()>0){
                return list.get(index)+"";
            }else {
                return "";
            }

        }
    }

    /**
     * 设置地区
     * @param arr
     */
    public void initAreas(String[] arr) {
        // Clearing and copying keeps the same list object the adapter holds; a null array leaves
        // it empty.
        if (arr != null) {
            arrAreas.clear();
            for (String anArr : arr) {
                arrAreas.add(anArr);
            }
        } else {
            arrAreas.clear();
        }
    }

    /**
     * 设置街道
     */

    public void initStreets(String[] arr) {
        // Same in-place refill as initAreas, for the street list.
        if (arr != null) {
            arrStreet.clear();
            for (String anArr : arr) {
                arrStreet.add(anArr);
            }
        } else {
            arrStreet.clear();
        }
    }

    /**
     * Same in-place refill for the community list.
     */
    public void initCommunitys(String[] arr) {
        if (arr != null) {
            arrCommunity.clear();
            for (String anArr : arr) {
                arrCommunity.add(anArr);
            }
        } else {
            arrCommunity.clear();
        }
    }

    /**
     * Returns the first index whose name is contained in the given text, so a longer address that
     * contains a district name still matches. For example, "North District Area" against ["East",
     * "North District"] gives 1, and no match gives 0.
     */
    public int getAreaItem(String area) {
        int index = 0 ;
        int size = arrAreas.size();
        for (int i = 0; i < size; i++) {
            if (area.contains(arrAreas.get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Matches exactly with equals, unlike getAreaItem; no match returns 0, so callers fall back to
     * the first street.
     */
    public int getStreetItem(String Street) {
        int index = 0 ;
        int size = arrStreet.size();
        for (int i = 0; i < size; i++) {
            if (Street.equals(arrStreet.get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Exact match as for streets; no match returns 0, the first community.
     */
    public int getCommunityItem(String community) {
        int index = 0 ;
        int size = arrCommunity.size();
        for (int i = 0; i < size; i++) {
            if (community.equals(arrCommunity.get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }

    private void setDistrictData()
    {
        getDistrict();
    }

    /**
     * Requests the districts for the logged-in user's city id; only the success callback is
     * handled here.
     */
    private void getDistrict()
    {
        AddressQModel model = new AddressQModel();
        model.setId("" + LocalData.INSTANCE.getLoginUser().getCityId());

        RestUtil.getPolicePointApi(context).getNextLevelList(model, new RestCallback<List<AddressDto>>() {
            @Override
            public void success(List<AddressDto> data) {
                resultBeanListDistrict = data ;
                if(resultBeanListDistrict!=null && resultBeanListDistrict.size()!=0){
                    String[] areaArr = new String[resultBeanListDistrict.size()];
                    for (int i =0;i<resultBeanListDistrict.size();i++){
                        AddressDto districtDto = resultBeanListDistrict.get(i);
                        areaArr[i] = districtDto.getName();
                    }
                    // Stored under "00", where case 3 of initWhileeView reads it. Streets then
                    // load for the district matching strInitArea, or for the first district.
                    areaDataMap.put("00", areaArr);
                    initWhileeView(context, 3);
                    setStreetData(getAreaItem(strInitArea));

                }else{
                    // With no districts, all three wheels get empty adapters and every name and id
                    // is set to empty, which keeps confirm blocked.
                    arrAreas.clear();
                    strArea = "";
                    districtName = "";
                    mDId = "";
                    areaAdapter = new AddressTextAdapter(context, arrAreas, 0, maxSize, minSize);
                    wvArea.setVisibleItems(5);
                    wvArea.setViewAdapter(areaAdapter);
                    wvArea.setCurrentItem(0);

                    arrStreet.clear();
                    street = "";
                    streetName = "";
                    mSId = "";
                    streetAdapter = new AddressTextAdapter(context, arrStreet, 0, maxSize, minSize);
                    wvStreet.setVisibleItems(5);
                    wvStreet.setViewAdapter(streetAdapter);
                    wvStreet.setCurrentItem(0);

                    arrCommunity.clear();
                    community = "";
                    communityName = "";
                    mComId = "";
                    communityAdapter = new AddressTextAdapter(context, arrCommunity, 0, maxSize, minSize);
                    wvCommunity.setVisibleItems(5);
                    wvCommunity.setViewAdapter(communityAdapter);
                    wvCommunity.setCurrentItem(0);

                }
            }

        });
    }

    /**
     * Clears the street and community selection before the request, so a confirm during loading
     * returns early instead of pairing the new district with the old ids.
     */
    private void setStreetData(int index)
    {
        streetName = "";
        communityName="";
        mSId="";
        mComId="";
        if(resultBeanListDistrict!=null && resultBeanListDistrict.size()>0)
        {
            getStreets(index);
        }
    }

    /**
     * Takes the district at the index, records its name and id, and asks for that district's
     * streets.
     */
    private void getStreets(int index)
    {
        if(resultBeanListDistrict!=null && resultBeanListDistrict.size()>0) {
            AddressQModel model = new AddressQModel();
            AddressDto areaData = resultBeanListDistrict.get(index);
            districtName = areaData.getName();
            mDId = areaData.getId();
            model.setId(mDId);
            // Captured so the response can be compared with whatever mDId holds when it arrives.
            final String reqDId = mDId;

            RestUtil.getPolicePointApi(context).getNextLevelList(model, new RestCallback<List<AddressDto>>() {
                @Override
                public void success(List<AddressDto> data) {
                    // A response for a district that is no longer selected is dropped, because a
                    // later scroll has already changed mDId and sent a newer request.
                    if (!TextUtils.equals(reqDId, mDId)) {
                        return;
                    }
                    resultBeanListStreet = data ;
                    if(resultBeanListStreet!=null && resultBeanListStreet.size()>0){
                        String[] streetArr = new String[resultBeanListStreet.size()];
                        for (int i =0;i<resultBeanListStreet.size();i++){
                            AddressDto streetDto = resultBeanListStreet.get(i);
                            // The street wheel shows short names, and the array is stored under
                            // districtName for case 4 of initWhileeView.
                            streetArr[i] = streetDto.getShortname();
                        }
                        mStreetMap.put(districtName, streetArr);
                        initWhileeView(context, 4);
                        // street still holds the previous wheel text, so that name stays selected
                        // when it exists in the new district and index 0 is used otherwise. For
                        // example, a previous "Lake" in ["Hill", "Lake"] selects 1.
                        streetName = resultBeanListStreet.get(getStreetItem(street)).getShortname();
                        mSId = resultBeanListStreet.get(getStreetItem(street)).getId();

                        AddressListModel addressListModel = new AddressListModel();
                        addressListModel.district = districtName;
                        addressListModel.street = streetName;
                        addressListModel.sqStr = communityName;
                        addressListModel.dId = mDId;
                        addressListModel.sId = mSId;
                        addressListModel.sqId = mComId;
                        // The snapshot is taken before the community request, so its community
                        // fields are the ones current at this point, not the ones about to load.
                        adressList.add(addressListModel);

                        // Loads the communities of the street just selected.
                        setCommunityData(getStreetItem(street));
                    }else{
                        // No streets: both lower wheels are emptied and their names and ids
                        // cleared, which blocks confirm.
                        arrStreet.clear();
                        street = "";
                        streetName = "";
                        mSId = "";
                        streetAdapter = new AddressTextAdapter(context, arrStreet, 0, maxSize, minSize);
                        wvStreet.setVisibleItems(5);
                        wvStreet.setViewAdapter(streetAdapter);
                        wvStreet.setCurrentItem(0);

                        arrCommunity.clear();
                        community = "";
                        communityName = "";
                        mComId = "";
                        communityAdapter = new AddressTextAdapter(context, arrCommunity, 0, maxSize, minSize);
                        wvCommunity.setVisibleItems(5);
                        wvCommunity.setViewAdapter(communityAdapter);
                        wvCommunity.setCurrentItem(0);
                    }
                }

            });
        }
    }

    private void setCommunityData(int index)
    {
        // No request is sent while there is no street list.
        if(resultBeanListStreet!=null && resultBeanListStreet.size()>0)
        {
            getCommunityData(index);
        }
    }

    private void getCommunityData(int index)
    {
        if(resultBeanListStreet != null && resultBeanListStreet.size()>0){
            // An index outside the street list sends no request and leaves the community wheel as
            // it was.
            if(index<resultBeanListStreet.size()&& index>=0){
                AddressQModel model = new AddressQModel();

                AddressDto streetData = resultBeanListStreet.get(index);
                // streetName becomes the full name from getName, while the wheel and its listener
                // use getShortname; mCommunityMap is keyed by this full name.
                streetName = streetData.getName();
                mSId = streetData.getId();
                model.setId(mSId);

                // On success the community wheel is rebuilt and, as with streets, the previously
                // shown community name is reselected when present.
                RestUtil.getPolicePointApi(context).getNextLevelList(model, new RestCallback<List<AddressDto>>() {
                    @Override
                    public void success(List<AddressDto> data) {
                        resultBeanListCommunity = data;
                        if (resultBeanListCommunity != null && resultBeanListCommunity.size() > 0) {
                            String[] communityArr = new String[resultBeanListCommunity.size()];
                            for (int i = 0; i < resultBeanListCommunity.size(); i++) {
                                AddressDto communityDto = resultBeanListCommunity.get(i);
                                communityArr[i] = communityDto.getShortname();
                            }
                            mCommunityMap.put(streetName, communityArr);
                            initWhileeView(context, 5);
                            // getCommunityItem looks up the previous community text in the new
                            // list; with no match the first community's name and id are taken.
                            communityName = resultBeanListCommunity.get(getCommunityItem(community)).getShortname();
                            mComId = resultBeanListCommunity.get(getCommunityItem(community)).getId();

                            AddressListModel addressListModel = new AddressListModel();
                            addressListModel.district = districtName;
                            addressListModel.street = streetName;
                            addressListModel.sqStr = communityName;
                            addressListModel.dId = mDId;
                            addressListModel.sId = mSId;
                            addressListModel.sqId = mComId;
                            // Snapshot of the full selection, now including the community just
                            // loaded.
                            adressList.add(addressListModel);
                        } else {
                            // No communities: only the community wheel is emptied and its name and
                            // id cleared, while the street selection stays.
                            arrCommunity.clear();
                            community = "";
                            communityName = "";
                            mComId = "";
                            communityAdapter = new AddressTextAdapter(context, arrCommunity, 0, maxSize, minSize);
                            wvCommunity.setVisibleItems(5);
                            wvCommunity.setViewAdapter(communityAdapter);
                            wvCommunity.setCurrentItem(0);
                        }
                    }
                });
            }
        }
    }
}
