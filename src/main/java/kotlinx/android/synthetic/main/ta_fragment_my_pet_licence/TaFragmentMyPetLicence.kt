// The view properties that Kotlin Android Extensions generated for layout ta_fragment_my_pet_licence.
package kotlinx.android.synthetic.main.ta_fragment_my_pet_licence

import android.app.Activity
import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import com.velvivio.zcbproject.taregister.R

/**
 * The Activity form searches the whole activity, so if several copies of this layout are attached
 * at once, such as pages of a pager, it returns the first match found rather than the one for a
 * given page.
 */
val Activity.ivPetPhoto: ImageView get() = findViewById(R.id.ivPetPhoto)
/**
 * The Fragment form searches only this fragment's view through requireView, which throws
 * IllegalStateException before onCreateView has returned a view or after onDestroyView, so read
 * these only while the view exists.
 */
val Fragment.ivPetPhoto: ImageView get() = requireView().findViewById(R.id.ivPetPhoto)
/**
 * Every id here comes as an Activity and Fragment pair with one name; Kotlin picks by receiver, so
 * code inside a Fragment gets the Fragment form.
 */
val Activity.tvName: TextView get() = findViewById(R.id.tvName)
val Fragment.tvName: TextView get() = requireView().findViewById(R.id.tvName)
val Activity.tvPosition: TextView get() = findViewById(R.id.tvPosition)
val Fragment.tvPosition: TextView get() = requireView().findViewById(R.id.tvPosition)
val Activity.tv_hospital: TextView get() = findViewById(R.id.tv_hospital)
val Fragment.tv_hospital: TextView get() = requireView().findViewById(R.id.tv_hospital)
val Activity.tv_my: TextView get() = findViewById(R.id.tv_my)
val Fragment.tv_my: TextView get() = requireView().findViewById(R.id.tv_my)
val Activity.tv_mz: TextView get() = findViewById(R.id.tv_mz)
val Fragment.tv_mz: TextView get() = requireView().findViewById(R.id.tv_mz)
val Activity.tv_order: TextView get() = findViewById(R.id.tv_order)
val Fragment.tv_order: TextView get() = requireView().findViewById(R.id.tv_order)
val Activity.tv_pet_breed: TextView get() = findViewById(R.id.tv_pet_breed)
val Fragment.tv_pet_breed: TextView get() = requireView().findViewById(R.id.tv_pet_breed)
val Activity.tv_pet_name: TextView get() = findViewById(R.id.tv_pet_name)
val Fragment.tv_pet_name: TextView get() = requireView().findViewById(R.id.tv_pet_name)
val Activity.tv_phone: TextView get() = findViewById(R.id.tv_phone)
val Fragment.tv_phone: TextView get() = requireView().findViewById(R.id.tv_phone)
val Activity.tv_qp: TextView get() = findViewById(R.id.tv_qp)
val Fragment.tv_qp: TextView get() = requireView().findViewById(R.id.tv_qp)
val Activity.tv_xp: TextView get() = findViewById(R.id.tv_xp)
val Fragment.tv_xp: TextView get() = requireView().findViewById(R.id.tv_xp)
