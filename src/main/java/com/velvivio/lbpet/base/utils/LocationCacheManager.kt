/*
 * Caches the last known location in ShareUtil: city id and name, latitude and longitude, and
 * province, district, street and detailed address. Each value has its own fixed key and a paired
 * save and get method. String getters return an empty string when nothing was stored. Latitude and
 * longitude reads fall back to the live values from LocationUtils when the cached number is not
 * above zero, so the cache only wins once a positive value has been saved.
 */
package com.velvivio.lbpet.base.utils

object LocationCacheManager {
    private const val KEY_LOCATION_CITY_ID = "key_location_city_id"
    private const val KEY_LOCATION_CITY_NAME = "key_location_city_name"
    private const val KEY_LOCATION_LATITUDE = "key_location_latitude"
    private const val KEY_LOCATION_LONGITUDE = "key_location_longitude"
    private const val KEY_LOCATION_PROVINCE = "key_location_province"    // 当前省份
    private const val KEY_LOCATION_DISTRICT = "key_location_district"    // 当前区县
    private const val KEY_LOCATION_STREET = "key_location_street"        // 当前街道
    private const val KEY_LOCATION_ADDRESS = "key_location_address"      // 当前详细地址


    /**
     * The city id is returned as stored with no fallback, unlike latitude and longitude.
     */
    fun getLocationCityId(): Int {
        return ShareUtil.getInstance().getInt(KEY_LOCATION_CITY_ID)
    }

    fun saveLocationCityId(cityId: Int) {
        ShareUtil.getInstance().saveInt(KEY_LOCATION_CITY_ID, cityId)
    }

    fun getLocationCityName(): String {
        return ShareUtil.getInstance().getString(KEY_LOCATION_CITY_NAME, "")
    }

    fun saveLocationCityName(cityName: String) {
        ShareUtil.getInstance().save(KEY_LOCATION_CITY_NAME, cityName)
    }

    fun getLatitude(): Double {
        // Only a cached value greater than 0 is returned. A cached 0 or any negative value, such
        // as -33.9, is ignored in favour of LocationUtils.getInstances().latitude. The preference
        // is read twice, once for the test and once for the result.
        return if (ShareUtil.getInstance().getDouble(KEY_LOCATION_LATITUDE) > 0) ShareUtil.getInstance().getDouble(KEY_LOCATION_LATITUDE) else LocationUtils.getInstances().latitude
    }

    fun saveLatitude(latitude: Double) {
        ShareUtil.getInstance().saveDouble(KEY_LOCATION_LATITUDE, latitude)
    }

    fun getLongitude(): Double {
        // The same positive-only rule as getLatitude applies here, with
        // LocationUtils.getInstances().longitude as the fallback.
        return if (ShareUtil.getInstance().getDouble(KEY_LOCATION_LONGITUDE) > 0) ShareUtil.getInstance().getDouble(
            KEY_LOCATION_LONGITUDE
        ) else LocationUtils.getInstances().longitude
    }

    fun saveLongitude(longitude: Double) {
        ShareUtil.getInstance().saveDouble(KEY_LOCATION_LONGITUDE, longitude)
    }

    fun saveProvince(province:String){
        ShareUtil.getInstance().save(KEY_LOCATION_PROVINCE,province)
    }

    fun getProvince():String{
        return ShareUtil.getInstance().getString(KEY_LOCATION_PROVINCE,"")
    }

    fun saveDistrict(district:String){
        ShareUtil.getInstance().save(KEY_LOCATION_DISTRICT,district)
    }

    fun getDistrict():String{
        return ShareUtil.getInstance().getString(KEY_LOCATION_DISTRICT,"")
    }

    fun saveStreet(street:String){
        ShareUtil.getInstance().save(KEY_LOCATION_STREET,street)
    }

    fun getStreet():String{
        return ShareUtil.getInstance().getString(KEY_LOCATION_STREET,"")
    }

    fun saveAddress(address:String){
        ShareUtil.getInstance().save(KEY_LOCATION_ADDRESS,address)
    }

    fun getAddress():String{
        return ShareUtil.getInstance().getString(KEY_LOCATION_ADDRESS,"")
    }
}
