// The view properties that Kotlin Android Extensions generated for layout dz_activity_cert_modif_petowner_layout.
package kotlinx.android.synthetic.main.dz_activity_cert_modif_petowner_layout

import android.app.Activity
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout2
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.widgets.EditTextView
import com.velvivio.zcbproject.dzregister.R

/**
 * Each property calls findViewById afresh on every read. Before setContentView has installed this
 * layout, the lookup returns null for these ids.
 */
val Activity.btOne: Button get() = findViewById(R.id.btOne)
val Activity.etAddressDetail: EditTextView get() = findViewById(R.id.etAddressDetail)
val Activity.etCardNum: LableValueLayout2 get() = findViewById(R.id.etCardNum)
/**
 * Four field-widget types sit side by side here. LableValueVerticalLayout covers etContact,
 * etWork, etworkUnit, tvPolicePoint and tvRelation; LableValueLayout covers etMobile;
 * LableValueLayout2 covers etCardNum, etRealname and tvImmunityPoint; and EditTextView covers
 * etName and etAddressDetail. How a value is read or set depends on the type each field uses.
 */
val Activity.etContact: LableValueVerticalLayout get() = findViewById(R.id.etContact)
val Activity.etMobile: LableValueLayout get() = findViewById(R.id.etMobile)
val Activity.etName: EditTextView get() = findViewById(R.id.etName)
val Activity.etRealname: LableValueLayout2 get() = findViewById(R.id.etRealname)
val Activity.etWork: LableValueVerticalLayout get() = findViewById(R.id.etWork)
/**
 * etworkUnit and etWork are separate views with separate ids, told apart only by case and a
 * trailing word.
 */
val Activity.etworkUnit: LableValueVerticalLayout get() = findViewById(R.id.etworkUnit)
val Activity.lfiuCard: LableFixedImageUploadLayout get() = findViewById(R.id.lfiuCard)
val Activity.liuAddressImages: LableImageUploadLayout get() = findViewById(R.id.liuAddressImages)
/**
 * liuDisability, rgDisability, rbyes and rbno are looked up independently.
 * rgDisability.checkedRadioButtonId is -1 until a button in the group is checked, so a test that
 * compares it only against rbyes.id treats an untouched group the same as a no answer.
 */
val Activity.liuDisability: LableImageUploadLayout get() = findViewById(R.id.liuDisability)
val Activity.rbno: RadioButton get() = findViewById(R.id.rbno)
val Activity.rbyes: RadioButton get() = findViewById(R.id.rbyes)
val Activity.rgDisability: RadioGroup get() = findViewById(R.id.rgDisability)
/**
 * titbar, tvAddress, tvSex and other names here also exist in the bj and ta packages, each bound
 * to its own module's id. The import decides which layout's id a reference resolves to.
 */
val Activity.titbar: CustomTitleBar get() = findViewById(R.id.titbar)
val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val Activity.tvBirthday: TextView get() = findViewById(R.id.tvBirthday)
val Activity.tvCardType: TextView get() = findViewById(R.id.tvCardType)
val Activity.tvImmunityPoint: LableValueLayout2 get() = findViewById(R.id.tvImmunityPoint)
val Activity.tvPolicePoint: LableValueVerticalLayout get() = findViewById(R.id.tvPolicePoint)
val Activity.tvRelation: LableValueVerticalLayout get() = findViewById(R.id.tvRelation)
val Activity.tvSex: TextView get() = findViewById(R.id.tvSex)
