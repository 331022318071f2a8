/*
 * Holds the app's pet lookup data as one shared instance: fixed option lists for pickers, plus
 * breed, coat colour and violation dictionaries fetched from two REST APIs. Fetch methods store
 * each successful response both in a field and as JSON under a ShareUtil key. The matching getters
 * re-read that JSON when it is present and otherwise fall back to the field, then return the list
 * or turn its entries into id-to-name TreeMaps. The colour fetches also notify a single registered
 * listener once a non-empty list arrives. Name lookups therefore only see data after a fetch has
 * succeeded in this run or an earlier one.
 */
package com.velvivio.lbpet.base.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.zalritra.restlib.RestCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.config.NewPetType;
import com.velvivio.lbpet.base.config.PetType;
import com.velvivio.lbpet.base.config.PetTypeBeijing;
import com.velvivio.lbpet.base.config.PetTypeYiyang;
import com.velvivio.lbpet.base.dto.AllTypeDto;
import com.velvivio.lbpet.base.model.AllTypeModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.rest.entity.BaseReq;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcj_common_libs.utils.LogUtil;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class PetStrUtils {

    private static final String TAG = "PetStrUtils";

    /**
     * Single callback fired by both colour fetches after a non-empty response; setting a new one
     * replaces the previous one.
     */
    private OnLoadOkListener onLoadOkListener;

    public interface OnLoadOkListener {
        void loadingOK();
    }

    /**
     * Created lazily by getInstances and reused for the life of the process, so the lists below
     * are shared by every caller.
     */
    private static PetStrUtils petStrUtils;
    /**
     * Each list starts empty and is replaced either by a network response or by JSON re-read from
     * ShareUtil; getters return these same list objects, not copies.
     */
    private List<AllTypeDto> mDataBreed = new ArrayList<>();
    private List<AllTypeDto> mDataZCBBreed = new ArrayList<>();
    private List<AllTypeDto> mDataBreedIcon = new ArrayList<>();

    private List<AllTypeDto> mDataZcbBreedIcon = new ArrayList<>();

    private List<AllTypeDto> mDataColor = new ArrayList<>();
    private List<AllTypeDto> mZcbDataColor = new ArrayList<>();
    private List<AllTypeDto> mViolation = new ArrayList<>();
    private List<AllTypeDto> mCatBreed = new ArrayList<>();
    private List<AllTypeDto> mCatBreedPolice = new ArrayList<>();
    /**
     * Filled once by getAgeMap and kept afterwards; callers only ever receive copies of it.
     */
    private TreeMap<Float,String> ageMap = new TreeMap<>();
    private Gson gson = new Gson();

    public static PetStrUtils getInstances() {
        if (petStrUtils == null){
            petStrUtils = new PetStrUtils();
        }
        return petStrUtils;
    }

    /**
     * Each call builds a new list, so callers may edit it; setInitSelect treats position 0 of any
     * such list as index 1.
     */
    public ArrayList<String> getPetSexList() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("GG(公)");
        arrayList.add("MM(母)");
        return arrayList;
    }

    /**
     * This order puts GuideDog second, while getNewPetXzList and the Beijing variant put
     * SupportingDog second, so the same 1-based index passed to setInitSelect shows a different
     * type depending on which list is used.
     */
    public ArrayList<String> getPetXzList() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(PetType.OrdinaryDog.getValue());
        arrayList.add(PetType.GuideDog.getValue());
        arrayList.add(PetType.SupportingDog.getValue());
        return arrayList;
    }

    public ArrayList<String> getNewPetXzList() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(NewPetType.OrdinaryDog.getValue());
        arrayList.add(NewPetType.SupportingDog.getValue());
        arrayList.add(NewPetType.GuideDog.getValue());
        return arrayList;
    }

    public ArrayList<String> getPetXzListForBeijing() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(PetTypeBeijing.OrdinaryDog.getValue());
        arrayList.add(PetTypeBeijing.SupportingDog.getValue());
        arrayList.add(PetTypeBeijing.GuideDog.getValue());
        return arrayList;
    }

    /**
     * Only two options here, so an index of 3 passed to setInitSelect with this list is out of
     * range and leaves the TextView unchanged.
     */
    public ArrayList<String> getPetXzListForYiyang() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(PetTypeYiyang.OrdinaryDog.getValue());
        arrayList.add(PetTypeYiyang.GuideDog.getValue());
        return arrayList;
    }

    public ArrayList<String> getAggressiveList() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("危险性弱");
        arrayList.add("危险性中");
        arrayList.add("危险性强");
        return arrayList;
    }

    public ArrayList<String> getPetUseList() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("观赏");
        arrayList.add("导盲");
        arrayList.add("扶助");
        return arrayList;
    }

    public ArrayList<String> getChangeCardList() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("无法识别");
        arrayList.add("外壳损坏");
        arrayList.add("续航");
        arrayList.add("丢失");
        return arrayList;
    }

    public ArrayList<String> getAuthType(){
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("身份证");
        arrayList.add("港澳台居民身份证");
        arrayList.add("护照");
        return arrayList;
    }

    public ArrayList<String> getUserSex(){
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("男");
        arrayList.add("女");
        return arrayList;
    }

    public ArrayList<String> getTransfer(){
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("其他");
        arrayList.add("买卖");
        arrayList.add("赠送");
        return arrayList;
    }

    /**
     * Requests the breed dictionary from the police API; the result arrives asynchronously, so a
     * getBreedList call made right after may still see older cached data.
     */
    public void getPetBreeds() {
        // 宠物品种
        AllTypeModel allTypeModel = new AllTypeModel();
        RestUtil.getPolicePointApi(CommBaseApplication.getInstance()).getPetBreed(allTypeModel, new RestCallback<List<AllTypeDto>>() {
            @Override
            public void success(List<AllTypeDto> allTypeDtoList) {
                if (allTypeDtoList == null) {
                    return;
                }
                // An empty list is still saved, replacing any earlier cache with "[]"; only a null
                // response is skipped.
                ShareUtil.getInstance().save("pet_breeds_new", gson.toJson(allTypeDtoList));

                mDataBreed = allTypeDtoList;
            }
        });

    }

    // 宠植保品种
    public void getZCBPetBreeds() {
        // 宠物品种
        AllTypeModel allTypeModel = new AllTypeModel();
        RestUtil.getZcbPointApi(CommBaseApplication.getInstance()).getPetBreed(allTypeModel, new RestCallback<List<AllTypeDto>>() {
            @Override
            public void success(List<AllTypeDto> allTypeDtoList) {
                // Unlike the police breed fetch, an empty response here leaves both the previous
                // cache and the field untouched.
                if (allTypeDtoList == null || allTypeDtoList.size() == 0) {
                    return;
                }

                ShareUtil.getInstance().save("zcb_all_pet_breeds", gson.toJson(allTypeDtoList));

                mDataZCBBreed = allTypeDtoList;
            }
        });
    }

    public void fetchCatBreeds() {
        //猫品种
        BaseReq baseReq = new BaseReq();
        // Cat breeds come from the same ZCB getPetBreed call but with a BaseReq request object,
        // and are only cached, not stored in mCatBreed; getCatBreedList and getCatBreedListMap
        // read them back from ShareUtil.
        RestUtil.getZcbPointApi(CommBaseApplication.getInstance()).getPetBreed(baseReq, new RestCallback<List<AllTypeDto>>() {
            @Override
            public void success(List<AllTypeDto> allTypeDtoList) {
                if (allTypeDtoList == null || allTypeDtoList.size() == 0) {
                    return;
                }
                ShareUtil.getInstance().save("cat_breeds", gson.toJson(allTypeDtoList));
            }
        });
    }

    /**
     * Police-side cat breeds, cached under a separate key that getCatBreedListPoliceMap and
     * getCatBreedListPolice read.
     */
    public void fetchCatBreedsPolice(){
        RestUtil.getPolicePointApi(CommBaseApplication.getInstance()).getCatBreed(new AllTypeModel(), new RestCallback<List<AllTypeDto>>() {
            @Override
            public void success(List<AllTypeDto> allTypeDtoList) {
                if (allTypeDtoList == null || allTypeDtoList.size() == 0) {
                    return;
                }
                ShareUtil.getInstance().save("cat_breeds_police", gson.toJson(allTypeDtoList));
            }
        });
    }

    public void getZcbPetColors() {
        // 宠物毛色
        AllTypeModel allTypeModel = new AllTypeModel();
        RestUtil.getZcbPointApi(CommBaseApplication.getInstance()).getPetColor(allTypeModel, new RestCallback<List<AllTypeDto>>() {
            @Override
            public void success(List<AllTypeDto> allTypeDtoList) {
                if (allTypeDtoList == null) {
                    return;
                }
                mZcbDataColor = allTypeDtoList;
                // Because the listener runs before the save below, a getZcbColorList call made
                // from inside it parses the previously cached JSON when there is one, and uses the
                // list just assigned only when there is none.
                if (mZcbDataColor.size() > 0) {
                    if (onLoadOkListener != null)
                        onLoadOkListener.loadingOK();
                }

                ShareUtil.getInstance().save("pet_zcb_colors", gson.toJson(allTypeDtoList));
            }

            @Override
            public void error(String code, String message) {
                LogUtil.e(message);
            }
        });
    }

    /**
     * Fires the request only when the logged-in user has a city id above 0; otherwise nothing is
     * fetched and the listener is never called from here.
     */
    public void getPetColors() {
        // 宠物毛色
        if (LocalData.INSTANCE.getLoginUser().getCityId() > 0) {
            AllTypeModel allTypeModel = new AllTypeModel();
            RestUtil.getPolicePointApi(CommBaseApplication.getInstance()).getPetColor(allTypeModel, new RestCallback<List<AllTypeDto>>() {
                @Override
                public void success(List<AllTypeDto> allTypeDtoList) {
                    if (allTypeDtoList == null) {
                        return;
                    }
                    mDataColor = allTypeDtoList;
                    // An empty response still replaces mDataColor and the cache, but the listener
                    // is not notified.
                    if (mDataColor.size() > 0) {
                        if (onLoadOkListener != null)
                            onLoadOkListener.loadingOK();
                    }

                    ShareUtil.getInstance().save("pet_colors", gson.toJson(allTypeDtoList));
                }

                @Override
                public void error(String code, String message) {
                    LogUtil.e(message);
                }
            });
        }
    }

    /**
     * Re-parses the cached JSON on every call when it is non-empty, so the map follows the latest
     * saved fetch; with no cache it uses whatever mDataBreed holds, which stays empty until a
     * fetch succeeds.
     */
    public TreeMap<Integer, String> getBreedList() {
        TreeMap<Integer, String> treeMap = new TreeMap<>();

        if (!TextUtils.isEmpty(ShareUtil.getInstance().getString("pet_breeds_new", ""))) {
            mDataBreed = getLocalData(ShareUtil.getInstance().getString("pet_breeds_new", ""));
        }

        for (int i = 0; i < mDataBreed.size(); i++) {
            // Keys are breed ids, so the map is sorted by id, and a repeated id keeps the name of
            // the later entry.
            treeMap.put(mDataBreed.get(i).getId(), mDataBreed.get(i).getName());
        }
        return treeMap;
    }

    public TreeMap<Integer, String> getCatBreedListMap() {
        TreeMap<Integer, String> treeMap = new TreeMap<>();
        if (!TextUtils.isEmpty(ShareUtil.getInstance().getString("cat_breeds", ""))) {
            mCatBreed = getLocalData(ShareUtil.getInstance().getString("cat_breeds", ""));
        }
        for (int i = 0; i < mCatBreed.size(); i++) {
            treeMap.put(mCatBreed.get(i).getId(), mCatBreed.get(i).getName());
        }
        return treeMap;
    }

    public String getBreedName(int petId, String str) {
        // Id 121 skips the lookup and returns the caller's own text unchanged.
        if (121 == petId) {
            return str;
        }
        // Each getBreedList call parses the cached JSON again, so a hit parses it twice; an
        // unknown id yields "".
        if (getBreedList().containsKey(petId)) {
            return getBreedList().get(petId);
        }
        return "";
    }

    // 宠植保品种
    public String getZCBBreedName(int petId, String str) {
        if (121 == petId) {
            return str;
        }
        if (getZcbBreedList().containsKey(petId)) {
            return getZcbBreedList().get(petId);
        }
        return "";
    }

    public TreeMap<Integer, String> getCatBreedListPoliceMap() {
        TreeMap<Integer, String> treeMap = new TreeMap<>();
        if (!TextUtils.isEmpty(ShareUtil.getInstance().getString("cat_breeds_police", ""))) {
            mCatBreedPolice = getLocalData(ShareUtil.getInstance().getString("cat_breeds_police", ""));
        }
        for (int i = 0; i < mCatBreedPolice.size(); i++) {
            treeMap.put(mCatBreedPolice.get(i).getId(), mCatBreedPolice.get(i).getName());
        }
        return treeMap;
    }

    /**
     * Type 1 routes to the ZCB dog breed names. Every other type is looked up in the cat breed map
     * built from "cat_breeds", and str is used only on the type 1 path for id 121.
     */
    public String getBreedName(int type, int petId, String str){
        if (type == 1){
            return getZCBBreedName(petId,str);
        }
        String breed = getCatBreedListMap().get(petId);
        if (breed!=null){
            return breed;
        }else {
            return "";
        }
    }

    /**
     * Like the map getters, this replaces mCatBreed with freshly parsed cache data on each call
     * and returns that list itself.
     */
    public List<AllTypeDto> getCatBreedList() {
        if (!TextUtils.isEmpty(ShareUtil.getInstance().getString("cat_breeds", ""))) {
            mCatBreed = getLocalData(ShareUtil.getInstance().getString("cat_breeds", ""));
        }
        return mCatBreed;
    }

    public List<AllTypeDto> getCatBreedListPolice() {
        if (!TextUtils.isEmpty(ShareUtil.getInstance().getString("cat_breeds_police", ""))) {
            mCatBreedPolice = getLocalData(ShareUtil.getInstance().getString("cat_breeds_police", ""));
        }
        return mCatBreedPolice;
    }
    public List<AllTypeDto> getBreedListNoIcon() {
        if (!TextUtils.isEmpty(ShareUtil.getInstance().getString("pet_breeds_new", ""))) {
            mDataBreed = getLocalData(ShareUtil.getInstance().getString("pet_breeds_new", ""));
        }
        return mDataBreed;
    }

    /**
     * Unlike the other getters, this loads "pet_breed_icon" only while the list is still empty, so
     * once a load succeeds, later changes to that key are not picked up. The log line reads a
     * different key and has no effect on the result.
     */
    public List<AllTypeDto> getBreedIconList() {
        Log.e(TAG, "onSuccess: "+ShareUtil.getInstance().get("pet_breeds_new")  );
        if (mDataBreedIcon.size() == 0 && !TextUtils.isEmpty(ShareUtil.getInstance().getString("pet_breed_icon", ""))) {
            mDataBreedIcon = getLocalData(ShareUtil.getInstance().getString("pet_breed_icon", ""));
        }
        return mDataBreedIcon;
    }

    // 宠植保热门品种
    public List<AllTypeDto> getZcbHotBreedIconList() {
        // Clearing first makes the size check below always pass, so the hot list is rebuilt from
        // the cache on every call; with no cache the result is empty.
        mDataZCBBreed.clear();
        if (mDataZCBBreed.size() == 0 && !TextUtils.isEmpty(ShareUtil.getInstance().getString("zcb_all_pet_breeds", ""))) {
            String json = ShareUtil.getInstance().getString("zcb_all_pet_breeds", "");
            List<AllTypeDto> allTypeDtoList = getLocalData(json);
            if (allTypeDtoList != null && allTypeDtoList.size() > 0) {
                for (AllTypeDto dto : allTypeDtoList) {
                    // Keeps only entries whose hot flag is exactly 1, in cache order.
                    if (dto.getHot() == 1){
                        mDataZCBBreed.add(dto);
                    }
                }
            }
        }
        return mDataZCBBreed;
    }

    // 宠植保品种
    public List<AllTypeDto> getZcbBreedIconList() {
        // Loads from cache only while empty, but getZcbBreedList overwrites this same field on
        // every call, so after it runs this method returns the list it parsed.
        if (mDataZcbBreedIcon.size() == 0 && !TextUtils.isEmpty(ShareUtil.getInstance().getString("zcb_all_pet_breeds", ""))) {
            mDataZcbBreedIcon = getLocalData(ShareUtil.getInstance().getString("zcb_all_pet_breeds", ""));
        }

        return mDataZcbBreedIcon;
    }

    // 宠植保品种
    public TreeMap<Integer, String> getZcbBreedList() {
        // Re-parses "zcb_all_pet_breeds" into the shared mDataZcbBreedIcon field each time the
        // cache is non-empty, then maps ids to names.
        TreeMap<Integer, String> treeMap = new TreeMap<>();

        if (!TextUtils.isEmpty(ShareUtil.getInstance().getString("zcb_all_pet_breeds", ""))) {
            mDataZcbBreedIcon = getLocalData(ShareUtil.getInstance().getString("zcb_all_pet_breeds", ""));
        }

        for (int i = 0; i < mDataZcbBreedIcon.size(); i++) {
            treeMap.put(mDataZcbBreedIcon.get(i).getId(), mDataZcbBreedIcon.get(i).getName());
        }

        return treeMap;

    }

    /**
     * Same pattern as getColorList, but for the ZCB colours saved by getZcbPetColors.
     */
    public TreeMap<Integer, String> getZcbColorList() {
        TreeMap<Integer, String> treeMap = new TreeMap<>();

        if (!TextUtils.isEmpty(ShareUtil.getInstance().getString("pet_zcb_colors", ""))) {
            mZcbDataColor = getLocalData(ShareUtil.getInstance().getString("pet_zcb_colors", ""));
        }

        for (int i = 0; i < mZcbDataColor.size(); i++) {
            treeMap.put(mZcbDataColor.get(i).getId(), mZcbDataColor.get(i).getName());
        }
        return treeMap;
    }

    public TreeMap<Integer, String> getColorList() {
        TreeMap<Integer, String> treeMap = new TreeMap<>();

        if (!TextUtils.isEmpty(ShareUtil.getInstance().getString("pet_colors", ""))) {
            mDataColor = getLocalData(ShareUtil.getInstance().getString("pet_colors", ""));
        }

        for (int i = 0; i < mDataColor.size(); i++) {
            treeMap.put(mDataColor.get(i).getId(), mDataColor.get(i).getName());
        }
        return treeMap;
    }

    /**
     * No method of this class saves "pet_fine_type"; the map comes from whatever JSON is stored
     * under that key, or is empty when there is none.
     */
    public TreeMap<Integer, String> getViolation() {
        TreeMap<Integer, String> treeMap = new TreeMap<>();
        if (!TextUtils.isEmpty(ShareUtil.getInstance().getString("pet_fine_type", ""))) {
            mViolation = getLocalData(ShareUtil.getInstance().getString("pet_fine_type", ""));
        }

        for (int i = 0; i < mViolation.size(); i++) {
            treeMap.put(mViolation.get(i).getId(), mViolation.get(i).getName());
        }
        return treeMap;
    }

    /**
     * Replaces any earlier listener; both notifying call sites check for null, so passing null
     * stops notifications.
     */
    public void setOnloadListener(OnLoadOkListener onloadListener) {
        onLoadOkListener = onloadListener;
    }

    /**
     * Index is 1-based: index 2 shows typeStr.get(1), any index of 0 or below shows the first
     * entry, and an index past the end leaves the text as it was.
     */
    public void setInitSelect(TextView tv, int index, ArrayList<String> typeStr) {
        int id = index - 1;
        if (id >= 0 && id < typeStr.size()) {
            tv.setText(typeStr.get(id));
        } else if (id < 0) {
            tv.setText(typeStr.get(0));
        }
    }

    /**
     * Plain key lookup; an id missing from the map passes null to setText.
     */
    public void setInitSelectMap(TextView tv, int index, TreeMap<Integer, String> map) {
        tv.setText(map.get(index));
    }

    /**
     * Logs the raw JSON, then deserialises it with Gson into a list of AllTypeDto. Callers check
     * for a non-empty string first, and malformed JSON makes Gson throw.
     */
    public List<AllTypeDto> getLocalData(String str) {
        LogUtils.i(TAG,str);
        return gson.fromJson(str, new TypeToken<List<AllTypeDto>>() {
        }.getType());
    }

    /**
     * Maps size codes 0, 1 and 2 to their labels; any other value gives "".
     */
    public static String getBodySizeInfo(int bodySize){
        if (bodySize == 0){
            return "小型";
        }
        if (bodySize == 1){
            return "中型";
        }
        if (bodySize == 2){
            return "大型";
        }
        return "";
    }

    /**
     * Codes 0 to 5 each map to a temperament label; any other value gives "".
     */
    public static String getCharacterInfo(int characterInfo){
        if (characterInfo == 0){
            return "温文尔雅";
        }
        if (characterInfo == 1){
            return "活泼好动";
        }
        if (characterInfo == 2){
            return "个性自主";
        }
        if (characterInfo == 3){
            return "敦厚温和";
        }
        if (characterInfo == 4){
            return "神经质";
        }
        if (characterInfo == 5){
            return "强壮忍耐";
        }
        return "";
    }

    /**
     * Codes 0 to 2 map to breeding-experience labels; any other value gives "".
     */
    public static String getMatingInfo(int matingInfo){
        if (matingInfo == 0){
            return "无经验";
        }
        if (matingInfo == 1){
            return "少量经验";
        }
        if (matingInfo == 2){
            return "一定经验";
        }
        return "";
    }


    /**
     * Keys are ages in years in ascending order. Every value used is a quarter or a half and is
     * exact as a binary float, so lookups such as get(2.5f) match.
     */
    public TreeMap<Float,String> getAgeMap(){
        if (ageMap.isEmpty()){
            List<String> yearList = new ArrayList<>();
            yearList.add("一");
            yearList.add("二");
            yearList.add("三");
            yearList.add("四");
            yearList.add("五");
            yearList.add("六");
            yearList.add("七");
            yearList.add("八");
            yearList.add("九");
            yearList.add("十");
            yearList.add("十一");
            yearList.add("十二");
            yearList.add("十三");
            yearList.add("十四");
            yearList.add("十五");
            yearList.add("十六");
            yearList.add("十七");
            yearList.add("十八");
            yearList.add("十九");
            yearList.add("二十");

            // The two sub-year entries come first: 0.25f is labelled three months and 0.5f half a
            // year.
            ageMap.put(0.25f,"三个月");
            ageMap.put(0.5f,"半岁");
            // For i = 2 this adds 3f with the third label plus 岁, and 3.5f with 岁半; over the 20
            // labels the loop produces keys 1f through 20.5f.
            for (int i = 0;i<yearList.size();i++){
                ageMap.put(1f+i,yearList.get(i)+"岁");
                ageMap.put(1.5f+i,yearList.get(i)+"岁半");
            }
            // Dropping 20.5f leaves 20f as the largest key, for 41 entries in total.
            ageMap.remove(20.5f);//去掉20岁半
        }
        // Returns a shallow copy, so callers can add or remove keys without changing the cached
        // map.
        return (TreeMap<Float, String>) ageMap.clone();
    }
}
