/*
 * Registers sixteen activity routes of group pet with ARouter by putting a RouteMeta for each into
 * the given map. Destinations come from several packages: electimmune, petgps,
 * mainui.foodrecomment, firstpage and mainui.meui. Each entry uses priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.electimmune.ElectImmuneCodeActivity;
import com.velvivio.zcbproject.electimmune.SearchNearImmuneActivity;
import com.velvivio.zcbproject.petgps.GpsDirectActivity;
import com.velvivio.zcbproject.petgps.RailWarnActivity;

import com.velvivio.zcbproject.petgps.PetGpsActivity;
import com.velvivio.zcbproject.petgps.PetPathActivity;
import com.velvivio.zcbproject.mainui.foodrecomment.FoodTypeActivity;
import com.velvivio.zcbproject.mainui.foodrecomment.BreedMathodActivity;
import com.velvivio.zcbproject.mainui.foodrecomment.BreedMathDeatilActivity;
import com.velvivio.zcbproject.mainui.foodrecomment.BreedAnswerActivity;
import com.velvivio.zcbproject.firstpage.PetbehaviorActivity;
import com.velvivio.zcbproject.mainui.foodrecomment.FoodReCommentActivity;
import com.velvivio.zcbproject.mainui.foodrecomment.FoodSearchActivity;
import com.velvivio.zcbproject.mainui.foodrecomment.FoodDetailActivity;
import com.velvivio.zcbproject.mainui.meui.petinfoui.PetActivity;
import com.velvivio.zcbproject.mainui.meui.addpetui.SetPetNickActivity;
import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$pet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are in no path order. Because the keys are distinct, the resulting map is the same
    // in any order.
    atlas.put("/pet/electimmune", RouteMeta.build(RouteType.ACTIVITY, ElectImmuneCodeActivity.class, "/pet/electimmune", "pet", null, -1, -2147483648));
    atlas.put("/pet/searchnearimmune", RouteMeta.build(RouteType.ACTIVITY, SearchNearImmuneActivity.class, "/pet/searchnearimmune", "pet", null, -1, -2147483648));
    atlas.put("/pet/railwarn", RouteMeta.build(RouteType.ACTIVITY, RailWarnActivity.class, "/pet/railwarn", "pet", null, -1, -2147483648));
    atlas.put("/pet/gpsdirect", RouteMeta.build(RouteType.ACTIVITY, GpsDirectActivity.class, "/pet/gpsdirect", "pet", null, -1, -2147483648));
    atlas.put("/pet/petgps", RouteMeta.build(RouteType.ACTIVITY, PetGpsActivity.class, "/pet/petgps", "pet", null, -1, -2147483648));
    atlas.put("/pet/petpath", RouteMeta.build(RouteType.ACTIVITY, PetPathActivity.class, "/pet/petpath", "pet", null, -1, -2147483648));
    // All the food and breeding screens, from here through FoodDetailActivity, come from
    // mainui.foodrecomment.
    atlas.put("/pet/foodtype", RouteMeta.build(RouteType.ACTIVITY, FoodTypeActivity.class, "/pet/foodtype", "pet", null, -1, -2147483648));
    atlas.put("/pet/breedmath", RouteMeta.build(RouteType.ACTIVITY, BreedMathodActivity.class, "/pet/breedmath", "pet", null, -1, -2147483648));
    atlas.put("/pet/breeddetail", RouteMeta.build(RouteType.ACTIVITY, BreedMathDeatilActivity.class, "/pet/breeddetail", "pet", null, -1, -2147483648));
    // Paths such as /pet/breeddanswer and /pet/breedmath are exact keys, so callers must use these
    // spellings as written.
    atlas.put("/pet/breeddanswer", RouteMeta.build(RouteType.ACTIVITY, BreedAnswerActivity.class, "/pet/breeddanswer", "pet", null, -1, -2147483648));
    // This route and /pet/foodDetail are the only ones here with a parameter map, catid and id,
    // each listed with code 3 in an anonymous HashMap subclass. The others pass null.
    atlas.put("/pet/dogbehavior", RouteMeta.build(RouteType.ACTIVITY, PetbehaviorActivity.class, "/pet/dogbehavior", "pet", new HashMap<String, Integer>(){{put("catid", 3); }}, -1, -2147483648));
    atlas.put("/pet/foodrecomment", RouteMeta.build(RouteType.ACTIVITY, FoodReCommentActivity.class, "/pet/foodrecomment", "pet", null, -1, -2147483648));
    atlas.put("/pet/foodsearch", RouteMeta.build(RouteType.ACTIVITY, FoodSearchActivity.class, "/pet/foodsearch", "pet", null, -1, -2147483648));
    atlas.put("/pet/foodDetail", RouteMeta.build(RouteType.ACTIVITY, FoodDetailActivity.class, "/pet/fooddetail", "pet", new HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    atlas.put("/pet/my_pet", RouteMeta.build(RouteType.ACTIVITY, PetActivity.class, "/pet/my_pet", "pet", null, -1, -2147483648));
    // /pet/add_pet opens SetPetNickActivity, so the path and the class name need not match.
    // Reusing an existing path in a new put would replace that entry.
    atlas.put("/pet/add_pet", RouteMeta.build(RouteType.ACTIVITY, SetPetNickActivity.class, "/pet/add_pet", "pet", null, -1, -2147483648));
  }
}
