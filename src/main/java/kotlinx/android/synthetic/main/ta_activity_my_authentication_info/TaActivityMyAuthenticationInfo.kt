// The view properties that Kotlin Android Extensions generated for layout ta_activity_my_authentication_info.
package kotlinx.android.synthetic.main.ta_activity_my_authentication_info

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R

/**
 * Each read searches the activity's current content again, so hold the result in a local when one
 * view is used many times in a row.
 */
val Activity.ivAddressPhoto: ImageView get() = findViewById(R.id.ivAddressPhoto)
val Activity.ivPetPic1: ImageView get() = findViewById(R.id.ivPetPic1)
val Activity.ivPetPic2: ImageView get() = findViewById(R.id.ivPetPic2)
val Activity.ivPetPic3: ImageView get() = findViewById(R.id.ivPetPic3)
val Activity.iv_card_front: ImageView get() = findViewById(R.id.iv_card_front)
val Activity.iv_card_reverse: ImageView get() = findViewById(R.id.iv_card_reverse)
val Activity.iv_quarantine_front: ImageView get() = findViewById(R.id.iv_quarantine_front)
val Activity.iv_sex: ImageView get() = findViewById(R.id.iv_sex)
val Activity.iv_user_icon: ImageView get() = findViewById(R.id.iv_user_icon)
/**
 * Read as LinearLayout: if the layout gives this id another view class, the cast inside the getter
 * throws ClassCastException at the first read, not at build time.
 */
val Activity.ll_quarantine_container: LinearLayout get() = findViewById(R.id.ll_quarantine_container)
/**
 * titleBar in the ta_activity_my_pet_licence package uses the same R.id.titleBar, so whichever of
 * the two a file imports, it finds the same view.
 */
val Activity.titleBar: CustomTitleBar get() = findViewById(R.id.titleBar)
val Activity.tvBirthDay: TextView get() = findViewById(R.id.tvBirthDay)
val Activity.tvCardTypeLabel: TextView get() = findViewById(R.id.tvCardTypeLabel)
val Activity.tvPetBirthDay: TextView get() = findViewById(R.id.tvPetBirthDay)
val Activity.tvPetColor: TextView get() = findViewById(R.id.tvPetColor)
val Activity.tvPetType: TextView get() = findViewById(R.id.tvPetType)
val Activity.tvPoliceStationName: TextView get() = findViewById(R.id.tvPoliceStationName)
val Activity.tvUserName: TextView get() = findViewById(R.id.tvUserName)
/**
 * Every property name equals its id, so renaming an id in the layout stops this file from
 * compiling until the property and its callers are renamed too.
 */
val Activity.tv_address: TextView get() = findViewById(R.id.tv_address)
val Activity.tv_card_no: TextView get() = findViewById(R.id.tv_card_no)
val Activity.tv_phone_no: TextView get() = findViewById(R.id.tv_phone_no)
val Activity.tv_quarantine_address: TextView get() = findViewById(R.id.tv_quarantine_address)
val Activity.tv_quarantine_no: TextView get() = findViewById(R.id.tv_quarantine_no)
val Activity.tv_user_nickname: TextView get() = findViewById(R.id.tv_user_nickname)
val Activity.tv_user_status: TextView get() = findViewById(R.id.tv_user_status)
