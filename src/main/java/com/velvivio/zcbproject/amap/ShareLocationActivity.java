/*
 * Supplies the location-picking layout to BaseActivity and closes the screen from two header
 * controls.
 */
package com.velvivio.zcbproject.amap;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;

/**
 * 位置选择
 */
public class ShareLocationActivity extends BaseActivity {

    TextView title_name;
    ImageView iv_back;
    TextView tv_right;
    ImageButton locationButton;
    RelativeLayout rl_search;
    RecyclerView rc_address;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_location;
    }

    /**
     * Back and the right-hand header text both just finish the activity, with no result set;
     * clicks from any other view are ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.tv_right) {
            finish();
        }
    }
}
