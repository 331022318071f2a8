/*
 * Shows a list of images in a RecyclerView, with an optional header view before the items and an
 * optional footer view after them. getItemCount and getItemViewType reserve slot 0 for the header
 * and the last slot for the footer. onCreateViewHolder wraps the supplied header and footer views
 * instead of inflating them, and body items are Bitmaps or URL strings loaded with Glide. Every
 * row sends clicks to the adapter's onClick, which passes the position stored in the view tag to
 * the registered listener. Under a GridLayoutManager the header spans the whole row.
 */
package com.velvivio.zcbproject.jnregister.ui.adapter;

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
import com.velvivio.zcbproject.jnregister.R;

import java.util.List;

public class JNGalleryAdapter extends RecyclerView.Adapter<JNGalleryAdapter.ViewHolder> implements View.OnClickListener {
	private static final int TYPE_HEADER = 0;
	private static final int TYPE_BODY = 1;
	private static final int TYPE_FOOT = 2;
	private static final String TAG = "CSGalleryAdapter";
	private  List<?> mDatas;
	private  LayoutInflater mInflater;
	private Context mContext;
	private View headerView;
	private View footView;

	public JNGalleryAdapter(Context ct, List<?> mD) {
		mContext = ct;
		mInflater = LayoutInflater.from(ct);// 在构造方法中实例化LayoutInflater对象
		mDatas = mD;
	}

	public void addFootView(View footView){
		this.footView = footView;
		// The footer is announced at the last index, the slot after the data items. A second
		// call replaces the view.
		notifyItemInserted(getItemCount() - 1);
	}
	public void addHeaderView(View headerView) {
		this.headerView = headerView;
		// Announcing an insert at 0 shifts every data item's adapter position up by one.
		notifyItemInserted(0);
	}

	/**
	 * 更新数据集合
	 * @param lis
	 */
	public void updataList(List<?> lis){
		// mDatas must not be null, since getItemCount calls size() on it.
		mDatas = lis;
		notifyDataSetChanged() ;
	}

	@Override
	public int getItemCount() {
		//有头部布局时:返回数据集合大小+头部布局+脚步布局数量
		if (headerView != null){
			// With a header, one slot is added for it, plus one if a footer is set. With only a
			// footer, one is added.
			return mDatas.size() + 1 + (footView != null ? 1 : 0);
		}else if(footView != null){
			return mDatas.size() + 1;
		}
		//否则就是没有头尾部布局，直接返回数据集合大小
		return mDatas.size();
	}


	@Override
	public int getItemViewType(int position) {
		// The footer is checked first. With header, footer and 3 items the count is 5: position 4
		// is the footer, 0 is the header, and 1 to 3 are body rows. With header, footer and no
		// items, 0 is the header and 1 the footer.
		if(footView != null){
			if(position + 1  == getItemCount()){
				return TYPE_FOOT;
			}
		}
		if(headerView != null){
			if(position  == 0 ){
				return TYPE_HEADER;
			}
		}
		return TYPE_BODY;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The header and footer holders wrap the exact views given to addHeaderView and
		// addFootView, and each view gets the adapter as its click listener like a normal row.
		if(viewType == TYPE_FOOT && footView != null){
			footView.setOnClickListener(this);
			return new ViewHolder(footView);
		}
		if(viewType == TYPE_HEADER && headerView != null){
			headerView.setOnClickListener(this);
			return new ViewHolder (headerView);
		}
		View view = mInflater.inflate(R.layout.item_image1_layout,parent, false);
		view.setOnClickListener(this);
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder,	int position) {
		// Header and footer rows are not bound here; their content is whatever the supplied views
		// already show.
		if (getItemViewType(position) == TYPE_BODY) {
			// Only Bitmap and non-empty String items load an image. Anything else clears the
			// recycled view's old image.
			int index = headerView != null ? position - 1 : position;
			if(mDatas.get(index) instanceof Bitmap) {
				Bitmap img = (Bitmap) mDatas.get(index);
				holder.mImg.setImageBitmap(img);
			}else if(mDatas.get(index) instanceof String){
				String url = (String) mDatas.get(index);
				if(!TextUtils.isEmpty(url)) {
					Glide.with(mContext).asBitmap()
							.load(url)
							.into(holder.mImg);
				}else{
					Glide.with(mContext).clear(holder.mImg);
					holder.mImg.setImageDrawable(null);
				}
			}else{
				Glide.with(mContext).clear(holder.mImg);
				holder.mImg.setImageDrawable(null);
			}
			// The tag holds the adapter position, header offset included, so with a header the
			// first image reaches the listener as position 1.
			holder.itemView.setTag(position);
		}
	}

	@Override
	public void onClick(View v) {
		// Header and footer views get no tag from onBindViewHolder, so their clicks reach the
		// listener only if an Integer tag is set on them elsewhere.
		if (onItemClickListener != null && v.getTag() instanceof Integer){
			onItemClickListener.onItemClick(v, (Integer) v.getTag());
		}
	}

	public interface OnItemClickListener{
		void onItemClick(View view,int position);

	}
	private OnItemClickListener onItemClickListener = null;

	public void setOnItemClickListener(OnItemClickListener onItemClickListener){
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
		if (manager instanceof GridLayoutManager) {
			final GridLayoutManager gridManager = ((GridLayoutManager) manager);
			gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					// Only the header fills every column; the footer takes a single cell like an
					// image.
					return getItemViewType(position) == TYPE_HEADER ? gridManager.getSpanCount() : 1;
				}
			});
		}
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		ImageView mImg;

		ViewHolder(View view){// 参数是条目的根View
			super(view);
			// For header and footer views this finds their own iv_item view, if they have one;
			// mImg is only used on body rows.
			mImg = view.findViewById(R.id.iv_item);
		}
	}
}
