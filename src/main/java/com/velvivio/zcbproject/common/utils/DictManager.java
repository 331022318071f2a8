/*
 * Resolves pet dictionary values for display. Id-to-name maps (breed, colour, fine type) and fixed
 * option lists come from PetStrUtils, and many getters are aliases of one another. The private
 * name overloads turn an int id, a string id or a 1-based index into text, giving "" for anything
 * unmatched, and the public set, show and bind methods write that text into a TextView. The reload
 * methods refresh the stored dictionaries: breeds and colours through PetStrUtils, and fine types
 * through a network call saved with ShareUtil.
 */
package com.velvivio.zcbproject.common.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvivio.lbpet.base.dto.AllTypeDto;
import com.velvivio.lbpet.base.utils.PetStrUtils;
import com.velvivio.lbpet.base.utils.ShareUtil;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcj_common_libs.http.response.HttpResult;
import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 字典：品种、毛色、罚款类型（id -> 名称，缓存于本地）与固定选项列表（按 1 起的序号取值）
 */
public class DictManager {
    private static final DictManager instance = new DictManager();

    public static DictManager getInstance() {
        return instance;
    }

    private PetStrUtils dicts() {
        return PetStrUtils.getInstances();
    }

    /** 品种 id -> 名称 */
    public TreeMap<Integer, String> getBreedList() {
        return dicts().getZcbBreedList();
    }

    /**
     * getBreedDict, getBreeds and getBreedMap return the same map as getBreedList; the colour,
     * sex, aggressive, purpose and card-type getters below follow the same alias pattern.
     */
    public TreeMap<Integer, String> getBreedDict() {
        return getBreedList();
    }

    public TreeMap<Integer, String> getBreeds() {
        return getBreedList();
    }

    public TreeMap<Integer, String> getBreedMap() {
        return getBreedList();
    }

    /** 全部品种（带图标） */
    public List<AllTypeDto> getAllTypes() {
        // Breeds with icons are parsed from the JSON saved under zcb_all_pet_breeds; when nothing
        // is saved yet, a new empty list is returned and no parse is attempted.
        String json = ShareUtil.getInstance().getString("zcb_all_pet_breeds", "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return dicts().getLocalData(json);
    }

    /** 毛色 id -> 名称 */
    public TreeMap<Integer, String> getColorMap() {
        return dicts().getZcbColorList();
    }

    public TreeMap<Integer, String> getColors() {
        return getColorMap();
    }

    public TreeMap<Integer, String> getColorList() {
        return getColorMap();
    }

    /** 罚款类型 id -> 名称 */
    public TreeMap<Integer, String> getFineDict() {
        return dicts().getViolation();
    }

    public List<String> getSexes() {
        return dicts().getUserSex();
    }

    public List<String> getSexList() {
        return getSexes();
    }

    public List<String> getGenderList() {
        return getSexes();
    }

    public List<String> getAggressiveList() {
        return dicts().getAggressiveList();
    }

    public List<String> getAggressives() {
        return getAggressiveList();
    }

    public List<String> getAggressiveLevels() {
        return getAggressiveList();
    }

    public List<String> getPurposeList() {
        return dicts().getPetUseList();
    }

    public List<String> getPurposes() {
        return getPurposeList();
    }

    public List<String> getCardTypeList() {
        return dicts().getAuthType();
    }

    public List<String> getCardTypes() {
        return getCardTypeList();
    }

    /** 换牌原因 */
    public List<String> getChangeReasons() {
        return dicts().getChangeCardList();
    }

    public List<String> getReasons() {
        return getChangeReasons();
    }

    /** 过户原因 */
    public List<String> getTransferReasons() {
        return dicts().getTransfer();
    }

    /** 过户记录的原因（按 changeType 从 1 起） */
    public List<String> getChangeReasonList() {
        return getTransferReasons();
    }

    public List<String> getChangeTypeList() {
        return getTransferReasons();
    }

    /** 重新拉取品种 */
    public void reloadBreeds() {
        dicts().getZCBPetBreeds();
    }

    /** 重新拉取毛色 */
    public void reloadPetDicts() {
        dicts().getZcbPetColors();
    }

    /** 重新拉取罚款类型 */
    public void reloadTypes() {
        // Fetches fine types with an empty request body and, on success with data, stores them as
        // JSON under pet_fine_type; nothing is saved on failure or when the data is missing.
        NetworkFactory.getInstance().petViolationType(new DefaultSingleObserver<HttpResult<List<AllTypeDto>>>(null) {
            @Override
            public void onSuccess(HttpResult<List<AllTypeDto>> result) {
                if (result != null && result.getData() != null) {
                    ShareUtil.getInstance().save("pet_fine_type", new Gson().toJson(result.getData()));
                }
            }
        }, new EmptyRequestBody());
    }

    /**
     * A null map and an id missing from it both give "", so the TextView is not set to null.
     */
    private String name(Map<Integer, String> dict, int id) {
        String name = dict == null ? null : dict.get(id);
        return name == null ? "" : name;
    }

    private String name(Map<Integer, String> dict, String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        // Trimming first lets " 12 " look up id 12; a string that is not a number, such as "abc",
        // is returned as given rather than as "".
        try {
            return name(dict, Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return id;
        }
    }

    /** index 从 1 起 */
    private String name(List<String> items, int index) {
        // Indexes are 1-based: with three items, index 1 gives the first and 3 the last, while 0
        // or 4 gives "".
        if (items == null || index < 1 || index > items.size()) {
            return "";
        }
        return items.get(index - 1);
    }

    /**
     * There are three overloads, and the compile-time argument types pick which lookup runs: an
     * int with a Map is an id, and an int with a List is a 1-based index.
     */
    public void setDictText(TextView tv, int id, Map<Integer, String> dict) {
        tv.setText(name(dict, id));
    }

    public void setDictText(TextView tv, String id, Map<Integer, String> dict) {
        tv.setText(name(dict, id));
    }

    public void setDictText(TextView tv, int index, List<String> items) {
        tv.setText(name(items, index));
    }

    /**
     * The methods from here down are renamed forms of setDictText with the same arguments, so the
     * same lookup rules apply.
     */
    public void setFineText(TextView tv, int id, Map<Integer, String> dict) {
        setDictText(tv, id, dict);
    }

    public void showBreedName(TextView tv, String id, Map<Integer, String> dict) {
        setDictText(tv, id, dict);
    }

    public void setBreedText(TextView tv, int id, Map<Integer, String> dict) {
        setDictText(tv, id, dict);
    }

    public void showDictName(TextView tv, int id, Map<Integer, String> dict) {
        setDictText(tv, id, dict);
    }

    public void setSelectedText(TextView tv, int index, List<String> items) {
        setDictText(tv, index, items);
    }

    public void bindText(TextView tv, int id, Map<Integer, String> dict) {
        setDictText(tv, id, dict);
    }

    public void bindText(TextView tv, int index, List<String> items) {
        setDictText(tv, index, items);
    }

    public void showDictText(TextView tv, int id, Map<Integer, String> dict) {
        setDictText(tv, id, dict);
    }

    public void showDictText(TextView tv, int index, List<String> items) {
        setDictText(tv, index, items);
    }
}
