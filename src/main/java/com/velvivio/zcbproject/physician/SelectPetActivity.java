/*
 * Lets the user pick one pet from a list fetched from the server and hands the choice back to the
 * caller as an activity result. initView sets up the loading/retry overlay, the adapter and the
 * preselected id from the intent, then starts loadPets. The load callback fills the shared pets
 * list that the adapter displays. initEvents turns a row tap into a result carrying the pet under
 * "petDto". The "none" row, the back icon and the system back key each return the same result code
 * with different extras.
 */
package com.velvivio.zcbproject.physician;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.SelectPetAdapter;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.bean.SelectPetBean;
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager;
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.rest.entity.BaseReq;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class SelectPetActivity extends BaseActivity {
    /**
     * Every setResult call here uses this code, so callers must inspect the returned extras to
     * tell the exits apart.
     */
    public static int RESULT_CODE = 8;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.relativ_no)
    RelativeLayout relativ_no;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    LoadingAndRetryManager loadingManager;
    /**
     * Backing list shared with the adapter; it is filled in place, so the adapter's reference
     * stays valid.
     */
    List<SelectPetBean> pets;
    SelectPetAdapter adapter;
    /**
     * Id of the pet to show as already selected. 0, the default when no extras arrive, means no
     * preselection.
     */
    int selectedId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_pet_layout;
    }

    @Override
    public void initView() {
        this.loadingManager = LoadingAndRetryManager.generate(this.layout_data, new OnLoadingAndRetryListener() {
            @Override
            public int generateLoadingLayoutId() {
                return R.layout.base_loading;
            }

            @Override
            public int generateRetryLayoutId() {
                return R.layout.base_error_retry;
            }

            @Override
            public int generateEmptyLayoutId() {
                return R.layout.base_empty;
            }
        });
        this.loadingManager.showLoading();
        this.pets = new ArrayList();
        this.adapter = new SelectPetAdapter(this, this.pets);
        this.title_name.setText("选择宠物");
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        // getInt returns 0 when "id" is missing, which also leaves preselection off.
        if (this.getIntent().getExtras() != null) {
            this.selectedId = this.getIntent().getExtras().getInt("id");
        }

        this.loadPets();
    }

    public void loadPets() {
        RestUtil.getZcbPointApi(this).petList(new BaseReq(), new RestCallback<List<SelectPetBean>>() {
            public void onPetsLoaded(List<SelectPetBean> pets) {
                // A null or empty response adds nothing but still falls through to showContent, so
                // the screen shows an empty list rather than the retry view.
                if (pets != null && pets.size() >= 1) {
                    SelectPetActivity.this.pets.addAll(pets);
                    // Marks the pets whose id equals selectedId and clears the flag on the rest;
                    // with selectedId 5 and ids 3, 5, 7, only the second is marked.
                    if (SelectPetActivity.this.selectedId != 0) {
                        for(int i = 0; i < SelectPetActivity.this.pets.size(); ++i) {
                            SelectPetActivity.this.pets.get(i).setSelect(SelectPetActivity.this.pets.get(i).getId() == SelectPetActivity.this.selectedId);
                        }
                    }

                    SelectPetActivity.this.adapter.notifyDataSetChanged();
                }

                SelectPetActivity.this.loadingManager.showContent();
            }

            @Override
            public void error(String message, String error) {
                // Lets the base callback run its own error handling before the overlay switches to
                // the retry view.
                super.error(message, error);
                SelectPetActivity.this.loadingManager.showRetry();
            }

            @Override
            public void success(List<SelectPetBean> obj) {
                this.onPetsLoaded(obj);
            }
        });
    }

    @Override
    public void initEvents() {
        // The item-tap and "none" handlers share this one intent; a tap writes "petDto" into it
        // just before finishing.
        Intent resultIntent = new Intent();
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // position indexes the same list the adapter renders, so it maps straight to the
                // tapped pet.
                resultIntent.putExtra("petDto", SelectPetActivity.this.pets.get(position));
                SelectPetActivity.this.setResult(SelectPetActivity.RESULT_CODE, resultIntent);
                SelectPetActivity.this.finish();
            }
        });
        // Returns the result code without a "petDto" extra.
        this.clickThrottle(this.relativ_no, () -> {
            this.setResult(RESULT_CODE, resultIntent);
            this.finish();
        });
        this.clickThrottle(this.iv_back, () -> {
            Intent intent = new Intent();
            // The "finish" extra lets the caller tell the back icon apart from the "none" row,
            // which sends no extras.
            intent.putExtra("finish", true);
            this.setResult(RESULT_CODE, intent);
            this.finish();
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key returns the result code with no extras at all, unlike the back
        // icon's "finish" flag.
        Intent intent = new Intent();
        this.setResult(RESULT_CODE, intent);
        super.onBackPressed();
    }
}
