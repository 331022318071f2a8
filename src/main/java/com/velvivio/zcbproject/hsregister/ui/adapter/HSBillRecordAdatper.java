/*
 * Fills bill record list rows. For each item that is a MultiItemBean, its dto is read as an order
 * content bean, and its finish time, amount and product name are shown in the row's
 * BillRecordItemLayout.
 */
package com.velvivio.zcbproject.hsregister.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.bean.MultiItemBean;
import com.velvivio.lbpet.base.dto.PetManageOrderPaggingDto;
import com.velvivio.lbpet.base.widgets.BillRecordItemLayout;
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.utils.DateUtil;

import java.util.List;

public class HSBillRecordAdatper  extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public HSBillRecordAdatper(List<MultiItemEntity> data) {
        super(R.layout.hs_layout_bill_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        BillRecordItemLayout viewviolationype = helper.getView(R.id.vioRecord);
        // Items of any other kind leave the row's layout untouched.
        if (item instanceof MultiItemBean) {
            MultiItemBean item2 = (MultiItemBean) item;
            // The finish time is formatted by DateUtil.times2Date and the amount gets 元 appended,
            // so an amount of 12.5 shows as 12.5元; a dto of another type fails the cast.
            viewviolationype.setData(DateUtil.times2Date(((PetManageOrderPaggingDto.ContentBean) item2.getDto()).getFinishTime()),((PetManageOrderPaggingDto.ContentBean) item2.getDto()).getRealAmount() + "元",((PetManageOrderPaggingDto.ContentBean) item2.getDto()).getProductName());
        }
    }
}
