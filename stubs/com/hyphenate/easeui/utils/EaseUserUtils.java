// Stand-in for the EaseUI kit com.hyphenate.easeui.utils.EaseUserUtils: shows a chat user's nickname and avatar; with no EaseUI user profile provider here the nickname is the user name and the avatar is left as the layout has it.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public class EaseUserUtils {

    public static void setUserAvatar(Context context, String username, ImageView imageView) {
    }

    public static void setUserNick(String username, TextView textView) {
        if (textView != null) {
            textView.setText(username);
        }
    }
}
