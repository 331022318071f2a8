/*
 * Subclass of JPush's JCommonService with an empty constructor and no added behavior.
 */
package com.velvivio.lbpet.jpsh;

import cn.jpush.android.service.JCommonService;

public class JpshService extends JCommonService {
    public JpshService() {

    }
}
