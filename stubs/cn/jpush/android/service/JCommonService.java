// Stand-in for JCore's JCommonService (the JPush push service is a host): a bound-nothing Service the app subclasses and declares.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
