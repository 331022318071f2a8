/*
 * Shows a paged, pull-to-refresh list of pet behavior articles for the category in catid, and
 * opens an article's detail on tap. initNet asks the REST API for one page described by model,
 * filtered by catid. Its callback turns the returned items into view-typed rows through
 * dataConvertMath, adds them to mData, which the adapter shares, and then settles the refresh
 * layout. Pull-to-refresh and load-more both reach initNet through onRefresh and onLoadMore; they
 * differ only in whether model.pageNo resets to 1 or advances.
 */
package com.velvivio.zcbproject.operation.ui.article

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.IndexReCommenMultiBean
import com.velvivio.lbpet.base.bean.PetBehaviorBean
import com.velvivio.lbpet.base.bean.PetBehaviorItem
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.model.PetbehaviorModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.databinding.OperationActivityPetbehaviorLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.DogBehaviorAdapter

class PetbehaviorActivity : CommBaseActivity(), OnRefreshLoadMoreListener {
    /**
     * Filled from the launching intent's "catid" extra by the ARouter injector; it stays 0 when
     * the extra is absent.
     */
    @JvmField
    var catid: Int = 0
    var model = PetbehaviorModel()
    var pageNo = 1
    lateinit var adapter: DogBehaviorAdapter
    lateinit var binding: OperationActivityPetbehaviorLayoutBinding

    /**
     * The same list instance is handed to DogBehaviorAdapter, so it is cleared and appended in
     * place and never reassigned.
     */
    var mData = mutableListOf<IndexReCommenMultiBean>()
    override fun getBindingView(): View? {
        binding = OperationActivityPetbehaviorLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return com.velvivio.zcbproject.operation.R.layout.operation_activity_petbehavior_layout
    }

    override fun initView() {
        // Sets catid from the intent extra; this has to happen before initData and initNet read
        // catid.
        ARouter.getInstance().inject(this)

        initLoadingAndRetryManager(binding.freshlayout)
        model.pageSize = 20
        loadingAndRetryManager.showLoading()
        adapter = DogBehaviorAdapter(this, mData)
        binding.recycleview.layoutManager = LinearLayoutManager(this)
        binding.recycleview.adapter = adapter
        adapter.bindToRecyclerView(binding.recycleview)
        adapter.setEmptyView(com.velvivio.zcbproject.operation.R.layout.base_empty)
        binding.freshlayout.setOnRefreshListener {
        }

        binding.freshlayout.setOnLoadMoreListener {

        }
        binding.freshlayout.setOnRefreshLoadMoreListener(this)
        // Load more is not triggered while the rows don't fill the screen, so a short first page
        // doesn't at once request page 2.
        binding.freshlayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.custom.setBack {
            finish()
        }
        // Registered as a touch listener on the RecyclerView; a click on a row's rootView opens
        // XkaDetailActivity with that row's petBehaviorItem id under the "id" extra.
        object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                view?.run {
                    when (this.id) {
                        com.velvivio.zcbproject.operation.R.id.rootView -> {
                            val intent2 = Intent(this@PetbehaviorActivity, XkaDetailActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("id", (adapter?.data!![position] as IndexReCommenMultiBean).petBehaviorItem.id)
                            intent2.putExtras(bundle)
                            startActivity(intent2)
                        }
                    }
                }

            }
        }.let {
            binding.recycleview.addOnItemTouchListener(it)
        }

    }

    override fun initData() {
        // The title is chosen by which of the first three Constants.PetBehavior entries catid
        // equals; any other catid leaves the title unchanged.
        if (catid == Constants.PetBehavior.get(0)){
            binding.custom.setTitle("饲养护理")
        } else if (catid == Constants.PetBehavior.get(1)){
            binding.custom.setTitle("狗狗疾病")
        }else if (catid == Constants.PetBehavior.get(2)){
            binding.custom.setTitle("狗狗训练")
        }
        // position indexes mData directly, which lines up with the adapter's rows because both use
        // the same list.
        adapter.setOnItemClickListener { adapter, view, position ->
            OperationRouter.toEvaluationDetailActivity(mData[position].petBehaviorItem.id, this)

        }
        initNet(true)

    }

    /**
     * fresh=true reloads page 1 and replaces mData; fresh=false asks for the next page and
     * appends. Example: after the first load pageNo is 1, a load more sends 2, and if that fails,
     * error sets it back to 1, so the next load more asks for 2 again.
     */
    fun initNet(fresh: Boolean) {
        if (fresh) {
            model.pageNo = 1
        } else {
            model.pageNo++
        }
        model.condition["catid"] = catid
        RestUtil.getZcbPointApi(this).petbehaviorList(model, object : RestCallback<PetBehaviorBean>() {
            override fun success(t: PetBehaviorBean) {
                loadingAndRetryManager.showContent()
                if (fresh) {
                    // Cleared only once a response arrives, so old rows stay visible during a
                    // refresh and after a failed one.
                    mData.clear()
                    if (t.content.isEmpty()) {
                        // An empty first page still leaves mData cleared, so the adapter's empty
                        // view shows.
                        binding.freshlayout.finishRefresh(false)
                    } else {
                        dataConvertMath(t.content)
                        binding.freshlayout.finishRefresh(true)

                    }


                } else {
                    if (t.content.isEmpty()) {
                        // An empty page ends paging: the layout stops offering load more.
                        binding.freshlayout.finishLoadMoreWithNoMoreData()
                    } else {
                        dataConvertMath(t.content)
                        binding.freshlayout.finishLoadMore(true)
                    }

                }
                adapter.notifyDataSetChanged()
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                // Undo the page increment so the failed page is requested again; the retry screen
                // appears only for a failed refresh with no rows loaded, otherwise the existing
                // rows stay.
                if (!fresh) {
                    model.pageNo--
                    binding.freshlayout.finishLoadMore(false)
                } else {
                    if (mData.size == 0) {
                        loadingAndRetryManager.showRetry()
                    }
                }
                binding.freshlayout.finishRefresh(false)
            }
        }
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initNet(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        initNet(false)
    }

    /**
     * Appends each item wrapped with its view type: items with at least one image use
     * Recommen_ThridImg, and the rest use Recommen_OneImg. It never clears mData.
     */
    fun dataConvertMath(t: List<PetBehaviorItem>) {
        for (i in t.indices) {
            val bean = IndexReCommenMultiBean()
            if (t[i].imageList.size > 0) {
                bean.setData(IndexReCommenMultiBean.Recommen_ThridImg)
            } else {
                bean.setData(IndexReCommenMultiBean.Recommen_OneImg)
            }
            bean.petBehaviorItem = t[i]
            mData.add(bean)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
