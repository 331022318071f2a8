/*
 * Gives typed access to the nine child views of a layout rooted at a LinearLayout: six
 * LableValueLayout2 rows, ivRight, lfiuCard, llInfo and tvCardType. Callers get an instance either
 * from inflate, which builds the tree from the layout resource and passes it to bind, or from bind
 * directly with a root that is already inflated. bind resolves every child by id before it
 * constructs anything, so a finished binding has no null field. The binding holds only these final
 * references and keeps no other state.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityCertStep2LayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LableValueLayout2 etCardNum;

    @NonNull
    public final LableValueLayout2 etMobile;

    @NonNull
    public final LableValueLayout2 etRealname;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LableFixedImageUploadLayout lfiuCard;

    /**
     * findChildViewById returns its result without a type check, so a view of another class under
     * this id shows up as ClassCastException at the assignment in bind, not as the missing-id
     * exception.
     */
    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LableValueLayout2 tvBirth;

    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final LableValueLayout2 tvSex;

    /**
     * Private, so bind is the only way to get an instance and all ten references have already been
     * checked for null.
     */
    private StaActivityCertStep2LayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LableValueLayout2 etCardNum, @NonNull LableValueLayout2 etMobile,
            @NonNull LableValueLayout2 etRealname, @NonNull ImageView ivRight,
            @NonNull LableFixedImageUploadLayout lfiuCard, @NonNull LinearLayout llInfo,
            @NonNull LableValueLayout2 tvBirth, @NonNull TextView tvCardType,
            @NonNull LableValueLayout2 tvSex) {
        this.rootView = rootView;
        this.etCardNum = etCardNum;
        this.etMobile = etMobile;
        this.etRealname = etRealname;
        this.ivRight = ivRight;
        this.lfiuCard = lfiuCard;
        this.llInfo = llInfo;
        this.tvBirth = tvBirth;
        this.tvCardType = tvCardType;
        this.tvSex = tvSex;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers can use the root without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the root
        // comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding the root is done by addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.sta_activity_cert_step2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaActivityCertStep2LayoutBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with its id for the error message.
        int id;
        missingId: {
            // The nine lookups run in field order and stop at the first miss. For example, with
            // etMobile absent, id still holds the etMobile id when the break fires, and etRealname
            // and the later views are never searched.
            id = R.id.etCardNum;
            LableValueLayout2 etCardNum = ViewBindings.findChildViewById(rootView, id);
            if (etCardNum == null) {
                break missingId;
            }

            id = R.id.etMobile;
            LableValueLayout2 etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.etRealname;
            LableValueLayout2 etRealname = ViewBindings.findChildViewById(rootView, id);
            if (etRealname == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.lfiuCard;
            // lfiuCard is looked up as its own widget type, so the layout must declare that class
            // or the assignment fails.
            LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
            if (lfiuCard == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tvBirth;
            LableValueLayout2 tvBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvBirth == null) {
                break missingId;
            }

            id = R.id.tvCardType;
            TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tvSex;
            LableValueLayout2 tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds; a root of another class throws
            // ClassCastException at this point.
            return new StaActivityCertStep2LayoutBinding((LinearLayout) rootView, etCardNum,
                    etMobile, etRealname, ivRight, lfiuCard, llInfo, tvBirth, tvCardType, tvSex);
        }
        // The id left over from the failed lookup is turned into its resource name so the
        // exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
