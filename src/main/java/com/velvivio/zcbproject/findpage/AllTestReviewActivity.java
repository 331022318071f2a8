/*
 * Shows a tabbed screen whose title and tab contents depend on the categoryid extra. initView sets
 * the title and asks the server for that category's tags. On success it builds one tab title and
 * one fragment for each tag with a nonzero id, and gives each fragment that tag id in its
 * arguments. The titles and fragments are then handed together to the sliding tab layout, which
 * drives the ViewPager. An empty or title-less result only shows a toast and leaves the tabs
 * unbuilt.
 */
package com.velvivio.zcbproject.findpage;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.bean.TagBean;
import com.velvivio.lbpet.base.model.GetKnowTestPhysicianModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.physician.PhysicianAllFragmet;
import com.velvivio.lbpet.base.rest.RestUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部测评 / 知识库 / 全部咨询 分类标签页
 */

public class AllTestReviewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.tab_title)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vper_testreview)
    ViewPager vper_testreview;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.linear_connect)
    LinearLayout linear_connect;
    int categoryId = 0;//1.全部测评 2.知识库 其他.全部咨询
    GetKnowTestPhysicianModel model;
    /**
     * Filled in tag order by addTabFragment; it must stay aligned one to one with titleList,
     * because both are handed to the tab layout together.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    String[] titles;
    Context context;
    /**
     * Holds only the names of tags with a nonzero id, in the same order as fragments.
     */
    List<String> titleList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_alltestreview_layout;
    }

    @Override
    public void initView() {
        model = new GetKnowTestPhysicianModel();
        context = this;
        // Switches pages without the scroll animation when a tab is tapped.
        slidingTabLayout.setSnapOnTabClick(true);
        // A missing key yields 0, which falls into the 全部咨询 branch. The same id is sent to getTag
        // and also picks each tab's fragment class in addTabFragment.
        categoryId = getIntent().getExtras().getInt("categoryid", 0);
        if (categoryId == 1) {
            title_name.setText("全部测评");
        } else if (categoryId == 2) {
            title_name.setText("知识库");
        } else {
            title_name.setText("全部咨询");
        }
        // The tag request is filtered by the same category id that chose the title above.
        model.setCategoryId(categoryId);
        RestUtil.getZcbPointApi(this).getTag(model, new RestCallback<List<TagBean>>() {
            @Override
            public void success(List<TagBean> tagBeans) {
                bindTags(tagBeans);
            }

            public void bindTags(List<TagBean> tagBeans) {
                // A null or empty reply leaves both titles and fragments empty, so the tab layout
                // is never attached.
                if (tagBeans == null || tagBeans.size() == 0) {
                    ToastUtils.show("暂无数据");
                    return;
                }

                // The title is added only for a nonzero id, and addTabFragment applies the same
                // test, so titles and fragments grow in step. For example, ids 0, 5, 7 give two
                // titles and two fragments, for tags 5 and 7.
                for (int i = 0; i < tagBeans.size(); i++) {
                    if (tagBeans.get(i).getId() != 0) {
                        titleList.add(tagBeans.get(i).getName());
                    }
                    addTabFragment(tagBeans, i);
                }
                titles = titleList.toArray(new String[0]);
                // This catches the case where tags arrived but every one of them had id 0, so
                // nothing was added.
                if (titles.length == 0) {
                    ToastUtils.show("暂无数据");
                    return;
                }
                // Binding the titles and fragments at the same time attaches the pager to one
                // fragment for each title.
                slidingTabLayout.setViewPager(vper_testreview,
                        titles, AllTestReviewActivity.this, fragments);

                vper_testreview.setCurrentItem(0);
            }

            @Override
            public void error(String errorCode, String msg) {
                // The base callback runs first; the message is then only logged, and the screen
                // keeps its title with no tabs.
                super.error(errorCode, msg);
                Log.i("AllTestReviewActivity", msg);
            }
        });
        // Back is click-throttled, so quick repeated taps do not run finish more than once.
        clickThrottle(back, () -> finish());
    }

    @Override
    public void initListener() {

    }

    /**
     * Appends one fragment for the tag at position, choosing its class by categoryId: 1 gives
     * AllTestReviewFragment, 2 gives KnowledgeFragment, and anything else gives
     * PhysicianAllFragmet. A tag with id 0 adds nothing.
     */
    public void addTabFragment(List<TagBean> tagList, int position) {
        if (tagList.get(position).getId() != 0) {
            Bundle bundle = new Bundle();
            // The fragment reads this id back from its arguments to filter the list it loads.
            bundle.putInt("id", tagList.get(position).getId());
            if (categoryId == 1) {
                AllTestReviewFragment allTestReviewFragment = new AllTestReviewFragment();
                allTestReviewFragment.setArguments(bundle);
                fragments.add(allTestReviewFragment);
            } else if (categoryId == 2) {
                KnowledgeFragment knowTestPhysicianFragment = new KnowledgeFragment();
                knowTestPhysicianFragment.setArguments(bundle);
                fragments.add(knowTestPhysicianFragment);
            } else {
                PhysicianAllFragmet physicianAllFragmet = new PhysicianAllFragmet();
                physicianAllFragmet.setArguments(bundle);
                fragments.add(physicianAllFragmet);
            }
        }
        // Both callbacks are empty, so selecting or reselecting a tab adds no behaviour here.
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
            }
        });
    }
}
