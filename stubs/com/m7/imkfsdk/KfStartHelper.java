// Stand-in for 7moor's KfStartHelper (the 7moor customer-service chat is a host): no chat server is reached here, so starting a chat shows that the service could not be reached.
package com.m7.imkfsdk;

import android.app.Activity;
import android.widget.Toast;

public class KfStartHelper {

    private final Activity activity;
    private String accessId;
    private String userName;
    private String userId;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        this.accessId = accessId;
        this.userName = userName;
        this.userId = userId;
        Toast.makeText(activity, "客服连接失败", Toast.LENGTH_SHORT).show();
    }
}
