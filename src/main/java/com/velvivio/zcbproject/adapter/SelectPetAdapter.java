/*
 * Lists pets with nickname and pet number, and copies each item's select flag onto the row's check
 * image.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.SelectPetBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 选择宠物：昵称、宠物编号和选中状态
 */
public class SelectPetAdapter extends SuperAdapter<SelectPetBean> {

    public SelectPetAdapter(Context context, List<SelectPetBean> items) {
        super(context, items, R.layout.item_select_pet_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, SelectPetBean item) {
        holder.setText(R.id.tv_pet_name, item.getNickname());
        holder.setText(R.id.tv_pet_no, item.getPetNo());
        // Written on every bind so a recycled row never keeps another pet's mark; only iv_select
        // changes state, not the whole row.
        holder.findViewById(R.id.iv_select).setSelected(item.isSelect());
    }
}
