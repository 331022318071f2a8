/*
 * Supplies the full-screen pages of a ViewPager of short videos, one page per ContentDto in the
 * list passed to the constructor. instantiateItem takes a detached page view from a pool or
 * inflates a new one, binds it through convertItem and registers the video URL with
 * PreloadManager. destroyItem detaches the page, drops that preload task and returns the view to
 * the pool. convertItem loads the cover, builds the caption with an optional clickable topic tag,
 * and wires the toolbar and video-control callbacks to changeLike and changeCollect. Those two
 * update the ContentDto and the views at once, then send the request. getItemPosition rebinds live
 * pages in place instead of recreating them.
 */
package com.velvivio.zcbproject.operation.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.zalritra.restlib.RestCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velvivio.lbpet.base.dto.ContentDto;
import com.velvivio.lbpet.base.event.LikeChangeEvent;
import com.velvivio.lbpet.base.event.ToLoginEvent;
import com.velvivio.lbpet.base.model.IdCollectModel;
import com.velvivio.lbpet.base.model.OperateModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.AppUtil;
import com.velvivio.lbpet.base.utils.EventManager;
import com.velvivio.lbpet.base.utils.ToastUtils;
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.lbpet.base.widgets.MyImageSpan;
import com.velvivio.lbpet.base.widgets.VideoTxtDetailLayout;
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager;
import com.velvivio.lbpet.component.shortvideo.widget.TikTokView;
import com.velvivio.lbpet.component.shortvideo.widget.VideoControlLayout;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.utils.DisplayUtil;
import com.velvivio.zcj_common_libs.utils.GlideUtils;
import com.velvivio.zcj_common_libs.utils.LogUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class Tiktok2Adapter extends PagerAdapter {

    /**
     * Held by reference, not copied, so the caller's changes to the list are what getCount and
     * binding see. A null list makes getCount return 0.
     */
    private List<ContentDto> mVideoBeans;

    /**
     * Detached page views waiting for reuse. destroyItem fills it and instantiateItem drains it.
     * Each view carries its ViewHolder as its tag, which is how a reused view gets its holder
     * back.
     */
    private List<View> mViewPool;

    public Tiktok2Adapter(List<ContentDto> list) {
        mViewPool = new ArrayList<>();
        mVideoBeans = list;
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, because instantiateItem returns the view itself as
        // the page object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int mPosition) {
        final Context context = container.getContext();
        View itemView = null;
        // Takes the first pooled view and removes it from the pool so the same view cannot be
        // handed out twice.
        if (!mViewPool.isEmpty()) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder holder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.operation_layout_item_video_detail_new, container, false);
            holder = new ViewHolder(itemView);
        } else {
            // Every pooled view came from the inflate branch, whose ViewHolder constructor set the
            // tag, so the cast finds a holder.
            holder = (ViewHolder) itemView.getTag();
        }
        ContentDto entity = mVideoBeans.get(mPosition);
        // Stored so getItemPosition can later find which item this page shows.
        holder.mPosition = mPosition;

        // Preload is keyed here by URL and position; destroyItem removes it by URL alone.
        PreloadManager.getInstance(context).addPreloadTask(entity.getVideoUrl(), mPosition);

        convertItem(context, holder, entity);

        // PagerAdapter leaves attaching the view to the adapter, so the page stays invisible
        // without this.
        container.addView(itemView);

        return itemView;
    }

    /**
     * Binds one item into a holder. It runs both on first display and on every rebind from
     * getItemPosition, so every listener is set again each time and captures the current item and
     * holder.
     */
    private void convertItem(Context context, ViewHolder viewHolder, final ContentDto item) {
        // Cover loading is skipped when GlideUtils reports the context's activity as destroyed,
        // since Glide.with refuses a destroyed activity.
        if(context != null && !GlideUtils.getInstances().isonDestoryActivity(context)){
            // If PreloadManager hands back the video URL unchanged, the small cover image is
            // loaded instead. Otherwise the string it returned is loaded into the thumbnail as a
            // bitmap.
            String coverurl = PreloadManager.getInstance(context).getPlayUrl(item.getVideoUrl());
            if(coverurl.equals(item.getVideoUrl())){
                coverurl = item.getCoverUrlSmall();
            }
            LogUtil.d("kai === Tiktok2Adapter coverurl:"+coverurl);
            Glide.with(context)
                    .asBitmap()
                    .load(coverurl)
                    .apply(new RequestOptions()
                            .placeholder(android.R.color.black)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .error(R.mipmap.common_new_default_error)
                            .priority(Priority.HIGH))
                    .into(viewHolder.mThumb);
        }
        // Both coordinates stay 0 when either string is null or not a number. Because the check
        // below needs both to be above 0, this hides the merchant label. For example,
        // "31.2"/"121.4" shows it, but a negative or unparsable value hides it.
        double latitude =0d,longitude = 0d;
        try{
            latitude = Double.parseDouble(item.getLatitude());
            longitude = Double.parseDouble(item.getLongitude());
        }catch (Exception e){
            e.printStackTrace();
        }
        if(latitude>0 && longitude >0 && !TextUtils.isEmpty(item.getMerchantName())){
            // The location icon is cleared in the other branch too, because pooled views may still
            // carry it from an earlier item.
            viewHolder.tvMerchant.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_icon_location_white,0,0,0);
            viewHolder.tvMerchant.setVisibility(View.VISIBLE);
            viewHolder.tvMerchant.setText(item.getMerchantName());
        }else {
            viewHolder.tvMerchant.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            viewHolder.tvMerchant.setVisibility(View.GONE);
        }

        // With topic "Cat" the text becomes " " + " " + "Cat" + " " + content. Index 0 holds the
        // icon, and the click span runs from 0 to 3+2=5 (exclusive), so it covers the icon, the
        // space and the name but not the trailing space.
        SpannableStringBuilder sspBuilder = new SpannableStringBuilder();
        if(!TextUtils.isEmpty(item.getTopicName())){
            sspBuilder.append(" ");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.base_ic_huati_white);
            // The icon is drawn as a 15dp square, converted to pixels for this context.
            drawable.setBounds(0, 0, (int) DisplayUtil.dp2px(context,15), (int) DisplayUtil.dp2px(context,15));
            MyImageSpan imageSpan = new MyImageSpan(drawable);
            sspBuilder.setSpan(imageSpan, 0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sspBuilder.append(" ");
            sspBuilder.append(item.getTopicName()).append(" ");
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setFakeBoldText(true);
                    ds.setUnderlineText(false);//去掉下划线
                }

                @Override
                public void onClick(View widget) {
                    /* 点击事件处理
                     * */
                    long nowTime = System.currentTimeMillis();
                    // Taps within 600 ms of the previous one are ignored. lastClickTime is one
                    // adapter field shared by every page's topic link, and it is updated even for
                    // an ignored tap. So taps 500 ms apart keep being ignored after the first.
                    if(lastClickTime == 0 || nowTime - lastClickTime > 600){
                        gotoTopic(context,item);
                    }
                    lastClickTime = nowTime;
                }

            };
            sspBuilder.setSpan(clickSpan, 0, item.getTopicName().length()+2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // Content is appended whether or not a topic prefix was built.
        sspBuilder.append(item.getContent());
        viewHolder.videoTxtDetailLayout.setData(item.getAuthorImg(), item.getAuthorName(), item.getTitle(), sspBuilder);
        // The title passed to setData is hidden again right after, so only author and caption
        // show.
        viewHolder.videoTxtDetailLayout.getTvTitle().setVisibility(View.GONE);

        // Counts are shown as plain decimal strings through concatenation.
        viewHolder.commentToolbar.getLikeCountTV().setText(item.getLikeCount() + "");
        viewHolder.changeLikeIcon(item.getLikeStatus());
        viewHolder.commentToolbar.setShowLikeCountDisplay(true);

        viewHolder.commentToolbar.getCollectCountTV().setText(item.getCollectCount() + "");
        viewHolder.changeCollectIcon(item.getCollectStatus());

        viewHolder.commentToolbar.getCommentCountTV().setText(item.getCommentCount() + "");

        // The toolbar listener is replaced on each bind. Pooled views would otherwise act on the
        // item they showed before.
        viewHolder.commentToolbar.setCommentToolbarNoSentListener(new CommentToolbarLayout.CommentToolbarNoSentListener() {
            @Override
            public void onClickCommentButton() {
                // Both the analytics event and the callback happen only when a listener was set
                // through setListener.
                if (listener != null) {
                    EventManager.circleDetailComment();
                    listener.onClickCommentButton(item);
                }
            }

            @Override
            public void onClickLikeButton() {
                // Toggles on the stored status. A value of 1 sends an unlike (operate 0); any
                // other value sends a like.
                if (item.getLikeStatus() == 1) {
                    changeLike(context, 0, item, viewHolder);
                } else {
                    EventManager.newsDetailLike();
                    changeLike(context, 1, item, viewHolder);
                }
            }

            @Override
            public void onClickCollectButton() {
                // Same toggle rule as likes: a collect status of 1 cancels, and anything else
                // collects.
                if (item.getCollectStatus() == 1) {
                    changeCollect(context, 0, item, viewHolder);
                } else {
                    EventManager.circleDetailCollect();
                    changeCollect(context, 1, item, viewHolder);
                }
            }

            @Override
            public void onClickShareButton() {

            }

            @Override
            public void onClickCommentListButton() {
                if (listener != null) {
                    listener.onClickCommentListButton();
                }
            }
        });

        viewHolder.mTikTokView.setVideoControlListener(new VideoControlLayout.VideoControlListener() {
            @Override
            public void onLove() {
                // Only ever likes, never unlikes. A status of 0 becomes a like, and any other
                // status does nothing.
                if (item.getLikeStatus() == 0){
                    changeLike(context, 1, item, viewHolder);
                }
            }

            @Override
            public void onClickStart() {
                // 播放
            }

            @Override
            public void onClickPause() {
                // 暂停
            }
        });

        viewHolder.tvMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the merchant label opens the merchant page for this item's merchantId;
                // the label is visible only when the coordinate and name checks above pass.
                OperationRouter.INSTANCE.toMerchantActivity(item.getMerchantId(),context);
            }
        });
    }

    /**
     * Timestamp of the last topic-link tap on any page; 0 means no tap yet, which lets the first
     * tap through.
     */
    private long lastClickTime;

    private void gotoTopic(Context context,ContentDto item){
        // Operation items open the content detail with the fixed arguments 15 and 0. All other
        // items open the topic post list with topic id, name and city id.
        if(item !=null && item.isOperation()){
            OperationRouter.INSTANCE.toMomentContentDetail(context, 15, item.getTopicId(), 0);
        }else{
           OperationRouter.INSTANCE.toTopicPostListActivity(context,item.getTopicId(),item.getTopicName(),item.getCityId());
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // Detaches the page, stops its preload and pools its view for the next instantiateItem.
        View itemView = (View) object;
        container.removeView(itemView);
        // The list may have shrunk since the page was created, so an out-of-range position skips
        // the preload removal; the view is still pooled.
        if (position >= 0 && position < getCount()) {
            ContentDto entity = mVideoBeans.get(position);

            PreloadManager.getInstance(container.getContext()).removePreloadTask(entity.getVideoUrl());
        }
        mViewPool.add(itemView);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Called by ViewPager during notifyDataSetChanged. Each live page is rebound to the item
        // at its stored position, so data changes show without recreating pages.
        if (object instanceof View) {
            View view = (View) object;
            if (view.getTag() instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder.mPosition < 0 || viewHolder.mPosition >= getCount()) {
                    // A page whose stored position is now outside the list is left as is, not
                    // rebound or removed.
                    return POSITION_UNCHANGED;
                }
                ContentDto con = mVideoBeans.get(viewHolder.mPosition);
                convertItem(viewHolder.mTikTokView.getContext(), viewHolder, con);
            }
        }
        // Every path answers unchanged, so ViewPager never destroys or moves pages on a data
        // change; the rebinding above is what refreshes them.
        return POSITION_UNCHANGED;
    }

    /**
     * Caches a page's child views and the position it last showed, so rebinding does not repeat
     * findViewById.
     */
    public static class ViewHolder {
        public int mPosition;
        public TikTokView mTikTokView;
        public ImageView mThumb;
        public CommentToolbarLayout commentToolbar;
        public TextView tvMerchant;
        public VideoTxtDetailLayout videoTxtDetailLayout;
        public FrameLayout mPlayerContainer;
        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            // The thumbnail is looked up inside the TikTokView, not the whole item view.
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            tvMerchant = itemView.findViewById(R.id.tvMerchant);
            videoTxtDetailLayout = itemView.findViewById(R.id.videoTxtDetailLayout);
            commentToolbar = itemView.findViewById(R.id.commentToolbar);
            commentToolbar.getCommentListIV().setImageResource(R.mipmap.icon_pinglun_white);
            // This tag is what instantiateItem and getItemPosition read back to recover the
            // holder.
            itemView.setTag(this);
        }


        /**
         * Only a status of 1 shows the red (liked) icon; 0 and any other value show the white one.
         */
        protected void changeLikeIcon(int likeStatus) {
            if (likeStatus == 1) {
                commentToolbar.getLikeIV().setImageResource(R.mipmap.icon_zan_red);
            } else {
                commentToolbar.getLikeIV().setImageResource(R.mipmap.icon_zan_white);
            }
        }

        /**
         * Same rule for collects: only 1 shows the red icon.
         */
        protected void changeCollectIcon(int collectStatus) {
            if (collectStatus == 1) {
                commentToolbar.getCollectIV().setImageResource(R.mipmap.icon_sc_red);
            } else {
                commentToolbar.getCollectIV().setImageResource(R.mipmap.icon_sc_white);
            }
        }
    }

    /**
     * Callbacks to the host for comment actions. The adapter does nothing for these buttons when
     * no listener is set.
     */
    public interface OnChangeListener {
        void onClickCommentButton(ContentDto contentDto);

        void onClickCommentListButton();
    }

    OnChangeListener listener;


    /**
     * operate is 1 to like and 0 to unlike. When logged in, it updates the item, icon and count
     * before the request is sent, and the request's result does not change them.
     */
    protected void changeLike(Context contexts, int operate, ContentDto item, ViewHolder viewHolder) {

        // Logged-out users get a ToLoginEvent and nothing else changes.
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(new ToLoginEvent());
            return;
        }

        if (operate == 1) {
            ToastUtils.showToast("点赞成功");
            item.likeStatus = 1;
            // The count moves by exactly one per call, e.g. 10 becomes 11 on like and 9 on unlike.
            item.setLikeCount(item.getLikeCount() + 1);
        } else {
            ToastUtils.showToast("取消成功");
            item.likeStatus = 0;
            item.setLikeCount(item.getLikeCount() - 1);
        }
        viewHolder.changeLikeIcon(item.likeStatus);
        viewHolder.commentToolbar.getLikeCountTV().setText(item.getLikeCount() + "");
        // Posts the item id, operation and new count to EventBus subscribers right after the local
        // change.
        EventBus.getDefault().post(new LikeChangeEvent(item.getId(), operate, item.getLikeCount()));

        OperateModel operateModel = new OperateModel();
        operateModel.setId(item.getId());
        operateModel.setOperate(operate);;

        // Neither callback touches the item or views: success does nothing, and error only defers
        // to RestCallback's default handling.
        RestUtil.getZcbPointApi(contexts).lifeContentLike(operateModel, new RestCallback<String>() {
            @Override
            public void success(String s) {
            }

            @Override
            public void error(String code, String message) {
                super.error(code, message);
            }
        });
    }

    /**
     * operate is 1 to collect and 0 to cancel. Like changeLike, it needs a login and updates the
     * item and views first, then sends the request.
     */
    protected void changeCollect(Context contexts, int operate, ContentDto item, ViewHolder viewHolder) {

        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(new ToLoginEvent());
            return;
        }

        // Both id and business id are the item id narrowed to int; the business type is the item's
        // content type.
        IdCollectModel model = new IdCollectModel();
        model.setId((int) item.getId());
        model.setBusinessId((int) item.getId());
        model.setBusinessType(item.getContentType());

        if (operate == 1) {
            ToastUtils.showToast("收藏成功");
            item.setCollectStatus(1);
            item.setCollectCount(item.getCollectCount() + 1);
            viewHolder.changeCollectIcon(item.getCollectStatus());
            viewHolder.commentToolbar.getCollectCountTV().setText(item.getCollectCount() + "");

            // Collecting and cancelling use two different endpoints but the same request model.
            RestUtil.getZcbPointApi(contexts).collectLifeContent(model, new RestCallback<String>() {
                @Override
                public void success(String s) {

                }

                @Override
                public void error(String code, String message) {
                    super.error(code, message);
                    if ("12207".equals(code)) {

                    }
                }
            });
        } else {
            ToastUtils.showToast("取消成功");
            item.setCollectStatus(0);
            item.setCollectCount(item.getCollectCount() - 1);
            viewHolder.changeCollectIcon(item.getCollectStatus());
            viewHolder.commentToolbar.getCollectCountTV().setText(item.getCollectCount() + "");
            RestUtil.getZcbPointApi(contexts).collectCancel(model, new RestCallback<String>() {
                @Override
                public void success(String s) {
                }

                @Override
                public void error(String code, String message) {
                    super.error(code, message);
                }
            });
        }

    }

    /**
     * Setting null turns the comment and comment-list buttons back into no-ops.
     */
    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }
}
