/*
 * Shows a dog licence for the pet whose id arrives in the "pet_id" intent extra. initData sizes
 * the photo pager, wires the back button and then requests the licence info through NetworkFactory
 * while a loading dialog is shown. On success the callback fills the owner and pet text fields. It
 * also appends the front, left and right photo URLs to photoUrls, then creates and attaches
 * LicencePagerAdapter. That adapter reads photoUrls by page position and takes its page count from
 * the length of photoViews.
 */
package com.velvivio.zcbproject.mainui.meui;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.LicenceInfoDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.LicenceModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.DensityUtils;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

/**
 * 宠物养狗许可证
 */
public class MyLicenceActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_backBtn;
    @BindView(R.id.vp_pet_list)
    ViewPagerFixed vp_pet_list;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_pet_name)
    TextView tv_pet_name;
    @BindView(R.id.tv_pet_breed)
    TextView tv_pet_breed;
    @BindView(R.id.tv_my)
    TextView tv_my;
    @BindView(R.id.tv_my_time)
    TextView tv_my_time;
    @BindView(R.id.tv_xp)
    TextView tv_xp;
    @BindView(R.id.tv_qp)
    TextView tv_qp;
    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_mz)
    TextView tv_mz;
    @BindView(R.id.iv_licence)
    ImageView iv_licence;

    /**
     * Written by the request callback and read by the pager adapter; after one success it holds
     * three entries in the order front, left, right.
     */
    private List<String> photoUrls;
    private String petId;

    private LicencePagerAdapter pagerAdapter;
    /**
     * Only the length of this array is read, as the adapter's page count; its slots are never
     * filled.
     */
    private View[] photoViews;

    @Override
    public int getLayoutId() {
        return R.layout.ui_mylicence_layout;
    }

    @Override
    public void initView() {
        title_name.setText("养犬许可证");
    }

    @Override
    public void initData() {
        // If the extra is absent, petId is null and is sent unchanged in the request model.
        petId = getIntent().getStringExtra("pet_id");

        photoUrls = new ArrayList<>();

        setupViewPager();
        setListeners();
        loadLicenceInfo();
    }

    private void setupViewPager() {
        // With a limit of 3, all three licence photos stay instantiated, so destroyItem is not
        // reached for them.
        vp_pet_list.setOffscreenPageLimit(3);
        // The pager takes the full screen width, for example 1080 px on a 1080-pixel-wide display.
        int picWidth = getResources().getDisplayMetrics().widthPixels;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vp_pet_list.getLayoutParams();
        if (layoutParams == null)
            layoutParams = new LinearLayout.LayoutParams(picWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        else
            layoutParams.width = picWidth;
        vp_pet_list.setLayoutParams(layoutParams);
        // A negative margin makes neighbouring pages overlap; at density 3.0, -70 dp becomes -210
        // px.
        vp_pet_list.setPageMargin(DensityUtils.dp2px(-70,this));
        vp_pet_list.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setListeners() {
        clickThrottle(iv_backBtn, () -> finish());
    }

    private void loadLicenceInfo() {
        LicenceModel model = new LicenceModel();
        model.setPetId(petId);
        // Errors go to DialogErrorHandler, and the style and layout ids describe the loading
        // dialog shown during the request.
        NetworkFactory.getInstance().licenceInfo(new LoadingSingleObserver(new DialogErrorHandler(this), R.style.progress_dialog
                , R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(Object o) {
                // The result is cast to LicenceInfoDto; any other type would throw
                // ClassCastException here.
                LicenceInfoDto licenceInfoDto = (LicenceInfoDto) o;
                bindLicenceInfo(licenceInfoDto);

            }

            public void bindLicenceInfo(LicenceInfoDto licenceInfoDto) {
                // The base observer's success handling runs before any field is bound.
                super.onSuccess(licenceInfoDto);

                // photoUrls is appended to and not cleared, so each success adds three entries;
                // the insertion order sets the page order.
                photoUrls.add(licenceInfoDto.getPhotoFront());
                photoUrls.add(licenceInfoDto.getPhotoLeft());
                photoUrls.add(licenceInfoDto.getPhotoRight());

                tv_name.setText(licenceInfoDto.getRealname());
                tv_phone.setText(licenceInfoDto.getPhone());
                tv_pet_name.setText(licenceInfoDto.getNickname());
                // The breed value is turned into display text by looking it up in DictManager's
                // breed list.
                DictManager.getInstance().setDictText(tv_pet_breed, licenceInfoDto.getBreed(), DictManager.getInstance().getBreedList());
                tv_my.setText(licenceInfoDto.getQuarantineNo());
                tv_my_time.setText(DateUtils2.formatDate(licenceInfoDto.getLicenceOperatorTime()));
                tv_xp.setText(licenceInfoDto.getChipNo());
                tv_qp.setText(licenceInfoDto.getCardNo());
                tv_hospital.setText(licenceInfoDto.getConveniencePointName());
                tv_order.setText(licenceInfoDto.getLicenceOperatorName());
                tv_mz.setText(licenceInfoDto.getOperatorFirstName());

                // 加入到viewpager
                photoViews = new View[photoUrls.size()];
                pagerAdapter = new LicencePagerAdapter();
                vp_pet_list.setAdapter(pagerAdapter);


            }

            @Override
            public void onError(Throwable e) {
                // No extra handling: failures go to the base observer and its DialogErrorHandler.
                super.onError(e);
            }
        }, model);

    }

    private class LicencePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoViews.length;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page key is the inflated view itself, the same object instantiateItem returns.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page be destroyed and rebuilt when the adapter reports a
            // data change.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(MyLicenceActivity.this, R.layout.item_licence_layout, null);
            ImageView iv_licence = view.findViewById(R.id.iv_licence);
            if (photoUrls != null) {
                // Concatenating with "" always yields a non-null String, even when the stored URL
                // is null.
                ImageLoader.getInstance().loadImage(MyLicenceActivity.this, iv_licence, 2.0F, photoUrls.get(position) + "");
            }
            // The page view must be added to the container and returned, so isViewFromObject can
            // match it and destroyItem can remove it.
            container.addView(view);
            return view;
        }
    }
}
