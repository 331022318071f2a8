/*
 * Shows a full-screen popup with two wheels for picking a pet's age: years from 0岁 to 19岁, and
 * months from 0个月 to 11个月. The chosen texts are kept in strYear and strMouth, which the wheels'
 * changing listeners update while they scroll. When the year wheel stops, the month wheel is
 * rebuilt, because with year 0 the month list drops 0个月. On confirm, each text is turned back into
 * a number by finding its position in its list. The numbers go into a PetAgeChoiceBean for the
 * registered listener, and the popup then closes.
 */
package com.velvivio.lbpet.base.widgets.itemview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean;
import com.velvivio.zcbproject.common.model.AddressListModel;
import com.velvivio.zcj_common_libs.widgets.wheelview.OnWheelScrollListener;
import com.velvivio.zcj_common_libs.widgets.wheelview.WheelView;
import com.velvivio.zcj_common_libs.widgets.wheelview.adapter.AbstractWheelTextAdapter1;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择宠物年龄（岁、月）的PopWindow类
 */
public class ChoicePetAgePopWindow extends PopupWindow implements
        View.OnClickListener {

    private static final String TAG = "ChoicemouthPopWindow";

    private Activity context;

    private TextView btnSure, btnCancel;

    private OnPetAgeCListener onPetAgeCListener;

    List<AddressListModel> adressList = new ArrayList<AddressListModel>();

    private WheelView wVageYear, wVageMouth;
    private View lyChangeAddressChild;

    private DataTextAdapter yearAdapter, mouthAdapter;

    /**
     * Preselected year text, kept in step with the year wheel; on confirm the year number is taken
     * from its position in arrYear.
     */
    private String strYear = "2岁";

    private String strMouth = "5个月";

    /**
     * Year texts where the entry at index i reads i岁, so an index doubles as the number of years.
     */
    private ArrayList<String> arrYear = new ArrayList<String>();

    /**
     * Month texts; this one list object is handed to every month adapter and refilled in place by
     * initWhileeView.
     */
    private ArrayList<String> arrmouth = new ArrayList<String>();

    private int year, mouth;

    /**
     * Text sizes for the matching item and for all other items, applied by setTextViewSize and
     * also passed to every adapter.
     */
    private int maxSize = 14, minSize = 12;

    public ChoicePetAgePopWindow(final Activity context, String year, String
            mouth) {
        super(context);
        this.context = context;
        // The given texts replace the 2岁 / 5个月 defaults only when both are non-empty; a text not
        // found in the lists later resolves to index 0.
        if (!year.isEmpty() && !mouth.isEmpty()) {
            strYear = year;
            strMouth = mouth;
        }
        View view = View.inflate(context, R.layout.edit_petage_pop_layout,
                null);
        arrYear.addAll(getPetYearList());
        arrmouth.addAll(getPetMouthList());
        wVageYear = (WheelView) view.findViewById(R.id.wv_address_area);
        wVageMouth = (WheelView) view.findViewById(R.id.wv_address_street);

        lyChangeAddressChild = view
                .findViewById(R.id.ly_myinfo_changeaddress_child);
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
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        lyChangeAddressChild.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // wVageYear
        wVageYear.addChangingListener((wheel, oldValue, newValue) -> {
            strYear = (String) yearAdapter.getItemText(wheel
                    .getCurrentItem());
            setTextViewSize(strYear, yearAdapter);
        });

        wVageYear.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Selecting or leaving year 0 changes which months exist, so the month wheel is
                // rebuilt before the highlight is applied.
                initWhileeView(context, wheel.getCurrentItem());// 更新月份列表
                String currentText = (String) yearAdapter.getItemText(wheel
                        .getCurrentItem());
                setTextViewSize(currentText, yearAdapter);
            }
        });

        // wVageMouth
        wVageMouth.addChangingListener((wheel, oldValue, newValue) -> {
            strMouth = (String) mouthAdapter.getItemText(wheel
                    .getCurrentItem());
            setTextViewSize(strMouth, mouthAdapter);
        });

        wVageMouth.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mouthAdapter.getItemText(wheel
                        .getCurrentItem());
                setTextViewSize(currentText, mouthAdapter);
            }
        });

        yearAdapter = new DataTextAdapter(context, arrYear,
                getAgeItem(strYear), maxSize, minSize);
        wVageYear.setVisibleItems(5);
        wVageYear.setViewAdapter(yearAdapter);
        wVageYear.setCurrentItem(getAgeItem(strYear));

        // This must follow the year adapter setup; it fills the month wheel and picks the full or
        // shortened month list from strYear's index.
        initWhileeView(context, getAgeItem(strYear));
    }

    // 设置文字大小
    public void setTextViewSize(String currentText, DataTextAdapter
            adapterArea) {
        // Compares each item view the adapter has built with currentText: the match gets maxSize
        // (14) and every other view gets minSize (12).
        ArrayList<View> arrayList = adapterArea.getTestViews();
        int size = arrayList.size();
        String currentText2;
        TextView textvew = null;
        for (int i = 0; i < size; i++) {
            textvew = (TextView) arrayList.get(i);
            currentText2 = textvew.getText().toString();
            if (currentText.equals(currentText2)) {
                textvew.setTextSize(maxSize);
            } else {
                textvew.setTextSize(minSize);
            }
        }
    }

    public void setOnPetAgeCListener(
            OnPetAgeCListener onPetAgeCListener) {
        this.onPetAgeCListener = onPetAgeCListener;
    }

    /**
     * Receives the confirmed age; the bean holds texts plus year and month numbers, while the two
     * ints are positions in the current lists.
     */
    public interface OnPetAgeCListener {
        public void onClick(PetAgeChoiceBean bean, int year, int mouth);
    }

    @Override
    public void onClick(View v) {
        if (v == btnSure) {
            if (onPetAgeCListener != null) {
                year = getAgeItem(strYear);
                // With year 0 the month list starts at 1个月, so the index plus one gives the month
                // count; for example 3个月 sits at index 2 and yields 3.
                if (year == 0) {
                    mouth = getmouthItem(strMouth) + 1;
                } else {
                    mouth = getmouthItem(strMouth);
                }

                // Display text: 2岁 with 5个月 gives 2岁5个月, 2岁 with 0个月 gives just 2岁, and year 0
                // gives only the month text.
                String strage = "";
                if (year > 0) {
                    if (mouth > 0) {
                        strage = strYear + strMouth;
                    } else {
                        strage = strYear;
                    }
                } else {
                    strage = strMouth;
                }
                PetAgeChoiceBean bean = new PetAgeChoiceBean();
                bean.setStrAge(strage);
                bean.setStrYear(strYear);
                bean.setStrMouth(strMouth);
                bean.setYear(year);
                bean.setMouth(mouth);

                onPetAgeCListener.onClick(bean, getAgeItem(strYear), getmouthItem
                        (strMouth));
            }
        } else if (v == lyChangeAddressChild) {
            // A click on the content panel returns early so the popup stays open; confirm and
            // cancel both fall through to dismiss.
            return;
        }
        dismiss();
    }

    /**
     * Replaces the month texts with the array, or empties them on null; the month wheel and its
     * adapter are not touched here.
     */
    public void initmouths(String[] strings) {
        if (strings != null) {
            arrmouth.clear();
            int length = strings.length;
            for (int i = 0; i < length; i++) {
                arrmouth.add(strings[i]);
            }
        } else {
            arrmouth.clear();
        }
    }

    private void initWhileeView(Activity context, int currentItem) {
        // Year index 0 means 0岁, so 0个月 is dropped and strMouth is re-resolved against the shorter
        // list: 5个月 stays 5个月, while 0个月 is not found, falls to index 0 and becomes 1个月.
        if (currentItem == 0) {
            arrmouth.clear();
            arrmouth.addAll(getPetMouthList());
            arrmouth.remove(0);
            int mouthItem = getmouthItem(strMouth);
            strMouth = arrmouth.get(mouthItem);
        } else {
            arrmouth.clear();
            arrmouth.addAll(getPetMouthList());
        }

        // A fresh adapter is built on each call so the wheel starts at the selected month's
        // position in the current list.
        mouthAdapter = new DataTextAdapter(context, arrmouth,
                getmouthItem(strMouth), maxSize, minSize);
        wVageMouth.setVisibleItems(5);
        wVageMouth.setViewAdapter(mouthAdapter);
        wVageMouth.setCurrentItem(getmouthItem(strMouth));
    }

    /**
     * Linear search for the first match, returning 0 when the text is absent, so an unknown year
     * maps to 0岁.
     */
    public int getAgeItem(String name) {
        int size = arrYear.size();
        int ret = 0;
        for (int i = 0; i < size; i++) {
            if (name.equals(arrYear.get(i))) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    /**
     * Searches the month list as it currently stands, so 5个月 is index 5 in the full list but index
     * 4 once 0个月 is dropped.
     */
    public int getmouthItem(String name) {
        int size = arrmouth.size();
        int ret = 0;
        for (int i = 0; i < size; i++) {
            if (name.equals(arrmouth.get(i))) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    public List<String> getPetYearList() {
        List<String> mouthList = new ArrayList<String>();
        for (int i = 0; i < 20; i++) {
            mouthList.add(i + "岁");
        }
        return mouthList;
    }

    public List<String> getPetMouthList() {
        List<String> mouthList = new ArrayList<String>();
        for (int i = 0; i < 12; i++) {
            mouthList.add(i + "个月");
        }
        return mouthList;
    }

    private void getmouths(int position) {
    }

    private void setmouthData(int position) {
    }

    /**
     * Supplies wheel texts from a list held by reference, so later changes to that list show up in
     * getItemsCount and getItemText.
     */
    private class DataTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> list;

        protected DataTextAdapter(Context context, ArrayList<String> list,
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
            // An empty list yields an empty string instead of reading an element.
            String str = "";
            if (list.size() > 0) {
                str = list.get(index);
                return str + "";
            } else {
                return "";
            }

        }

    }
}
