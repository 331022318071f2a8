package com.velvivio.zcbproject.ease.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class ImageCache {


    /**
     * A simple non-UI Fragment that is retained over configuration changes.
     */
    public static class RetainFragment extends Fragment {

        /**
         * Setting retain here, after super.onCreate, means the fragment keeps its instance and
         * fields across activity recreation instead of being rebuilt.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Make sure this Fragment is retained over a configuration change
            setRetainInstance(true);
        }
    }
}
