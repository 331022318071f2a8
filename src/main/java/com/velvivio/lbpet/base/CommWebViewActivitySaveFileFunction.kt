/*
 * Decodes base64 and writes the bytes as fileName in the 68pet folder of external storage,
 * returning the file's Uri; the Int input is ignored.
 */
package com.velvivio.lbpet.base

import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.util.Log

import com.velvivio.lbpet.base.utils.FileUtil

import io.reactivex.functions.Function

import java.io.File

class CommWebViewActivitySaveFileFunction(private val base64: String, private val fileName: String) : Function<Int, Uri> {
    override fun apply(t: Int): Uri {
        val bs = Base64.decode(base64, Base64.DEFAULT)
        val baseDir = File(Environment.getExternalStorageDirectory().absolutePath + "/68pet/")
        val file = File(baseDir.absolutePath + "/" + fileName)
        // Canonical paths resolve .. and links, so a name like ../x that ends outside baseDir is
        // rejected before anything is written.
        if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
            throw IllegalArgumentException("Invalid file name: $fileName")
        }
        Log.d("pet-debug", "save2Path: " + file.absolutePath + " onThread:" + Thread.currentThread().name)
        FileUtil.saveFile2SDcard(file.absolutePath, bs)
        val uri = Uri.fromFile(file)
        return uri
    }
}
