package com.velvivio.zcbproject.operation.ui.adapter

import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.model.OperateModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils

class TopicContentListAdapter(datas: MutableList<MultiItemEntity>) :  ContentListAdapter(datas,false) {

    /**
     * The like state is updated locally and redrawn before the request. operate 1 means like and
     * any other value means unlike. The toast shows on success, and a failed request restores the
     * previous status and count.
     */
    override fun changeLike(position: Int, operate:Int, dto: ContentDto) {

        if(operate==1) {
            dto.likeStatus=1
            dto.likeCount++
        }else{
            dto.likeStatus=0
            dto.likeCount--
        }
        notifyItemChanged(position)
        val model= OperateModel()
        model.id=dto.businessId
        model.operate=operate

        RestUtil.getZcbPointApi(mContext).lifeContentLike(model,object: RestCallback<String>(){
            override fun success(t: String?) {
                ToastUtils.showToast(if (operate == 1) "点赞成功" else "取消成功")
            }
            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                if(operate==1) {
                    dto.likeStatus=0
                    dto.likeCount--
                }else{
                    dto.likeStatus=1
                    dto.likeCount++
                }
                notifyItemChanged(position)
            }
        })

    }


}
