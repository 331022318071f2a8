/*
 * Lets the user view and change their convenience immunization point on an AMap map. initData
 * reads the stored city id, wires the click handlers, sets up the map and calls loadAuthInfo,
 * whose result gives the user's current region and point. loadDistrict then fetches the points of
 * a region, redraws them as markers and highlights the one named pointName. Tapping a marker
 * selects it, looks up its id into pointId and loads its queue count, and the region row opens an
 * address picker that reloads points for a new region. Confirming the change dialog sends cityId
 * and pointId through changePoint2 and closes the screen on success.
 */
package com.velvivio.zcbproject.mainui.meui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.dto.DescriptionDto;
import com.velvivio.zcbproject.common.dto.QueueNumDto;
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.AuthInfoModel;
import com.velvivio.zcbproject.common.model.ChangePointModel;
import com.velvivio.zcbproject.common.model.DescriptionModel;
import com.velvivio.zcbproject.common.model.QueueNumModel;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.AddressPickerDialog;
import com.velvivio.zcj_common_libs.http.response.HttpResult;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改便民免疫点
 */
public class QuarantinePointActivity extends BaseActivity {
    @BindView(R.id.et_immune_region)
    TextView tv_immune_region;
    @BindView(R.id.et_immune_point)
    TextView et_immune_point;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.rl_immune_region)
    RelativeLayout rl_immune_region;
    @BindView(R.id.tv_select_point)
    TextView tv_select_point;
    @BindView(R.id.tv_queen)
    TextView tv_queen;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;



    @BindView(R.id.map)
    MapView mapView;
    /**
     * Obtained once from mapView in initMap; the null check there keeps the listeners from being
     * set twice.
     */
    private AMap aMap;

    /**
     * Markers now on the map, built from the latest point list; replaced each time addMarkers
     * runs.
     */
    ArrayList<Marker> markers;

    /**
     * Points of the current region as last returned by getDistrict; marker taps look up a point id
     * here by name.
     */
    private  List<DescriptionDto>  descriptions;

    /**
     * cityId starts from the "current_city_id" preference and is replaced by the auth info
     * response; it is sent as the open-city id in the auth, change and queue requests.
     */
    private int cityId;
    private int provinceId;
    /**
     * pointId and pointName start empty and are filled from the auth info; a marker tap also
     * replaces pointId. address keeps the most specific region id picked in the address picker.
     */
    String address, pointId = "",pointName="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_quarantine_point_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Read before loadAuthInfo, which sends it with its request.
        cityId=SpUtils.getInstance().getInt("current_city_id");
        bindClicks();
        initMap();
        loadAuthInfo();

    }

    private void bindClicks() {
        clickThrottle(tv_change, () -> {
            showChangeDialog();
        });
        clickThrottle(rl_immune_region, () -> {
            showAddressPicker(1);
        });
    }


    /**
     * 初始化AMap对象
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            setMapListeners();
        }
    }

    /**
     * 对amap添加系列事件.
     */
    private void setMapListeners() {
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (aMap != null) {
                }
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers are compared by title, not identity: a match shows the info panel and
                // turns the tapped marker blue, and every other marker turns yellow, so the
                // previous selection loses its blue icon.
                if (aMap != null) {
                    for (Marker marker2 : markers) {
                        if(marker2.getTitle().equals(marker.getTitle())){
                            ll_info.setVisibility(View.VISIBLE);
                            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_posite_blue));
                        }else{
                            marker2.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_posite_yellow));
                        }
                    }
                }
                tv_select_point.setText(marker.getTitle());
                et_immune_point.setText("·"+marker.getTitle());
                // If several points share the tapped name, the last match in descriptions sets
                // pointId; if none matches, pointId keeps its earlier value.
                for (DescriptionDto dto : descriptions) {
                    if(marker.getTitle().equals(dto.getName())){
                        pointId=dto.getId();
                    }
                }
                loadQueueNum();
                // Returning false leaves AMap's default marker-click handling in place after this
                // handling.
                return false;
            }
        });
    }

    /**
     * Builds one yellow, titled marker per point at its latitude and longitude and adds them in
     * one call; the true flag lets the map move its view to take in the new markers.
     */
    private void addMarkers(List<DescriptionDto> pointInfos) {
        ArrayList<MarkerOptions> markerOptions = new ArrayList<MarkerOptions>();
        for (DescriptionDto info : pointInfos) {
            LatLng latLng = new LatLng(info.getLatitude(), info.getLongitude());
            MarkerOptions option = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_posite_yellow)).title(info.getName());
            markerOptions.add(option);
        }
        markers = aMap.addMarkers(markerOptions, true);
    }


    public void showChangeDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("您确定要更改便民免疫点吗？");
        dialog.setNoOnclickListener("取消", dialog::dismiss);
        // The change is sent only after the user confirms, and the dialog is dismissed before the
        // request starts.
        dialog.setYesOnclickListener("确定", () -> {
            dialog.dismiss();
            changePoint2();
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity's lifecycle forwarded to it. Because mapView is used right
        // after super.onCreate, it must already be bound by then.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is saved into the same bundle that onCreate later hands back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    /**
     * 显示区域选择框
     */
    @SuppressLint("SetTextI18n")
    private void showAddressPicker(int type) {
        // Only type 0 passes true to the picker; this screen opens it with type 1. The current
        // city and province ids are passed as strings, and the picker starts from the location
        // LocationUtils holds.
        AddressPickerDialog mDialog = new AddressPickerDialog(this, type==0?true:false,cityId+"",provinceId+"");
        mDialog.setDefaultAddress(LocationUtils.getInstance().getProvince(), LocationUtils.getInstance().getCity(), LocationUtils.getInstance().getDistrict(), LocationUtils.getInstance().getStreet());
        mDialog.showAtLocation(tv_immune_region, Gravity.BOTTOM, 0, 0);
        // Inside this lambda, cityId and provinceId are the picker's String parameters and hide
        // the int fields of the same names.
        mDialog.setAddressListener((province, provinceName, city, district, provinceId, cityId, districtId, streetId) -> {
            if(type==0){
                // The most specific non-empty id wins, in the order street, district, city,
                // province. If streetId is empty and districtId is not, address takes districtId;
                // if all four are empty, address keeps its old value.
                if (!TextUtils.isEmpty(streetId)) {
                    address=streetId;
                } else if (!TextUtils.isEmpty(districtId)) {
                    address=districtId;
                } else if (!TextUtils.isEmpty(cityId)) {
                    address=cityId;
                } else if (!TextUtils.isEmpty(provinceId)) {
                    address=provinceId;
                }
            }else{//更新区域并加载该区域的点位
                if (!TextUtils.isEmpty(streetId)) {
                    address=streetId;
                } else if (!TextUtils.isEmpty(districtId)) {
                    address=districtId;
                } else if (!TextUtils.isEmpty(cityId)) {
                    address=cityId;
                } else if (!TextUtils.isEmpty(provinceId)) {
                    address=provinceId;
                }
                // Type 1 also shows the picked region's names and reloads points for the picked
                // city, district and street ids.
                tv_immune_region.setText(provinceName +city +district);
                loadDistrict(cityId,districtId,streetId);

            }



        });
    }
    /**
     * Requests the points of one region and, when the response carries data, replaces every marker
     * on the map with the new set.
     */
    public void loadDistrict(String openCityId,String opendistrictId,String openCommunityId){
        DescriptionModel model=new DescriptionModel();
        model.setOpenCityId(openCityId);
        model.setDistrictId(opendistrictId);
        model.setCommunityId(openCommunityId);
        NetworkFactory.getInstance().getDistrict(new DefaultSingleObserver<HttpResult<List<DescriptionDto>>>(null){

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(HttpResult<List<DescriptionDto>> listHttpResult) {
                handleDistrict(listHttpResult);
            }
            @SuppressLint("SetTextI18n")
            public void handleDistrict(HttpResult<List<DescriptionDto>> listHttpResult){
                // handleDistrict belongs to the anonymous observer, so this super call runs
                // DefaultSingleObserver's own success handling first.
                super.onSuccess(listHttpResult);
                if(listHttpResult!=null&&listHttpResult.getData()!=null){
                    descriptions=listHttpResult.getData();
                    LogUtils.d("QuarantinePointActivity", "获取数据：" + descriptions.size());
                    if(aMap!=null){
                        // clear removes all existing markers, so a region change leaves no points
                        // from the old region.
                        aMap.clear();
                        addMarkers(descriptions);
                        for (Marker marker2 : markers) {
                            // The match is by exact title: only a marker whose title equals
                            // pointName turns blue.
                            if(pointName.equals(marker2.getTitle())){
                                marker2.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_posite_blue));
                                tv_select_point.setText(marker2.getTitle());
                                et_immune_point.setText("·"+marker2.getTitle());
                            }else{
                                marker2.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_posite_yellow));
                            }
                        }
                    }
                }else{
                    // A null response or null data only logs; descriptions and the markers stay as
                    // they were.
                    LogUtils.d("QuarantinePointActivity", "获取失败：");
                }

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                LogUtils.d("QuarantinePointActivity", "获取失败：" +throwable.getMessage());
            }
        },model);
    }

    /**
     * Sends the held city id and point id. On success it shows a toast and closes the screen; the
     * observer is built with a DialogErrorHandler and the style and ids of a loading dialog.
     */
    public void changePoint2(){
        ChangePointModel model=new ChangePointModel();
        model.setOpenCityId(cityId+"");
        model.setConveniencePointId(pointId);
        NetworkFactory.getInstance().changePoint(new LoadingSingleObserver<String>(new DialogErrorHandler(this),  R.style.progress_dialog,
                R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg){
            @Override
            public void onSuccess(String str) {
                handleSuccess(str);
            }
            public void handleSuccess(String str) {
                super.onSuccess(str);
                ToastUtils.show("修改成功！");
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        },model);
    }

    public void loadAuthInfo(){
        AuthInfoModel model=new AuthInfoModel();
        model.setOpenCityId(cityId+"");
        NetworkFactory.getInstance().seeAuthInfo(new LoadingSingleObserver<SeeAuthInfoDto>(new DialogErrorHandler(this),  R.style.progress_dialog,
                R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg){

            @Override
            public void onSuccess(SeeAuthInfoDto seeAuthInfoDto) {
                handleAuthInfo(seeAuthInfoDto);
            }
            public void handleAuthInfo(SeeAuthInfoDto seeAuthInfoDto) {
                super.onSuccess(seeAuthInfoDto);
                // The point list is requested with the ids from the response, sent as strings; the
                // point id, name, province and city are then kept for later requests.
                loadDistrict(seeAuthInfoDto.getCityId()+"",seeAuthInfoDto.getDistrictId()+"",seeAuthInfoDto.getStreetId()+"");
                pointId=seeAuthInfoDto.getConveniencePointId();
                // An empty name from the server keeps the earlier pointName.
                if(!TextUtils.isEmpty(seeAuthInfoDto.getConveniencePointName())){
                    pointName=seeAuthInfoDto.getConveniencePointName();
                }
                provinceId=seeAuthInfoDto.getProvinceId();
                cityId=seeAuthInfoDto.getCityId();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        },model);
    }
    /**
     * Asks for the queue count at the selected point in the current city and shows the number in
     * tv_queen; a response without data only logs.
     */
    public void loadQueueNum(){
        QueueNumModel model=new QueueNumModel();
        model.setOpenCityId(cityId+"");
        model.setConveniencePointId(pointId);
        NetworkFactory.getInstance().getQueueNum(new DefaultSingleObserver<HttpResult<QueueNumDto>>(null){
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(HttpResult<QueueNumDto> queueNumDtoHttpResult) {
                handleQueueNum(queueNumDtoHttpResult);
            }
            @SuppressLint("SetTextI18n")
            public void handleQueueNum(HttpResult<QueueNumDto> queueNumDtoHttpResult){
                super.onSuccess(queueNumDtoHttpResult);
                if(queueNumDtoHttpResult!=null&&queueNumDtoHttpResult.getData()!=null){
                    tv_queen.setText(queueNumDtoHttpResult.getData().getNum()+"");
                }else{
                    LogUtils.d("QuarantinePointActivity", "获取失败：");
                }

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                LogUtils.d("QuarantinePointActivity", "获取失败：" +throwable.getMessage());
            }
        },model);

    }

}
