/*
 * Registers 36 navigation routes under the "jinan" group by filling a caller-supplied map from
 * path string to RouteMeta. The router calls loadInto with its atlas, and each put binds a path
 * key to a RouteMeta built from the route type (an activity in every entry), the target activity
 * class, a stored path, the group name, an optional map of parameter names to integer type codes,
 * a priority of -1 and an extra value of Integer.MIN_VALUE. The class keeps no fields, so the only
 * state involved is the map passed in, which this method changes. Routes whose screens declare no
 * parameters pass null instead of a parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.jinanregister.ui.BillWebViewActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanBillRecordActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCardListActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertChangeInfoActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertModifPetInfoActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertModifPetOwnerActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertPetAnnualSurveyActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertPetAnnualSurveyInfoActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertPetAnnualSurveyRecordActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertResultActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep1AcceptActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep1Activity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep2Activity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep2MiddleActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep3Activity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertStep5Activity;
import com.velvivio.zcbproject.jinanregister.ui.JinanCertTypeSelectActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanChangeDetailActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanDeletePetReasonListActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanElecImmuneActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanImmunityPointActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanMyPetLicenceActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanMyPetListActivity;
import com.velvivio.zcbproject.jinanregister.ui.JinanRealNameCertActvity;
import com.velvivio.zcbproject.jinanregister.ui.findback.JinanFindbackAcceptActivity;
import com.velvivio.zcbproject.jinanregister.ui.findback.JinanFindbackCommitResultActivity;
import com.velvivio.zcbproject.jinanregister.ui.findback.JinanFindbackPetActivity;
import com.velvivio.zcbproject.jinanregister.ui.findback.JinanFindbackPetOwner2Activity;
import com.velvivio.zcbproject.jinanregister.ui.findback.JinanFindbackPetOwnerActivity;
import com.velvivio.zcbproject.jinanregister.ui.findback.JinanFindbackSearchActivity;
import com.velvivio.zcbproject.jinanregister.ui.findback.JinanFindbackSearchResultActivity;
import com.velvivio.zcbproject.jinanregister.ui.petcertservice.JinanConveniencePointDetailActivity;
import com.velvivio.zcbproject.jinanregister.ui.petcertservice.JinanPetCertServiceActivity;
import com.velvivio.zcbproject.jinanregister.ui.violation.JinanViolationDetailActivity;
import com.velvivio.zcbproject.jinanregister.ui.violation.JinanViolationRecordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing IRouteGroup lets the router load this whole group through the one loadInto call,
 * without knowing the activity classes ahead of time.
 */
@SuppressWarnings("ALL")
public class ARouter$$Group$$jinan implements IRouteGroup {
    /**
     * Writes straight into atlas with put, so an existing entry under the same key is replaced.
     * Calling this twice therefore still leaves the same 36 entries. A null atlas throws
     * NullPointerException at the first put.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each parameter map is an anonymous HashMap subclass whose instance initializer fills in
        // the names. Every route gets its own map, so a name's code applies only to that route.
        // Here both nickName and headId carry code 8.
        atlas.put("/jinan/authentication/info", RouteMeta.build(RouteType.ACTIVITY, JinanMyAuthenticationInfoActivity.class, "/jinan/authentication/info", "jinan", new HashMap<String, Integer>() {
            {
                put("nickName", 8);
                put("headId", 8);
            }
        }, -1, -2147483648));
        // The atlas key keeps the capital letters, but the path stored in RouteMeta is all
        // lowercase. A lookup by key must match "/jinan/cert/CertPetAnnualSurvey" exactly, while
        // the RouteMeta reports "/jinan/cert/certpetannualsurvey". The two Info and List routes
        // below follow the same pattern.
        atlas.put("/jinan/cert/CertPetAnnualSurvey", RouteMeta.build(RouteType.ACTIVITY, JinanCertPetAnnualSurveyActivity.class, "/jinan/cert/certpetannualsurvey", "jinan", new HashMap<String, Integer>() {
            {
                put("petNo", 8);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/cert/CertPetAnnualSurveyInfo", RouteMeta.build(RouteType.ACTIVITY, JinanCertPetAnnualSurveyInfoActivity.class, "/jinan/cert/certpetannualsurveyinfo", "jinan", new HashMap<String, Integer>() {
            {
                put("petNo", 8);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/cert/CertPetAnnualSurveyList", RouteMeta.build(RouteType.ACTIVITY, JinanCertPetAnnualSurveyRecordActivity.class, "/jinan/cert/certpetannualsurveylist", "jinan", new HashMap<String, Integer>() {
            {
                put("petNo", 8);
            }
        }, -1, -2147483648));
        // Wherever KEY_IS_UNIT appears in this group it has code 0, and petNo always has code 8. A
        // new route that passes the same extras should keep the same codes.
        atlas.put("/jinan/cert/change", RouteMeta.build(RouteType.ACTIVITY, JinanCertChangeInfoActivity.class, "/jinan/cert/change", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/cert/findback_accept", RouteMeta.build(RouteType.ACTIVITY, JinanFindbackAcceptActivity.class, "/jinan/cert/findback_accept", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
            }
        }, -1, -2147483648));
        // This route takes three parameters, and optType carries code 3. Step3 and step5 declare
        // the same three names with the same codes.
        atlas.put("/jinan/cert/findback_pet", RouteMeta.build(RouteType.ACTIVITY, JinanFindbackPetActivity.class, "/jinan/cert/findback_pet", "jinan", new HashMap<String, Integer>() {
            {
                put("optType", 3);
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/cert/findback_pet_owner", RouteMeta.build(RouteType.ACTIVITY, JinanFindbackPetOwnerActivity.class, "/jinan/cert/findback_pet_owner", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/cert/findback_pet_owner2", RouteMeta.build(RouteType.ACTIVITY, JinanFindbackPetOwner2Activity.class, "/jinan/cert/findback_pet_owner2", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
            }
        }, -1, -2147483648));
        // A null parameter map marks a route that declares no parameters to pass to its activity.
        atlas.put("/jinan/cert/findback_result", RouteMeta.build(RouteType.ACTIVITY, JinanFindbackCommitResultActivity.class, "/jinan/cert/findback_result", "jinan", null, -1, -2147483648));
        // Here "id" has code 8, but the change_Detail route gives "id" code 4. Since each map
        // belongs to one route, the same name can carry different codes. key_data, with code 9,
        // appears only in this route.
        atlas.put("/jinan/cert/findback_search_result", RouteMeta.build(RouteType.ACTIVITY, JinanFindbackSearchResultActivity.class, "/jinan/cert/findback_search_result", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("id", 8);
                put("key_data", 9);
            }
        }, -1, -2147483648));
        // The path ends in findback_step1, yet the class it opens is JinanFindbackSearchActivity.
        // Navigating to this key shows the search screen.
        atlas.put("/jinan/cert/findback_step1", RouteMeta.build(RouteType.ACTIVITY, JinanFindbackSearchActivity.class, "/jinan/cert/findback_step1", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
            }
        }, -1, -2147483648));
        // The key contains a capital D, while the stored path is the lowercase
        // "/jinan/cert/immunityplacedetail". The target is the convenience-point detail activity,
        // not a class named after immunity places.
        atlas.put("/jinan/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, JinanConveniencePointDetailActivity.class, "/jinan/cert/immunityplacedetail", "jinan", null, -1, -2147483648));
        atlas.put("/jinan/cert/index", RouteMeta.build(RouteType.ACTIVITY, JinanRealNameCertActvity.class, "/jinan/cert/index", "jinan", null, -1, -2147483648));
        // Both owner_repeat and the following repeat route declare status with code 3, alongside
        // the shared KEY_IS_UNIT and petNo.
        atlas.put("/jinan/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, JinanCertModifPetOwnerActivity.class, "/jinan/cert/owner_repeat", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
                put("status", 3);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, JinanCertModifPetInfoActivity.class, "/jinan/cert/repeat", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
                put("status", 3);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/cert/result", RouteMeta.build(RouteType.ACTIVITY, JinanCertResultActivity.class, "/jinan/cert/result", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/cert/service", RouteMeta.build(RouteType.ACTIVITY, JinanPetCertServiceActivity.class, "/jinan/cert/service", "jinan", null, -1, -2147483648));
        // "/jinan/cert/step1" and "/jinan/cert/step1/accept" are separate keys. A map lookup
        // compares whole strings, so the shorter path never resolves to the accept screen.
        atlas.put("/jinan/cert/step1", RouteMeta.build(RouteType.ACTIVITY, JinanCertStep1Activity.class, "/jinan/cert/step1", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, JinanCertStep1AcceptActivity.class, "/jinan/cert/step1/accept", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/cert/step2", RouteMeta.build(RouteType.ACTIVITY, JinanCertStep2Activity.class, "/jinan/cert/step2", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
            }
        }, -1, -2147483648));
        // The hyphen is part of the key, so callers must pass "step2-middle" exactly as written.
        atlas.put("/jinan/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, JinanCertStep2MiddleActivity.class, "/jinan/cert/step2-middle", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
            }
        }, -1, -2147483648));
        // Step3 adds optType (code 3) to the two parameters that step1 and step2 already take.
        atlas.put("/jinan/cert/step3", RouteMeta.build(RouteType.ACTIVITY, JinanCertStep3Activity.class, "/jinan/cert/step3", "jinan", new HashMap<String, Integer>() {
            {
                put("optType", 3);
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/cert/step5", RouteMeta.build(RouteType.ACTIVITY, JinanCertStep5Activity.class, "/jinan/cert/step5", "jinan", new HashMap<String, Integer>() {
            {
                put("optType", 3);
                put("KEY_IS_UNIT", 0);
                put("petNo", 8);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/cert/type_select", RouteMeta.build(RouteType.ACTIVITY, JinanCertTypeSelectActivity.class, "/jinan/cert/type_select", "jinan", null, -1, -2147483648));
        atlas.put("/jinan/immu/point", RouteMeta.build(RouteType.ACTIVITY, JinanImmunityPointActivity.class, "/jinan/immu/point", "jinan", null, -1, -2147483648));
        // pet_id uses code 3. It is a different name from the petNo (code 8) used elsewhere, so a
        // caller must pass the extra under this exact name.
        atlas.put("/jinan/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, JinanMyPetLicenceActivity.class, "/jinan/my/pet/licence", "jinan", new HashMap<String, Integer>() {
            {
                put("pet_id", 3);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/mypet/list", RouteMeta.build(RouteType.ACTIVITY, JinanMyPetListActivity.class, "/jinan/mypet/list", "jinan", null, -1, -2147483648));
        // The bill detail screen takes a single url parameter with code 8 and opens
        // BillWebViewActivity.
        atlas.put("/jinan/pet/bill_detail", RouteMeta.build(RouteType.ACTIVITY, BillWebViewActivity.class, "/jinan/pet/bill_detail", "jinan", new HashMap<String, Integer>() {
            {
                put("url", 8);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/pet/bill_record", RouteMeta.build(RouteType.ACTIVITY, JinanBillRecordActivity.class, "/jinan/pet/bill_record", "jinan", null, -1, -2147483648));
        // The key has a capital D in "change_Detail", while the stored path is
        // "/jinan/pet/change_detail". Here "id" carries code 4.
        atlas.put("/jinan/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, JinanChangeDetailActivity.class, "/jinan/pet/change_detail", "jinan", new HashMap<String, Integer>() {
            {
                put("KEY_IS_UNIT", 0);
                put("id", 4);
            }
        }, -1, -2147483648));
        atlas.put("/jinan/pet/delete_pet", RouteMeta.build(RouteType.ACTIVITY, JinanDeletePetReasonListActivity.class, "/jinan/pet/delete_pet", "jinan", null, -1, -2147483648));
        atlas.put("/jinan/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, JinanElecImmuneActivity.class, "/jinan/pet/elec_immune", "jinan", null, -1, -2147483648));
        // As with the other mixed-case keys, violationDetail is stored in RouteMeta as the
        // lowercase "violationdetail". The same applies to violationRecord on the next line.
        atlas.put("/jinan/pet/violationDetail", RouteMeta.build(RouteType.ACTIVITY, JinanViolationDetailActivity.class, "/jinan/pet/violationdetail", "jinan", null, -1, -2147483648));
        atlas.put("/jinan/pet/violationRecord", RouteMeta.build(RouteType.ACTIVITY, JinanViolationRecordActivity.class, "/jinan/pet/violationrecord", "jinan", null, -1, -2147483648));
        // This is the last entry. The "pet_cart/list" key opens JinanCardListActivity and declares
        // no parameters.
        atlas.put("/jinan/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, JinanCardListActivity.class, "/jinan/pet_cart/list", "jinan", null, -1, -2147483648));
    }
}
