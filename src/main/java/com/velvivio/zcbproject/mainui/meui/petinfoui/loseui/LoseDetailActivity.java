/*
 * Shows one lost-pet report: photos in a ViewPager, breed, age, lost time, place, reward,
 * description and name, plus a button to message the owner. If the launching intent carries a
 * serialized "lose_data" extra, it is held in loseInfo and shown directly. Otherwise the id from
 * the launching URI is fetched, and the result is kept in loseDetail. The photo adapter and the
 * contact button each use loseInfo when it is non-null and fall back to loseDetail. Contacting the
 * owner opens ChatActivity2, stores the owner in the local chat database and updates
 * EaseUserCache.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.loseui;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.easeui.domain.EaseUser;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.db.chat.ChatUserInfo;
import com.velvivio.zcbproject.common.db.chat.UserDbHelper;
import com.velvivio.zcbproject.common.dto.LostDetailDto;
import com.velvivio.zcbproject.common.dto.PetLostInfoDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.LostDetailModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.ease.EaseUserCache;
import com.velvivio.zcbproject.ease.ui.ChatActivity2;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.DensityUtils;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

import java.util.HashMap;

/**
 * 挂失详情
 */
public class LoseDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_pet_name)
    TextView tv_pet_name;
    @BindView(R.id.tv_pet_breed)
    TextView tv_pet_breed;
    @BindView(R.id.tv_pet_age)
    TextView tv_pet_age;
    @BindView(R.id.tv_lose_time)
    TextView tv_lose_time;
    @BindView(R.id.tv_lose_address)
    TextView tv_lose_address;
    @BindView(R.id.tv_lose_money)
    TextView tv_lose_money;
    @BindView(R.id.tv_lose_note)
    TextView tv_lose_note;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.btn_contact)
    Button btn_contact;
    @BindView(R.id.vp_pet_list)
    ViewPagerFixed vp_pet_list;
    /**
     * Report id from the "id" query parameter of the launching URI; it stays 0 when there is no
     * URI.
     */
    private int loseId;
    /**
     * Optional banner id for the request; the intent extra may set it to null, and
     * requestLoseDetail then leaves it out.
     */
    private String bannerId = "";
    /**
     * 照片列表
     */
    private View[] photoViews;
    /**
     * Created with photoViews sized to the current file id list, then attached to the pager.
     */
    private PetPhotoAdapter photoAdapter;
    /**
     * Report passed in by the caller; when it is set, no network request is made.
     */
    private PetLostInfoDto.ContentBean loseInfo;
    @BindView(R.id.tv_visitors)
    TextView tv_visitors;
    @BindView(R.id.my_scrollview)
    ScrollView my_scrollview;
    @BindView(R.id.ll_none_container)
    LinearLayout ll_none_container;

    private UserDbHelper chatDbHelper;                  //数据库通讯管理类
    /**
     * Database from chatDbHelper; saveContact opens and closes its transaction.
     */
    private SQLiteDatabase database;
    /**
     * Report fetched from the server. It is null until a request succeeds, and the contact button
     * then treats the report as not found.
     */
    private LostDetailDto loseDetail;

    @Override
    public int getLayoutId() {
        return R.layout.ui_lose_detail_layout;
    }

    @Override
    public void initTitle() {
        title_name.setText("挂失详情");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {

        // The database is opened first, so saveContact can use it from any later click.
        chatDbHelper = new UserDbHelper(this);
        database = chatDbHelper.getDatabase();

        Uri uri = getIntent().getData();
        if (uri != null) {
            loseId = Integer.valueOf(uri.getQueryParameter("id"));
            bannerId = getIntent().getStringExtra("banner_id");
        }
        // Any exception while reading the extra leaves loseInfo null, so the screen falls back to
        // the network request.
        try {
            loseInfo = (PetLostInfoDto.ContentBean) getIntent().getSerializableExtra("lose_data");
        } catch (Exception e) {
        }
        if (loseInfo != null) {
            //照片
            photoViews = new View[loseInfo.getFileIdList().size()];
            photoAdapter = new PetPhotoAdapter();
            vp_pet_list.setAdapter(photoAdapter);
            //宠物品种
            DictManager.getInstance().setDictText(tv_pet_breed, loseInfo.getBreed(), DictManager.getInstance().getBreeds());
            //宠物年龄
            tv_pet_age.setText("" + DateUtils2.getAge(DateUtils2.parseDate(loseInfo.getBirthday())));
            //挂失时间
            tv_lose_time.setText(DateUtils2.formatDate(loseInfo.getLostTime()));
            //挂失地点
            tv_lose_address.setText(loseInfo.getLostAddress());
            //挂失金额
            tv_lose_money.setText("¥" + loseInfo.getReward());
            //其他说明
            tv_lose_note.setText(loseInfo.getDescribe());
            //宠物名称
            tv_pet_name.setText(loseInfo.getNickname());

        } else {
            requestLoseDetail();
        }
        // The pager is sized on both paths, including while the request is still running.
        initViewPager();
        bindListeners();
    }

    private void bindListeners() {
        //返回
        clickThrottle(iv_back, this::finish);
        //发消息
        clickThrottle(btn_contact, () -> {
            // The analytics event is logged on every tap, including the not-found case.
            MobclickAgent.onEvent(LoseDetailActivity.this, "_LBEvent_LostContactOwner", new HashMap<String, String>());
            if (loseInfo != null) {
                // Messaging yourself is blocked by comparing the stored "user_em_id" with the
                // report owner's chat username.
                if (SpUtils.getInstance().getString("user_em_id", "").equals(loseInfo.getEaseMobUsername())) {
                    ToastUtils.showLong("不能跟自己发消息");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userNick", loseInfo.getUserNickname());
                    bundle.putString("userId", loseInfo.getEaseMobUsername());
                    // The chat screen receives the owner's nickname and chat username under
                    // "userNick" and "userId".
                    gotoActivity(ChatActivity2.class, false, bundle);
                    //添加至联系人表
                    saveContact(new ChatUserInfo(loseInfo.getEaseMobUsername(),
                            loseInfo.getUserNickname(), loseInfo.getUserHeadId() + ""));
                    //更新 EaseUserCache 中的昵称和头像
                    EaseUser makeEaseUser = new EaseUser(loseInfo.getEaseMobUsername());
                    makeEaseUser.setNick(loseInfo.getUserNickname());
                    makeEaseUser.setAvatar(loseInfo.getUserHeadId() + "");
                    // The head id is cached as the avatar string, the same value saveContact
                    // wrote.
                    EaseUserCache.getInstance().saveUser(makeEaseUser);
                }
            } else if (loseDetail == null) {
                // Reached when no extra was given and no fetch has succeeded; the page switches to
                // its empty-state view.
                ToastUtils.showLong("挂失记录不存在");
                vp_pet_list.setVisibility(View.GONE);
                my_scrollview.setVisibility(View.GONE);
                btn_contact.setVisibility(View.GONE);
                ll_none_container.setVisibility(View.VISIBLE);
            } else {
                // Same flow as above, using the fetched report.
                if (SpUtils.getInstance().getString("user_em_id", "").equals(loseDetail.getEaseMobUsername())) {
                    ToastUtils.showLong("不能跟自己发消息");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userNick", loseDetail.getUserNickname());
                    bundle.putString("userId", loseDetail.getEaseMobUsername());
                    gotoActivity(ChatActivity2.class, false, bundle);
                    //添加至联系人表
                    saveContact(new ChatUserInfo(loseDetail.getEaseMobUsername(),
                            loseDetail.getUserNickname(), loseDetail.getUserHeadId() + ""));
                    //更新 EaseUserCache 中的昵称和头像
                    EaseUser makeEaseUser = new EaseUser(loseDetail.getEaseMobUsername());
                    makeEaseUser.setNick(loseDetail.getUserNickname());
                    makeEaseUser.setAvatar(loseDetail.getUserHeadId() + "");
                    EaseUserCache.getInstance().saveUser(makeEaseUser);
                }
            }
        });
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {

        // Keeps up to three pages on each side alive.
        vp_pet_list.setOffscreenPageLimit(3);// 左右各缓存3个页面
        // 动态设置容器的大小
        // 取屏幕宽度
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // The pager is made screen-wide and centred, which assumes its parent is a RelativeLayout.
        // If it has no params yet, new ones also fill the parent's height.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vp_pet_list.getLayoutParams();
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            lp.width = widthPixels;
        }
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        vp_pet_list.setLayoutParams(lp);
        // A negative margin of 60 dp pulls neighbouring pages in so they overlap the current one.
        vp_pet_list.setPageMargin(DensityUtils.dp2px(-60, this));

        // All three callbacks are empty.
        vp_pet_list.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 请求挂失数据
     */
    private void requestLoseDetail() {
        // The request carries the id and, when present, the banner id.
        LostDetailModel lostDetailModel = new LostDetailModel();
        lostDetailModel.setId(loseId);
        if (bannerId != null) {
            lostDetailModel.setBannerId(bannerId);
        }
        NetworkFactory.getInstance()
                .petLostDetail(new LoadingSingleObserver(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
                    @Override
                    public void onSuccess(Object bean) {
                        super.onSuccess(bean);
                        LostDetailDto object = (LostDetailDto) bean;
                        handleDetail(object);
                    }

                    private void handleDetail(LostDetailDto object) {
                        // Stored first, because the adapter created next reads loseDetail's file
                        // ids and the contact button checks this field.
                        loseDetail = object;
                        //照片
                        photoViews = new View[loseDetail.getFileIdList().size()];
                        photoAdapter = new PetPhotoAdapter();
                        vp_pet_list.setAdapter(photoAdapter);
                        //宠物品种
                        DictManager.getInstance().setDictText(tv_pet_breed, object.getBreed(), DictManager.getInstance().getBreeds());
                        //宠物年龄
                        tv_pet_age.setText("" + DateUtils2.getAge(DateUtils2.parseDate(object.getBirthday())));
                        //挂失时间
                        tv_lose_time.setText(DateUtils2.formatDate(object.getLostTime()));
                        //挂失地点
                        tv_lose_address.setText(object.getLostAddress());
                        //挂失金额
                        tv_lose_money.setText("¥" + object.getReward());
                        //其他说明
                        tv_lose_note.setText(object.getDescribe());
                        //宠物名称
                        tv_pet_name.setText(object.getNickname());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The empty state is shown only if no report has loaded. tv_visitors is
                        // hidden here, but not in the contact button's empty-state path.
                        if (loseDetail == null) {
                            vp_pet_list.setVisibility(View.GONE);
                            my_scrollview.setVisibility(View.GONE);
                            btn_contact.setVisibility(View.GONE);
                            ll_none_container.setVisibility(View.VISIBLE);
                            tv_visitors.setVisibility(View.GONE);
                        }
                    }

                }, lostDetailModel);
    }


    /**
     * Builds one page per photo file id; each page is inflated on demand and removed when the
     * pager destroys it.
     */
    private class PetPhotoAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(LoseDetailActivity.this, R.layout.item_lose_detail_layout, null);
            ImageView iv_lose = (ImageView) view.findViewById(R.id.iv_lose);
            if (loseInfo != null) {
                // loseInfo takes priority over loseDetail, and the file id at this position is
                // passed to ImageLoader as a string.
                ImageLoader.getInstance().loadImage(LoseDetailActivity.this, iv_lose, 2.0f,
                        loseInfo.getFileIdList().get(position) + "");
            } else {
                ImageLoader.getInstance().loadImage(LoseDetailActivity.this, iv_lose, 2.0f,
                        loseDetail.getFileIdList().get(position) + "");
            }
            //将页面添加到ViewPager容器中
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // photoViews must be set before the pager queries the adapter.
            return photoViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page whenever the adapter reports a data
            // change.
            return POSITION_NONE;
        }
    }

    /**
     * Saves into "user_info_table" inside a transaction. It is marked successful before
     * endTransaction, so the write is committed.
     */
    private void saveContact(ChatUserInfo chatUserInfo) {
        //事务处理
        database.beginTransaction();
        chatDbHelper.saveUser(chatUserInfo, "user_info_table");
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page end and start are paired with onPause and onResume and keyed by
        // PageNameUtils.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName(this));
    }
}
