/*
 * Fills a pet summary card whose look depends on login state and a numeric check status.
 * updateData picks one of three renderers: bindPetCard draws a card with or without the add area,
 * bindPetPlaceholder covers a logged-in user with no pets, and showLoginPrompt covers logged-out
 * users. Each renderer sets the visibility of the same group of child views and attaches click
 * handlers that route through ARouter or LoginUtils. Views come from findCachedView, so each id
 * must exist in the inflated layout, or the casts and assertions throw.
 */
package com.velvivio.zcbproject.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.common.AppConfig
import com.velvivio.zcbproject.common.utils.ImageLoader
import com.velvivio.zcbproject.common.utils.LoginUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData

class MyPetCustomView : LinearLayout {
    private var viewCache: HashMap<Int, View?>? = null

    constructor(context: Context?) : super(context) {
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context!!)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.my_pet_custom_view, this)
    }

    fun updateData(loggedIn: Boolean, checkStatus: Int, imageUrl: String?, petName: String?, petNumber: String?) {
        Log.e("initData", "check -> " + checkStatus)
        if (loggedIn) {
            // Status -1 falls back to the stored login user's pet count: any pets get the full
            // card, and none gets the placeholder.
            if (checkStatus == -1) {
                val user = LocalData.loginUser
                if (user.petCount > 0) {
                    bindPetCard(true, imageUrl, petName, petNumber)
                } else {
                    bindPetPlaceholder(imageUrl, petName, petNumber)
                }
            } else if (checkStatus == 10) {
                bindPetCard(true, imageUrl, petName, petNumber)
            } else if (1 <= checkStatus && 3 >= checkStatus) {
                bindPetCard(false, imageUrl, petName, petNumber)
            } else if (checkStatus == 0) {
                bindPetCard(true, imageUrl, petName, petNumber)
            }
        } else {
            showLoginPrompt()
        }
    }


    private fun bindPetCard(isNeedAddCw: Boolean, imageUrl: String?, petName: String?, petNumber: String?) {
        // Both views are made visible up front and hidden again only in the isNeedAddCw false
        // branch, so this order matters when the card is rebound.
        findCachedView(R.id.llCheck)!!.visibility = View.VISIBLE
        findCachedView(R.id.line)!!.visibility = View.VISIBLE
        // Null fields fall back to a default icon, placeholder text or an empty number.
        if (imageUrl == null) {
            (findCachedView(R.id.img_cwheadId) as ImageView).setImageResource(R.mipmap.icon_review_nodata)
        } else {
            ImageLoader.getInstance().loadImage(context, (findCachedView(R.id.img_cwheadId) as ImageView), 5f, imageUrl)
        }
        if (petName == null) {
            (findCachedView(R.id.tv_cw_name) as TextView).text = "你还没添加宠物哦"
        } else {
            (findCachedView(R.id.tv_cw_name) as TextView).text = petName
        }
        if (petNumber == null) {
            (findCachedView(R.id.tvNumber) as TextView).text = ""
        } else {
            (findCachedView(R.id.tvNumber) as TextView).text = "编号:" + petNumber
        }
        if (isNeedAddCw) {
            // Unlike bindPetPlaceholder, an empty name also shows the add area here.
            if (petName == null || petName.length <= 0) {
                (findCachedView(R.id.flAdd) as FrameLayout).visibility = View.VISIBLE
            } else {
                (findCachedView(R.id.flAdd) as FrameLayout).visibility = View.GONE
            }
            (findCachedView(R.id.ivAddPet) as ImageView).setOnClickListener { navigateToPetPage(petName) }
            (findCachedView(R.id.tvAdd) as TextView).setOnClickListener { navigateToPetPage(petName) }
            (findCachedView(R.id.rlMyPet) as RelativeLayout).setOnClickListener { navigateToPetPage(petName) }
        } else {
            (findCachedView(R.id.flAdd) as FrameLayout).visibility = View.GONE
            findCachedView(R.id.line)!!.visibility = View.GONE
            findCachedView(R.id.llCheck)!!.visibility = View.GONE
            (findCachedView(R.id.rlMyPet) as RelativeLayout).setOnClickListener { navigateToPetPage(petName) }
        }
    }

    private fun navigateToPetPage(petName: String?) {
        // Certification is checked on every tap, before the pet routes. When needed, it opens the
        // web route with AppConfig.CERT_URL as the url extra.
        if (LoginUtils.needCertification()) {
            ARouter.getInstance()
                    .build("/cert/web")
                    .withString("url", AppConfig.CERT_URL)
                    .navigation()
        } else {
            if (petName == null) {
                ARouter.getInstance().build("/pet/add_pet").navigation()
            } else {
                ARouter.getInstance().build("/pet/my_pet").navigation()
            }
        }
    }
    /**
     * Hides the check row and the divider, and shows the add area only when the name is null. Its
     * listeners, the shared AddPetClickListener and a MyPetClickListener, navigate without the
     * certification check that navigateToPetPage makes.
     */
    private fun bindPetPlaceholder(imageUrl: String?, petName: String?, petNumber: String?) {
        findCachedView(R.id.llCheck)!!.visibility = View.GONE
        findCachedView(R.id.line)!!.visibility = View.GONE
        (findCachedView(R.id.flAdd) as FrameLayout).visibility = View.GONE
        if (imageUrl == null) {
            (findCachedView(R.id.img_cwheadId) as ImageView).setImageResource(R.mipmap.icon_review_nodata)
        } else {
            ImageLoader.getInstance().loadImage(context, (findCachedView(R.id.img_cwheadId) as ImageView), 5f, imageUrl)
        }
        if (petName == null) {
            (findCachedView(R.id.tv_cw_name) as TextView).text = "你还没添加宠物哦"
            (findCachedView(R.id.flAdd) as FrameLayout).visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.tv_cw_name) as TextView).text = petName
            (findCachedView(R.id.flAdd) as FrameLayout).visibility = View.GONE
        }
        if (petNumber == null) {
            (findCachedView(R.id.tvNumber) as TextView).text = ""
        } else {
            (findCachedView(R.id.tvNumber) as TextView).text = "编号:" + petNumber
        }
        (findCachedView(R.id.ivAddPet) as ImageView).setOnClickListener(AddPetClickListener)
        (findCachedView(R.id.rlMyPet) as RelativeLayout).setOnClickListener(MyPetClickListener(petName))
    }

    /**
     * Public, so callers can reset the card to the logged-out state. Both clickable areas open the
     * login route through LoginUtils.navigateTo, and the image, name and number go back to their
     * defaults.
     */
    fun showLoginPrompt() {
        (findCachedView(R.id.llCheck) as LinearLayout).visibility = View.GONE
        findCachedView(R.id.line)!!.visibility = View.GONE
        (findCachedView(R.id.flAdd) as FrameLayout).visibility = View.VISIBLE
        (findCachedView(R.id.rlMyPet) as RelativeLayout).setOnClickListener {
            LoginUtils.navigateTo(context, "/app/login")
        }
        (findCachedView(R.id.ivAddPet) as ImageView).setOnClickListener {
            LoginUtils.navigateTo(context, "/app/login")
        }
        (findCachedView(R.id.img_cwheadId) as ImageView).setImageResource(R.mipmap.icon_review_nodata)
        (findCachedView(R.id.tv_cw_name) as TextView).text = "你还没添加宠物哦"
        (findCachedView(R.id.tvNumber) as TextView).text = ""
    }

    /**
     * The same lookup as in EditTextFeedBackView: the map is created lazily, and a null result is
     * cached as null, so it is looked up again next time.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null)
            viewCache = HashMap()
        var view: View? = viewCache!![id]
        if (view == null) {
            view = this.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
