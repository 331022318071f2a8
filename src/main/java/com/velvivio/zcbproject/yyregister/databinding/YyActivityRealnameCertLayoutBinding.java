/*
 * Binds the yy_activity_realname_cert_layout layout: inflate loads it and passes the LinearLayout
 * root to bind, which finds two Buttons and a CustomTitleBar by id beneath it. A missing view
 * stops binding with a NullPointerException naming its id, so a returned binding holds all three.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.yyregister.R;

public final class YyActivityRealnameCertLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btAddPet;

    @NonNull
    public final Button btTransferPet;

    @NonNull
    public final CustomTitleBar titbar;

    private YyActivityRealnameCertLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull Button btAddPet, @NonNull Button btTransferPet, @NonNull CustomTitleBar titbar) {
        this.rootView = rootView;
        this.btAddPet = btAddPet;
        this.btTransferPet = btTransferPet;
        this.titbar = titbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YyActivityRealnameCertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YyActivityRealnameCertLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's root comes back for bind; a true
        // attachToParent then needs a non-null parent for the manual addView.
        View root = inflater.inflate(R.layout.yy_activity_realname_cert_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YyActivityRealnameCertLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is updated before each lookup, so a break leaves the id of the first view not
            // found. For example, if btTransferPet is missing, btAddPet is found and titbar is
            // never looked up.
            id = R.id.btAddPet;
            Button btAddPet = ViewBindings.findChildViewById(rootView, id);
            if (btAddPet == null) {
                break missingId;
            }

            id = R.id.btTransferPet;
            Button btTransferPet = ViewBindings.findChildViewById(rootView, id);
            if (btTransferPet == null) {
                break missingId;
            }

            id = R.id.titbar;
            CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
            if (titbar == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other type
            // throws ClassCastException after all lookups succeed.
            return new YyActivityRealnameCertLayoutBinding((LinearLayout) rootView, btAddPet,
                btTransferPet, titbar);
        }
        // Turns the numeric id into its package:type/entry name, such as one ending in id/titbar,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
