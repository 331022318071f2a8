/*
 * Two halves of a blob download. The companion builds a script for the page to run, and the
 * instance method writes the data the page sends back to a new file and shows its path in a toast.
 */
package com.velvivio.lbpet.base.utils

import android.content.Context
import android.os.Environment
import android.util.Base64
import android.webkit.JavascriptInterface
import java.io.File

/**
 * Saves a file that a page offers as a blob: url. The page is made to read the blob and hand its
 * data url to getBase64FromBlobData (registered as "Android").
 */
class DownloadBlobFileJSInterface(private val context: Context) {

    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String) {
        // A data url such as data:application/pdf;base64,<payload> splits at its first comma into
        // a header and the Base64 payload; without a comma the whole string is decoded and the
        // header is empty.
        val comma = base64Data.indexOf(',')
        val header = if (comma > 0) base64Data.substring(0, comma) else ""
        val bytes = Base64.decode(base64Data.substring(comma + 1), Base64.DEFAULT)
        // Types other than pdf and png are saved with a jpg extension.
        val ext = if (header.contains("pdf")) "pdf" else if (header.contains("png")) "png" else "jpg"
        // Falls back to internal storage when app-specific external storage is unavailable.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        val file = File(dir, "download_${System.currentTimeMillis()}.$ext")
        file.writeBytes(bytes)
        ToastUtils.toast("文件已保存：" + file.absolutePath)
    }

    companion object {
        @JvmStatic
        fun getBase64StringFromBlobUrl(blobUrl: String): String =
            "javascript: var xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '" + blobUrl + "', true);" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = function(e) {" +
                "  if (this.status == 200) {" +
                "    var reader = new FileReader();" +
                "    reader.readAsDataURL(this.response);" +
                "    reader.onloadend = function() { Android.getBase64FromBlobData(reader.result); };" +
                "  }" +
                "};" +
                "xhr.send();"
    }
}
