/*
 * Route path constants under the /base/ group, read by BaseRouter.
 */
package com.velvivio.lbpet.base.base;

public class BaseMapper {

    private static final String GROUP = "/base/";

    //城市集合的
    public static final String CITY_LIST_DATA = GROUP + "city_list_data";


}
