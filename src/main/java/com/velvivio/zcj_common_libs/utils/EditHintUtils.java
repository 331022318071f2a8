/*
 * Fades a hint label in when an EditText gains its first character and out when the field is
 * cleared. It attaches a TextWatcher whose onTextChanged runs a 500 ms alpha animation on the
 * label and sets the label's visibility.
 */
package com.velvivio.zcj_common_libs.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.TextView;

public class EditHintUtils {

    public static void setHintMethod(EditText editText, final TextView tv_hint){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the resulting length matters. Typing into an empty field and deleting from
                // "ab" to "a" both replay the fade-in, while pasting "abc" into an empty field
                // skips it and leaves the hint as it was.
                if(charSequence.length() == 1){
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                    alphaAnimation.setDuration(500);
                    tv_hint.setAnimation(alphaAnimation);
                    alphaAnimation.startNow();
                    tv_hint.setVisibility(View.VISIBLE);
                }else if(charSequence.length() == 0){
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                    alphaAnimation.setDuration(500);
                    tv_hint.setAnimation(alphaAnimation);
                    alphaAnimation.startNow();
                    tv_hint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

}
