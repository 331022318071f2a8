/*
 * Maps a percentage to one of five signal-strength icons.
 */
package com.velvivio.lbpet.base.utils;

import com.velvivio.lbpet.base.R;

public class PetCarUIUtils {
    /**
     * Example: 65 gives sign_4, 45 gives sign_3 and 5 gives sign_0; any value of 60 or more gives
     * sign_4.
     */
    public static int getSignImg(int percent) {
        if (percent >= 80) {
            return R.mipmap.base_icno_sign_4;
        } else if (percent >= 60) {
            return R.mipmap.base_icno_sign_4;
        } else if (percent >= 40) {
            return R.mipmap.base_icno_sign_3;
        } else if (percent >= 20) {
            return R.mipmap.base_icno_sign_2;
        } else if (percent >= 10) {
            return R.mipmap.base_icno_sign_1;
        } else {
            return R.mipmap.base_icno_sign_0;
        }
    }
}
