/*
 * Binds each violation record row. Label fields from the record's DTO go into a
 * ViolationRecordItemLayout, and the record's first picture goes into an image view. The row
 * layout is fixed in the constructor, and the base adapter calls convert for each item it binds.
 */
package com.velvivio.zcbproject.csregist.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.CSPagerFineRecordDto;
import com.velvivio.lbpet.base.widgets.ViolationRecordItemLayout;
import com.velvivio.zcbproject.csregist.R;
import com.velvivio.zcj_common_libs.utils.DateUtil;
import com.velvivio.zcj_common_libs.utils.GlideUtils;

import java.util.List;

public class CSViolationRecordAdatper extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public CSViolationRecordAdatper(List<MultiItemEntity> data) {
        super(R.layout.cs_layout_violation_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        ViolationRecordItemLayout vioRecord = helper.getView(R.id.vioRecord);
        ImageView ivImg = helper.getView(R.id.ivImg);
        // Items that are not a MultiItemBean leave both views as the recycled row last had them.
        // For a MultiItemBean, getDto must return a CSPagerFineRecordDto.ContentBean or the casts
        // throw.
        if (item instanceof MultiItemBean) {
            MultiItemBean bean = (MultiItemBean) item;
            // Passes the type name, the formatted creation time, the mend days with the 天 suffix
            // and the station name, in that order.
            vioRecord.setData(((CSPagerFineRecordDto.ContentBean) bean.getDto()).getViolationTypeName(),
                    DateUtil.times2Date(((CSPagerFineRecordDto.ContentBean) bean.getDto()).getCreateTime()),
                    ((CSPagerFineRecordDto.ContentBean) bean.getDto()).getMendDay()+"天",
                    ((CSPagerFineRecordDto.ContentBean) bean.getDto()).getStationName());
            // Only the first picture is shown. A null or empty picture list clears ivImg.
            if (((CSPagerFineRecordDto.ContentBean) bean.getDto()).getPic() != null && ((CSPagerFineRecordDto.ContentBean) bean.getDto()).getPic().size() > 0) {
                CSPagerFineRecordDto.ContentBean.PicBean contentBean = ((CSPagerFineRecordDto.ContentBean) bean.getDto()).getPic().get(0);
                // Hands the first picture's photo id to the shared GlideUtils instance together
                // with the row's context and image view.
                GlideUtils.getInstances().loadNormalCenterCropImg(mContext, ivImg, contentBean.getPhotoId());
            } else {
                // Cancels a load still running for the record this row showed before.
                Glide.with(mContext).clear(ivImg);
                ivImg.setImageDrawable(null);
            }

        }

    }


}
