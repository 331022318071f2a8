// Stand-in for YImagePicker 3.x com.ypx.imagepicker.helper.launcher.PLauncher: starts an activity for a result through a headless fragment.
package com.ypx.imagepicker.helper.launcher;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class PLauncher {
    private static final String TAG = "PLauncher";

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private final Activity activity;
    private final RouterFragment fragment;

    public static PLauncher init(Activity activity) {
        return new PLauncher(activity);
    }

    private PLauncher(Activity activity) {
        this.activity = activity;
        this.fragment = activity instanceof FragmentActivity ? routerOf((FragmentActivity) activity) : null;
    }

    private static RouterFragment routerOf(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        RouterFragment router = (RouterFragment) fm.findFragmentByTag(TAG);
        if (router == null) {
            router = new RouterFragment();
            fm.beginTransaction().add(router, TAG).commitNowAllowingStateLoss();
        }
        return router;
    }

    public void startActivityForResult(Intent intent, Callback callback) {
        if (fragment != null) {
            fragment.start(intent, callback);
        } else {
            // In this stub a plain Activity gets no result and the callback is never called; the
            // library routes such an activity through a framework fragment instead.
            activity.startActivity(intent);
        }
    }

    public static class RouterFragment extends Fragment {
        private final SparseArray<Callback> callbacks = new SparseArray<>();
        private int nextCode = 1;

        void start(Intent intent, Callback callback) {
            int code = nextCode++;
            callbacks.put(code, callback);
            startActivityForResult(intent, code);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback callback = callbacks.get(requestCode);
            callbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
