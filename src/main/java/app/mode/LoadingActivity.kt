/*
 * Base activity that gives subclasses a shared loading dialog and a simpler permission callback.
 * Both dialog calls switch to the UI thread, so they can be called from any thread. Permission
 * results are reduced to one all-granted flag and passed to onPermissionResult.
 */
package app.mode

import android.content.pm.PackageManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.valrelin.noseprint.ui.dialog.LoadingDialog

open class LoadingActivity : AppCompatActivity() {
    open fun onPermissionResult(requestCode: Int, success: Boolean) {}

    var loadingDialog: LoadingDialog? = null


    fun showLoading(content: String?) {
        runOnUiThread {
            try {
                // The dialog is created on first use and reused until dismissLoading clears it.
                // The next show then builds a new one.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(this)
                }
                loadingDialog?.setContent(content)
                loadingDialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun dismissLoading() {
        runOnUiThread {
            loadingDialog?.let {
                // Only a showing dialog is dismissed and dropped; a created but hidden one is
                // kept.
                if (it.isShowing) {
                    try {
                        loadingDialog?.dismiss()
                        loadingDialog = null
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array yields true, because the fold starts from true.
        onPermissionResult(requestCode, grantResults.fold(true) { all, result ->
            all && result == PackageManager.PERMISSION_GRANTED
        })
    }

    open fun hasPermissions(permissions: Array<String?>?): Boolean {
        return permissions.let {
            // A null or empty list counts as granted. A null entry makes the !! throw.
            if (it.isNullOrEmpty()) true
            else it.fold(true) { all, permission ->
                all && (ContextCompat.checkSelfPermission(this, permission!!)
                        == PackageManager.PERMISSION_GRANTED)
            }
        }
    }
}
