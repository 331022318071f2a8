/*
 * Horizontal step indicator for a certificate collection flow, backed by a RecyclerView and a
 * CommonCertTopProcessAdapter. Each constructor calls initView, which installs a horizontal layout
 * manager and an empty adapter. setStep then pushes the current step, a type and the list of step
 * names into that adapter.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvivio.lbpet.base.adapter.CommonCertTopProcessAdapter
import com.velvivio.lbpet.base.databinding.BaseCertTopViewBinding
import com.velvivio.lbpet.base.utils.localstore.LocalData

/**
 * 显示证件采集进度
 */
class CommonCertTopProcessView : LinearLayout {

  /**
   * This initializer runs after super() and before each constructor body, so initView can already
   * use the binding.
   */
  private val binding = BaseCertTopViewBinding.inflate(LayoutInflater.from(context), this, true)

  private var adapter: CommonCertTopProcessAdapter? = null

  constructor(context: Context) : super(context) {
    initView()
  }

  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(context, attrs) {
    initView()
  }

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    initView()
  }

  /**
   * 设置步骤
   * @param step 设置当前为第几步
   * @param text 该步骤的名称，根据该大小定总的步骤需要显示多少
   *
   * 例：step=2 text=["推荐单位","员工信息","基本信息","上传资料"]
   * 代表当前为第二步(员工信息)，后面还有两步(["基本信息","上传资料"])
   */
  fun setStep(
    step: Int,
    text: List<String>,
    type: Int? = 0
  ) {
    // Step and type are set before setNewData so the refreshed list uses them; a null type becomes
    // 0, and every call is skipped if the adapter was set to null.
    adapter?.step = step
    adapter?.type = type ?: 0
    if (LocalData.standCertProcessSwitchDto.onlinePayFlag == 1){
        adapter?.setNewData(text)
    }
    adapter?.setNewData(text)
  }

  fun getAdapter(): CommonCertTopProcessAdapter? {
    return adapter
  }

  /**
   * Replaces both the field and the RecyclerView's adapter, so later setStep calls reach the new
   * adapter; passing null detaches the list.
   */
  fun setAdapter(adapter: CommonCertTopProcessAdapter?) {
    this.adapter = adapter
    binding.recycieView.adapter = adapter
  }

  // 初始化部分界面
  fun initView() {
    // Calling this again replaces any adapter set earlier with a new, empty one.
    val manager = LinearLayoutManager(context)
    manager.orientation = LinearLayoutManager.HORIZONTAL
    binding.recycieView.layoutManager = manager
    adapter = CommonCertTopProcessAdapter(mutableListOf())
    binding.recycieView.adapter = adapter
  }

}
