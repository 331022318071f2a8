/*
 * Collects picker settings into a ZcbCropSelectConfig. It then either launches
 * ZcbMultiImageCropActivity or builds one of two picker fragments carrying the presenter and the
 * config. Setters write straight into the current config and return the builder for chaining.
 * withSelectConfig swaps in a whole config object, so setters called before it are lost, and
 * setters called after it change the supplied object. Every terminal call first runs
 * checkVideoAndImage, which derives the show-image and show-video flags from the mime types.
 */
package com.velvivio.lbpet.base.widgets.imagepicker;

import android.app.Activity;
import android.os.Bundle;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.helper.PickerErrorExecutor;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.velvivio.lbpet.base.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * 描述：ImagePicker 配置Builder
 */
public class ZcbCropPickerBuilder {
    /**
     * Passed unchanged to the activity or fragment. pick also uses it to show a tip when no mime
     * types are set.
     */
    private IPickerPresenter presenter;
    /**
     * Starts as a new default config and is replaced by withSelectConfig.
     */
    private ZcbCropSelectConfig selectConfig;

    public ZcbCropPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
        this.selectConfig = new ZcbCropSelectConfig();
    }

    public ZcbCropPickerBuilder setMaxCount(int maxCount) {
        this.selectConfig.setMaxCount(maxCount);
        return this;
    }

    public ZcbCropPickerBuilder showCamera(boolean showCamera) {
        this.selectConfig.setShowCamera(showCamera);
        return this;
    }

    public ZcbCropPickerBuilder setColumnCount(int columnCount) {
        this.selectConfig.setColumnCount(columnCount);
        return this;
    }

    public ZcbCropPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        // A null or empty set is ignored, and the earlier mime types stay in place.
        if (mimeTypes != null && mimeTypes.size() != 0) {
            this.selectConfig.setMimeTypes(mimeTypes);
        }
        return this;
    }

    /**
     * 最长的视频限制时间
     *
     * @param maxVideoDuration 单位是毫秒
     */
    public ZcbCropPickerBuilder setMaxVideoDuration(long maxVideoDuration) {
        this.selectConfig.setMaxVideoDuration(maxVideoDuration);
        return this;
    }

    /**
     * 最短的视频限制时间
     *
     * @param minVideoDuration 单位是毫秒
     */
    public ZcbCropPickerBuilder setMinVideoDuration(long minVideoDuration) {
        this.selectConfig.setMinVideoDuration(minVideoDuration);
        return this;
    }

    public ZcbCropPickerBuilder withSelectConfig(ZcbCropSelectConfig selectConfig) {
        this.selectConfig = selectConfig;
        return this;
    }

    public <T> ZcbCropPickerBuilder setLastImageList(ArrayList<T> lastImageList) {
        // A null or empty list leaves the previous selection untouched.
        if (lastImageList != null && lastImageList.size() != 0) {
            this.selectConfig.setLastImageList(this.transitArray(lastImageList));
        }

        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        this.checkVideoAndImage();
        // With no mime types nothing opens. Instead, the listener gets the MIMETYPES_EMPTY error
        // code and the presenter shows a tip.
        if (selectConfig.getMimeTypes() != null && selectConfig.getMimeTypes().size() != 0) {
            ZcbMultiImageCropActivity.intent(activity, this.presenter, this.selectConfig, listener);
        } else {
            PickerErrorExecutor.executeError(listener, PickerError.MIMETYPES_EMPTY.getCode());
            this.presenter.tip(activity, activity.getResources().getString(R.string.picker_str_mimetypes_empty));
        }

    }

    public ZcbMultiImageCropFragment pickWithFragment(OnImagePickCompleteListener listener) {
        this.checkVideoAndImage();
        ZcbMultiImageCropFragment fragment = new ZcbMultiImageCropFragment();
        Bundle bundle = new Bundle();
        // The fragment receives the presenter and the config under these two argument keys. The
        // listener is not in the bundle and is set directly on the fragment.
        bundle.putSerializable("ICropPickerBindPresenter", this.presenter);
        bundle.putSerializable("selectConfig", this.selectConfig);
        fragment.setArguments(bundle);
        fragment.setOnImagePickCompleteListener(listener);
        return fragment;
    }

    public ZcbVideoPickerFragment pickWithVideoFragment(OnImagePickCompleteListener listener) {
        this.checkVideoAndImage();
        ZcbVideoPickerFragment fragment = new ZcbVideoPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ICropPickerBindPresenter", this.presenter);
        bundle.putSerializable("selectConfig", this.selectConfig);
        fragment.setArguments(bundle);
        fragment.setOnImagePickCompleteListener(listener);
        return fragment;
    }

    private void checkVideoAndImage() {
        selectConfig.setSinglePickImageOrVideoType(true);
        if (this.selectConfig == null) {
            return;
        }
        // Both flags are cleared first so they reflect only the current mime types and not earlier
        // calls.
        this.selectConfig.setShowVideo(false);
        this.selectConfig.setShowImage(false);
        Set<MimeType> mimeTypes = selectConfig.getMimeTypes();
        Iterator it = mimeTypes.iterator();
        while (it.hasNext()) {
            MimeType type = (MimeType) it.next();
            // Flags only go from false to true in this loop, so one type from a group is enough to
            // switch that group on.
            if (MimeType.ofVideo().contains(type)) {
                this.selectConfig.setShowVideo(true);
            }
            if (MimeType.ofImage().contains(type)) {
                this.selectConfig.setShowImage(true);
            }
        }

    }

    /**
     * Converts a list of paths or ImageItems into ImageItems, keeping the original order.
     */
    private <T> ArrayList<ImageItem> transitArray(ArrayList<T> imageList) {
        ArrayList<ImageItem> items = new ArrayList();
        Iterator it = imageList.iterator();
        while (it.hasNext()) {
            T path = (T) it.next();
            if (path instanceof String) {
                ImageItem imageItem = new ImageItem();
                // A bare path becomes a new ImageItem with only path filled in.
                imageItem.path = (String) path;
                items.add(imageItem);
            } else {
                if (!(path instanceof ImageItem)) {
                    // Any other element, including null, aborts the whole conversion with this
                    // exception.
                    throw new RuntimeException("ImageList item must be instanceof String or ImageItem");
                }
                items.add((ImageItem) path);
            }
        }

        return items;
    }
}
