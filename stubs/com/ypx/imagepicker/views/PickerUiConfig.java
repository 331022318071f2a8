// Stand-in for YImagePicker 3.x com.ypx.imagepicker.views.PickerUiConfig: the picker's look.
package com.ypx.imagepicker.views;

import android.graphics.Color;

public class PickerUiConfig {
    private int pickerBackgroundColor = Color.WHITE;
    private int folderListOpenDirection = 1;
    private int folderListOpenMaxMargin;
    private boolean isShowStatusBar;
    private int statusBarColor;
    private int fullIconID;
    private int fitIconID;
    private PickerUiProvider pickerUiProvider;

    public PickerUiProvider getPickerUiProvider() {
        return pickerUiProvider == null ? new PickerUiProvider() : pickerUiProvider;
    }

    public void setPickerUiProvider(PickerUiProvider pickerUiProvider) {
        this.pickerUiProvider = pickerUiProvider;
    }

    public int getPickerBackgroundColor() {
        return pickerBackgroundColor;
    }

    public void setPickerBackgroundColor(int pickerBackgroundColor) {
        this.pickerBackgroundColor = pickerBackgroundColor;
    }

    public int getFolderListOpenDirection() {
        return folderListOpenDirection;
    }

    public void setFolderListOpenDirection(int folderListOpenDirection) {
        this.folderListOpenDirection = folderListOpenDirection;
    }

    public int getFolderListOpenMaxMargin() {
        return folderListOpenMaxMargin;
    }

    public void setFolderListOpenMaxMargin(int folderListOpenMaxMargin) {
        this.folderListOpenMaxMargin = folderListOpenMaxMargin;
    }

    public boolean isShowStatusBar() {
        return isShowStatusBar;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        isShowStatusBar = showStatusBar;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public int getFullIconID() {
        return fullIconID;
    }

    public void setFullIconID(int fullIconID) {
        this.fullIconID = fullIconID;
    }

    public int getFitIconID() {
        return fitIconID;
    }

    public void setFitIconID(int fitIconID) {
        this.fitIconID = fitIconID;
    }
}
