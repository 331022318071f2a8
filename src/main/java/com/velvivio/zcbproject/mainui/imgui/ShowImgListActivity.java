/*
 * Shows a swipeable full-screen gallery of image URLs passed in the launching intent, starting at
 * a chosen index, and lets the user save an image or record the current page as the icon for a
 * pet. initData reads the intent extras and builds a PagerAdapter whose pages are cached in
 * pageViews by position. setListeners then keeps currentPageIndex and the "n/total" counter in
 * step with swipes. Icon choices are kept in petIconModels: loadSavedIcons fills it from
 * preferences before anything is appended, and the button writes the whole list back as JSON under
 * "pet_icon_img".
 */
package com.velvivio.zcbproject.mainui.imgui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.model.SavePetIconModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.FileDeleteUtils;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.widgets.photoview.EasePhotoView;

import java.util.ArrayList;
import java.util.List;

public class ShowImgListActivity extends BaseActivity {
    @BindView(R.id.img_viewpager)
    ViewPager img_viewpager;
    @BindView(R.id.tv_img_nums)
    TextView tv_img_nums;
    @BindView(R.id.btn_dopet_icon)
    Button btn_dopet_icon;

    /**
     * Start page from the "img_select_no" extra, 0 when absent.
     */
    private int selectIndex;
    /**
     * Zero-based index of the page on screen; the icon button stores this value.
     */
    private int currentPageIndex=0;
    private ArrayList<String> imageUrls;
    /**
     * One slot per URL, so getCount equals imageUrls.size(); instantiateItem fills a slot and
     * destroyItem looks it up to remove the view.
     */
    private View[] pageViews;
    private String petId;
    /**
     * Every saved pet-to-image choice, not only this pet's, so writing the list back keeps other
     * pets' entries.
     */
    private List<SavePetIconModel> petIconModels;

    @Override
    public int getLayoutId() {
        return R.layout.ui_showimage_layout;
    }

    @Override
    public void initView() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public void initData() {
        // Must exist before loadSavedIcons adds to it.
        petIconModels = new ArrayList<>();
        loadSavedIcons();
        selectIndex = getIntent().getIntExtra("img_select_no", 0);
        petId = getIntent().getStringExtra("pet_id");
        imageUrls = getIntent().getStringArrayListExtra("img_list");
        // The "img_list" extra is required: a missing list fails here on size().
        pageViews = new View[imageUrls.size()];

        img_viewpager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {

                // Each page gets a new view that is added to the container and returned, so
                // isViewFromObject can compare by identity.
                final EasePhotoView photoView = new EasePhotoView(ShowImgListActivity.this);
                // The image is loaded twice: this call displays it, and the Glide request below
                // fetches a Bitmap that the save dialog writes to storage.
                ImageLoader.getInstance().loadImage(ShowImgListActivity.this, photoView, imageUrls.get(position));
                Glide.with(ShowImgListActivity.this).asBitmap().load(imageUrls.get(position)).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {

                        // The long-press listener is attached only once the bitmap is ready, so a
                        // long press before loading finishes does nothing.
                        photoView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {

                                DialogUtils.showCommConfirmDialog(ShowImgListActivity.this, "保存图片", "确定", "取消", new DialogUtils.OnCommConfirmListener() {
                                    @Override
                                    public void onSure() {
                                        // The current time in milliseconds serves as the file
                                        // name, so each save gets a different name.
                                        FileDeleteUtils.saveImage(ShowImgListActivity.this, bitmap, System.currentTimeMillis()+"");

                                    }

                                    @Override
                                    public void onCancle() {

                                    }
                                });

                                // Returning false leaves the long press unconsumed.
                                return false;

                            }
                        });
                    }
                });




                container.setBackgroundColor(Color.BLACK);
                container.addView(photoView);
                // Remembered so destroyItem can remove this exact view later.
                pageViews[position] = photoView;
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(pageViews[position]);
            }

            @Override
            public int getCount() {
                return pageViews.length;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        });
        // The counter is 1-based: a start index of 0 with 5 URLs shows "1/5".
        img_viewpager.setCurrentItem(selectIndex);
        // Set by hand because onPageSelected is not relied on for the initial item.
        currentPageIndex = selectIndex;
        tv_img_nums.setText((selectIndex+1)+"/"+imageUrls.size());
        // Without a pet id there is nothing to assign an icon to, so the button is hidden; null
        // and "" both count as empty.
        if(TextUtils.isEmpty(petId)){
            btn_dopet_icon.setVisibility(View.GONE);
        }
        setListeners();
    }

    private void setListeners() {

        clickThrottle(btn_dopet_icon, () -> {

            // Appends a choice of the current page for this pet, drops older entries for the same
            // pet, saves the list as JSON and closes the screen.
            SavePetIconModel model = new SavePetIconModel();
            model.selectInt = currentPageIndex;
            model.selectPetId = petId;
            petIconModels.add(model);
            // Mutates petIconModels in place; the returned reference is the same list.
            removeDuplicateIcons(petIconModels);// 去重
            String json = new Gson().toJson(petIconModels);
            SpUtils.getInstance().putString("pet_icon_img", json);
            ToastUtils.show("设置成功");
            this.finish();
        });
        img_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Updates the 1-based counter and the index the icon button will save.
                tv_img_nums.setText((i+1)+"/"+imageUrls.size());
                currentPageIndex = i;
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * For each pair with equal selectPetId, the entry at the lower index i is removed, so the
     * entry appended last wins. Example: saved [{A,2}] plus new {A,5}: at i=0, j=1 the ids match,
     * {A,2} is removed and [{A,5}] remains.
     */
    private List<SavePetIconModel> removeDuplicateIcons(List<SavePetIconModel> list)
    {
        for(int i = 0 ; i < list.size() ; i++)
        {
            for(int j = list.size() - 1 ; j > i ; j--)
            {
                SavePetIconModel m1 = list.get(i);
                SavePetIconModel m2 = list.get(j);
                // selectPetId of the entry at i must be non-null for this comparison.
                if(m1.selectPetId.equals(m2.selectPetId))
                {
                    list.remove(m1);
                }
            }
        }
        return list;
    }
    public void loadSavedIcons(){
        // An absent key gives "", which is treated as nothing saved.
        String json = SpUtils.getInstance().getString("pet_icon_img","");
        if(!TextUtils.isEmpty(json)){
            // TypeToken keeps the generic element type so Gson builds SavePetIconModel objects,
            // not maps.
            List<SavePetIconModel> list = new Gson().fromJson(json,new TypeToken<List<SavePetIconModel>>() {}.getType());
            petIconModels.addAll(list);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so the analytics library times each visit to this
        // page.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName(this));
    }
}
