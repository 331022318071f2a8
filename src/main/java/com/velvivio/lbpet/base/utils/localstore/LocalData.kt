/*
 * Stores app and login state as JSON strings under fixed keys in the ShareUtil key-value store,
 * and shares the web user and loginDto with the Flutter side through FlutterSPUtil. Most readers
 * parse the stored text on every call and return a fresh default object when nothing is stored.
 * The login user, app config, selected pet number, temp city id, web user and the three draft
 * models are also held in memory. The draft models are stored under keys built from the current
 * login user's userId and cityId, so they depend on loginUser, which rebuilds itself from the
 * stored loginDto or the stored "loginUser" JSON when its token is empty.
 */
package com.velvivio.lbpet.base.utils.localstore

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.bean.FoodHisitorySearchBean
import com.velvivio.lbpet.base.dto.AllCityListDto
import com.velvivio.lbpet.base.dto.AppConfigDto
import com.velvivio.lbpet.base.dto.AppGlobalConfigDto
import com.velvivio.lbpet.base.dto.CertCityConfigDto
import com.velvivio.lbpet.base.dto.CityConfigDto
import com.velvivio.lbpet.base.dto.DoctorSearchLabelDto
import com.velvivio.lbpet.base.dto.LoginDto
import com.velvivio.lbpet.base.dto.StandCertProcessSwitchDto
import com.velvivio.lbpet.base.dto.UserInfoDto
import com.velvivio.lbpet.base.model.TransferConfirmModel
import com.velvivio.lbpet.base.rest.entity.ElectronicImmuneCacheModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.rest.entity.RetrieveAddModel
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.FlutterSPUtil
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.localstore.bean.LoginUser
import com.velvivio.zcj_common_libs.utils.LogUtil
import java.util.ArrayList

object LocalData {
    /**
     * In-memory login user; null until first set or read, set back to null by clearLoginUser, and
     * replaced with a blank LoginUser by the loginUser getter rather than left null.
     */
    private var cachedLoginUser: LoginUser? = null
    /**
     * JSON last written to or read from the Flutter "webUser" key; getWebUser reloads it whenever
     * StringUtils.isNotNullString gives a zero-length result for it.
     */
    private var cachedWebUser: String? = null
    private var cachedAppConfig: AppConfigDto? = null
    /**
     * -1 marks "not loaded yet": getTempCityId reads the store while this is negative, so a
     * negative stored value is re-read on every call.
     */
    private var cachedTempCityId = -1
    private var businessCityId = -1

    /**
     * An empty string marks "not loaded", so the selectPetNO getter reads the store again while
     * the cached value is empty.
     */
    private var cachedSelectPetNO = ""
    /**
     * Shared serializer for the members that use it; several readers and writers create their own
     * Gson instead.
     */
    private val gson = Gson()
    /**
     * Nothing is cached: each call parses the stored text again and returns a new object, so
     * changes to the result only persist through setTransferConfirmModel. A null or empty stored
     * value gives a new TransferConfirmModel().
     */
    fun getTransferConfirmModel(): TransferConfirmModel {
        val gson = Gson()
        return if (ShareUtil.getInstance().get("transferConfirmModel") != null && ShareUtil.getInstance()
                .get("transferConfirmModel").length != 0
        ) gson.fromJson(
            ShareUtil.getInstance().get("transferConfirmModel"),
            object : TypeToken<TransferConfirmModel?>() {}.type
        ) else TransferConfirmModel()
    }

    /**
     * Replaces the whole stored JSON; there is no field-level merge.
     */
    fun setTransferConfirmModel(value: TransferConfirmModel) {
        ShareUtil.getInstance().save("transferConfirmModel", Gson().toJson(value))
    }

    /**
     * 获取全站配置
     * @return AppGlobalConfigDto
     */
    fun getAppGlobalConfigDto(): AppGlobalConfigDto = appGlobalConfigDto

    val appGlobalConfigDto: AppGlobalConfigDto
        @JvmName("appGlobalConfigDtoValue")
        get() {
            val gson = Gson()
            return if (ShareUtil.getInstance()
                    .get("appGlobalConfigDto") != null && ShareUtil.getInstance()
                    .get("appGlobalConfigDto").length != 0
            ) gson.fromJson(
                ShareUtil.getInstance().get("appGlobalConfigDto"),
                object : TypeToken<AppGlobalConfigDto?>() {}.type
            ) else AppGlobalConfigDto()
        }

    /**
     * 设置全站配置
     * @param value AppGlobalConfigDto
     */
    fun setAppGlobalConfigDto(value: AppGlobalConfigDto) {
        // The full object is serialized, overwriting any config stored before.
        ShareUtil.getInstance().save("appGlobalConfigDto", Gson().toJson(value))
        AppUtil.getS()
    }

    /**
     * 获取标准城市配置
     * @return CityConfigDto
     */
    fun getStandardCityConfigDto(): CityConfigDto = standardCityConfigDto

    /**
     * Same pattern as appGlobalConfigDto: the JvmName avoids a clash with
     * getStandardCityConfigDto(), the text is parsed on every read, and an empty value falls back
     * to a default.
     */
    val standardCityConfigDto: CityConfigDto
        @JvmName("standardCityConfigDtoValue")
        get() {
            val gson = Gson()
            return if (ShareUtil.getInstance()
                    .get("standardCityConfigDto") != null && ShareUtil.getInstance()
                    .get("standardCityConfigDto").length != 0
            ) gson.fromJson(
                ShareUtil.getInstance().get("standardCityConfigDto"),
                object : TypeToken<CityConfigDto?>() {}.type
            ) else CityConfigDto()
        }

    /**
     * 设置标准城市配置
     * @param value CityConfigDto
     */
    fun setStandardCityConfigDto(value: CityConfigDto) {
        ShareUtil.getInstance().save("standardCityConfigDto", Gson().toJson(value))
    }

    /**
     * 获取食品历史搜索
     * @return MutableList<FoodHisitorySearchBean>
     */
    val foodHisitoryData: MutableList<FoodHisitorySearchBean>
        get() {
            // Returns a newly parsed list each time, so adding to or removing from the result is
            // lost unless the list is passed back to setFoodHisitoryData.
            val gson = Gson()
            return if (ShareUtil.getInstance()
                    .get("searchData") != null && ShareUtil.getInstance().get("searchData").length != 0
            ) gson.fromJson(
                ShareUtil.getInstance().get("searchData"),
                object : TypeToken<MutableList<FoodHisitorySearchBean>?>() {}.type
            ) else ArrayList<FoodHisitorySearchBean>()
        }

    /**
     * 设置食品历史搜索
     * @param list List<FoodHisitorySearchBean>
     */
    fun setFoodHisitoryData(list: List<FoodHisitorySearchBean>) {
        // An empty list is stored as "" rather than "[]", so the getter's length check falls back
        // to a new ArrayList.
        if (list.isEmpty()) {
            ShareUtil.getInstance().save("searchData", "")
        } else {
            ShareUtil.getInstance().save("searchData", Gson().toJson(list))
        }
    }

    /**
     * 获取医生历史搜索
     * @return MutableList<DoctorSearchLabelDto>
     */
    val doctorHisitoryData: MutableList<DoctorSearchLabelDto>
        get() {
            // Same behaviour as foodHisitoryData, stored under "doctorLocalLabel"; it is parsed
            // fresh on each read.
            val gson = Gson()
            return if (ShareUtil.getInstance()
                    .get("doctorLocalLabel") != null && ShareUtil.getInstance().get("doctorLocalLabel").length != 0
            ) gson.fromJson(
                ShareUtil.getInstance().get("doctorLocalLabel"),
                object : TypeToken<MutableList<DoctorSearchLabelDto>?>() {}.type
            ) else ArrayList<DoctorSearchLabelDto>()
        }

    /**
     * 设置医生历史搜索
     * @param list List<DoctorSearchLabelDto>
     */
    fun setDoctorHisitoryData(list: List<DoctorSearchLabelDto>) {
        // An empty list is stored as "", which makes the getter return a new empty list.
        if (list.isEmpty()) {
            ShareUtil.getInstance().save("doctorLocalLabel", "")
        } else {
             ShareUtil.getInstance().save("doctorLocalLabel", Gson().toJson(list))
         }
     }

    /**
     * The key joins the current user's userId, the literal and the cityId; for example, userId 12
     * and cityId 5 give "12registerSubmitModel5". Reading loginUser here may first run its token
     * recovery.
     */
    fun setRegisterSubmitModel(_registerSubmitModel: RegisterSubmitModel?) {
        if (_registerSubmitModel != null) {
            ShareUtil.getInstance().save(
                loginUser.userId.toString() + "registerSubmitModel" + LocalData.loginUser.cityId,
                gson.toJson(_registerSubmitModel)
            )
        } else {
            // A null model stores "{}" rather than removing the entry, so a later get under the
            // same key parses "{}" into an instance.
            ShareUtil.getInstance()
                .save(loginUser.userId.toString() + "registerSubmitModel" + LocalData.loginUser.cityId, "{}")
        }
        // Cache and key are updated after the write, so the next get for the same user and city
        // returns this very object without parsing.
        cachedRegisterSubmitModel = _registerSubmitModel
        cachedRegisterSubmitModelKey = loginUser.userId.toString() + "registerSubmitModel" + LocalData.loginUser.cityId
    }

    /**
     * The draft held in memory and the storage key it belongs to; the getter compares this key
     * against the current one to detect a change of user or city.
     */
    private var cachedRegisterSubmitModel: RegisterSubmitModel? = null
    private var cachedRegisterSubmitModelKey = ""

    fun getRegisterSubmitModel(): RegisterSubmitModel {
        // The draft is loaded from storage once per user and city key and then served from memory. If nothing is stored,
        // a default instance is cached, but it is not persisted.
        val key = loginUser.userId.toString() + "registerSubmitModel" + LocalData.loginUser.cityId
        if (cachedRegisterSubmitModel == null || cachedRegisterSubmitModelKey != key) {
            // The cache is cleared before parsing, so if fromJson throws, the exception leaves the
            // cache null and the next call with the same key tries the read again.
            cachedRegisterSubmitModel = null
            cachedRegisterSubmitModelKey = key
            var _cachedRegisterSubmitModelStr: String =
                ShareUtil.getInstance().getString(
                    key,
                    ""
                )
            if (_cachedRegisterSubmitModelStr.length > 0) {
                cachedRegisterSubmitModel =
                    gson.fromJson(_cachedRegisterSubmitModelStr, RegisterSubmitModel::class.java)
            }
            if (cachedRegisterSubmitModel == null) {
                cachedRegisterSubmitModel = RegisterSubmitModel()
            }
        }
        // Both paths above leave the cache non-null, so the assertion holds.
        return this!!.cachedRegisterSubmitModel!!
    }

    /**
     * Same storage scheme as setRegisterSubmitModel, with the "RetrieveAddModel" segment in the
     * key and its own cache fields.
     */
    fun setRetrieveAddModel(_retrieveAddModel: RetrieveAddModel?) {
        if (_retrieveAddModel != null) {
            ShareUtil.getInstance().save(
                loginUser.userId.toString() + "RetrieveAddModel" + LocalData.loginUser.cityId,
                gson.toJson(_retrieveAddModel)
            )
        } else {
            ShareUtil.getInstance()
                .save(loginUser.userId.toString() + "RetrieveAddModel" + LocalData.loginUser.cityId, "{}")
        }
        cachedRetrieveAddModel = _retrieveAddModel
        cachedRetrieveAddModelKey = loginUser.userId.toString() + "RetrieveAddModel" + LocalData.loginUser.cityId
    }

    private var cachedRetrieveAddModel: RetrieveAddModel? = null
    private var cachedRetrieveAddModelKey = ""

    /**
     * Loads lazily per key. After setLoginUser changes userId or cityId, the next call sees a
     * different key and reloads from that key's stored text.
     */
    fun getRetrieveAddModel(): RetrieveAddModel {
        val key = loginUser.userId.toString() + "RetrieveAddModel" + LocalData.loginUser.cityId
        if (cachedRetrieveAddModel == null || cachedRetrieveAddModelKey != key) {
            cachedRetrieveAddModel = null
            cachedRetrieveAddModelKey = key
            var _cachedRetrieveAddModelStr: String =
                ShareUtil.getInstance().getString(
                    key,
                    ""
                )
            if (_cachedRetrieveAddModelStr.length > 0) {
                cachedRetrieveAddModel =
                    gson.fromJson(_cachedRetrieveAddModelStr, RetrieveAddModel::class.java)
            }
            if (cachedRetrieveAddModel == null) {
                cachedRetrieveAddModel = RetrieveAddModel()
            }
        }
        return this!!.cachedRetrieveAddModel!!
    }

    /**
     * Same scheme again with the "ElectronicImmuneCacheModel" key segment; a null model stores
     * "{}".
     */
    fun setElectronicImmuneCacheModel(_electronicImmuneCacheModel: ElectronicImmuneCacheModel?) {
        if (_electronicImmuneCacheModel != null) {
            ShareUtil.getInstance().save(
                loginUser.userId.toString() + "ElectronicImmuneCacheModel" + LocalData.loginUser.cityId,
                gson.toJson(_electronicImmuneCacheModel)
            )
        } else {
            ShareUtil.getInstance().save(
                loginUser.userId.toString() + "ElectronicImmuneCacheModel" + LocalData.loginUser.cityId,
                "{}"
            )
        }
        cachedElectronicImmuneCacheModel = _electronicImmuneCacheModel
        cachedElectronicImmuneCacheModelKey = loginUser.userId.toString() + "ElectronicImmuneCacheModel" + LocalData.loginUser.cityId
    }

    private var cachedElectronicImmuneCacheModel: ElectronicImmuneCacheModel? = null
    private var cachedElectronicImmuneCacheModelKey = ""

    /**
     * Same per-key lazy load as getRegisterSubmitModel; a missing or empty entry yields a default
     * instance that is cached but not written back.
     */
    fun getElectronicImmuneCacheModel(): ElectronicImmuneCacheModel {
        val key = loginUser.userId.toString() + "ElectronicImmuneCacheModel" + LocalData.loginUser.cityId
        if (cachedElectronicImmuneCacheModel == null || cachedElectronicImmuneCacheModelKey != key) {
            cachedElectronicImmuneCacheModel = null
            cachedElectronicImmuneCacheModelKey = key
            var _cachedElectronicImmuneCacheModelStr =
                ShareUtil.getInstance().getString(
                    key,
                    ""
                )
            if (_cachedElectronicImmuneCacheModelStr?.length!! > 0) {
                cachedElectronicImmuneCacheModel = gson.fromJson(
                    _cachedElectronicImmuneCacheModelStr,
                    ElectronicImmuneCacheModel::class.java
                )
            }
            if (cachedElectronicImmuneCacheModel == null) {
                cachedElectronicImmuneCacheModel = ElectronicImmuneCacheModel()
            }
        }
        return this!!.cachedElectronicImmuneCacheModel!!
    }

    /**
     * Unlike the draft models, this config is not keyed by user. Once loaded, it is served from
     * memory until setAppConfig replaces it.
     */
    fun getAppConfig(): AppConfigDto {
        if (cachedAppConfig == null) {
            var _appConfigStr: String = ShareUtil.getInstance().getString("appConfig", "")
            if (_appConfigStr.length > 0) {
                cachedAppConfig = gson.fromJson(_appConfigStr, AppConfigDto::class.java)
            }
            if (cachedAppConfig == null) {
                cachedAppConfig = AppConfigDto()
            }
        }
        return this!!.cachedAppConfig!!
    }

    /**
     * A null argument clears only the memory copy; the stored JSON stays, so the next getAppConfig
     * reloads it.
     */
    fun setAppConfig(_appConfig: AppConfigDto?) {
        if (_appConfig != null)
            ShareUtil.getInstance().save("appConfig", gson.toJson(_appConfig))
        cachedAppConfig = _appConfig
    }

    /**
     * The getter hits the store only while the cached value is empty; the setter writes the store
     * first and then the cache.
     */
    var selectPetNO: String
        get() {
            if (StringUtils.isNotNullString(cachedSelectPetNO).length == 0) {
                cachedSelectPetNO = ShareUtil.getInstance().getString("selectPetNO", "")
            }
            return cachedSelectPetNO
        }
        set(_selectPetNO) {
            ShareUtil.getInstance().save("selectPetNO", _selectPetNO)
            cachedSelectPetNO = _selectPetNO
        }

    /**
     * 获取web端登录用户的信息，用于与flutter混合进行交互
     *
     * @return String(json) loginDto的json
     */
    fun getWebUser(): String? {
        // The value comes from the Flutter store, and whatever FlutterSPUtil returns, possibly
        // null, is cached and returned.
        if (StringUtils.isNotNullString(cachedWebUser).length == 0) {
            val temp = FlutterSPUtil.getString(CommBaseApplication.getInstance(), "webUser")
            cachedWebUser = temp
        }
        return cachedWebUser
    }

    /**
     * 把web端登录用户的信息设置给flutte端
     *
     * @param loginDto
     */
    fun setWebUser(loginDto: LoginDto) {
        // This overload stores the LoginDto field layout under "webUser"; the LoginUser overload
        // below writes the same key in the LoginUser layout, so readers of "webUser" may see
        // either shape.
        val temp = gson.toJson(loginDto)
        FlutterSPUtil.saveString(CommBaseApplication.getInstance(), "webUser", temp)
        cachedWebUser = temp
    }

    fun setWebUser(loginUser: LoginUser) {
        val temp = gson.toJson(loginUser)
        FlutterSPUtil.saveString(CommBaseApplication.getInstance(), "webUser", temp)
        cachedWebUser = temp
    }

    /**
     * Empties the stored "loginUser", "webUser" and "loginDto" values and drops the cached user. A
     * later read of loginUser then finds no token in either source and ends with a blank
     * LoginUser.
     */
    fun clearLoginUser() {
        cachedLoginUser = null
        ShareUtil.getInstance().save("loginUser", "")
        FlutterSPUtil.saveString(CommBaseApplication.getInstance(), "webUser", "")
        LogUtil.e("loginDto clearLoginUser loginDto to '' ")
        FlutterSPUtil.saveString(CommBaseApplication.getInstance(), "loginDto", "")
    }

    /**
     * Builds the user from a blank LoginUser, so any field that loginDto does not carry ends up
     * unset. It also writes webUser and persists "loginUser", but it does not write the "loginDto"
     * key.
     */
    fun setLoginUserWithNew(loginDto: LoginDto) {
        setWebUser(loginDto)
        val newLoginUser = LoginUser()
        // The new object is cached before its fields are filled, so the safe-call assignments
        // below change the same instance.
        cachedLoginUser = newLoginUser
        newLoginUser.username = loginDto.username
        cachedLoginUser?.token = loginDto.token
        cachedLoginUser?.nickname = loginDto.nickname
        cachedLoginUser?.headUrl = loginDto.headUrl
        cachedLoginUser?.authStatus = loginDto.authStatus
        cachedLoginUser?.easeMobUsername = loginDto.easeMobUsername
        cachedLoginUser?.easeMobPassword = loginDto.easeMobPassword
        // When userInfo is present, its username and nickname overwrite the top-level values
        // copied just above.
        if (loginDto.userInfo != null) {
            cachedLoginUser?.birthday = loginDto.userInfo.birthday
            cachedLoginUser?.cityId = loginDto.userInfo.cityId
            cachedLoginUser?.headId = loginDto.userInfo.headId
            cachedLoginUser?.introduce = loginDto.userInfo.introduce
            cachedLoginUser?.phone = loginDto.userInfo.phone
            cachedLoginUser?.sex = loginDto.userInfo.sex
            cachedLoginUser?.username = loginDto.userInfo.username
            cachedLoginUser?.nickname = loginDto.userInfo.nickname
            cachedLoginUser?.userId = loginDto.userInfo.userId
            cachedLoginUser?.status = loginDto.userInfo.status
            cachedLoginUser?.newCityId = loginDto.userInfo.newCityId
        }
        cacheLoginUser()
    }

    /**
     * Starts from the existing loginUser, not a blank one, so fields that loginDto does not set
     * keep their old values. This is the difference from setLoginUserWithNew.
     */
    fun setLoginUser(loginDto: LoginDto) {
        setWebUser(loginDto)
        // Reading loginUser here may itself call setLoginUserWithNew from the stored loginDto when
        // the cached token is empty; the copies below then overwrite that result.
        cachedLoginUser = loginUser
        cachedLoginUser!!.username = loginDto.username
        cachedLoginUser!!.token = loginDto.token
        cachedLoginUser!!.nickname = loginDto.nickname
        cachedLoginUser!!.headUrl = loginDto.headUrl
        cachedLoginUser!!.authStatus = loginDto.authStatus
        cachedLoginUser!!.easeMobUsername = loginDto.easeMobUsername
        cachedLoginUser!!.easeMobPassword = loginDto.easeMobPassword
        if (loginDto.userInfo != null) {
            cachedLoginUser!!.birthday = loginDto.userInfo.birthday
            cachedLoginUser!!.cityId = loginDto.userInfo.cityId
            cachedLoginUser!!.headId = loginDto.userInfo.headId
            cachedLoginUser!!.introduce = loginDto.userInfo.introduce
            cachedLoginUser!!.phone = loginDto.userInfo.phone
            cachedLoginUser!!.sex = loginDto.userInfo.sex
            cachedLoginUser!!.username = loginDto.userInfo.username
            cachedLoginUser!!.nickname = loginDto.userInfo.nickname
            cachedLoginUser!!.userId = loginDto.userInfo.userId
            cachedLoginUser!!.status = loginDto.userInfo.status
            cachedLoginUser?.newCityId = loginDto.userInfo.newCityId

        }
        cacheLoginUser()
    }

    /**
     * 去更新用户信息
     * @param userInfo UserInfoDto?
     */
    fun setLoginUser(userInfo: UserInfoDto?) {
        cachedLoginUser = loginUser
        if (userInfo != null) {
            cachedLoginUser!!.birthday = userInfo.birthday
            cachedLoginUser!!.cityId = userInfo.cityId
            cachedLoginUser!!.headId = userInfo.headId
            cachedLoginUser!!.introduce = userInfo.introduce
            cachedLoginUser!!.phone = userInfo.phone
            cachedLoginUser!!.sex = userInfo.sex
            cachedLoginUser!!.username = userInfo.username
            cachedLoginUser!!.nickname = userInfo.nickname
            cachedLoginUser!!.status = userInfo.status

        }
        cacheLoginUser()
    }

    /**
     * Writes only the "loginUser" key and does nothing when no user is cached.
     */
    fun cacheLoginUser() {
        if (cachedLoginUser == null) return
        ShareUtil.getInstance().save("loginUser", gson.toJson(cachedLoginUser))
    }

    /**
     * No memory cache: each get reads the Flutter store and parses the text again.
     */
    var loginDto: LoginDto
        get() {
            val result = FlutterSPUtil.getString(CommBaseApplication.getInstance(), "loginDto")

            // 不输出内容，避免token等敏感信息进入日志
            LogUtil.e("loginDto getLoginDto")
            // For an empty stored string, Gson returns null, the !! throws, and the catch yields
            // an empty LoginDto(); malformed JSON takes the same path.
            val temp = result ?: "{}"
            var loginDto: LoginDto
            try {
                loginDto = gson.fromJson(StringUtils.isNotNullString(temp), LoginDto::class.java)!!
            } catch (e: Exception) {
                loginDto = LoginDto()
            }
            return loginDto
        }
        set(loginDto) {
            // A dto without userInfo is not saved, so the previously stored loginDto stays in
            // place.
            if (loginDto.userInfo != null) {
                LogUtil.e("loginDto setLoginDto")
                val temp = gson.toJson(loginDto)
                FlutterSPUtil.saveString(CommBaseApplication.getInstance(), "loginDto", temp)
            }

        }

    /**
     * 获取登录用户，token为空时依次从loginDto和本地缓存中恢复
     * @return LoginUser
     */
    fun getLoginUser(): LoginUser = loginUser

    val loginUser: LoginUser
        @JvmName("loginUserValue")
        get() {

            // Recovery order: when the cached user has no token, it is rebuilt from the stored
            // loginDto if that holds a token. That rebuild also rewrites webUser and the stored "loginUser".
            if (cachedLoginUser == null || cachedLoginUser?.token == null || cachedLoginUser?.token?.length == 0) {
                val storedDto = loginDto
                if (!storedDto.token.isNullOrEmpty()) {
                    setLoginUserWithNew(storedDto)
                }
            }
            // Second fallback: if the cached token is still empty, the stored "loginUser" JSON
            // replaces the cached user, even when the cached user is not null.
            if (cachedLoginUser?.token == null || cachedLoginUser?.token?.length == 0) {
                cachedLoginUser = gson.fromJson(
                    StringUtils.isNotNullString(ShareUtil.getInstance().get("loginUser")),
                    LoginUser::class.java
                )
            }
            // A stored "" makes Gson return null above, which is replaced here by a blank
            // LoginUser, so callers never receive null.
            if (cachedLoginUser == null) {
                cachedLoginUser = LoginUser()
            }
            return cachedLoginUser!!
        }

    fun getTempCityId(): Int {
        if (cachedTempCityId < 0) {
            cachedTempCityId = ShareUtil.getInstance().getInt("tempCityId")
        }
        return cachedTempCityId
    }

    /**
     * Writes the store first and then the cache, so a later getTempCityId returns this value
     * without reading the store.
     */
    fun setTempCityId(_tempCityId: Int) {
        ShareUtil.getInstance().saveInt("tempCityId", _tempCityId)
        cachedTempCityId = _tempCityId
    }

    /**
     * Parsed from the store on every access, with no memory copy; an empty entry gives a new
     * AllCityListDto().
     */
    val businessCityDto: AllCityListDto
        get() {
            return  if (StringUtils.isNotEmpty(ShareUtil.getInstance().getString("businesscityDto", ""))) {
                val gson2 = Gson()
                gson2.fromJson(
                    ShareUtil.getInstance().getString("businesscityDto", ""),
                    AllCityListDto::class.java
                )
            } else {
                AllCityListDto()
            }
        }

    /**
     * Overwrites the stored "businesscityDto" JSON in full.
     */
    fun setBusinessCityDto(bean: AllCityListDto) {
        ShareUtil.getInstance().save("businesscityDto", Gson().toJson(bean))
    }

    /**
     * A single global entry, not keyed by user or city; it is parsed on every call.
     */
    fun getCertCityConfigDto(): CertCityConfigDto {
        return  if (StringUtils.isNotEmpty(
            ShareUtil.getInstance().getString(
                "certCityConfigDto",
                ""
            )
        )) {
            val gson2 = Gson()
            gson2.fromJson(
                ShareUtil.getInstance().getString(
                    "certCityConfigDto",
                    ""
                ), CertCityConfigDto::class.java
            )
        } else {
            CertCityConfigDto()
        }
    }

    fun setCertCityConfigDto(bean: CertCityConfigDto) {
        ShareUtil.getInstance().save("certCityConfigDto", Gson().toJson(bean))
    }

    /**
     * The key uses cachedLoginUser directly, not the loginUser getter, so no recovery runs. With
     * cityId 5 the key is "certProcessSwitchDto5", and with no cached user it ends in "null".
     */
    fun getStandCertProcessSwitchDto(): StandCertProcessSwitchDto {
        return  if (StringUtils.isNotEmpty(
            ShareUtil.getInstance().getString(
                "certProcessSwitchDto" + cachedLoginUser?.cityId,
                ""
            )
        )) {
            val gson2 = Gson()
            gson2.fromJson(
                ShareUtil.getInstance().getString(
                    "certProcessSwitchDto" + cachedLoginUser?.cityId,
                    ""
                ), StandCertProcessSwitchDto::class.java
            )
        } else {
            StandCertProcessSwitchDto()
        }
    }

    /**
     * Saves under the same city-based key as the getter; changing the cached user's cityId moves
     * later reads and writes to another entry.
     */
    fun setStandCertProcessSwitchDto(bean: StandCertProcessSwitchDto) {
        ShareUtil.getInstance().save(
            "certProcessSwitchDto" + cachedLoginUser?.cityId,
            Gson().toJson(bean)
        )
    }

    /**
     * These properties pass through to the explicit getter and setter functions; the JvmName
     * annotations keep their JVM method names distinct from those functions.
     */
    var registerSubmitModel: RegisterSubmitModel
        @JvmName("registerSubmitModelValue") get() = getRegisterSubmitModel()
        @JvmName("registerSubmitModelPut") set(value) = setRegisterSubmitModel(value)

    var standCertProcessSwitchDto: StandCertProcessSwitchDto
        @JvmName("standCertProcessSwitchDtoValue") get() = getStandCertProcessSwitchDto()
        @JvmName("standCertProcessSwitchDtoPut") set(value) = setStandCertProcessSwitchDto(value)

    var electronicImmuneCacheModel: ElectronicImmuneCacheModel
        @JvmName("electronicImmuneCacheModelValue") get() = getElectronicImmuneCacheModel()
        @JvmName("electronicImmuneCacheModelPut") set(value) = setElectronicImmuneCacheModel(value)

    /**
     * Read-only alias of getRetrieveAddModel(); writes go through setRetrieveAddModel.
     */
    val retrieveAddModel: RetrieveAddModel
        @JvmName("retrieveAddModelValue") get() = getRetrieveAddModel()

    val appConfig: AppConfigDto
        @JvmName("appConfigValue") get() = getAppConfig()
}
