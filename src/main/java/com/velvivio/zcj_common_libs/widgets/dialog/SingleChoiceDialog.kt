/*
 * Bottom-anchored list dialog that shows items of any type as text rows in a RecyclerView. A
 * tapped row reports its position and item to the OnSelectedListener, then the dialog closes. The
 * adapter is created in the constructor, so setData can be called before or after show(). Rows
 * appear once onCreate attaches the adapter to the list, and Cancel only closes the dialog.
 */
package com.velvivio.zcj_common_libs.widgets.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvivio.zcj_common_libs.R
import com.velvivio.zcj_common_libs.databinding.CommonDialogSingleChoiceBinding
import com.velvivio.zcj_common_libs.databinding.CommonDialogSingleChoiceRecycleItemBinding

/**
 * Description: 单选弹框
 *
 */
class SingleChoiceDialog<T> : AppCompatDialog {

    private val binding: CommonDialogSingleChoiceBinding
    private var listener: OnSelectedListener<T>? = null
    private lateinit var adapter: SingleChoiceAdapter

    /**
     * Uses the bottom-sheet theme when none is given.
     */
    constructor(context: Context) : this(context, R.style.Dialog_Common_Sheet)
    constructor(context: Context, theme: Int) : super(context, theme) {
        binding = CommonDialogSingleChoiceBinding.inflate(LayoutInflater.from(context))
        initDialog(context)
    }

    private fun initDialog(context: Context) {
        adapter = SingleChoiceAdapter()
    }

    fun setOnSelectedListener(l: OnSelectedListener<T>) {
        listener = l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }

        binding.rvItems.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SingleChoiceDialog.adapter
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Replaces all rows. Null entries are skipped, so positions count only the kept items: [a,
     * null, b] gives a at position 0 and b at position 1.
     */
    fun setData(list: List<T>) {
        adapter.datas.clear()
        list.forEach { data ->
            data?.apply { adapter.datas.add(this) }
        }
        // Redraws every row, since the whole list was replaced.
        adapter.notifyDataSetChanged()
    }

    inner class SingleChoiceAdapter :
        RecyclerView.Adapter<MyViewHolder>() {

        val datas = ArrayList<T>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemBinding = CommonDialogSingleChoiceRecycleItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MyViewHolder(itemBinding)
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.bindView(datas[position], position)
        }
    }

    inner class MyViewHolder(private val itemBinding: CommonDialogSingleChoiceRecycleItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindView(item: T, position: Int) {
            val binding = CommonDialogSingleChoiceRecycleItemBinding.bind(itemView)
            // A row's label is the item's toString(), so T needs a readable toString().
            binding.tvName.text = item.toString()
            binding.vLine.apply {
                // Hides the divider only under the last row. For example, with 3 items the divider
                // at position 2 is hidden. INVISIBLE keeps the divider's space, so every row has
                // the same height.
                visibility = if (position == adapter.datas.size - 1) View.INVISIBLE else View.VISIBLE
            }
            itemView.setOnClickListener {
                // Reports the position captured when the row was bound, then closes the dialog.
                listener?.onSelected(position, item)
                dismiss()
            }
        }
    }

    /**
     * D is the item type of the list, and position is its index after null items were dropped.
     */
    interface OnSelectedListener<D> {
        fun onSelected(position: Int, data: D)
    }
}
