/*
 * Shows the food categories in a three-column grid and sends the user from there to the food type,
 * search and inquiry screens. initView inserts the search header, sets the loading state, attaches
 * the adapter to mData and calls initNet, whose callback fills that list and picks the content,
 * empty or retry state. Tapping a category opens its food type screen, and the search header opens
 * a search screen. The consult button posts ToLoginEvent when no one is logged in. Otherwise it
 * fetches the user's consultations and opens either the existing inquiries or the new-inquiry
 * screen.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.ConsultationDto
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.bean.PetFoodCategoryListBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.LayoutFoodreashLayoutBinding
import com.velvivio.zcbproject.operation.databinding.OperationActivityFoodRecommentLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.FoodReCommentAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

/**
 * 能不能吃首页
 */
class FoodReCommentActivity : CommBaseActivity() {
    var foodReCommentAdapter: FoodReCommentAdapter? = null

    var mData: MutableList<PetFoodCategoryListBean> = mutableListOf()
    private var hasInquiry: Boolean = false
    private lateinit var foodreashLayoutBinding: LayoutFoodreashLayoutBinding
    private lateinit var binding: OperationActivityFoodRecommentLayoutBinding
    override fun getBindingView(): View {
        binding = OperationActivityFoodRecommentLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_food_recomment_layout
    }

    override fun initView() {
        // Inflated without attaching, then inserted as the second child of layoutData above the
        // grid; initData reads linearSearch from it, so this must run first.
        foodreashLayoutBinding = LayoutFoodreashLayoutBinding.inflate(layoutInflater, binding.layoutData, false)
        binding.layoutData.addView(foodreashLayoutBinding.root, 1)
        binding.titleBar.setTitle("能不能吃")
        binding.titleBar.setTitleBold()
        foodreashLayoutBinding.searchLabel.text = "搜索相应食物"
        initLoadingAndRetryManager(binding.layoutData)
        loadingAndRetryManager.showLoading()
        foodReCommentAdapter = FoodReCommentAdapter(this, mData)
        binding.reycleType.setLayoutManager(GridLayoutManager(this, 3))
        binding.reycleType.setAdapter(foodReCommentAdapter)
        // Opens the food type screen with the tapped category's name and id.
        foodReCommentAdapter?.setOnItemClickListener { adapter, view, position ->
            OperationRouter.toFoodTypeActivity(mData.get(position).name,
                mData.get(position).id,
                this)
        }
        initNet()
    }


    override fun initData() {
        foodreashLayoutBinding.linearSearch.visibility = View.VISIBLE
        foodreashLayoutBinding.linearSearch.setOnClickListener(View.OnClickListener {
            // Opens the search screen with the pet_food key and the same hint shown in the header.
            OperationRouter.toDoctorSearchActivity(this,
                "pet_food",
                "搜索相应食物")
        })
        binding.tvAskInquery.clickWithTrigger {
            //判断登录
            if (!AppUtil.isLogin()) {
                EventBus.getDefault().post(ToLoginEvent())
            } else {
                RestUtil.getZcbPointApi(this).consultationListByUser(BaseReq(), object :
                    RestCallback<List<ConsultationDto>>() {
                    override fun success(result: List<ConsultationDto>?) {
                        // True only for a non-null, non-empty list: two past consultations lead to
                        // the inquiry list, while none or null lead to the new-inquiry screen.
                        hasInquiry = result != null && result!!.size > 0
                        if (hasInquiry) {
                            OperationRouter.toMyInquiryActivity(this@FoodReCommentActivity)
                        } else {
                            OperationRouter.toAddInquiryActivity(this@FoodReCommentActivity)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        LogUtil.e(errorMsg!!)
                        // A failed lookup is treated like having no consultations and still opens
                        // the new-inquiry screen.
                        OperationRouter.toAddInquiryActivity(this@FoodReCommentActivity)

                    }
                })
            }
        }
    }

    fun initNet() {
        RestUtil.getZcbPointApi(this)
            .petFoodCategoryList(BaseReq(), object : RestCallback<List<PetFoodCategoryListBean>>() {
                override fun success(result: List<PetFoodCategoryListBean>) {
                    // An empty list shows the empty state; a non-empty one is appended to mData,
                    // so items from an earlier call stay.
                    if (result.size > 0) {
                        mData.addAll(result)
                        foodReCommentAdapter?.notifyDataSetChanged()
                        loadingAndRetryManager.showContent()
                    } else {
                        loadingAndRetryManager.showEmpty()
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    // Shows the server message, then switches to the retry state.
                    ToastUtils.showToast(errorMsg)
                    loadingAndRetryManager.showRetry()
                }
            })
    }

}
