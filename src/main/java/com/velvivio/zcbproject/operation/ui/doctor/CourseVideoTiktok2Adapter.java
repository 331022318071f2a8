/*
 * Feeds a ViewPager one page per course video bean; each page shows a poster, doctor and text
 * details, and a toolbar with like, collect and comment counts. instantiateItem takes a view from
 * mViewPool or inflates a new one, binds it through convertItem and registers the video source
 * with PreloadManager. destroyItem detaches the view, drops that preload task and returns the view
 * to the pool. The ViewHolder is kept in the view's tag, which is how recycled views and
 * getItemPosition find it again. Like and collect taps change the bean and the holder's widgets at
 * once and then call the server through RestUtil, while comment taps go to the OnChangeListener
 * set with setListener.
 */
package com.velvivio.zcbproject.operation.ui.doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cn.zalritra.restlib.RestCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velvivio.lbpet.base.dto.DoctorCourseVideoInfoDto;
import com.velvivio.lbpet.base.event.LikeChangeEvent;
import com.velvivio.lbpet.base.event.ToLoginEvent;
import com.velvivio.lbpet.base.model.CommonLikeModel;
import com.velvivio.lbpet.base.model.IdCollectModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.utils.AppUtil;
import com.velvivio.lbpet.base.utils.ToastUtils;
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.lbpet.base.widgets.VideoTxtDetailLayout;
import com.velvivio.lbpet.component.shortvideo.cache.PreloadManager;
import com.velvivio.lbpet.component.shortvideo.widget.TikTokView;
import com.velvivio.lbpet.component.shortvideo.widget.VideoControlLayout;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CourseVideoTiktok2Adapter extends PagerAdapter {

    /**
     * The constructor stores the caller's list itself, not a copy, so changeLike and changeCollect
     * write status and counts straight into beans the caller also sees.
     */
    private List<DoctorCourseVideoInfoDto.Bean> mVideoBeans;
    /**
     * Detached page views waiting for reuse: destroyItem fills it and instantiateItem drains it
     * from index 0, so a new view is only inflated when the pool is empty.
     */
    private List<View> mViewPool = new ArrayList<>();
    private LoadingDialog dialog;

    /**
     * Receives comment and comment-list taps; it may be null, and each callback checks for that,
     * so those taps are ignored until setListener is called.
     */
    OnChangeListener listener;

    public CourseVideoTiktok2Adapter(List<DoctorCourseVideoInfoDto.Bean> videoBeans) {
        mVideoBeans = videoBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty pager rather than failing.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    /**
     * A pooled view brings its holder back through the tag set in the ViewHolder constructor.
     * mPosition is updated before binding so later checks know which bean this view now shows.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = null;
        ViewHolder viewHolder;
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.operation_layout_item_video_detail_new, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        DoctorCourseVideoInfoDto.Bean videoBean = mVideoBeans.get(position);
        viewHolder.mPosition = position;
        // The preload task is keyed by the source URL here and removed by the same URL in
        // destroyItem, so both calls must see the same getSrc value.
        PreloadManager.getInstance(context).addPreloadTask(videoBean.getSrc(), position);
        convertItem(context, viewHolder, videoBean);

        // The layout was inflated with attachToRoot false and pooled views were removed in
        // destroyItem, so the view is attached here in both cases.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Binds every widget from the bean and replaces every listener; the listeners capture this
     * item and holder, so a recycled view acts on the bean it was last bound to.
     */
    private void convertItem(Context context, ViewHolder viewHolder, DoctorCourseVideoInfoDto.Bean item) {
        Glide.with(context)
                .asBitmap()
                .load(item.getPoster())
                .apply(new RequestOptions()
                        .placeholder(android.R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.common_new_default_error)
                        .priority(Priority.HIGH))
                .into(viewHolder.mThumb);

        viewHolder.videoTxtDetailLayout.setData(item.getDoctorPhoto(), item.getDoctorName(), item.getTitle(), item.getDetails());
        // The title view that setData fills is hidden again right after.
        viewHolder.videoTxtDetailLayout.getTvTitle().setVisibility(View.GONE);


        // Counts become text by appending an empty string, e.g. a likeCount of 12 shows as "12".
        viewHolder.commentToolbar.getLikeCountTV().setText(item.getLikeCount() + "");
        viewHolder.changeLikeIcon(item.getLikeStatus());
        viewHolder.commentToolbar.setShowLikeCountDisplay(true);

        viewHolder.commentToolbar.getCollectCountTV().setText(item.getCollectCount() + "");
        viewHolder.changeCollectIcon(item.getCollectStatus());

        viewHolder.commentToolbar.getCommentCountTV().setText(item.getCommentCount() + "");
        viewHolder.commentToolbar.setCommentToolbarNoSentListener(new CommentToolbarLayout.CommentToolbarNoSentListener() {
            @Override
            public void onClickCommentButton() {
                if (listener != null) {
                    listener.onClickCommentButton(item);
                }
            }

            @Override
            public void onClickLikeButton() {
                // The toolbar button toggles: status 1 sends operate 0, and any other status sends
                // operate 1.
                if (item.getLikeStatus() == 1) {
                    changeLike(context, 0, item, viewHolder);
                } else {
                    changeLike(context, 1, item, viewHolder);
                }
            }

            @Override
            public void onClickCollectButton() {
                if (item.getCollectStatus() == 1) {
                    changeCollect(context, 0, item, viewHolder);
                } else {
                    changeCollect(context, 1, item, viewHolder);
                }
            }

            @Override
            public void onClickCommentListButton() {
                if (listener != null) {
                    listener.onClickCommentListButton();
                }
            }

            @Override
            public void onClickShareButton() {

            }
        });

        viewHolder.mTikTokView.setVideoControlListener(new VideoControlLayout.VideoControlListener() {
            @Override
            public void onLove() {
                // This callback only ever likes: status 0 sends operate 1, and status 1 does
                // nothing, so it never unlikes.
                if (item.getLikeStatus() == 0) {
                    changeLike(context, 1, item, viewHolder);
                }
            }

            @Override
            public void onClickStart() {

            }

            @Override
            public void onClickPause() {

            }
        });

        viewHolder.tvMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Detaches the page, cancels its preload task and pools the view; the holder and its listeners
     * stay on the view until the next binding replaces them.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View itemView = (View) object;
        container.removeView(itemView);
        DoctorCourseVideoInfoDto.Bean videoBean = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(videoBean.getSrc());
        mViewPool.add(itemView);
    }

    /**
     * ViewPager calls this for each attached page on notifyDataSetChanged. A view whose stored
     * mPosition is still in range is rebound at once to the bean now at that index. POSITION_NONE
     * is returned for every object, so ViewPager also removes the page and rebuilds it through
     * destroyItem and instantiateItem.
     */
    @Override
    public int getItemPosition(Object object) {
        if (object instanceof View) {
            View itemView = (View) object;
            if (itemView.getTag() instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) itemView.getTag();
                if (viewHolder.mPosition >= 0 && viewHolder.mPosition < getCount()) {
                    //支持notifyDataSetChanged更新item
                    DoctorCourseVideoInfoDto.Bean videoBean = mVideoBeans.get(viewHolder.mPosition);
                    convertItem(viewHolder.mTikTokView.getContext(), viewHolder, videoBean);
                }
            }
        }
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, since instantiateItem returns the view.
        return view == object;
    }

    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the widgets of one page view and the index of the bean last bound to it; the
     * constructor stores itself as the view's tag, which instantiateItem and getItemPosition read
     * back.
     */
    public static class ViewHolder {

        public ImageView mThumb;
        public FrameLayout mPlayerContainer;
        public TikTokView mTikTokView;
        public TextView tvMerchant;
        public VideoTxtDetailLayout videoTxtDetailLayout;
        public CommentToolbarLayout commentToolbar;

        /**
         * Index in mVideoBeans of the bound bean; the error callback in changeLike compares the
         * bean at this index with its own to tell whether the view has since been rebound.
         */
        public int mPosition;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            // The thumbnail is looked up inside the TikTokView, not in the whole item view.
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            this.mPlayerContainer = itemView.findViewById(R.id.container);
            this.tvMerchant = itemView.findViewById(R.id.tvMerchant);
            this.videoTxtDetailLayout = itemView.findViewById(R.id.videoTxtDetailLayout);
            this.commentToolbar = itemView.findViewById(R.id.commentToolbar);
            commentToolbar.getCommentListIV().setImageResource(R.mipmap.icon_pinglun_white);

            itemView.setTag(this);
        }

        /**
         * Only status 1 shows the red icon; 0 or any other value shows the white one, and
         * changeCollectIcon follows the same rule.
         */
        private void changeLikeIcon(int status) {
            if (status == 1) {
                this.commentToolbar.getLikeIV().setImageResource(R.mipmap.icon_zan_red);
            } else {
                this.commentToolbar.getLikeIV().setImageResource(R.mipmap.icon_zan_white);
            }
        }

        private void changeCollectIcon(int status) {
            if (status == 1) {
                this.commentToolbar.getCollectIV().setImageResource(R.mipmap.icon_sc_red);
            } else {
                this.commentToolbar.getCollectIV().setImageResource(R.mipmap.icon_sc_white);
            }
        }
    }


    public interface OnChangeListener {
        void onClickCommentButton(DoctorCourseVideoInfoDto.Bean videoBean);

        void onClickCommentListButton();
    }

    /**
     * The local state, icon, count and LikeChangeEvent are all updated before the request is sent.
     * The error callback restores the previous state and posts it again.
     */
    private void changeLike(Context context, int operate, DoctorCourseVideoInfoDto.Bean item, ViewHolder viewHolder) {
        // Without a login only a ToLoginEvent is posted; the bean, the widgets and the server stay
        // untouched.
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(new ToLoginEvent());
            return;
        }
        // Example: status 0 and count 5 with operate 1 give status 1 and count 6, and the event
        // carries the id, 1 and 6.
        if (operate == 1) {
            ToastUtils.showToast("点赞成功");
            item.setLikeStatus(1);
            item.setLikeCount(item.getLikeCount() + 1);
        } else {
            ToastUtils.showToast("取消成功");
            item.setLikeStatus(0);
            item.setLikeCount(item.getLikeCount() - 1);
        }
        viewHolder.changeLikeIcon(item.getLikeStatus());
        viewHolder.commentToolbar.getLikeCountTV().setText(item.getLikeCount() + "");
        EventBus.getDefault().post(new LikeChangeEvent(item.getId(), operate, item.getLikeCount()));
        // 通知服务器
        CommonLikeModel model = new CommonLikeModel();
        model.setBusinessType(1);
        model.setOperate(operate);
        model.setBusinessId(item.getId());
        RestUtil.getZcbPointApi(context).commonOperateLike(model, new RestCallback<String >() {
            @Override
            public void success(String data) {
            }

            @Override
            public void error(String code, String message) {
                super.error(code, message);
                ToastUtils.showToast(message);
                // The error undoes the change by hand: after the like above, count 6 goes back to
                // 5, status goes back to 0, and the event is posted with 1 - operate, here 0.
                if (operate == 1) {
                    item.setLikeStatus(0);
                    item.setLikeCount(item.getLikeCount() - 1);
                } else {
                    item.setLikeStatus(1);
                    item.setLikeCount(item.getLikeCount() + 1);
                }
                // The view is only touched if it still shows this bean; if it was rebound to
                // another bean while the request ran, only the bean and the event are corrected.
                if (viewHolder.mPosition >= 0 && viewHolder.mPosition < getCount()
                        && mVideoBeans.get(viewHolder.mPosition) == item) {
                    viewHolder.changeLikeIcon(item.getLikeStatus());
                    viewHolder.commentToolbar.getLikeCountTV().setText(item.getLikeCount() + "");
                }
                EventBus.getDefault().post(new LikeChangeEvent(item.getId(), 1 - operate, item.getLikeCount()));
            }
        });
    }

    /**
     * Updates the bean and the widgets before the request, as changeLike does; operate picks the
     * endpoint, with 1 calling collectCourseVideo and any other value calling collectCancel.
     */
    private void changeCollect(Context context, int operate, DoctorCourseVideoInfoDto.Bean item, ViewHolder viewHolder) {
        if (!AppUtil.isLogin()) {
            EventBus.getDefault().post(new ToLoginEvent());
            return;
        }
        // Both id and businessId carry the video's id, for either request.
        IdCollectModel model = new IdCollectModel();
        model.setId(item.getId());
        model.setBusinessId(item.getId());
        if (operate == 1) {
            ToastUtils.showToast("收藏成功");
            item.setCollectStatus(1);
            item.setCollectCount(item.getCollectCount() + 1);
            viewHolder.changeCollectIcon(item.getCollectStatus());
            viewHolder.commentToolbar.getCollectCountTV().setText(item.getCollectCount() + "");
            RestUtil.getZcbPointApi(context).collectCourseVideo(model, new RestCallback<String >() {
                @Override
                public void success(String data) {

                }

                @Override
                public void error(String code, String message) {
                    super.error(code, message);
                    ToastUtils.showToast(message);
                }
            });
        } else {
            ToastUtils.showToast("取消成功");
            item.setCollectStatus(0);
            item.setCollectCount(item.getCollectCount() - 1);
            viewHolder.changeCollectIcon(item.getCollectStatus());
            viewHolder.commentToolbar.getCollectCountTV().setText(item.getCollectCount() + "");
            RestUtil.getZcbPointApi(context).collectCancel(model, new RestCallback<String >() {
                @Override
                public void success(String data) {

                }

                @Override
                public void error(String code, String message) {
                    super.error(code, message);
                    ToastUtils.showToast(message);
                }
            });
        }
    }
}
