/*
 * A vertical widget that lets the user either pick one immune record from a list or type a number
 * into a text field, and only one of the two can be active at a time. initView inflates the
 * layout, connects the list adapter and adds the click and focus listeners. Tapping a list row
 * with a nonzero status selects that row and shows the edit icon as unchecked. Tapping the icon or
 * focusing the text field clears the list selection through setEditChecked. setData fills the
 * adapter and switches between the content view and the empty view, and callers check isInput
 * before reading getInputNo or getSelectedNo.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.adapter.ElectronicImmuneSelectAdapter
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.ElectronicImmuneDTO
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class ImmuneSelectLayout : LinearLayout {

    /**
     * Created lazily the first time initView touches it, starting with an empty list that setData
     * later replaces.
     */
    private val mAdapter by lazy {
        ElectronicImmuneSelectAdapter(arrayListOf())
    }

    private var datas: List<ElectronicImmuneDTO>? = null

    private var llContent: LinearLayout? = null
    private var ivEditCheck: ImageView? = null
    private var llEmptyLayout: LinearLayout? = null
    private var etNo: EditText? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    /**
     * Every constructor calls this, but attrs and defStyleAttr are not read. Because the layout is
     * inflated with attachToRoot true, its views become children of this LinearLayout and the
     * lookups below search inside it.
     */
    fun initView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        orientation = VERTICAL
        LayoutInflater.from(context)
            .inflate(R.layout.base_layout_immune_select, this, true).apply {
                val rvItems = this.findViewById<RecyclerView>(R.id.rvItems)
                ivEditCheck = this.findViewById<ImageView>(R.id.ivEditCheck)
                etNo = this.findViewById<EditText>(R.id.etNo)
                llContent = this.findViewById<LinearLayout>(R.id.llContent)
                llEmptyLayout = this.findViewById<LinearLayout>(R.id.llEmptyLayout)

                rvItems.layoutManager = LinearLayoutManager(context)
                rvItems.adapter = mAdapter


                // A click is ignored when the row's item is null or has status 0, so such rows can
                // never become the selection. Focus is cleared from the text field so that tapping
                // it later counts as a focus gain and switches back to typed-number mode.
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = mAdapter.getItem(position)
                    if (item != null && item.status != 0) {
                        mAdapter.setSelectPosition(position)
                        mAdapter.notifyDataSetChanged()
                        ivEditCheck?.setImageResource(R.mipmap.base_icon_item_unchecked_red)
                        etNo?.clearFocus()
                    }
                }

                // Draws dividers between rows using a colour resource and a size argument of 0.5f.
                val itemDecoration =
                    ColorItemDecoration(
                        context,
                        R.color.my_color_f5f5f5,
                        0.5f
                    )
                rvItems.addItemDecoration(itemDecoration)


                ivEditCheck?.clickWithTrigger {
                    setEditChecked()
                }

                // Only gaining focus switches to typed-number mode, and losing focus leaves the
                // current state unchanged.
                etNo?.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        setEditChecked()
                    }
                }
            }
    }

    /**
     * Position -1 means no list row is selected, which is the condition isInput tests. The full
     * refresh redraws the row that was selected before.
     */
    private fun setEditChecked() {
        mAdapter.setSelectPosition(-1)
        mAdapter.notifyDataSetChanged()
        ivEditCheck?.setImageResource(R.mipmap.base_icon_item_checked_red)
    }


    /**
     * An empty list shows the empty layout and hides the content, while any element shows the
     * content instead. requestLayout is called because the visibility of the children changed.
     */
    fun setData(datas: List<ElectronicImmuneDTO>) {
        this.datas = datas
        mAdapter.setNewData(datas)

        if (datas != null && datas.size > 0) {
            llEmptyLayout?.visibility = View.GONE
            llContent?.visibility = View.VISIBLE
        } else {
            llEmptyLayout?.visibility = View.VISIBLE
            llContent?.visibility = View.GONE
        }

        requestLayout()
    }


    fun getEditText() = etNo

    /**
     * Becomes true after an icon tap or field focus, and false after a click on a valid row.
     */
    fun isInput() = mAdapter.getSelectPosition() == -1

    /**
     * Returns the trimmed field text, or an empty string when the field or its text is null.
     */
    fun getInputNo(): String {
        return etNo?.text?.toString()?.trim() ?: ""
    }

    /**
     * Returns an empty string when the adapter reports no selected item or when that item's
     * quarantineNo is null.
     */
    fun getSelectedNo(): String {
        val item = mAdapter.getSelectedItem()
        return item?.quarantineNo ?: ""
    }

    fun getSelectedItem(): ElectronicImmuneDTO? {
        return mAdapter.getSelectedItem()
    }

}
