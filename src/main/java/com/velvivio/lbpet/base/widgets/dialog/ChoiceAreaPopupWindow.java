/*
 * Shows a full-screen popup with three wheel pickers, filled level by level from REST calls:
 * district, then street, then community. The constructor requests the district list. That callback
 * fills the district wheel and requests the streets of the selected district, and the street
 * callback in turn requests that street's communities. When scrolling stops on an upper wheel, the
 * level below reloads. Changing listeners record the current names and ids in shared fields
 * (districtName, streetName, communityName, mDId, mSId, mComId), which the sure button passes to
 * the registered OnAddressCListener. Name arrays are cached in maps, then copied into the lists
 * the adapters display.
 */
package com.velvivio.lbpet.base.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.dto.AddressDto;
import com.velvivio.zcbproject.common.model.AddressListModel;
import com.velvivio.lbpet.base.model.AddressQModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.widgets.wheelview.OnWheelScrollListener;
import com.velvivio.zcj_common_libs.widgets.wheelview.WheelView;
import com.velvivio.zcj_common_libs.widgets.wheelview.adapter.AbstractWheelTextAdapter1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceAreaPopupWindow extends PopupWindow implements
		View.OnClickListener {

	/**
	 * Used as the log tag when initWhileeView logs the district name.
	 */
	private static final String TAG = "ChoiceStreetPopWindow";
	/**
	 * Used for inflating views, building adapters and looking up the REST API.
	 */
	private Activity context;
	private WheelView wvProvince;
	private WheelView wvStreet;
	private WheelView wvCommunity;
	/**
	 * Each successful street or community load appends a snapshot of the current names and ids;
	 * this class only ever appends to it.
	 */
	List<AddressListModel> adressList = new ArrayList<>();
	/**
	 * 所有区域
	 */
	private List<AddressDto> resultBeanListDistrict;
	/**
	 * 街道
	 */
	private List<AddressDto> resultBeanListStreet;
	/**
	 * 社区
	 */
	private List<AddressDto> resultBeanListCommunity;
	private TextView btnCancel;

	private TextView btnSure;


	/**
	 * Current selection passed to the listener. streetName holds a shortname when set by
	 * getStreets or the street wheel, but getName when getCommunityData sets it.
	 */
	private String districtName, streetName, communityName;
	/**
	 * Ids of the current selection; setStreetData and the empty-result branches reset them to "".
	 */
	private String mDId, mSId, mComId;

	private View lyChangeAddress;
	/**
	 * Clicks on this layout are consumed in onClick, so tapping inside the panel does not dismiss
	 * the popup.
	 */
	private View lyChangeAddressChild;
	// 地区
	private Map<String, String[]> provinceDataMap = new HashMap<String, String[]>();
	/**
	 * Street shortnames keyed by district name; community shortnames keyed by the streetName
	 * current when the response arrives.
	 */
	private Map<String, String[]> mStreetMap = new HashMap<String, String[]>();
	private Map<String, String[]> mCommunityMap = new HashMap<String, String[]>();

	/**
	 * Backing lists for the adapters. The init methods refill them in place, and the get*Item
	 * lookups search them, so found indices match wheel positions and positions in the matching
	 * result list.
	 */
	private ArrayList<String> arrProvinces = new ArrayList<String>();
	private ArrayList<String> arrStreet = new ArrayList<String>();
	private ArrayList<String> arrCommunity = new ArrayList<String>();

	/**
	 * Last text seen on each wheel, used to restore the wheel position when its adapter is
	 * rebuilt.
	 */
	private String strProvince = "";
	private String street = "";
	private String community = "";
	/**
	 * A new adapter is created on every reload of its level.
	 */
	private AddressTextAdapter provinceAdapter;
	private AddressTextAdapter streetAdapter;
	private AddressTextAdapter communityAdapter;
	// 滚轮文字最大尺寸
	private int maxSize = 14;
	// 滚轮文字最小尺寸
	private int minSize = 12;

	private OnAddressCListener onAddressCListener;

	/**
	 * The district request is asynchronous, so the wheels get adapters only when its callback
	 * runs.
	 */
	public ChoiceAreaPopupWindow(Activity context) {
		super(context);
		this.context = context;
		View view = View.inflate(context, R.layout.base_popup_choice_area, null);
		wvProvince = (WheelView) view.findViewById(R.id.wv_address_province);

		wvStreet = (WheelView) view.findViewById(R.id.wv_address_city);
		wvCommunity = (WheelView) view.findViewById(R.id.wv_address_district);
		lyChangeAddress = view.findViewById(R.id.ly_myinfo_changeaddress);
		lyChangeAddressChild = view.findViewById(R.id.ly_myinfo_changeaddress_child);
		btnSure = (TextView) view.findViewById(R.id.btn_myinfo_sure);
		btnCancel = (TextView) view.findViewById(R.id.btn_myinfo_cancel);


		// Width and height MATCH_PARENT make the popup cover the screen, with the translucent
		// drawable behind the panel.
		this.setContentView(view);
		// 设置弹出窗体的宽
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		lyChangeAddressChild.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		// 地址编辑
		setDistrictData();
		// Only records the text and resizes items while the wheel moves. Streets reload when
		// scrolling finishes, so intermediate positions send no requests.
		wvProvince.addChangingListener((wheel, oldValue, newValue) -> {
			strProvince = (String) provinceAdapter.getItemText(wheel.getCurrentItem());
			setTextViewSize(strProvince, provinceAdapter);
		});

		wvProvince.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {

			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				// strProvince was updated by the changing listener; setStreetData clears the
				// street and community selection before requesting.
				int index = getAreaItem(strProvince);
				setStreetData(index);
				String currentText = (String) provinceAdapter.getItemText(wheel.getCurrentItem());
				setTextViewSize(currentText, provinceAdapter);
			}
		});

		// Looks up mSId by the displayed text's position; this works because arrStreet was built
		// from resultBeanListStreet in the same order.
		wvStreet.addChangingListener((wheel, oldValue, newValue) -> {
			street = (String) streetAdapter.getItemText(wheel.getCurrentItem());
			streetName = street;
			mSId = resultBeanListStreet.get(getStreetItem(streetName)).getId();
			setTextViewSize(street, streetAdapter);
		});

		wvStreet.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {

			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String) streetAdapter.getItemText(wheel.getCurrentItem());
				setTextViewSize(currentText, streetAdapter);
				// Finishing a street scroll reloads the community wheel for the street now shown.
				int index = getStreetItem(currentText);
				setCommunityData(index);
			}
		});

		// Any exception here leaves mComId at its previous value and skips the resize.
		wvCommunity.addChangingListener((wheel, oldValue, newValue) -> {
			community = (String) communityAdapter.getItemText(wheel.getCurrentItem());
			communityName = community;
			try {
				mComId = resultBeanListCommunity.get(getCommunityItem(communityName)).getId();
				setTextViewSize(community, communityAdapter);
			} catch (Exception e) {

			}
		});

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
	 * The argument selects the level: 3 for districts, 4 for streets, 5 for communities. Each case
	 * refills the list from its map, builds an adapter, shows 5 rows and restores the previous
	 * text's position. Example: street was "A" and the new streets are [B, A], so getStreetItem
	 * gives 1 and the wheel stays on A; with no match it starts at 0.
	 */
	private void initWhileeView(Activity context, int i) {
		switch (i) {
			case 3:
				initProvince(provinceDataMap.get("00"));
				provinceAdapter = new AddressTextAdapter(context, arrProvinces, getAreaItem(strProvince), maxSize, minSize);
				wvProvince.setVisibleItems(5);
				wvProvince.setViewAdapter(provinceAdapter);
				wvProvince.setCurrentItem(getAreaItem(strProvince));
				break;
			case 4:
				// getStreets sets districtName before the response that stores this map entry.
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
	 * Enlarges every item view whose text equals the given text to 14 and sets the rest to 12, so
	 * duplicate names are all enlarged.
	 */
	@SuppressWarnings("unchecked")
	public void setTextViewSize(String curriteItemText,
								AddressTextAdapter adapter) {
		ArrayList<View> arrayList = adapter.getTestViews();
		int size = arrayList.size();

		for (int i = 0; i < size; i++) {
			TextView curritemText = (TextView) arrayList.get(i);
			if (curriteItemText.equals(curritemText.getText().toString())) {
				curritemText.setTextSize(14);
			} else {
				curritemText.setTextSize(12);
			}
		}
	}

	public void setAddressListener(OnAddressCListener onAddressCListener) {
		this.onAddressCListener = onAddressCListener;
	}

	/**
	 * Arguments are the district name, street name, community name (parameter district_text), then
	 * the district, street and community ids.
	 */
	public interface OnAddressCListener {
		void onClick(String district, String street,String district_text, String districtId,
					 String streetId,String communityId);
	}

	/**
	 * Sure returns early, leaving the popup open, while the district or street name or id is "" or
	 * null; the community is not checked. Sure without a listener, and cancel, fall through to
	 * dismiss. The child layout returns early, so the popup stays.
	 */
	@Override
	public void onClick(View v) {
		if (v == btnSure) {
			if (null != onAddressCListener) {
				if (districtName == "") {
					return;
				} else if (streetName == "") {
					return;
				} else if (mDId == "") {
					return;
				} else if (mSId == "") {
					return;
				} else if(districtName == null || streetName == null || mDId == null || mSId == null) {
					return;
				}
				onAddressCListener.onClick(districtName, streetName,communityName, mDId, mSId,mComId);
			}
		} else if (v == btnCancel) {

		} else if (v == lyChangeAddressChild) {
			return;
		}
		// Reached after the callback, on cancel, or for any other clicked view.
		dismiss();
	}

	/**
	 * Holds the shared list by reference, so refilling it changes what this adapter reports. Each
	 * item uses item_birth_year with text in tempValue.
	 */
	private class AddressTextAdapter extends AbstractWheelTextAdapter1 {
		ArrayList<String> list;

		protected AddressTextAdapter(Context context, ArrayList<String> list,
									 int currentItem, int maxsize, int minsize) {
			super(context, R.layout.item_birth_year, 0,
					currentItem, maxsize, minsize);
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
			// An empty list yields "" instead of indexing.
			if (list.size() > 0) {
				return list.get(index) + "";
			}
			return "";
		}
	}

	/**
	 * Clears and copies the array into the shared list; null leaves it empty. initStreets and
	 * initCommunitys do the same for their lists.
	 */
	public void initProvince(String[] province) {

		if (province != null) {
			arrProvinces.clear();
			for (int i = 0, size = province.length; i < size; i++) {
				arrProvinces.add(province[i]);
			}
		} else {
			arrProvinces.clear();
		}
	}

	public void initStreets(String[] streets) {

		if (streets != null) {
			arrStreet.clear();
			for (int i = 0, size = streets.length; i < size; i++) {
				arrStreet.add(streets[i]);
			}
		} else {
			arrStreet.clear();
		}
	}

	public void initCommunitys(String[] communitys) {

		if (communitys != null) {
			arrCommunity.clear();
			for (int i = 0, size = communitys.length; i < size; i++) {
				arrCommunity.add(communitys[i]);
			}
		} else {
			arrCommunity.clear();
		}
	}

	/**
	 * Exact match on district names. With no match it returns 0.
	 */
	public int getAreaItem(String cur) {
		for (int i = 0, size = arrProvinces.size(); i < size; i++) {
			if (cur.equals(arrProvinces.get(i))) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Returns the first exact match or 0; a null argument throws NullPointerException from equals.
	 */
	public int getStreetItem(String cur) {
		for (int i = 0, size = arrStreet.size(); i < size; i++) {
			if (cur.equals(arrStreet.get(i))) {
				return i;
			}
		}

		return 0;
	}

	public int getCommunityItem(String cur) {
		for (int i = 0, size = arrCommunity.size(); i < size; i++) {
			if (cur.equals(arrCommunity.get(i))) {
				return i;
			}
		}
		return 0;
	}

	private void setDistrictData()  {
		getDistrict();
	}

	/**
	 * Requests the full district list with an empty query model. On data, the names go under key
	 * "00", the district wheel is built, and the streets of the restored position load. On null or
	 * empty data, all three wheels reset to empty adapters with names and ids "".
	 */
	private void getDistrict() {
		AddressQModel qModel = new AddressQModel();
		RestUtil.getZcbPointApi(context).getProvinceList(qModel, new RestCallback<List<AddressDto>>(){
			@Override
			public void success(List<AddressDto> data) {
				resultBeanListDistrict = data;
				if (resultBeanListDistrict != null && resultBeanListDistrict.size() != 0) {
					String[] districtArray = new String[resultBeanListDistrict.size()];
					for (int i = 0; i < resultBeanListDistrict.size(); i++) {
						districtArray[i] = resultBeanListDistrict.get(i).getName();
					}
					provinceDataMap.put("00", districtArray);
					initWhileeView(context, 3);
					// getAreaItem returns the district whose name equals the argument, or 0,
					// so the streets of that district load first.
					int ncurPosition = getAreaItem("");
					setStreetData(ncurPosition);
				} else {
					arrProvinces.clear();
					strProvince = "";
					districtName = "";
					mDId = "";
					provinceAdapter = new AddressTextAdapter(context, arrProvinces, 0, maxSize, minSize);
					wvProvince.setVisibleItems(5);
					wvProvince.setViewAdapter(provinceAdapter);
					wvProvince.setCurrentItem(0);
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
					communityAdapter = new AddressTextAdapter(context,
							arrCommunity, 0, maxSize, minSize);
					wvCommunity.setVisibleItems(5);
					wvCommunity.setViewAdapter(communityAdapter);
					wvCommunity.setCurrentItem(0);
				}
			}
		});

	}

	/**
	 * Clearing the street and community first makes sure return early until new street data
	 * arrives, so stale ids are never reported.
	 */
	private void setStreetData(int ncurPosition) {
		streetName = "";
		communityName = "";
		mSId = "";
		mComId = "";
		if (resultBeanListDistrict != null
				&& resultBeanListDistrict.size() > 0) {
			getStreets(ncurPosition);
		}
	}

	/**
	 * The position comes from getAreaItem, so it is 0 or a valid index. reqDId drops late answers:
	 * if the user picks district X and then Y, X's response sees mDId equal to Y and is ignored.
	 */
	private void getStreets(int ncurPosition) {
		if (resultBeanListDistrict != null && resultBeanListDistrict.size() > 0) {
			AddressQModel qModel = new AddressQModel();
			districtName = resultBeanListDistrict.get(ncurPosition).getName();
			mDId = resultBeanListDistrict.get(ncurPosition).getId();
			qModel.setId(mDId);
			final String reqDId = mDId;
			RestUtil.getZcbPointApi(context).getNextLevelList(qModel, new RestCallback<List<AddressDto>>(){
				@Override
				public void success(List<AddressDto> data) {
					if (!TextUtils.equals(reqDId, mDId)) {
						return;
					}
					resultBeanListStreet = data;
					if (resultBeanListStreet != null
							&& resultBeanListStreet.size() > 0) {
						String[] areaArray = new String[resultBeanListStreet
								.size()];
						for (int i = 0; i < resultBeanListStreet.size(); i++) {
							areaArray[i] = resultBeanListStreet.get(i)
									.getShortname();
						}
						// Keyed by districtName so that initWhileeView case 4 finds it.
						mStreetMap.put(districtName, areaArray);
						initWhileeView(context, 4);
						// The selection follows the previous street text, or index 0 when that
						// text is absent from the new list.
						streetName = resultBeanListStreet.get(getStreetItem(street)).getShortname();
						mSId = resultBeanListStreet.get(getStreetItem(street)).getId();
						AddressListModel model = new AddressListModel();
						model.district = districtName;
						model.street = streetName;
						model.sqStr = communityName;
						model.dId = mDId;
						model.sId = mSId;
						model.sqId= mComId;
						adressList.add(model);
						// Chains the community load for the same restored street position.
						setCommunityData(getStreetItem(street));

					} else {
						// No streets: clears both the street and community levels, since no
						// community can be chosen.
						arrStreet.clear();
						street = "";
						streetName = "";
						mSId = "";
						streetAdapter = new AddressTextAdapter(context,
								arrStreet, 0, maxSize, minSize);
						wvStreet.setVisibleItems(5);
						wvStreet.setViewAdapter(streetAdapter);
						wvStreet.setCurrentItem(0);
						arrCommunity.clear();
						community = "";
						communityName = "";
						mComId = "";
						communityAdapter = new AddressTextAdapter(context,
								arrCommunity, 0, maxSize, minSize);
						wvCommunity.setVisibleItems(5);
						wvCommunity.setViewAdapter(communityAdapter);
						wvCommunity.setCurrentItem(0);
					}
				}
			});

		}

	}

	private void setCommunityData(int ncurPosition) {
		if (resultBeanListStreet != null && resultBeanListStreet.size() > 0) {
			getCommunityData(ncurPosition);
		}
	}

	/**
	 * The index must be within the street list. Unlike getStreets, no request id is compared, so
	 * community responses are applied in whatever order they arrive.
	 */
	private void getCommunityData(int ncurPosition) {
		if (resultBeanListStreet != null && resultBeanListStreet.size() > 0
				&& ncurPosition >= 0
				&& ncurPosition < resultBeanListStreet.size()) {

			AddressQModel qModel=new AddressQModel();
			streetName = resultBeanListStreet.get(ncurPosition).getName();
			mSId = resultBeanListStreet.get(ncurPosition).getId();
			qModel.setId(mSId);
			RestUtil.getZcbPointApi(context).getNextLevelList(qModel, new RestCallback<List<AddressDto>>(){
				@Override
				public void success(List<AddressDto> data) {
					resultBeanListCommunity = data;
					if (resultBeanListCommunity != null && resultBeanListCommunity.size() > 0) {
						String[] areaArray = new String[resultBeanListCommunity
								.size()];
						for (int i = 0; i < resultBeanListCommunity.size(); i++) {
							areaArray[i] = resultBeanListCommunity.get(i)
									.getShortname();
						}
						// Stored under the streetName current at arrival, which initWhileeView
						// case 5 reads straight away.
						mCommunityMap.put(streetName, areaArray);
						initWhileeView(context, 5);
						// Restores the previous community text or falls back to index 0, as the
						// street level does.
						communityName = resultBeanListCommunity.get(getCommunityItem(community)).getShortname();
						mComId = resultBeanListCommunity.get(getCommunityItem(community)).getId();
						AddressListModel model = new AddressListModel();
						model.district = districtName;
						model.street = streetName;
						model.sqStr = communityName;
						model.dId = mDId;
						model.sId = mSId;
						model.sqId= mComId;
						adressList.add(model);
					} else {
						// No communities: clears only the community level and keeps the street
						// selection.
						arrCommunity.clear();
						community = "";
						communityName = "";
						mComId = "";
						communityAdapter = new AddressTextAdapter(context,
								arrCommunity, 0, maxSize, minSize);
						wvCommunity.setVisibleItems(5);
						wvCommunity.setViewAdapter(communityAdapter);
						wvCommunity.setCurrentItem(0);
					}
				}
			});

		}
	}

}
