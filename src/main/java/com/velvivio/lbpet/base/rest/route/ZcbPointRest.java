/*
 * Routes city-independent requests to ZCB_API_BASE, or to LOCAL_API_BASE when local mode is on,
 * and inherits headers and response handling from BaseRouteRest.
 */
package com.velvivio.lbpet.base.rest.route;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;

/**
 * 业务靶点：通用业务接口，与公安网城市业务无关
 */

public class ZcbPointRest extends BaseRouteRest{
    @Override
    protected String getBaseUrl() {
        //使用本地接口模式用本地接口
        if(CommBaseApplication.LocalBaseUrl) {
            return BaseConstants.LOCAL_API_BASE;
        }
        return BaseConstants.ZCB_API_BASE;
    }
}
