/*
 * Shows a list of images in a RecyclerView, with an optional header view before them and an
 * optional footer view after them. Data items may be Bitmaps, drawn directly, or URL strings,
 * loaded through Glide; anything else leaves the cell empty. Every row, header and footer
 * included, uses this adapter as its click listener, and onClick reads the row position back from
 * the tag that onBindViewHolder stores, then passes it to the registered OnItemClickListener. When
 * the list uses a GridLayoutManager, the header is stretched across the full row.
 */
package com.velvivio.zcbproject.standardregister.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivio.zcbproject.standardregister.R;

import java.util.List;

/**
 * 相册适配
 */
public class STAGalleryAdapter extends RecyclerView.Adapter<STAGalleryAdapter.ViewHolder> implements View.OnClickListener  {


    private static final String TAG = "CSGalleryAdapter";
    /**
     * getItemViewType tests the footer before the header, so with only a footer and an empty list,
     * position 0 is reported as the footer.
     */
    private static final int TYPE_BODY = 1;
    //第一种Item的类型：头部
    private static final int TYPE_HEADER =0;
    //第三种Item的类型：底部
    private static final int TYPE_FOOT = 2;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<?> mDatas;
    private OnItemClickListener onItemClickListener = null;

    private View headerView;
    private View footView;



    public STAGalleryAdapter(Context mContext, List<?> mDatas) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
    }

    public void addFootView(View foot) {
        footView = foot;
        // The footer is already counted when getItemCount runs, so getItemCount() - 1 is the
        // footer's own position; with three images and no header, position 3 is announced.
        notifyItemInserted(getItemCount() - 1);
    }

    public void addHeaderView(View header) {
        headerView = header;
        notifyItemInserted(0);
    }

    public void updataList(List<?> datas){
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: five images plus a header and a footer give 5 + 1 + 1 = 7 rows.
        return mDatas.size() + (headerView != null ? 1 : 0) + (footView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (footView!=null && position+1 == getItemCount()){
            return TYPE_FOOT;
        }else if (headerView !=null && position == 0){
            return TYPE_HEADER;
        }else{
            return TYPE_BODY;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //如果holder是FootViewHolder则监听position为最后一项的
        if (viewType == TYPE_FOOT && footView!=null){
            // The stored header or footer View is used as the holder's view as is, not inflated
            // from a layout.
            footView.setOnClickListener(this);
            return new ViewHolder(footView);
        }
        //如果holder是HeaderViewHolder则监听position为0项的
        if (viewType == TYPE_HEADER && headerView != null){
            headerView.setOnClickListener(this);
            return new ViewHolder(headerView);
        }

        View view = mInflater.inflate(R.layout.sta_item_image1_layout,
                parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    // 绑定ViewHolder的数据
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == TYPE_BODY){
            // The header occupies position 0, so data indices lag by one: with a header, adapter
            // position 3 reads mDatas.get(2).
            int index = headerView != null ? i - 1 : i;
            if (mDatas.get(index) instanceof Bitmap){
                Bitmap b = (Bitmap) mDatas.get(index);
                viewHolder.mImg.setImageBitmap(b);
            }else if (mDatas.get(index) instanceof String){
                String url = (String) mDatas.get(index);
                // An empty URL, like an unsupported item type below, cancels any Glide load on the
                // view and blanks it, so a recycled cell does not keep showing a previous image.
                if(!TextUtils.isEmpty(url)){
                    Glide.with(mContext).asBitmap().load(url)
                            .into(viewHolder.mImg);
                }else{
                    Glide.with(mContext).clear(viewHolder.mImg);
                    viewHolder.mImg.setImageDrawable(null);
                }
            }else{
                Glide.with(mContext).clear(viewHolder.mImg);
                viewHolder.mImg.setImageDrawable(null);
            }
        }
        // Stores the position as an Integer, which onClick unboxes. Every row receives
        // this tag.
        viewHolder.itemView.setTag(i);
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        ViewHolder(View itemView) {
            super(itemView);
            // Header and footer views pass through here too; for them mImg is null unless they
            // contain an iv_item child, which does no harm because onBindViewHolder only touches
            // mImg for body rows.
            mImg = (ImageView) itemView.findViewById(R.id.iv_item);
        }
    }


    @Override
    public void onClick(View view) {
        // The position delivered is the adapter position, which counts the header, not the index
        // into mDatas.
        if (onItemClickListener!=null){
                    /*注意这里使用getTag方法获取position*/
            onItemClickListener.onItemClick(view,(int)view.getTag());
        };
    }
    //设置监听接口
    public  interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
    //设置设置点击监听
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener=listener;
    }


    /**
     * 当recyclerView绑定adapter的时候,此方法会被回调
     *
     * 我们在这里在给header加入GridLayoutManger的判断,这样,header一行显示几个将按照我们期望设置
     * @param recyclerView
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager){
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Only header rows get the full span count; footer and body rows take one span each,
            // so with a span count of 3 the footer shares a row like any image.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //获取该item占用一行的几分之几，如果是header则占满一行
                    return (getItemViewType(position) == TYPE_HEADER) ? gridLayoutManager.getSpanCount():1;
                }
            });
        }

    }
}
