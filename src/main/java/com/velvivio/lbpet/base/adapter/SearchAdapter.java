/*
 * Lists address search results, each row showing a SearchAddressInfo's title and address line from
 * the item_address_info layout. With type 0, each row's check mark follows the item's isChoose
 * flag. Taps report the bound position to the listener, and setData replaces the list and redraws
 * every row.
 */
package com.velvivio.lbpet.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.bean.SearchAddressInfo;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyHolder> {

    private OnItemClickLisenter mOnItemClickLisenter;
    private Context mContext;
    private ArrayList<SearchAddressInfo> mList;
    private int mType;

    public SearchAdapter(Context context, ArrayList<SearchAddressInfo> list, int type) {
        this.mContext = context;
        this.mList = list;
        this.mType = type;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int position) {
        // Prevents get(position) from throwing when the list is empty.
        if (mList.size() <= 0) {
            return;
        }
        SearchAddressInfo searchAddressInfo = mList.get(position);
        // For type 0 the check mark is set both visible and gone, so recycled rows show the
        // current flag.
        if (mType == 0) {
            if (searchAddressInfo.isChoose) {
                myHolder.check.setVisibility(View.VISIBLE);
            } else {
                myHolder.check.setVisibility(View.GONE);
            }
        }
        myHolder.mTvTitle.setText(searchAddressInfo.title);
        myHolder.mTvMessage.setText(searchAddressInfo.addressName);
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLisenter != null){
                    // The position comes from bind time, not from a later lookup.
                    mOnItemClickLisenter.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never binds.
        return mList == null ? 0 : mList.size();
    }

    public void setData(ArrayList<SearchAddressInfo> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Gives null rather than throwing when position is at or past the end; for example, with 2
     * items, getData(2) returns null.
     */
    public SearchAddressInfo getData(int position){
        if (mList.size() > position){
            return mList.get(position);
        }
        return null;
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter){
        this.mOnItemClickLisenter = onItemClickLisenter;
    }


    public interface OnItemClickLisenter{
        void onItemClick(int position);
    }




    /**
     * Static holder keeping the title, address and check views of one row.
     */
    static class MyHolder extends RecyclerView.ViewHolder{

        TextView mTvTitle;
        TextView mTvMessage;
        ImageView check;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvMessage = itemView.findViewById(R.id.tv_message);
            check = itemView.findViewById(R.id.checkBox);
        }
    }
}
