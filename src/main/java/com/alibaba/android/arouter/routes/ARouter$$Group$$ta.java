package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.taregister.ui.TACardListActivity;
import com.velvivio.zcbproject.taregister.ui.TACertStep1AcceptActivity;
import com.velvivio.zcbproject.taregister.ui.TACertStep1Activity;
import com.velvivio.zcbproject.taregister.ui.TACertStep3Activity;
import com.velvivio.zcbproject.taregister.ui.TAMyAuthenticationInfoActivity;
import com.velvivio.zcbproject.taregister.ui.TARealNameCertActvity;
import com.velvivio.zcbproject.ycregister.ui.TAElecImmuneActivity;
import com.velvivio.zcbproject.ycregister.ui.violation.TAViolationRecordActivity;
import com.velvivio.zcbproject.taregister.ui.TACertChangeInfoActivity;
import com.velvivio.zcbproject.taregister.ui.petcertservice.JNConveniencePointDetailActivity;
import com.velvivio.zcbproject.taregister.ui.TACertModifPetOwnerActivity;
import com.velvivio.zcbproject.taregister.ui.TACertModifPetInfoActivity;
import com.velvivio.zcbproject.taregister.ui.TACertResultActivity;
import com.velvivio.zcbproject.taregister.ui.petcertservice.JNPetCertServiceActivity;
import com.velvivio.zcbproject.taregister.ui.TACertStep2Activity;
import com.velvivio.zcbproject.taregister.ui.TACertStep2MiddleActivity;
import com.velvivio.zcbproject.taregister.ui.TACertStep5Activity;
import com.velvivio.zcbproject.taregister.ui.TAImmunityPointActivity;
import com.velvivio.zcbproject.taregister.ui.TAMyPetLicenceActivity;
import com.velvivio.zcbproject.taregister.ui.TAMyPetListActivity;
import com.velvivio.zcbproject.taregister.ui.TAChangeDetailActivity;

import java.util.Map;

public class ARouter$$Group$$ta implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ta/authentication/info", RouteMeta.build(RouteType.ACTIVITY, TAMyAuthenticationInfoActivity.class, "/ta/authentication/info", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/index", RouteMeta.build(RouteType.ACTIVITY, TARealNameCertActvity.class, "/ta/cert/index", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/step1", RouteMeta.build(RouteType.ACTIVITY, TACertStep1Activity.class, "/ta/cert/step1", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/step1/accept", RouteMeta.build(RouteType.ACTIVITY, TACertStep1AcceptActivity.class, "/ta/cert/step1/accept", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/step3", RouteMeta.build(RouteType.ACTIVITY, TACertStep3Activity.class, "/ta/cert/step3", "ta", null, -1, -2147483648));
    atlas.put("/ta/pet/elec_immune", RouteMeta.build(RouteType.ACTIVITY, TAElecImmuneActivity.class, "/ta/pet/elec_immune", "ta", null, -1, -2147483648));
    atlas.put("/ta/pet/violationRecord", RouteMeta.build(RouteType.ACTIVITY, TAViolationRecordActivity.class, "/ta/pet/violationRecord", "ta", null, -1, -2147483648));
    atlas.put("/ta/pet_cart/list", RouteMeta.build(RouteType.ACTIVITY, TACardListActivity.class, "/ta/pet_cart/list", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/change", RouteMeta.build(RouteType.ACTIVITY, TACertChangeInfoActivity.class, "/ta/cert/change", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/immunityPlaceDetail", RouteMeta.build(RouteType.ACTIVITY, JNConveniencePointDetailActivity.class, "/ta/cert/immunityPlaceDetail", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/owner_repeat", RouteMeta.build(RouteType.ACTIVITY, TACertModifPetOwnerActivity.class, "/ta/cert/owner_repeat", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/repeat", RouteMeta.build(RouteType.ACTIVITY, TACertModifPetInfoActivity.class, "/ta/cert/repeat", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/result", RouteMeta.build(RouteType.ACTIVITY, TACertResultActivity.class, "/ta/cert/result", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/service", RouteMeta.build(RouteType.ACTIVITY, JNPetCertServiceActivity.class, "/ta/cert/service", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/step2", RouteMeta.build(RouteType.ACTIVITY, TACertStep2Activity.class, "/ta/cert/step2", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/step2-middle", RouteMeta.build(RouteType.ACTIVITY, TACertStep2MiddleActivity.class, "/ta/cert/step2-middle", "ta", null, -1, -2147483648));
    atlas.put("/ta/cert/step5", RouteMeta.build(RouteType.ACTIVITY, TACertStep5Activity.class, "/ta/cert/step5", "ta", null, -1, -2147483648));
    atlas.put("/ta/immu/point", RouteMeta.build(RouteType.ACTIVITY, TAImmunityPointActivity.class, "/ta/immu/point", "ta", null, -1, -2147483648));
    atlas.put("/ta/my/pet/licence", RouteMeta.build(RouteType.ACTIVITY, TAMyPetLicenceActivity.class, "/ta/my/pet/licence", "ta", null, -1, -2147483648));
    atlas.put("/ta/mypet/list", RouteMeta.build(RouteType.ACTIVITY, TAMyPetListActivity.class, "/ta/mypet/list", "ta", null, -1, -2147483648));
    atlas.put("/ta/pet/change_Detail", RouteMeta.build(RouteType.ACTIVITY, TAChangeDetailActivity.class, "/ta/pet/change_Detail", "ta", null, -1, -2147483648));
  }
}
