package com.velvivio.zcj_common_libs.widgets;

import android.app.Activity;
import android.view.View;

import com.velvivio.zcj_common_libs.databinding.MyDialogInsuranceLayoutBinding;

/**
 * The confirm dialog of the free insurance offer, whose two buttons carry two lines each.
 */
public class InsuranceConfirmDialog extends ConfirmDialog {

    public InsuranceConfirmDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected View createView() {
        MyDialogInsuranceLayoutBinding binding = MyDialogInsuranceLayoutBinding.inflate(getLayoutInflater());
        titleTv = binding.title;
        messageTv = binding.message;
        yesBtn = binding.yes;
        noBtn = binding.no;
        return binding.getRoot();
    }
}
