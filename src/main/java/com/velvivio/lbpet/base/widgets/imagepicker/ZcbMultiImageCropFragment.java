/*
 * Picker fragment for one media kind. When its view is created it reads a presenter and a
 * ZcbCropSelectConfig from its arguments. It seeds the selection from the config's earlier picks
 * of the same kind, queries MediaStore for matching files and sets up a grid and the presenter's
 * title bar. Cell actions go through onClickItem, which lets the presenter intercept and otherwise
 * toggles the item within the maximum count. reloadPickerWithList then refreshes the adapter and
 * title bar. The title bar's complete view runs complete, which fills missing image crop urls and
 * passes a copy of the selection to the listener. Subclasses switch kind by overriding isVideo and
 * the layout.
 */
package com.velvivio.lbpet.base.widgets.imagepicker;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.velvivio.lbpet.base.R;

import java.util.ArrayList;
import java.util.Set;

/**
 * Grid of the device's photos of the configured mime types. Tapping a cell picks or unpicks it; the
 * title bar's next button hands the picked items to the listener.
 */
public class ZcbMultiImageCropFragment extends Fragment {
    protected IPickerPresenter presenter;
    protected ZcbCropSelectConfig selectConfig;
    private OnImagePickCompleteListener listener;
    /**
     * Both lists are handed to the adapter as the same objects, so they are changed in place,
     * never replaced.
     */
    protected final ArrayList<ImageItem> imageList = new ArrayList<>();
    protected final ArrayList<ImageItem> selectList = new ArrayList<>();
    private PickerItemAdapter adapter;
    private PickerControllerView titleBar;

    public void setOnImagePickCompleteListener(OnImagePickCompleteListener listener) {
        this.listener = listener;
    }

    protected int getLayoutId() {
        return R.layout.base_fragment_picker_selectpicandcrop;
    }

    /**
     * Returning true switches the MediaStore query, the preselection filter and the duration check
     * to video.
     */
    protected boolean isVideo() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the fragment has no arguments, and the casts fail if the
        // stored values are of other types.
        presenter = (IPickerPresenter) requireArguments().getSerializable(ZcbMultiImageCropActivity.INTENT_KEY_DATA_PRESENTER);
        selectConfig = (ZcbCropSelectConfig) requireArguments().getSerializable(ZcbMultiImageCropActivity.INTENT_KEY_SELECT_CONFIG);
        selectList.clear();
        for (ImageItem item : selectConfig.getLastImageList()) {
            // Only earlier picks of this fragment's kind are carried over.
            if (item.isVideo() == isVideo()) {
                selectList.add(item);
            }
        }
        imageList.clear();
        // The media query runs on the calling thread during view creation.
        imageList.addAll(loadMedia());

        titleBar = presenter.getUiConfig(getContext()).getPickerUiProvider().getTitleBar(getContext());
        if (titleBar != null) {
            FrameLayout titleBarContainer = view.findViewById(R.id.titleBarContainer);
            titleBarContainer.addView(titleBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, titleBar.getViewHeight()));
            titleBar.getCanClickToCompleteView().setOnClickListener(v -> complete());
            // The complete view's state reflects the preselected items from the start.
            titleBar.refreshCompleteViewState(selectList, selectConfig);
        }

        RecyclerView recyclerView = view.findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), selectConfig.getColumnCount()));
        adapter = new PickerItemAdapter(imageList, selectList, selectConfig, presenter);
        // Every adapter action, whatever its type, is treated as a tap on the item.
        adapter.setOnActionResult((item, position, actionType) -> onClickItem(item));
        recyclerView.setAdapter(adapter);
    }

    private ArrayList<ImageItem> loadMedia() {
        ArrayList<ImageItem> items = new ArrayList<>();
        Set<MimeType> mimeTypes = selectConfig.getMimeTypes();
        // Without mime types the grid stays empty and no query runs.
        if (mimeTypes == null || mimeTypes.isEmpty()) {
            return items;
        }
        Uri uri = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] args = new String[mimeTypes.size()];
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        int i = 0;
        for (MimeType type : mimeTypes) {
            // One placeholder per type. For example, two types build "mime_type IN (?,?)" with
            // their names as arguments.
            selection.append(i == 0 ? "?" : ",?");
            args[i++] = type.getMimeTypeName();
        }
        selection.append(")");
        Cursor cursor = requireContext().getContentResolver().query(uri, null, selection.toString(), args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return items;
        }
        try {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                // The id, path and mime columns are required, and getColumnIndexOrThrow throws if
                // one is missing. Width, height and time fall back to 0 through the helpers.
                item.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                item.width = intColumn(cursor, MediaStore.MediaColumns.WIDTH);
                item.height = intColumn(cursor, MediaStore.MediaColumns.HEIGHT);
                item.time = longColumn(cursor, MediaStore.MediaColumns.DATE_MODIFIED);
                item.setVideo(isVideo());
                if (isVideo()) {
                    item.duration = longColumn(cursor, MediaStore.Video.VideoColumns.DURATION);
                    // Videos outside the configured duration range are left out; continue still
                    // reaches the finally block.
                    if (item.duration < selectConfig.getMinVideoDuration() || item.duration > selectConfig.getMaxVideoDuration()) {
                        continue;
                    }
                }
                items.add(item);
            }
        } finally {
            // Closes the cursor even when a required column throws.
            cursor.close();
        }
        return items;
    }

    private static int intColumn(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getInt(index);
    }

    private static long longColumn(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? 0 : cursor.getLong(index);
    }

    private void onClickItem(ImageItem item) {
        // The presenter can take the click over entirely and is given reloadPickerWithList to push
        // its own selection.
        if (presenter.interceptItemClick(getActivity(), item, imageList, selectList, selectConfig, adapter,
                this::reloadPickerWithList)) {
            return;
        }
        // Matching uses ImageItem.equals, so an equal item from the earlier picks counts as
        // selected.
        if (selectList.contains(item)) {
            selectList.remove(item);
        } else {
            // Single-pick video limits the selection to 1. For example, with a maximum of 9 and 9
            // already picked, only the tip is shown and nothing is added.
            int maxCount = isVideo() && selectConfig.isVideoSinglePick() ? 1 : selectConfig.getMaxCount();
            if (selectList.size() >= maxCount) {
                presenter.overMaxCountTip(getContext(), maxCount);
                return;
            }
            selectList.add(item);
        }
        // A copy is passed because reloadPickerWithList clears selectList before adding from its
        // argument; passing selectList itself would empty it.
        reloadPickerWithList(new ArrayList<>(selectList));
    }

    private void reloadPickerWithList(ArrayList<ImageItem> selectedList) {
        selectList.clear();
        selectList.addAll(selectedList);
        adapter.notifyDataSetChanged();
        if (titleBar != null) {
            titleBar.refreshCompleteViewState(selectList, selectConfig);
        }
    }

    private void complete() {
        if (presenter.interceptPickerCompleteClick(getActivity(), selectList, selectConfig)) {
            return;
        }
        ArrayList<ImageItem> result = new ArrayList<>(selectList);
        for (ImageItem item : result) {
            // Images with no crop url get their own path, so the listener always receives a crop
            // url for images. The list copy shares the item objects, so selectList's items change
            // too.
            if (!item.isVideo() && (item.getCropUrl() == null || item.getCropUrl().isEmpty())) {
                item.setCropUrl(item.path);
            }
        }
        if (listener != null) {
            listener.onImagePickComplete(result);
        }
    }

    public boolean hasSelectedItem() {
        return !selectList.isEmpty();
    }

    public boolean onBackPressed() {
        // Before onViewCreated has set the presenter, back is not consumed here.
        return presenter != null && presenter.interceptPickerCancel(getActivity(), selectList);
    }
}
