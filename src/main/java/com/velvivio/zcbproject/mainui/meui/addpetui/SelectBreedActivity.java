/*
 * Lets the user pick a pet breed from a three-column grid. The grid is filled from DictManager's
 * type list, with a search box in a list header and pull-to-refresh that reloads the dictionaries.
 * breedList is the one backing list shared by the adapter, the search watcher, the refresh
 * callback and the right-hand button, so each change to it is followed by notifyDataSetChanged.
 * Tapping an item records selectedPosition. The right-hand button then either returns the chosen
 * breed id and name to the caller (result mode 1) or passes them, with the pet name and head
 * image, on to EditPetInfoActivity. An AddPetSuccess event closes the screen.
 */
package com.velvivio.zcbproject.mainui.meui.addpetui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.dto.AllTypeDto;
import com.velvivio.zcbproject.common.event.AddPetSuccess;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.lbpet.base.utils.LocalSearch;
import com.velvivio.zcj_common_libs.utils.KeyboardUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 文件描述：添加/编辑宠物-选择品种
 */
public class SelectBreedActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.rl_pet_breed_list)
    LRecyclerView rl_pet_breed_list;

    @BindView(R.id.btn_next)
    Button btn_next;

    private EditText searchEditText;

    /**
     * RecyclerView列表数据适配器
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Backing list of the grid adapter; initData, the refresh callback and the search watcher all
     * clear and refill it in place, so the adapter always points at this same instance.
     */
    private List<AllTypeDto> breedList = new ArrayList<>();
    /**
     * Read from the intent, defaulting to true when absent, and only forwarded to
     * EditPetInfoActivity.
     */
    private boolean isAddNewPet;
    /**
     * Name and head-image value received from the previous screen, passed through unchanged to
     * EditPetInfoActivity.
     */
    private String petName;
    private String petHead;
    /**
     * Position from the last item click, used as an index into breedList when moving on; -1 means
     * nothing tapped yet, in which case the first breed is both drawn as checked and taken as the
     * choice.
     */
    private int selectedPosition=-1;

    private View headView;
    /**
     * Value of the pet_atu extra; 1 relabels the right button to 完成 and makes it return the choice
     * via setResult instead of opening the next screen.
     */
    private int resultMode;

    @Override
    public int getLayoutId() {
        return R.layout.ui_select_breed_layout;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy so onDataSynEvent can close this screen
        // once a pet has been added.
        EventBus.getDefault().register(this);
        title_name.setText("宠物品种");
        tv_right.setText("下一步");
        tv_right.setVisibility(View.VISIBLE);
        rl_pet_breed_list.setLayoutManager(new GridLayoutManager(this, 3));
        rl_pet_breed_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        rl_pet_breed_list.setArrowImageView(R.mipmap.iconfont_downgrey);

        // Inflated without a parent because addHeaderView attaches it later; the search box is
        // looked up from this header rather than bound by Butter Knife.
        headView = getLayoutInflater().inflate(R.layout.head_view_search_layout, null);
        searchEditText=(EditText)headView.findViewById(R.id.et_search_breed);
    }

    @Override
    public void initData() {
        // The launching intent must carry an extras bundle, since getExtras() is dereferenced
        // directly; missing keys fall back to empty strings and 0.
        petName = getIntent().getExtras().getString("add_pet_name", "");
        petHead = getIntent().getExtras().getString("add_pet_head", "");
        resultMode = getIntent().getExtras().getInt("pet_atu",0);
        if(resultMode==1){
            tv_right.setText("完成");
        }
        isAddNewPet = getIntent().getBooleanExtra("is_add_new_pet", true);
        breedList.clear();
        // Initial contents are whatever DictManager already holds; pull-to-refresh is what reloads
        // them.
        breedList.addAll(DictManager.getInstance().getAllTypes());
        progressHelper = new CommonAdapter<AllTypeDto>(this, R.layout.item_breed_layout, breedList) {


            @Override
            protected void convert(ViewHolder viewHolder, AllTypeDto itemData, int position) {
                ImageView select_pet=(ImageView)viewHolder.getView(R.id.iv_select_icon);
                ImageView breed_icon = (ImageView)viewHolder.getView(R.id.iv_breed_icon);
                TextView tv_breed=(TextView)viewHolder.getView(R.id.tv_breed);
                ImageView forbid=(ImageView)viewHolder.getView(R.id.iv_forbid);
                // 列表前有刷新头和搜索头两个头部，数据位置需减2
                if(selectedPosition==position-2){
                    select_pet.setVisibility(View.VISIBLE);
                }else if((selectedPosition==-1)&&position==2){
                    select_pet.setVisibility(View.VISIBLE);
                }else {
                    select_pet.setVisibility(View.GONE);
                }
                if (itemData != null && itemData.getIcon() != null) {
                    // Icons arrive as Base64 text; if the decoded bytes are not an image,
                    // decodeByteArray returns null and the view gets no bitmap.
                    byte[] iconData = Base64.decode(itemData.getIcon(), Base64.NO_WRAP);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(iconData, 0, iconData.length);
                    breed_icon.setImageBitmap(bitmap);
                }
                tv_breed.setText(itemData.getName());
                // Forbidden breeds only get the marker; neither the click listener nor the right
                // button checks isForbid.
                if(itemData.isForbid()){
                    forbid.setVisibility(View.VISIBLE);
                }else {
                    forbid.setVisibility(View.GONE);
                }


            }
        };

        //初始化适配器
        rl_pet_breed_list.forceToRefresh();
        // The common adapter is wrapped so the refresh header and the search header can sit above
        // the data rows.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(progressHelper);


        //设置适配器
        rl_pet_breed_list.setAdapter(mLRecyclerViewAdapter);
        mLRecyclerViewAdapter.addHeaderView(headView);
        bindEvents();
    }

    private void bindEvents() {
        clickThrottle(iv_back, this::finish);
        clickThrottle(tv_right, () -> {
            if(resultMode==1){
                // An empty list, for example after a search with no hits, blocks moving on.
                if (breedList.size() <= 0) {
                    ToastUtils.showToast("请选择宠物品种");
                    return;
                }
                Intent intent =new Intent();

                if (selectedPosition == -1) {
                    intent.putExtra("select_pet_breed", breedList.get(0).getId());
                    intent.putExtra("select_pet_breed_name", breedList.get(0).getName());
                } else {
                    // The list may have shrunk since the tap, through search or refresh, so an
                    // index past its end is rejected with a toast instead of throwing.
                    if (selectedPosition >= breedList.size()) {
                        ToastUtils.showToast("请选择宠物品种");
                        return;
                    }
                    intent.putExtra("select_pet_breed", breedList.get(selectedPosition).getId());
                    intent.putExtra("select_pet_breed_name", breedList.get(selectedPosition).getName());

                }
                // The caller receives result code 1002 with the breed id under select_pet_breed
                // and its name under select_pet_breed_name.
                setResult(1002, intent);
                finish();
            }else {
                if (breedList.size() <= 0) {
                    ToastUtils.showToast("请选择宠物品种");
                    return;
                }
                Bundle bundle = new Bundle();

                if (selectedPosition == -1) {
                    bundle.putInt("select_pet_breed", breedList.get(0).getId());
                    bundle.putString("select_pet_breed_name", breedList.get(0).getName());
                } else {
                    if (selectedPosition >= breedList.size()) {
                        ToastUtils.showToast("请选择宠物品种");
                        return;
                    }
                    bundle.putInt("select_pet_breed", breedList.get(selectedPosition).getId());
                    bundle.putString("select_pet_breed_name", breedList.get(selectedPosition).getName());

                }
                // The bundle carries the chosen breed plus the flag, name and head image this
                // screen was started with.
                bundle.putBoolean("is_add_new_pet", isAddNewPet);
                bundle.putString("add_pet_name", petName);
                bundle.putString("add_pet_head", petHead);
                gotoActivity(EditPetInfoActivity.class, false, bundle);
            }
        });
        // Reloads breeds, pet dictionaries and types, then after a fixed 1000 ms wait refills
        // breedList from getAllTypes and ends the refresh animation; the list is read after the
        // wait, not on any signal that the reloads finished.
        rl_pet_breed_list.setOnRefreshListener(() -> {
                    DictManager.getInstance().reloadBreeds();
                    DictManager.getInstance().reloadPetDicts();
                    DictManager.getInstance().reloadTypes();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            breedList.clear();
                            breedList.addAll(DictManager.getInstance().getAllTypes());
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                            rl_pet_breed_list.refreshComplete(10);
                        }
                    }, 1000);
                }
        );
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            // Redrawing every row is what moves the check mark from the old choice to the new one.
            selectedPosition=position;
            mLRecyclerViewAdapter.notifyDataSetChanged();
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both branches filter DictManager's full type list with LocalSearch; only a
                // non-empty query can trigger the no-match toast.
                if(charSequence==null||charSequence.length()<=0){
                    breedList.clear();
                    breedList.addAll(LocalSearch.getInstance().searchGroup(charSequence,DictManager.getInstance().getAllTypes()));
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }else {
                    breedList.clear();
                    breedList.addAll(LocalSearch.getInstance().searchGroup(charSequence,DictManager.getInstance().getAllTypes()));
                    if(breedList.size()<=0){
                        ToastUtils.showToast("暂无与关键字相关品种");
                    }
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(AddPetSuccess addPetSuccess) {
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume and hides any keyboard the search box
        // opened.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
        KeyboardUtils.hideSoftInput(searchEditText);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
