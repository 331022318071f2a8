/*
 * Lets the user book an annual inspection for one pet: choose a date on the calendar, pick a pet,
 * enter name, ID card number and phone, then submit. initData reads the preselected pet id and the
 * already-booked pet numbers from the launching intent, loads the cached pet list, narrows it to
 * bookable pets and turns those into picker names and adapter items. The calendar, list and picker
 * listeners keep appointmentDate and petId current. The appointment button checks both before
 * submitReservation validates the form, builds an AnnualAddModel and posts it through
 * NetworkFactory; after a successful post the screen either closes or opens the booking records.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.reservation;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.norreren.calendar.entity.CalendarInfo;
import com.norreren.calendar.theme.DefaultDayTheme;
import com.norreren.calendar.views.ADCircleCalendarView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.adapter.PetSelectAdapter;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.AnnualAddModel;
import com.velvivio.zcbproject.common.utils.IdCardUtils;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.AddressPickerDialog;
import com.velvivio.zcj_common_libs.common.helper.PickerHelper;
import com.velvivio.zcj_common_libs.utils.DateUtils;
import com.velvivio.zcj_common_libs.utils.KeyboardUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 预约年检ui
 */

public class ReservationActivity extends BaseActivity {


  @BindView(R.id.tv_right)
  TextView tv_right;
  @BindView(R.id.iv_back)
  ImageView iv_back;
  @BindView(R.id.title_name)
  TextView title_name;
  @BindView(R.id.circleMonthView)
  ADCircleCalendarView circleCalendarView;
  @BindView(R.id.btn_appointment)
  Button btn_appointment;
  @BindView(R.id.ll_select_pet_container)
  LinearLayout ll_select_pet_container;
  @BindView(R.id.rb_select_one)
  RadioButton rb_select_one;

  @BindView(R.id.tv_detailAdress)
  TextView tv_detail_address;
  @BindView(R.id.list_recyclerview)
  RecyclerView list_recyclerView;
  @BindView(R.id.ll_select_showpet)
  LinearLayout ll_select_show_pet;
  @BindView(R.id.tv_reservation_name)
  EditText et_reservation_name;
  @BindView(R.id.tv_reservation_id)
  EditText et_reservation_id;
  @BindView(R.id.tv_reservation_phone)
  EditText et_reservation_phone;
  @BindView(R.id.tv_more_pet)
  TextView tv_more_pet;

  /**
   * Ids added or removed by the rb_select_one toggle, each taken from pets at selectedIndex.
   */
  private List<String> selectedIds = new ArrayList<>();
  /**
   * Filtered copy of allPets, refilled by filterPets; it stays empty when nothing is bookable or
   * no cache exists.
   */
  private List<PetInformationDto> pets = new ArrayList<>();

  /**
   * Chosen day as year-month-day with no zero padding, so the third month is written as 3, not 03.
   * It is emptied when an earlier month of this year is tapped, and an empty value blocks booking.
   */
  private String appointmentDate;
  private PetSelectAdapter adapter;
  private String petId;
  private ArrayList<String> petNoList;
  private List<PetInformationDto> allPets;//所有宠物信息
  /**
   * Starts true, so the first tap on rb_select_one unchecks it and removes the current pet's id.
   */
  private boolean selected = true; //默认状态
  /**
   * Index into pets, which has the same order as the filtered allPets, not into petItems.
   */
  private int selectedIndex = 0;
  private ArrayList<String> petNames = new ArrayList<>();//宠物名称
  private List<PetSelectAdapter.PetItem> petItems;
  /**
   * Initial position handed to the picker; each pick stores the chosen index plus one.
   */
  private int petPosition;//宠物位置

  private String addressCode, province, city, district;//地区编码; 省;市;区编码

  @Override
  public int getLayoutId() {
    return R.layout.ui_reservation_layout;
  }

  @Override
  public void initView() {
    title_name.setText("预约年检");
    tv_right.setText("记录");
    tv_right.setVisibility(View.VISIBLE);
  }

  @Override
  public void initData() {
    petId = getIntent().getStringExtra("pet_id");
    petNoList = getIntent().getStringArrayListExtra("pet_no_list");
    // loadPetsFromCache must run before filterPets, which reads allPets and returns at once while
    // it is still null. The adapter is created with petItems before filterPets fills that list.
    petItems = new ArrayList<>();
    //初始化日历
    initCalendar();
    //显示宠物
    initAdapter();
    //加载宠物列表
    loadPetsFromCache();
    //过滤宠物列表
    filterPets();
    //点击事件
    initListeners();

  }

  //显示宠物
  private void initAdapter() {
    list_recyclerView.setLayoutManager(new LinearLayoutManager(ReservationActivity.this));
    adapter = new PetSelectAdapter(ReservationActivity.this, petItems);
    list_recyclerView.setAdapter(adapter);
    adapter.setOnRecyclerViewItemListener(new PetSelectAdapter.OnItemListener() {
      @Override
      public void onItemClick(View view, int position) {
      }

      @Override
      public void onItemSelected(View view, int position, boolean isChecked, String petId) {
        // Checking a row in the list replaces the pet that will be booked.
        ReservationActivity.this.petId = petId;
      }
    });
  }

  //初始化日历
  private void initCalendar() {
    Calendar calendar = Calendar.getInstance();
    final int mYear = calendar.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, so one is added; the click handler below compares the tapped
    // month directly against this value.
    final int mMonth = calendar.get(Calendar.MONTH) + 1;
    final int mDay = calendar.get(Calendar.DAY_OF_MONTH);
    appointmentDate = mYear + "-" + mMonth + "-" + mDay;
    List<CalendarInfo> calendarInfos = new ArrayList<>();
    circleCalendarView.setCalendarInfos(calendarInfos);

    circleCalendarView.setDateClick((year, month, day) -> {
      // A tap in a later year, or in this or a later month of this year, is considered, while a
      // tap in an earlier month of this year clears the date. Inside the current month a day
      // before today is ignored and the previous choice stays: with today being day 10, tapping
      // day 8 keeps the old value and tapping day 12 sets it.
      if (month >= mMonth && year >= mYear || year > mYear) {
        //当月已过去的日期不更新选择
        if (month != mMonth || year != mYear || day >= mDay) {
          appointmentDate = year + "-" + month + "-" + day;
        }
      } else {
        appointmentDate = "";
      }
    });

    //日期样式：
    circleCalendarView.setDayTheme(new DefaultDayTheme());
  }

  //初始化点击事件
  private void initListeners() {
    clickThrottle(iv_back, () -> {
      finish();
    });
    //记录
    clickThrottle(tv_right, () -> {
      //跳转到预约记录页
      Bundle bundle = new Bundle();
      bundle.putString("pet_id", petId);
      gotoActivity(ReservationListActivity.class, false, bundle);
    });
    //预约
    clickThrottle(btn_appointment, () -> {
      // These two checks run before submitReservation, so a missing date or pet is reported before
      // any form field.
      if (TextUtils.isEmpty(appointmentDate)) {
        ToastUtils.show("请选择预约日期");
        return;
      } else if (TextUtils.isEmpty(petId)) {
        ToastUtils.show("请选择年检宠物");
        return;
      } else {
        submitReservation();
      }
    });

    clickThrottle(rb_select_one, () -> {
      selected = !selected;
      rb_select_one.setChecked(selected);
      // With nothing bookable there is no pet at selectedIndex, so only the checkbox state
      // changes.
      if (pets.isEmpty()) {
        return;
      }
      if (selected) {
        selectedIds.add(pets.get(selectedIndex).getId());
      } else {
        selectedIds.remove(pets.get(selectedIndex).getId());
      }
    }, 100L);
    //显示选择宠物
    clickThrottle(ll_select_show_pet, () -> {

      // petNames is empty when filterPets found no bookable pet or returned early.
      if (petNames.size() <= 0) {
        ToastUtils.showTip("暂无可预约的宠物");
        return;
      }
      KeyboardUtils.hideSoftInput(et_reservation_name);
      PickerHelper.getInstance().showPicker(petPosition, ReservationActivity.this, petNames);
      PickerHelper.getInstance().setOnSelectListener((name, i) -> {
        tv_more_pet.setText(name);
        petPosition = i + 1;
        // petNames was built from petItems in the same order, so the picker index i addresses
        // petItems directly.
        petId = petItems.get(i).getPetId();
      });

    }, 100L);

    clickThrottle(tv_detail_address, () -> {
      // Hides the keyboard for each of the three text fields before the address picker opens at
      // the bottom of the screen.
      KeyboardUtils.hideSoftInput(et_reservation_name);
      KeyboardUtils.hideSoftInput(et_reservation_id);
      KeyboardUtils.hideSoftInput(et_reservation_phone);

      //地区选择
      showAddressPicker();
    });
    clickThrottle(et_reservation_name, () -> {
      KeyboardUtils.showSoftInput(et_reservation_name);
    });
    clickThrottle(et_reservation_id, () -> {
      KeyboardUtils.showSoftInput(et_reservation_id);
    });
    clickThrottle(et_reservation_phone, () -> {
      KeyboardUtils.showSoftInput(et_reservation_phone);
    });

  }

  //地址选择器：
  private void showAddressPicker() {
    AddressPickerDialog madd=new AddressPickerDialog(ReservationActivity.this,true,"","");
    //设置默认选中的地址
    madd.setDefaultAddress(LocationUtils.getInstance().getProvince(),LocationUtils.getInstance().getCity(),LocationUtils.getInstance().getDistrict(),LocationUtils.getInstance().getAdCode());

    madd.showAtLocation(tv_detail_address, Gravity.BOTTOM, 0, 0);
    //监听选择完毕后的地址信息
    madd.setAddressListener((province, city, district, address, provinceCode, cityCode, districtCode, areacode) -> {
      // The displayed text joins the names; the province, city, district and area codes go into
      // fields.
      tv_detail_address.setText(province + city + district + address);
      this.province = provinceCode;
      this.city = cityCode;
      this.district = districtCode;
      addressCode = areacode;
    });
  }

  /**
   * 过滤一下宠物列表
   */
  private void filterPets() {

    // Without a cached list there are no items, no names and no preselected pet.
    if (allPets == null) {
      return;
    }
    for (int i = 0; i < allPets.size(); i++) {
      // Keeps only pets whose status is 3; after each removal i steps back, so the element shifted
      // into slot i is checked too.
      if (allPets.get(i).getPetStatus() != 3) {
        allPets.remove(allPets.get(i));
        i--;
      }
    }

    //获取已预约的petNo 名单。 与 pets 做差集
    if (petNoList != null && petNoList.size() > 0) {
      // Drops pets whose petNo appears in the booked list passed in the intent.
      for (int i = 0; i < petNoList.size(); i++) {
        for (int j = 0; j < allPets.size(); j++) {
          if (allPets.size() > 0 && allPets.get(j).getPetNo().equals(petNoList.get(i))) {
            allPets.remove(allPets.get(j));
          }
        }
      }
    }

    pets.clear();
    pets.addAll(allPets);
    // Returning here leaves petItems and petNames as they were, which on first load is empty.
    if (pets.size() <= 0) {
      return;
    }
    for (int i = 0; i < allPets.size(); i++) {
      LogUtils.d("ReservationActivity", "petId:" + petId + "------petInformationDto:" + allPets.get(i).getId());
      // Finds the preselected pet to set selectedIndex and show its label. A survey time of zero
      // or less shows 未年检 instead of a formatted date.
      if (allPets.get(i).getId().equals(petId)) {
        selectedIndex = i;
        String date = allPets.get(i).getNextAnnualSurveyTime() > 0 ? DateUtils.formatDate(allPets.get(i).getNextAnnualSurveyTime()) : "未年检";
        tv_more_pet.setText(allPets.get(i).getNickname() + "(年检日期：" + date + ")");
        break;
      }
    }

    for (int i = 0; i < allPets.size(); i++) {


      PetInformationDto petInformationDto = allPets.get(i);
      String date_nian_jan = petInformationDto.getNextAnnualSurveyTime() > 0 ? DateUtils.formatDate(petInformationDto.getNextAnnualSurveyTime()) : "未年检";
      String petNiCheng_plus_date = petInformationDto.getNickname() + "(年检日期：" + date_nian_jan + ")";

      PetSelectAdapter.PetItem petItem = new PetSelectAdapter.PetItem();
      petItem.setPetId(petInformationDto.getId());
      petItem.setName(petNiCheng_plus_date);
      petItem.setReservation(petInformationDto.isReservation());
      // Unreserved pets are inserted at the front and reserved ones appended. For A unreserved, B
      // reserved and C unreserved, the list goes [A], then [A, B], then [C, A, B].
      if (petInformationDto.isReservation()) {
        petItems.add(petItem);
      } else {
        petItems.add(0, petItem);
      }

    }

    // Rebuilt from petItems so names and items share indexes for the picker.
    petNames.clear();
    if (petItems != null && petItems.size() > 0) {
      for (int i = 0; i < petItems.size(); i++) {
        petNames.add(petItems.get(i).getName());
      }
    }

  }

  private void loadPetsFromCache() {
    // Reads the pet list cached as JSON under pet_all_info; an empty string leaves allPets null.
    String json = SpUtils.getInstance().getString("pet_all_info", "");
    if (!TextUtils.isEmpty(json)) {
      allPets = new Gson().fromJson(json, new TypeToken<List<PetInformationDto>>() {
      }.getType());
    }
  }

  //预约年检
  private void submitReservation() {
    String name = et_reservation_name.getText().toString().trim();
    String id = et_reservation_id.getText().toString().trim();
    String phone = et_reservation_phone.getText().toString().trim();

    //规则：不能预约超过3个月的时间
    try {
      // Rejects dates more than three months ahead by comparing milliseconds. If appointmentDate
      // cannot be parsed, for example when empty, the exception is swallowed and this check is
      // skipped, leaving the empty-date check below to report it.
      if (DateUtils.parseDate(appointmentDate).getTime() - DateUtils.threeMonthsLater() > 0) {
        ToastUtils.show("请选择最近3个月的预约时间");
        return;
      }
    }catch (Exception e){
    }

    if (TextUtils.isEmpty(name)) {
      ToastUtils.show("请输入预约姓名");
      return;
    } else if (TextUtils.isEmpty(id)) {
      ToastUtils.show("请输入预约身份证号");
      return;
    } else if (!IdCardUtils.isValidIdCard(id)) {
      ToastUtils.show("请填写正确的身份证号");
      return;
    } else if (TextUtils.isEmpty(phone)) {
      ToastUtils.show("请输入预约电话");
      return;
    } else if (!phone.matches("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$")) {
      ToastUtils.show("请输入正确的手机号");
      return;
    } else if (TextUtils.isEmpty(appointmentDate)) {
      ToastUtils.show("请选择预约时间");
      return;
    } else if (TextUtils.isEmpty(petId)) {
      ToastUtils.show("请选择年检宠物");
      return;
    } else if (TextUtils.isEmpty(tv_more_pet.getText().toString().trim())) {
      ToastUtils.show("请选择年检宠物");
      return;
    }

    AnnualAddModel annualAddModel = new AnnualAddModel();
    annualAddModel.setPetId(petId);
    try {
      // Order time is sent as epoch milliseconds in string form; on a parse failure it stays
      // unset.
      annualAddModel.setOrderTime(DateUtils.parseDate(appointmentDate).getTime() + "");
    }catch (Exception e){

    }
    annualAddModel.setPhone(phone);
    annualAddModel.setName(name);
    annualAddModel.setCardNo(id);

    // LoadingSingleObserver gets a DialogErrorHandler plus the style, layout and view ids of the
    // loading dialog it shows during the request.
    NetworkFactory.getInstance().annualAdd(new LoadingSingleObserver<String>(new DialogErrorHandler(this),
        R.style.progress_dialog,
        R.layout.dialog,
        R.id.pb_load_img,
        R.id.id_tv_loadingmsg
    ) {
      @Override
      public void onSuccess(String str) {
        super.onSuccess(str);

        ToastUtils.show("预约成功");
        // The flag is read before it is set. The first success on this device therefore opens the
        // booking records, and every later one only closes this screen.
        if (SpUtils.getInstance().getBoolean("annual_Survey_Appoint_Status", false)) {
          finish();
        } else {
          //跳转到预约记录页
          Bundle bundle = new Bundle();
          bundle.putString("pet_id", petId);
          gotoActivity(ReservationListActivity.class, true, bundle);
        }
        SpUtils.getInstance().putBoolean("annual_Survey_Appoint_Status", true);
      }

      @Override
      public void onError(Throwable t) {
        super.onError(t);

      }
    }, annualAddModel);

  }

  @Override
  public void onPause() {
    super.onPause();
    // Ends the page timing that onResume started under the same page name.
    MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this)); /**结束时长统计*/
  }

  @Override
  public void onResume() {
    super.onResume();
    // Starts page timing, paired with onPageEnd in onPause.
    MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this)); /**统计页面**/
  }
}
