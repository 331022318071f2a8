/*
 * Routes city-specific requests. The base address follows the logged-in user's city, or a
 * temporary city if the user has none, and is looked up first in OpenCityListDto and then in a
 * fixed map.
 */
package com.velvivio.lbpet.base.rest.route;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.lbpet.base.utils.localstore.LocalData;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务靶点：公安网各个城市业务
 */

public class PolicePointRest extends BaseRouteRest {
    /**
     * Keyed by city code; entry 0 maps to the general ZCB base.
     */
    private static Map<Integer, String> domainMap = new HashMap<>();

    // 城市编码 -> 接口基地址
    static {
        domainMap.put(0, BaseConstants.ZCB_API_BASE);
        domainMap.put(430100, BaseConstants.POLICE_API_BASE);
        domainMap.put(370800, BaseConstants.POLICE_API_BASE_JINING);
        domainMap.put(371000, BaseConstants.POLICE_API_BASE_WEIHAI);
        domainMap.put(131100, BaseConstants.POLICE_API_BASE_HENGSHUI);
        domainMap.put(340400, BaseConstants.POLICE_API_BASE_HUAINAN);
        domainMap.put(110100, BaseConstants.POLICE_API_BASE_BEIJING);
        domainMap.put(430900, BaseConstants.POLICE_API_BASE_YIYANG);
        domainMap.put(370900, BaseConstants.POLICE_API_BASE_TAIAN);
        domainMap.put(371400, BaseConstants.POLICE_API_BASE_DEZHOU);
        domainMap.put(371100, BaseConstants.POLICE_API_BASE_RIZHAO);
    }
    @Override
    protected String getBaseUrl() {
        Integer cityId = null;
        if (LocalData.INSTANCE.getLoginUser() != null && LocalData.INSTANCE.getLoginUser().getCityId() > 0){
            cityId = LocalData.INSTANCE.getLoginUser().getCityId();
        }

        // A user without a positive city id falls through to the temporary city id.
        if(cityId==null||cityId<0){//主账号没有城市，使用临时的城市
            cityId = LocalData.INSTANCE.getTempCityId();
        }
        // With no usable city id the base is an empty string; a temporary id of 0 passes this
        // check and, if no city DTO exists for it, resolves to the map's 0 entry.
        if(cityId==null||cityId<0) {
            cityId = 0;
            return "";
        }else{
            //使用本地接口模式用本地接口
            if(CommBaseApplication.LocalBaseUrl) {
                return BaseConstants.LOCAL_API_BASE;
            }
            // Server-provided city data takes precedence over the map, e.g. 370800 with no DTO
            // yields POLICE_API_BASE_JINING; an id found in neither gives null.
            OpenCityListDto cityDto = OpenCityListDto.getCityDto(cityId);
            if (cityDto != null) {
                return cityDto.getPoliceBaseApi();
            } else {
                return domainMap.get(cityId);
            }
        }
    }
}
