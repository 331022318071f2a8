/*
 * Routes a link string to an in-app screen through OperationRouter or ARouter. Links starting with
 * "zcb" are matched against substrings of the whole URI in a fixed order, and the first match
 * wins; the "id" query parameter supplies the target id. Links starting with "http" open the
 * common web view. Any other prefix does nothing, and any exception, such as one from a
 * non-numeric id, is printed and swallowed.
 */
package com.velvivio.lbpet.base.scheme

import android.content.Context
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.router.operation.OperationRouter

object SchemeUtilbak {

    /**
     * Opens the screen that a "zcb" scheme link points to, or a web page for an http link.
     */
    fun schemeJump(url: String, context: Context?, pushId: Long = 0L){
        try {
            val uri = Uri.parse(url)

            if (url.startsWith("zcb")) {

                // A missing id becomes 0, while a non-numeric id throws here and lands in the
                // catch below. Most targets take the id narrowed with toInt(), so values beyond
                // Int range wrap.
                val articleId = (uri.getQueryParameter("id")?:"0").toLong()

                if (uri.toString().contains("articleType")){
                    when(uri.getQueryParameter("articleType")){
                        "4"-> OperationRouter.toFoodDetailActivity(articleId.toInt(), context, pushId)

                        "5"-> ARouter.getInstance().build("/operation//app/pet/breeddetail")
                                .withInt("id", articleId.toInt())
                                .withLong("pushId",pushId)
                                .navigation(context)

                        "6"->{

                        }

                        else->{
                            OperationRouter.toEvaluationDetailActivity(articleId.toInt(), context, pushId = pushId)
                        }
                    }
                }else if (uri.toString().contains("/pet/foodDetail")){
                    OperationRouter.toFoodDetailActivity(articleId.toInt(), context, pushId)
                }else if (uri.toString().contains("/pet/articleDetail")){
                    OperationRouter.toEvaluationDetailActivity(articleId.toInt(), context, pushId = pushId)
                } else if (uri.toString().contains("discover")){
                    // An absent or unlisted discoverType opens nothing. Type "4" is passed on as
                    // content type 15, and types "1" to "3" keep their own number.
                    val discoverType = uri.getQueryParameter("discoverType")
                    when(discoverType){
                        "1"-> OperationRouter.toContentDetail(context, 1, articleId, pushId = pushId)

                        "2"-> OperationRouter.toContentDetail(context, 2, articleId, pushId = pushId)

                        "3"-> OperationRouter.toContentDetail(context, 3, articleId, pushId = pushId)

                        "4"-> OperationRouter.toContentDetail(context, 15, articleId, pushId = pushId)
                    }
                } else if (uri.toString().contains("course")){
                    val courseType = uri.getQueryParameter("courseType")
                    // Only courseType "1" and "2" navigate; any other value leaves the link
                    // unhandled.
                    if (courseType == "1"){
                        OperationRouter.toCurriculumVideoUI(context, articleId, pushId)
                    }else if (courseType == "2"){
                        OperationRouter.toTrainDogVideoListByTagActivity(context, articleId, pushId)
                    }
                }else if (uri.toString().contains("merchantDetail")){
                    // Merchant detail gets the full Long id and no pushId.
                    OperationRouter.toMerchantActivity(articleId, context)
                }else if (uri.toString().contains("xkav9")){
                    OperationRouter.toXkaArticleDetail(context, articleId.toInt(), pushId)
                } else {
                    // Any zcb link that matched none of the substrings above falls back to
                    // evaluation detail.
                    OperationRouter.toEvaluationDetailActivity(articleId.toInt(), context, pushId = pushId)
                }
            }else if (url.startsWith("http")){
                // The whole URL is handed to the web view unchanged, along with the pushId.
                ARouter.getInstance()
                        .build("/base/common_webview")
                        .withString("weburl", url)
                        .withLong("pushId", pushId)
                        .navigation(context)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
