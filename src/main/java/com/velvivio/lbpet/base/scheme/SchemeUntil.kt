/*
 * Turns a deep-link string into one screen navigation: "zcb" links are matched by substring
 * against a fixed order of path and query keys and routed through OperationRouter, ZCBRouter or
 * ARouter, while "http" links open the common web view. Before routing, the caller's type value
 * picks which ZcbEventHelper page-view events fire: 2 fires the link-source events and 1 fires the
 * comment-push event in the later branches. Every failure inside, such as a null context hit by
 * "!!" or a non-numeric id, is caught and printed. When that happens, no screen opens.
 */
package com.velvivio.lbpet.base.scheme

import android.content.Context
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.analytics.ZcbEventHelper
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.zcj_common_libs.utils.LogUtil

object SchemeUntil {
    /**
     * 跳转
     */
    fun schemeJump(url: String, context: Context?, pushId: Long = 0L, type: Int = 3) {
        try {
            val uri = Uri.parse(url)
            // The prefix test is on the raw string and is case-sensitive. Everything else is
            // matched with contains on the whole link, so a key can match anywhere in the path or
            // query.
            if (url.startsWith("zcb")) {
                // Source tracking for type 2 only. It runs before routing, so a null context makes
                // "!!" throw here and the whole jump is dropped by the catch below.
                if (type == 2) {
                    // This is a substring test on the full link, so any link containing "ref"
                    // anywhere enters this branch. name can then be null, and it is sent as "".
                    if (uri.toString().contains("ref")) {
                        LogUtil.e("schemeJump uri : $uri")
                        val name = uri.getQueryParameter("ref")
                        if (name == "petCardDownload") {
                            ZcbEventHelper.onPageViewDownLoadRouse(context!!)
                        }
                        ZcbEventHelper.onPageViewStepCountRouseVirualPage(context, name ?: "")
                    } else {
                        ZcbEventHelper.onPageViewNavgationdRouse(context!!)
                    }
                }
                // localPushId is used only by the content, loss, transfer, adopt, love, trainVideo
                // and disease branches. The other branches forward the caller's pushId unchanged.
                var localPushId: Long = pushId
                if (uri.toString().contains("comment") && uri.getQueryParameter("comment") == "1") {
                    localPushId = 0
                }
                // A missing id becomes 0. A non-numeric id throws NumberFormatException, which the
                // catch swallows, so nothing opens. Later toInt calls keep only the low 32 bits of
                // ids outside the Int range.
                val id = (uri.getQueryParameter("id") ?: "0").toLong()
                // This is checked before any path, so the articleType parameter wins over whatever
                // path the link has.
                if (uri.toString().contains("articleType")) {
                    val articleType = uri.getQueryParameter("articleType")
                    when (articleType) {
                        "4" -> {
                            // articleType 4 goes to the same food screen as the "/pet/foodDetail"
                            // path below.
                            OperationRouter.toFoodDetailActivity(id.toInt(), context, pushId)
                        }
                        "5" -> {
                            ARouter.getInstance()
                                .build("/operation//app/pet/breeddetail")
                                .withInt("id", id.toInt()).withLong("pushId", pushId)
                                .navigation(context)
                        }
                        "6" -> {
                            // This video detail route is built without pushId, unlike the other
                            // article types.
                            ARouter.getInstance().build("/operation/evaluation_detail_video")
                                .withInt("id", id.toInt())
                                .navigation(context)
                        }
                        else -> {
                            // Any other articleType value, including a missing one, falls back to
                            // the evaluation detail screen.
                            OperationRouter.toEvaluationDetailActivity(
                                id.toInt(),
                                context,
                                null,
                                pushId
                            )
                        }
                    }
                } else if (uri.toString().contains("/pet/foodDetail")) {
                    // The branch order matters, because later keys like "course" or "/Merchant"
                    // could also be substrings of these paths.
                    OperationRouter.toFoodDetailActivity(id.toInt(), context, pushId)
                } else if (uri.toString().contains("/pet/articleDetail")) {
                    OperationRouter.toEvaluationDetailActivity(
                        id.toInt(),
                        context,
                        null,
                        pushId
                    )
                } else if (uri.toString().contains("discover")) {
                    // discoverType 1, 2 and 3 pass the same number to toContentDetail. Type 4
                    // opens a moment with the value 15 and no push id. Any other value opens
                    // nothing.
                    val discoverType = uri.getQueryParameter("discoverType")
                    when (discoverType) {
                        "1" -> {
                            OperationRouter.toContentDetail(context, 1, id, null, null, pushId)
                        }
                        "2" -> {
                            OperationRouter.toContentDetail(context, 2, id, null, null, pushId)
                        }
                        "3" -> {
                            OperationRouter.toContentDetail(context, 3, id, null, null, pushId)
                        }
                        "4" -> {
                            OperationRouter.toMomentContentDetail(context, 15, id)
                        }
                        else -> {
                        }
                    }
                } else if (uri.toString().contains("course")) {
                    // With courseType, 1 opens the doctor video and 2 opens the train-dog list.
                    // Any other value does nothing. Without the key, the curriculum screen opens.
                    if (url.toString().contains("courseType")) {
                        val courseType = uri.getQueryParameter("courseType")
                        if (courseType == "1") {
                            OperationRouter.toDoctorCourseVideoPlayActivity(context, id.toInt())
                        } else if (courseType == "2") {
                            OperationRouter.toTrainDogVideoListByTagActivity(context, id, pushId)
                        }
                    } else {
                        OperationRouter.toCurriculumVideoUI(context, id, pushId)
                    }
                } else if (uri.toString().contains("merchantDetail")) {
                    // This match is case-sensitive, so "/Merchant" links skip it and reach the
                    // later "/Merchant" branch, which opens the same screen but can also fire the
                    // type 1 event.
                    OperationRouter.toMerchantActivity(id, context)
                } else if (uri.toString().contains("xkav9")) {
                    OperationRouter.toXkaArticleDetail(context, id.toInt(), pushId)
                } else if (uri.toString().contains("petFence")) {
                    val mPetNo = uri.getQueryParameter("petNo")
                    val mCardNo = uri.getQueryParameter("cardNo")
                    uri.getQueryParameter("mode")
                    // Missing petNo or cardNo values are passed as empty strings rather than null.
                    OperationRouter.toLocationPetEleFenceActivity(context, mPetNo ?: "", mCardNo ?: "")
                } else if (uri.toString().contains("/goodDetails")) {
                    val mUrl = uri.getQueryParameter("url")
                    // The page to load comes from the url query parameter, not from the deep link
                    // itself. If it is absent, an empty string is passed.
                    ZCBRouter.toCommonWebViewActivity(context, mUrl ?: "", true)
                } else if (uri.toString().contains("/contentImageH5")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    // The content branches differ only in the type number passed here:
                    // contentImageH5 3, contentVideo 1, contentImage 2, loss 7, transfer 4, adopt
                    // 5, love 6, trainVideo 12. Each passes 0 and 1 as the next two arguments.
                    OperationRouter.toContentDetail(
                        context,
                        3,
                        id,
                        0,
                        1,
                        localPushId
                    )
                } else if (uri.toString().contains("/contentVideo")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    OperationRouter.toContentDetail(
                        context,
                        1,
                        id,
                        0,
                        1,
                        localPushId
                    )
                } else if (uri.toString().contains("/contentImage")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    OperationRouter.toContentDetail(
                        context,
                        2,
                        id,
                        0,
                        1,
                        localPushId
                    )
                } else if (uri.toString().contains("/Merchant")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    OperationRouter.toMerchantActivity(id, context)
                } else if (uri.toString().contains("/loss")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    OperationRouter.toContentDetail(
                        context,
                        7,
                        id,
                        0,
                        1,
                        localPushId
                    )
                } else if (uri.toString().contains("/transfer")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    OperationRouter.toContentDetail(
                        context,
                        4,
                        id,
                        0,
                        1,
                        localPushId
                    )
                } else if (uri.toString().contains("/adopt")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    OperationRouter.toContentDetail(
                        context,
                        5,
                        id,
                        0,
                        1,
                        localPushId
                    )
                } else if (uri.toString().contains("/love")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    OperationRouter.toContentDetail(
                        context,
                        6,
                        id,
                        0,
                        1,
                        localPushId
                    )
                } else if (uri.toString().contains("/classVideo")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    // A missing doctorId becomes "0". A non-numeric value throws in toInt and is
                    // swallowed by the catch.
                    val doctorId = uri.getQueryParameter("doctorId") ?: "0"
                    OperationRouter.toDoctorCourseVideoPlayActivity(
                        context,
                        id.toInt(),
                        doctorId.toInt(),
                        "",
                        1
                    )
                } else if (uri.toString().contains("/trainVideo")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    OperationRouter.toContentDetail(
                        context,
                        12,
                        id,
                        0,
                        1,
                        localPushId
                    )
                } else if (uri.toString().contains("/disease")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    OperationRouter.toDiseaseDetail(context, id.toInt(), localPushId)
                } else if (uri.toString().contains("/fastInquiry")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    // With a null context this "!!" throws after any type 1 event has already
                    // fired, so the inquiry screen does not open.
                    ZcbEventHelper.onPageViewInqueryPushRouse(context!!)
                    ARouter.getInstance()
                        .build("/operation//inquiryDetail")
                        .withInt("id", id.toInt()).navigation(context)
                } else if (uri.toString().contains("/toBuy")) {
                    if (type == 1) {
                        ZcbEventHelper.onPageViewCommentPushRouse(context)
                    }
                    OperationRouter.toToBuyDetailActivity(
                        context,
                        id.toInt()
                    )
                } else if (uri.toString().contains("/pet/add")) {
                    // Only this branch checks context for null before navigating. The other
                    // branches pass a null context straight to the routers.
                    if (context != null)
                        OperationRouter.toSetPetNicenameUI(
                            context,
                            2,
                            null
                        )
                }
            } else if (url.startsWith("http")) {
                // The full http url is handed to the common web view route as "weburl", together
                // with the caller's pushId.
                ARouter.getInstance().build("/base/common_webview")
                    .withString("weburl", url)
                    .withLong("pushId", pushId)
                    .navigation(context)
            }
        } catch (e: Exception) {
            // Every exception ends here with only a printed stack trace. The caller gets no signal
            // that the jump failed.
            e.printStackTrace()
        }
    }
}
