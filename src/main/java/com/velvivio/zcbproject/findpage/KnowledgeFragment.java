/*
 * Shows a paged list of knowledge items for one tag, whose id is read from the fragment arguments
 * under "id". The automatic first refresh and pull-down refresh load page 1 and replace the list,
 * while pull-up loads the next page and appends. Both paths go through loadData, using the shared
 * pageNo and requestModel. Tapping an item opens EvaluationDetailActivity for a result, and
 * returning from it reloads page 1. A refresh that returns no items swaps the list for the no-data
 * layout.
 */
package com.velvivio.zcbproject.findpage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.KnowledgeContentAdapter;
import com.velvivio.zcbproject.base.BaseFragment;
import com.velvivio.lbpet.base.bean.AllKnowledgeDataBean;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.lbpet.base.model.ByIdGetDetailModel;
import com.velvivio.lbpet.base.rest.RestUtil;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener
{
    @BindView(R.id.refreshlayout_knowledge)
    RefreshLayout refreshLayout;
    @BindView(R.id.recy_knowledge)
    RecyclerView recy_knowledge;
    List<AllKnowledgeDataBean.ContentBean> contentList;
    KnowledgeContentAdapter adapter;
    ByIdGetDetailModel requestModel;
    @BindView(R.id.layout_nodata)
    LinearLayout layout_nodata;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    /**
     * Must hold an int "id" for the tag, read by loadData on every request; Bundle.getInt gives 0
     * when the key is missing.
     */
    Bundle arguments;
    /**
     * Pages start at 1. onRefresh() resets pageNo to 1, and onLoadMore() increments it before loading.
     */
    int pageNo = 1;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_knowledge_layout;
    }

    @Override
    protected void initView()
    {
        arguments = getArguments();
        requestModel = new ByIdGetDetailModel();
        contentList = new ArrayList<>();
        adapter = new KnowledgeContentAdapter(getContext(), contentList);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        recy_knowledge.setLayoutManager(lm);
        recy_knowledge.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new org.byteam.superadapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int type, int pos)
            {
                Bundle bundle = new Bundle();
                // Items with id 0 open nothing; the others open the detail with "know" set to true
                // and the item id, under request code 4.
                if (contentList.get(pos).getId() != 0)
                {
                    bundle.putBoolean("know", true);
                    bundle.putInt("id", contentList.get(pos).getId());
                    Intent intent = new Intent(getContext(), EvaluationDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 4);
                }
            }
        });

    }

    /**
     * Request code 4 matches the detail launch above; any result code, including a cancel, resets
     * pageNo to 1 and replaces the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case 4:
                pageNo = 1;
                loadData(true);
                break;
        }
    }

    @Override
    protected void initListener()
    {
        super.initListener();
    }

    public void loadData(boolean isRefresh)
    {
        // A new Condition is built on each call, but requestModel is shared, so its condition and
        // page number are overwritten every time; page size comes from AppConfig.PAGE_SIZE.
        ByIdGetDetailModel.Condition condition = new ByIdGetDetailModel.Condition();
        condition.setTagId(arguments.getInt("id"));
        requestModel.setCondition(condition);
        requestModel.setPageNo(pageNo);
        requestModel.setPageSize(AppConfig.PAGE_SIZE);
        RestUtil.getZcbPointApi(getContext()).getKnowgleByTag(requestModel, new RestCallback<AllKnowledgeDataBean>() {
            @Override
            public void success(AllKnowledgeDataBean o) {
                handleResult(o);
            }

            @Override
            public void error(String resultCode, String message)
            {
                super.error(resultCode, message);
                // A failed refresh only stops the spinner. A failed load-more steps pageNo back,
                // so the next pull asks for the same page: pageNo 2 becomes 3, the request fails,
                // it returns to 2, and the next pull requests 3 again.
                if (isRefresh)
                {
                    refreshLayout.finishRefresh(true);
                } else
                {
                    pageNo--;
                    refreshLayout.finishLoadMore(2000);
                    refreshLayout.setEnableLoadMore(true);
                }
            }

            public void handleResult(AllKnowledgeDataBean allKnowledgeDataBean)
            {
                // A reply counts as data only when the bean and its content list are present and
                // the list holds at least one entry.
                if (allKnowledgeDataBean != null
                        && allKnowledgeDataBean.getContent() != null
                        && allKnowledgeDataBean.getContent().size() > 0)
                {
                    // Refresh replaces the list and shows the data layout. Load-more appends and
                    // ends the footer after 2000 ms with success true and no-more-data false, so
                    // further pulls stay possible.
                    if (isRefresh)
                    {
                        contentList.clear();
                        contentList.addAll(allKnowledgeDataBean.getContent());
                        adapter.notifyDataSetChanged();
                        layout_data.setVisibility(View.VISIBLE);
                        layout_nodata.setVisibility(View.GONE);
                        refreshLayout.finishRefresh(true);
                    } else
                    {
                        contentList.addAll(allKnowledgeDataBean.getContent());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(2000, true, false);
                    }
                } else
                {
                    // An empty refresh shows the no-data layout; an empty load-more just ends the
                    // footer and keeps load-more enabled.
                    if (isRefresh)
                    {
                        layout_nodata.setVisibility(View.VISIBLE);
                        layout_data.setVisibility(View.GONE);
                        refreshLayout.finishRefresh(true);
                    } else
                    {
                        refreshLayout.finishLoadMore(2000);
                        refreshLayout.setEnableLoadMore(true);
                    }
                }

            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout)
    {
        pageNo++;
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout)
    {
        pageNo = 1;
        loadData(true);
    }
}
