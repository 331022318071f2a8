/*
 * Shows a breed list below a search box and returns the tapped breed to the caller. The full list
 * is loaded from the server once and cached in allBreeds. breedIconList is what the rows draw, and
 * it is refilled either from that cache or from a local search over it whenever the search text
 * changes. An LRecyclerViewAdapter wraps the row adapter and carries the search box as its header
 * view, so the search field exists only after initRecyclerView has run. A tap on an ordinary row
 * puts the breed in the result intent and closes the screen.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.AllTypeDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.utils.LocalSearch
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityFindbackSelectBreedLayoutBinding
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class JinanFindbackSelectBreedActivity : CommBaseActivity() {
    /**
     * The row adapter holds this list by reference, so it is always cleared and refilled in place;
     * assigning a new list object would leave the adapter drawing the old one.
     */
    private val breedIconList = ArrayList<AllTypeDto>()

    /**
     * Starts at -1 and nothing in this class assigns it; convert compares it against position - 2.
     */
    var selectPosition = -1

    private lateinit var binding: JinanActivityFindbackSelectBreedLayoutBinding
    private lateinit var lRecyclerViewAdapter: LRecyclerViewAdapter

    override fun getBindingView(): View {
        binding = JinanActivityFindbackSelectBreedLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun initTitleBar(){
        binding.titleBar.setTitle("宠物品种")
    }

    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_findback_select_breed_layout
    }

    override fun initView() {
        initTitleBar()

        initRecyclerView()

        // et_search_breed is assigned inside initRecyclerView, so this listener is attached only
        // because that call comes first; with the order swapped the ?. call would silently skip
        // it.
        et_search_breed?.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the box restores the full list, from the cache once loaded, otherwise
                // by fetching it.
                if(charSequence == null || charSequence.isEmpty()){
                    refreshData()
                }
                else{
                    breedIconList.clear()
                    // If the search throws, the list stays empty and the no-match toast below is
                    // shown, the same as for a search with no hits.
                    try {
                        breedIconList.addAll(LocalSearch.getInstance().searchGroup(charSequence, allBreeds))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (breedIconList.size <= 0) {
                        ToastUtils.toast("暂无与关键字相关品种")
                    }
                    lRecyclerViewAdapter.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // Each keystroke posts its own delayed task and none are cancelled, so typing five
                // characters queues five tasks, each refocusing the box and moving the cursor to
                // the end 500 ms later.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    et_search_breed?.let {
                        it.requestFocus()
                        it.setSelection(it.text.length)
                    }
                }, 500)
            }
        })
    }

    override fun initData() {
        refreshData()
    }


    private var allBreeds: List<AllTypeDto>? = null
    private fun refreshData(){
        // Only the first call goes to the server; once updateList has stored a result, later calls
        // reuse it. A null response leaves both the list and the cache unchanged, so the next call
        // fetches again.
        if(allBreeds == null){
            RestUtil.getPolicePointApi(this).retrieveBreedList(BaseReq(), object : RestCallback<List<AllTypeDto>>() {
                override fun success(allTypeDtos: List<AllTypeDto>?) {
                    if (allTypeDtos != null) {
                        updateList(allTypeDtos)
                    }
                }
            })
        }
        else {
            updateList(allBreeds!!)
        }
    }

    /**
     * This is the only place allBreeds is set, so the first loaded list becomes the cache behind
     * every later search and reset.
     */
    private fun updateList(it: List<AllTypeDto>) {
        breedIconList.clear()
        breedIconList.addAll(it)
        allBreeds = it
        lRecyclerViewAdapter.notifyDataSetChanged()
    }

    private var headView: View? = null


    protected var commonAdapter: CommonAdapter<*>? = null
    private fun initRecyclerView(){
        binding.rlPetBreedList.layoutManager = LinearLayoutManager(this)

        binding.rlPetBreedList.setRefreshProgressStyle(22)
        binding.rlPetBreedList.setArrowImageView(R.mipmap.iconfont_downgrey)

        // Inflated without a parent because it is handed to the wrapping adapter as a header view
        // below.
        headView = layoutInflater.inflate(R.layout.jinan_layout_head_view_search_layout, null)


        et_search_breed = headView?.findViewById(R.id.et_search_breed)

        commonAdapter = object : CommonAdapter<AllTypeDto>(
            this,
            R.layout.jinan_layout_item_breed_layout,
            breedIconList
        ) {
            override fun convert(holder: ViewHolder, t: AllTypeDto, position: Int) {
                val ivSelectIcon = holder.getView<ImageView>(R.id.iv_select_icon)
                val tvBreed = holder.getView<TextView>(R.id.tv_breed)
                val ivForbid = holder.getView<ImageView>(R.id.iv_forbid)

                // Rows with id -1 are drawn bold, never show the select icon and ignore taps.
                if (t.id != -1) {
                    tvBreed.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                } else {
                    tvBreed.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }

                // Compares against position - 2, so with selectPosition 3 the row at position 5
                // shows the icon, provided its id is not -1.
                if (selectPosition == position - 2) {
                    if (t.id != -1) {
                        ivSelectIcon.visibility = View.VISIBLE
                    } else {
                        ivSelectIcon.visibility = View.GONE
                    }
                } else {
                    ivSelectIcon.visibility = View.GONE
                }

                tvBreed.text = t.name

                ivForbid.visibility = View.GONE
            }
        }

        binding.rlPetBreedList.forceToRefresh()

        // Every refresh in this class goes through this wrapper rather than through commonAdapter
        // directly.
        lRecyclerViewAdapter = LRecyclerViewAdapter((commonAdapter)!!)

        binding.rlPetBreedList.adapter = lRecyclerViewAdapter

        lRecyclerViewAdapter.addHeaderView(headView)

        // The breed id and name go back under these keys. A tap on an id -1 row is ignored.
        lRecyclerViewAdapter.setOnItemClickListener { view, position ->
            val dto = breedIconList[position]
            if (dto.id == -1) {
                return@setOnItemClickListener
            }

            val intent = Intent()
            intent.putExtra("select_pet_breed", dto.id)
            intent.putExtra("select_pet_breed_name", dto.name)
            // Result code 1004 is set only on a tap on a row whose id is not -1; leaving the
            // screen any other way sets no result here.
            setResult(1004, intent)
            lRecyclerViewAdapter.notifyDataSetChanged()
            finish()
        }
    }

    /**
     * Points into headView, not the activity layout, and stays null until initRecyclerView runs.
     */
    private var et_search_breed: EditText? = null
}
