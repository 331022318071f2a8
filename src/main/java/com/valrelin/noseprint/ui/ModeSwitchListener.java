/*
 * Runs when the user confirms a capture-mode switch on CaptureNoseActivity. It flips the
 * activity's mode between Normal and Fast and writes straight into the activity's public fields.
 * It discards every image collected so far, returns the thumbnails, buttons and mask view to their
 * starting state, and sets the target count and shot indices for the new mode. Nothing changes
 * once capture has finished.
 */
package com.valrelin.noseprint.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.DebugLog;

import app.mode.ScanMode;

import com.valrelin.noseprint.R;
import com.valrelin.noseprint.ui.dialog.ConfirmDialog;
import com.valrelin.noseprint.widget.MaskView;

public final class ModeSwitchListener implements ConfirmDialog.OnSureClickListener {
    public final CaptureNoseActivity activity;

    public ModeSwitchListener(CaptureNoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSureClick() {
        // After capture has finished the mode stays fixed, and none of the reset steps below run.
        if (activity.captureFinished){
            DebugLog.logInfo("dev-nose","已经采集完成，不切换");
            return;
        }
        // Any mode other than Normal switches to Normal, so only Normal ever becomes Fast.
        if (activity.captureMode == ScanMode.Normal) {
            activity.captureMode = ScanMode.Fast;
        } else {
            activity.captureMode = ScanMode.Normal;
        }
        TextView tvModeChange = activity.findViewById(R.id.tvModeChange);
        tvModeChange.setText(activity.captureMode.label);
        /**
         * 切换模式，重置UI
         */
        activity.previewPaths.clear();
        // Together with the preview list cleared just above, the saved and scaled lists are
        // emptied, so no image from the old mode survives into the new one.
        activity.savedPaths.clear();
        activity.scaledPaths.clear();
        // Restart and submit are disabled because nothing has been captured in the new mode yet.
        activity.findViewById(R.id.btnRestart).setEnabled(false);
        activity.findViewById(R.id.tvSubmit).setEnabled(false);
        ((ImageView) activity.findViewById(R.id.ivShow1)).setImageResource(CaptureNoseActivity.PET_ICON_DEFAULT);
        ((ImageView) activity.findViewById(R.id.ivShow1Mask)).setVisibility(View.INVISIBLE);
        ((ImageView) activity.findViewById(R.id.ivShow2)).setImageResource(CaptureNoseActivity.PET_ICON_DEFAULT);
        ((ImageView) activity.findViewById(R.id.ivShow2Mask)).setVisibility(View.INVISIBLE);
        ((ImageView) activity.findViewById(R.id.ivShow3)).setImageResource(CaptureNoseActivity.PET_ICON_DEFAULT);
        ((ImageView) activity.findViewById(R.id.ivShow3Mask)).setVisibility(View.INVISIBLE);
        // The count goes back to zero, so the next shot is counted as the first one again.
        activity.imageCount = 0;
        MaskView maskView = activity.findViewById(R.id.maskView);
        // Stopping the mask, zeroing its tail progress and percent, and cancelling its tick
        // animator keeps a running animation from advancing progress after the reset.
        maskView.setStopped(true);
        maskView.setTailProgress(0f);
        maskView.getTickAnimator().cancel();
        maskView.setPercent(0);
        // Both branches set the first index to 1 and the last index to the target count, and
        // derive the middle index from that count. Only the source of the count differs.
        if (activity.captureMode == ScanMode.Normal) {
            activity.targetImageCount = CaptureNoseActivity.DEFAULT_MAX_COUNT;
            activity.firstShotIndex = 1;
            activity.middleShotIndex = activity.computeMiddleIndex(activity.targetImageCount);
            activity.lastShotIndex = CaptureNoseActivity.DEFAULT_MAX_COUNT;
        } else {
            activity.targetImageCount = CaptureNoseActivity.QUICK_MAX_COUNT;
            activity.firstShotIndex = 1;
            activity.middleShotIndex = activity.computeMiddleIndex(activity.targetImageCount);
            activity.lastShotIndex = CaptureNoseActivity.QUICK_MAX_COUNT;
        }
    }
}
