/*
 * Shows a self-check questionnaire for one disease category, lets the user pick one option per
 * question, and submits the answers. The category arrives as an intent extra. initData requests
 * the question set for it, and updateUI turns the reply into the shared questions list that
 * QuestionListAdapter displays. Each row writes the tapped option's index into its QuestionItem,
 * and commit reads those indexes back to build the request. A successful submit closes this screen
 * and opens the result screen.
 */
package com.velvivio.zcbproject.operation.ui.diagnosis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.QuestionItem
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.ComprehensiveConfigDTO
import com.velvivio.lbpet.base.dto.DiseaseCategoryDTO
import com.velvivio.lbpet.base.dto.DiseaseQuestionComprehensiveDTO
import com.velvivio.lbpet.base.model.AppComprehensiveAddModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityDiagnosisSelfBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapter
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapterFlowLayout
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout

class DiagnosisSelfActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivityDiagnosisSelfBinding

    lateinit var mAdapter: QuestionListAdapter
    lateinit var mContext: Context
    /**
     * Null when the intent has no category extra; requests then fall back to id 0, and the header
     * texts stay unset.
     */
    var category: DiseaseCategoryDTO? =null
    /**
     * The same list instance is handed to mAdapter, so updateUI edits it in place rather than
     * replacing it. In each item, answer is an index into options, and -1 means unanswered.
     */
    val questions: ArrayList<QuestionItem> = ArrayList()

    override fun getBindingView(): View {
        binding = OperationActivityDiagnosisSelfBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_diagnosis_self
    }

    override fun initView() {
        mContext = this
        category = intent?.getSerializableExtra("key_category") as DiseaseCategoryDTO?

        binding.ivBack.click { finish() }

        binding.tvCommit.clickWithTrigger {
            commit()
        }

        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Two thresholds give hysteresis. The title bar appears at 15dp or more and hides
                // at 10dp or less. Between them nothing changes: at 12dp a shown bar stays shown
                // and a hidden one stays hidden, which stops flicker near one boundary.
                var dpScroll = ScreenSizeUtil.px2dp(scrollY,mContext)
                var deltaHeight = 15f
                LogUtil.e("scrollY"+"dp:$dpScroll deltaHeight:$deltaHeight")
                if (dpScroll >=deltaHeight){
                    // The visibility check means the background colour is set only on the
                    // hidden-to-shown change, not on every scroll event past 15dp.
                    if (binding.llTopTitle.visibility == View.INVISIBLE){
                        binding.llTopTitle.visibility = View.VISIBLE
                        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext,R.color.common_color_blue2))
                    }
                }else if (dpScroll <=deltaHeight-5f){
                    binding.llTopTitle.visibility = View.INVISIBLE
                    binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext,R.color.transparent))
                }
            }

        })

        // The adapter is bound to questions before any data arrives and starts empty until
        // updateUI fills the list.
        mAdapter = QuestionListAdapter(questions)
        binding.rvContent.layoutManager = LinearLayoutManager(mContext)
        binding.rvContent.addItemDecoration(ColorItemDecoration(mContext,R.color.transparent,6f))
        binding.rvContent.adapter = mAdapter

    }

    /**
     * Converts every answered question into a request entry holding exactly one option id. At the
     * first unanswered question it shows a toast and returns, so no request is sent and the partly
     * built request is discarded.
     */
    private fun commit(){
        var reqDto = AppComprehensiveAddModel()
        reqDto.categoryId = category?.id ?: 0
        reqDto.questions = ArrayList<AppComprehensiveAddModel.QuestionsBean>()
        for (question in questions){
            var questionItem = AppComprehensiveAddModel.QuestionsBean()
            questionItem.id = question.id
            if (question.answer == -1){
                ToastUtils.showToast("请先完整回答相关自查问题")
                return
            }
            questionItem.diseaseQuestionOptionsList = ArrayList<AppComprehensiveAddModel.QuestionsBean.DiseaseQuestionOptionsListBean>()
            // answer is the position the flow layout reported. For example, answer 2 selects
            // options[2], and that option's id is sent.
            val optionId = (question.options[question.answer] as QuestionItem.OptionItem).id
            questionItem.diseaseQuestionOptionsList.add(AppComprehensiveAddModel.QuestionsBean.DiseaseQuestionOptionsListBean(optionId))
            reqDto.questions.add(questionItem)
        }

        // Both callbacks call stopLoading, so the indicator clears whether the submit succeeds or
        // fails.
        showLoading()
        RestUtil.getZcbPointApi(this).diseaseDiagnoseComprehensiveAdd(reqDto,
            object : RestCallback<DiseaseQuestionComprehensiveDTO?>() {
                override fun success(t: DiseaseQuestionComprehensiveDTO?) {
                    stopLoading()
                    // Only a non-null result closes this screen and opens the result screen; a
                    // null result just clears the loading indicator.
                    t?.let {
                        finish()
                        OperationRouter.toDiagnosisSelfResult(mContext,t)
                    }
                }
                override fun error(code: String?, errorMsg: String?) {
                    stopLoading()
                    errorMsg?.let {
                        ToastUtils.showToast(it)
                    }
                }
            })

    }

    /**
     * Fills the header from the category, then requests the question configuration using its id.
     */
    override fun initData() {
        category?.let {
            binding.titleName.text = it.chinese
            binding.tvCategory.text = it.chinese
            binding.tvCategoryEnglish.text = it.english
        }
        var reqDto = IdModel()
        reqDto.id = (category?.id ?: 0).toLong()

        RestUtil.getZcbPointApi(this).diseaseDiagnoseComprehensive(reqDto,
            object : RestCallback<ComprehensiveConfigDTO?>() {
                override fun success(t: ComprehensiveConfigDTO?) {
                    // A null configuration leaves the list as it was.
                    t?.let {
                        updateUI(it)
                    }
                }
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }
            })

    }

    /**
     * Rebuilds every question with answer reset to -1, so any earlier selections are dropped.
     * Options keep the server order, which makes the answer indexes line up with the option ids.
     */
    private fun updateUI(dto: ComprehensiveConfigDTO) {
        questions.clear()
        for (question in dto.questionList){
            var questionItem = QuestionItem()
            questionItem.id = question.id
            questionItem.question = question.questionDescribe
            questionItem.options = ArrayList<QuestionItem.OptionItem>()
            questionItem.answer = -1
            for (option in question.diseaseQuestionOptionsList){
                var optionItem = QuestionItem.OptionItem()
                optionItem.id = option.id
                optionItem.desc = option.optionsName
                questionItem.options.add(optionItem)
            }
            questions.add(questionItem)
        }

        mAdapter.notifyDataSetChanged()
    }

    /**
     * Inflates one tag view per option, showing its desc text. Tap and selection handling stay
     * with the flow layout.
     */
    class OptionAdapter : MyTagAdapter<QuestionItem.OptionItem>{
        internal var mContext: Context
        constructor(context: Context,datas: List<QuestionItem.OptionItem>): super(datas){
            mContext = context
        }
        override fun getView(
            parent: MyTagFlowLayout,
            position: Int,
            t: QuestionItem.OptionItem?
        ): View {
            val view = LayoutInflater.from(mContext).inflate(
                R.layout.operation_layout_item_diagnosis_self_option, parent, false)
            view.findViewById<TextView>(R.id.tvOption).text = t?.desc
            return view
        }

    }

    class QuestionListAdapter : BaseQuickAdapter<QuestionItem, BaseViewHolder> {
        constructor(data: List<QuestionItem>) : super(
            R.layout.operation_layout_item_diagnosis_self_question,
            data
        )

        /**
         * On every bind a fresh OptionAdapter is created with at most one selectable option. The
         * listener writes straight into the bound QuestionItem, which is the same object held in
         * questions, so commit sees the choice. Clearing the selection resets answer to -1.
         */
        override fun convert(helper: BaseViewHolder, item: QuestionItem) {
            val context = helper.itemView.context
            val tvQuestion = helper.getView<TextView>(R.id.tvQuestion)
            val flowlayout = helper.getView<MyTagAdapterFlowLayout>(R.id.flowlayout)

            tvQuestion.text = item.question
            flowlayout.setMaxSelectCount(1)
            val mAdapter = OptionAdapter(context,item.options)
            flowlayout.setAdapter(mAdapter)
            flowlayout.setOnSelectListener { selectPosSet -> //选中状态
                if (selectPosSet.isNotEmpty()){
                    // With a maximum of one selection, the set's first element is the only chosen
                    // position.
                    item.answer =  selectPosSet.first()
                } else {
                    item.answer = -1
                }
            }
        }


    }

}
