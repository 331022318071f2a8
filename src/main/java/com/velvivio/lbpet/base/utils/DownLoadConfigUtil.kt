/*
 * Holds storage paths for downloaded wallpaper videos, wallpaper photos and emoji packs, plus
 * helpers that derive a file's suffix and an MD5-based name from its URL, check whether a file
 * exists, and pick the screen-ratio entry closest to the device. The path fields are computed once
 * from the external storage root when the object is first used, so reassigning directory later
 * does not move them.
 */
package com.velvivio.lbpet.base.utils

import android.content.Context
import android.os.Environment
import cn.zalritra.restlib.core.Md5Util
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import java.io.File
import kotlin.math.abs

object DownLoadConfigUtil {

    /**
     * 根路径
     */
    var directory = Environment.getExternalStorageDirectory().absolutePath

    /**
     * 视频
     */
    var wallPaperFileMp4Directory = directory + File.separator + "68pet" + File.separator + "WallPaperMp4"

    /**
     * 图片
     */
    var wallPaperFilePhotoDirectory = directory + File.separator + "68pet" + File.separator + "WallPaperPhoto"

    /**
     * 屏幕比例适配数据
     */
    var screenProportionList = arrayOf<Float>(0.45f, 0.46f, 0.56f)

    /**
     * 表情包存放路径
     */
    var facePackFileDirectory = directory + File.separator + "68pet" + File.separator + "FacePackage"

    var temp:String = "temp"

    /**
     * 获取文件写入后缀名，无后缀时默认为.mp4
     */
    fun getFilesSuffix(url: String): String {
        if (url.isEmpty()) {
            LogUtil.e("url格式数据为空")
        }
        val hasSuffix = url.lastIndexOf(".")
        return if (hasSuffix >= 0 && hasSuffix > url.lastIndexOf("/")) {
            url.substring(hasSuffix, url.length)
        } else ".mp4"
    }

    /**
     * 获取与屏幕比例最接近的适配数据序号
     */
    fun getScreenMinSize(context: Context): Int {
        val screenProportion =
            (DisplayUtil.getScreenWidth(context) / DisplayUtil.getScreenHeight(context)).toFloat()
        // The result is the 1-based index of the nearest entry, and ties keep the lower index. For
        // a ratio of 0.5 the gaps are 0.05, 0.04 and 0.06, so 2 is returned.
        val mOne = abs(screenProportion - screenProportionList[0])
        val mTwo = abs(screenProportion - screenProportionList[1])
        val mThree = abs(screenProportion - screenProportionList[2])
        //返回最小值的序号(从1开始)
        if (mOne > mTwo) {
            return if (mTwo > mThree) {
                3
            } else 2
        } else {
            return if (mOne > mThree) {
                3
            } else 1
        }
    }

    /**
     * MD5加密后的文件名，url不含"://"时返回空字符串
     */
    fun getMd5FileName(url: String): String {
        if (url.isEmpty()) {
            LogUtil.e("md5 url is empty")
            return ""
        }
        val index = url.indexOf("://")
        if (index < 0) {
            return ""
        }
        val urlName = url.substring(index + 3)
        val dot = urlName.lastIndexOf(".")
        var fileName = if (dot > urlName.lastIndexOf("/")) urlName.substring(0, dot) else urlName
        fileName = Md5Util.MD5Encode(fileName)
        return fileName
    }

    /**
     * 判断文件是否存在
     */
    fun judgeFileDataIsExist(parentName: String, videoName: String): Boolean {
        val file = File(parentName, videoName)
        return file.exists()
    }

}
