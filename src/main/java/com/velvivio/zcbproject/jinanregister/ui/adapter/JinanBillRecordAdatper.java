/*
 * Binds bill record rows with BaseQuickAdapter, one layout per entry. For MultiItemBean entries it
 * fills the row with the order's formatted finish time, its amount with "元" appended, and its
 * product name, then shows the arrow.
 */
package com.velvivio.zcbproject.jinanregister.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.PetManageOrderPaggingDto;
import com.velvivio.lbpet.base.widgets.BillRecordItemLayout;
import com.velvivio.zcbproject.jinanregister.R;
import com.velvivio.zcj_common_libs.utils.DateUtil;

import java.util.List;

public class JinanBillRecordAdatper extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public JinanBillRecordAdatper(List<MultiItemEntity> datas) {
        super(R.layout.jinan_layout_bill_record_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        BillRecordItemLayout vioRecord = helper.getView(R.id.vioRecord);
        // Entries of any other type leave the recycled row showing whatever it was last bound
        // with.
        if (item instanceof MultiItemBean) {
            MultiItemBean temp = (MultiItemBean) item;

            // The wrapped DTO is cast to PetManageOrderPaggingDto.ContentBean each time, so a bean
            // wrapping another type throws ClassCastException; an amount of 12.5 is shown as
            // "12.5元".
            vioRecord.setData(DateUtil.times2Date(((PetManageOrderPaggingDto.ContentBean) temp.getDto()).getFinishTime()),((PetManageOrderPaggingDto.ContentBean) temp.getDto()).getRealAmount()+"元" ,
                    ((PetManageOrderPaggingDto.ContentBean) temp.getDto()).getProductName());
            vioRecord.showArrow(true);
        }
    }
}
