/*
 * Pages through a list of image URLs, pairing each with the caller-supplied view at the same
 * index. instantiateItem uses the supplied view, or a new ImageView past the end of the view list,
 * then loads the URL into it with rounded corners or sets a default image, wires the click
 * listener and adds the view to the container. destroyItem removes only views it created itself,
 * so instantiateItem must detach a supplied view that is still attached before adding it again.
 * getItemPosition returns POSITION_NONE so every page is rebuilt on a data change.
 */
package com.velvivio.zcbproject.operation.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class PetPhotoAdapter extends PagerAdapter {
    /**
     * Filled by addAll from the constructor arguments, so later changes to the caller's lists do
     * not change the pager.
     */
    private final List<String> mDatas = new ArrayList<>();
    private final List<View> mViews = new ArrayList<>();

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Both lists are copied only when fucKeys is non-null; the page count comes from fucKeys, and
     * if views is shorter, the missing positions get fresh ImageViews.
     */
    public PetPhotoAdapter(List<String> fucKeys, List<View> views) {
        mDatas.clear();
        mViews.clear();
        if (fucKeys != null) {
            mDatas.addAll(fucKeys);
            mViews.addAll(views);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, final int position) {
        Context context = container.getContext();
        final View finalView;
        if (position >= 0 && position < mViews.size()) {
            finalView = mViews.get(position);
        } else {
            finalView = new ImageView(container.getContext());
        }
        // destroyItem never detaches supplied views, so a reused view may still sit in this container.
        // Removing it first avoids adding a child that already has a parent, which throws.
        if (container.equals(finalView.getParent())) {
            container.removeView(finalView);
        }

        // A supplied view that is not an ImageView gets no image, only the click handler.
        if (finalView instanceof ImageView) {
            ImageView imageView = (ImageView) finalView;

            String dto = mDatas.get(position);

            // A null or empty URL shows the default recognition image; otherwise the image loads
            // with corner radius 8, passing the same default resource.
            if (TextUtils.isEmpty(dto)) {
                imageView.setImageResource(R.mipmap.base_pet_recognize_default);
            } else {
                GlideUtils.getInstances().setloadRoundCornerImgTwo(context, imageView, 8,
                        dto, R.mipmap.base_pet_recognize_default);

            }
        }

        // The listener field is read at click time, not at bind time, so a listener set after the
        // pages exist still receives clicks.
        finalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(finalView, position);
                }
            }
        });

        container.addView(finalView);
        return finalView;
    }

    /**
     * Supplied views stay attached here. instantiateItem detaches and re-adds them on reuse.
     * Freshly created views are removed.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (!mViews.contains(object)) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        return POSITION_NONE;
    }
}
