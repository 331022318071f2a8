/*
 * Describes one city served by the app and also supplies the static catalogue of such cities.
 * getAllCityList builds a fresh list on each call from seven hard-coded entries, then merges in
 * the apiConfig list from LocalData.INSTANCE's global config. During the merge, entries with a
 * matching id are replaced and the rest are appended. Every static lookup rebuilds that list and
 * scans it in order, returning the first match or null/false, so each result reflects the config
 * as it is at call time. Instances are mutable and carry per-city endpoints, an H5 URL, flags and
 * version numbers.
 */
package com.velvivio.lbpet.base.dto;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.config.Constants;
import com.velvivio.lbpet.base.utils.localstore.LocalData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenCityListDto implements Serializable {

    private String name;
    private String py;
    private int status;
    /**
     * standard is never set on the hard-coded entries, so it stays 0 on them. getStandardCityDto
     * and its 1 and 2 variants can therefore match only entries merged in from the remote config.
     */
    private int standard;
    private int pid;
    private int resId;
    private int id;
    /**
     * No static lookup reads isSelect; it is exposed only through isSelect and setSelect.
     */
    private boolean isSelect;
    /**
     * All seven hard-coded entries keep enable true, so they pass getOpenCityListDtoNew's filter
     * unless a remote entry with the same id replaces them.
     */
    private boolean enable = true;
    private int apiMod = 0;
    private boolean needH5PageTitle = true;
    private String policeBaseApi; //警务api地址
    private String policeBaseUrl; //警务地址
    private String h5Url;
    private boolean canBuyCertCard = true; //是否能买证
    private int appUpdateVersionCode = 0;
    private int syncMode = 0;

    public boolean isCanBuyCertCard() {
        return canBuyCertCard;
    }

    public int getSyncMode() {
        return syncMode;
    }

    public void setSyncMode(int syncMode) {
        this.syncMode = syncMode;
    }

    /**
     * Returns the same field as isCanBuyCertCard.
     */
    public boolean getCanBuyCertCard() {
        return canBuyCertCard;
    }

    public void setCanBuyCertCard(boolean canBuyCertCard) {
        this.canBuyCertCard = canBuyCertCard;
    }

    public boolean isNeedH5PageTitle() {
        return needH5PageTitle;
    }

    public void setNeedH5PageTitle(boolean needH5PageTitle) {
        this.needH5PageTitle = needH5PageTitle;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getApiMod() {
        return apiMod;
    }

    public void setApiMod(int apiMod) {
        this.apiMod = apiMod;
    }

    public String getPoliceBaseApi() {
        return policeBaseApi;
    }

    public void setPoliceBaseApi(String policeBaseApi) {
        this.policeBaseApi = policeBaseApi;
    }

    public String getPoliceBaseUrl() {
        return policeBaseUrl;
    }

    public void setPoliceBaseUrl(String policeBaseUrl) {
        this.policeBaseUrl = policeBaseUrl;
    }

    public int getStandard() {
        return standard;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns the first entry with this id from the merged list, or null when none matches. For
     * example, if the remote config carries id 430100, its entry comes back instead of the
     * hard-coded one.
     */
    public static OpenCityListDto getCityDto(int id) {
        for (OpenCityListDto openCityListDto : getAllCityList()) {
            if (openCityListDto.id == id) {
                return openCityListDto;
            }
        }
        return null;
    }

    /**
     * 城市列表
     */
    public static List<OpenCityListDto> getAllCityList() {
        // A new list and new hard-coded entries are made on each call, so a change made to a
        // returned hard-coded entry is not seen by the next lookup.
        List<OpenCityListDto> list = new ArrayList<>();
        new OpenCityListDto();
        OpenCityListDto openCityList = new OpenCityListDto();
        openCityList.setId(430100);
        openCityList.setName("长沙");
        openCityList.setPy("Changsha");
        openCityList.setResId(R.mipmap.img_cs);
        openCityList.policeBaseApi = BaseConstants.POLICE_API_BASE;
        openCityList.policeBaseUrl = Constants.POLICY_BASE_URL;
        list.add(openCityList);

        //济宁
        OpenCityListDto openJining = new OpenCityListDto();
        openJining.setId(370800);
        openJining.setName("济宁");
        openJining.setPy("Jining");
        openJining.setResId(R.mipmap.img_jn);
        openJining.policeBaseApi = BaseConstants.POLICE_API_BASE_JINING;
        openJining.policeBaseUrl = Constants.POLICY_BASE_URL_JN;
        list.add(openJining);

        //威海
        OpenCityListDto openDalian = new OpenCityListDto();
        openDalian.setId(371000);
        openDalian.setName("威海");
        openDalian.setPy("Weihai");
        openDalian.setResId(R.mipmap.img_wh);
        openDalian.policeBaseApi = BaseConstants.POLICE_API_BASE_WEIHAI;
        openDalian.policeBaseUrl = Constants.POLICY_BASE_URL_WH;
        list.add(openDalian);

        //衡水
        OpenCityListDto openHengshui = new OpenCityListDto();
        openHengshui.setId(131100);
        openHengshui.setName("衡水");
        openHengshui.setPy("Hengshui");
        openHengshui.setResId(R.mipmap.img_wh);

        openHengshui.policeBaseApi = BaseConstants.POLICE_API_BASE_HENGSHUI;
        openHengshui.policeBaseUrl = Constants.POLICY_BASE_URL_HS;
        list.add(openHengshui);

        //淮南
        OpenCityListDto openHuainan = new OpenCityListDto();
        openHuainan.setId(340400);
        openHuainan.setName("淮南");
        openHuainan.setPy("Huainan");
        openHuainan.setResId(R.mipmap.img_wh);

        openHuainan.policeBaseApi = BaseConstants.POLICE_API_BASE_HUAINAN;
        openHuainan.policeBaseUrl = Constants.POLICY_BASE_URL_HN;
        list.add(openHuainan);
        //益阳
        OpenCityListDto openYiyang = new OpenCityListDto();
        openYiyang.setId(430900);
        openYiyang.setName("益阳");
        // Yiyang is the only hard-coded entry with apiMod 1. getApiModCityDto(430900, 1) finds it,
        // while getApiModCityDto(430900, 0) returns null unless a remote entry for 430900 has
        // apiMod 0.
        openYiyang.apiMod = 1;
        openYiyang.setPy("Yiyang");
        openYiyang.setResId(R.mipmap.img_wh);

        openYiyang.policeBaseApi = BaseConstants.POLICE_API_BASE_YIYANG;
        openYiyang.policeBaseUrl = Constants.POLICY_BASE_URL_YY;
        list.add(openYiyang);

        //日照
        OpenCityListDto openRizhao = new OpenCityListDto();
        openRizhao.setId(371100);
        openRizhao.setName("日照");
        openRizhao.setPy("RiZhao");
        openRizhao.setResId(R.mipmap.img_wh);

        openRizhao.policeBaseApi = BaseConstants.POLICE_API_BASE_RIZHAO;
        openRizhao.policeBaseUrl = Constants.POLICY_BASE_URL_RIZHAO;
        list.add(openRizhao);
        //合并到远程配置

        addApiConfig(list, LocalData.INSTANCE.getAppGlobalConfigDto().getApiConfig());
        // The list has already been merged with the remote config, so its size is seven plus the
        // number of distinct remote ids not among the hard-coded ones.
        return list;
    }

    /**
     * Merges apiConfig into list in place: each config entry replaces the first list entry with
     * the same id, or is appended when none matches. Appended entries are searched by later
     * iterations, so a repeated id in apiConfig also replaces instead of duplicating, and the last
     * occurrence wins. For example, two config entries with id 430100 leave one entry, the second.
     */
    private static void addApiConfig(List<OpenCityListDto> list, List<OpenCityListDto> apiConfig) {
        // A null or empty config leaves the hard-coded list as it is.
        if (apiConfig == null || apiConfig.size() <= 0) {
            return;
        }
        for (int j = 0; j < apiConfig.size(); j++) {
            OpenCityListDto openCityListDto1 = apiConfig.get(j);
            boolean include = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id == openCityListDto1.id) {
                    include = true;
                    list.set(i, openCityListDto1);
                    // Stopping at the first match is enough because the merge keeps each id at
                    // most once in the list.
                    break;
                }
            }
            if (!include) {
                list.add(openCityListDto1);
            }
        }
    }

    public int getAppUpdateVersionCode() {
        return appUpdateVersionCode;
    }

    public void setAppUpdateVersionCode(int appUpdateVersionCode) {
        this.appUpdateVersionCode = appUpdateVersionCode;
    }

    /**
     * 可开通城市列表
     */
    public static List<OpenCityListDto> getOpenCityListDtoNew() {
        // Keeps entries whose enable flag is true, in merged order. Hard-coded entries keep the
        // default true, so only entries that came from the remote config can be dropped here.
        List<OpenCityListDto> openCityListDtoList = new ArrayList<>();
        for (OpenCityListDto openCityList : getAllCityList()) {
            if (openCityList.enable) {
                openCityListDtoList.add(openCityList);
            }
        }
        return openCityListDtoList;
    }

    //按id和apiMod获取城市
    public static OpenCityListDto getApiModCityDto(int id,int apiMod) {
        for (OpenCityListDto openCityListDto : getAllCityList()) {
            if (openCityListDto.id == id && openCityListDto.apiMod ==apiMod) {
                return openCityListDto;
            }
        }
        return null;
    }

    /**
     * 获取特殊标准的开通城市
     */
    public static OpenCityListDto getStandardCityDto(int id) {
        for (OpenCityListDto openCityListDto : getAllCityList()) {
            // Accepts standard 1, 2 or 3. The two variants below narrow this to exactly 1 or
            // exactly 2, so an entry with standard 3 is found only here.
            if (openCityListDto.id == id && (openCityListDto.standard == 1 || openCityListDto.standard == 2||openCityListDto.standard == 3)) {
                return openCityListDto;
            }
        }
        return null;
    }
    public static OpenCityListDto getStandardCityDto1(int id) {
        for (OpenCityListDto openCityListDto : getAllCityList()) {
            if (openCityListDto.id == id && (openCityListDto.standard == 1)) {
                return openCityListDto;
            }
        }
        return null;
    }
    public static OpenCityListDto getStandardCityDto2(int id) {
        for (OpenCityListDto openCityListDto : getAllCityList()) {
            if (openCityListDto.id == id && (openCityListDto.standard == 2)) {
                return openCityListDto;
            }
        }
        return null;
    }


    /**
     * 是否是开通城市
     */
    public static boolean isOpenCity(AllCityListDto allCityListDto) {
        // Compares only the argument's id with the merged list. Because the seven hard-coded ids
        // are always present, the loop always runs, and a null argument throws
        // NullPointerException.
        for (OpenCityListDto openCityList : getAllCityList()) {
            if (openCityList.id == allCityListDto.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是开通城市
     */
    public static boolean isOpenCity(int cityId) {
        // Same check by raw id. For example, isOpenCity(430100) is true whether that id comes from
        // the hard-coded Changsha entry or from a remote replacement.
        for (OpenCityListDto openCityList : getAllCityList()) {
            if (openCityList.id == cityId) {
                return true;
            }
        }
        return false;
    }


}
