/*
 * Registers the screens of the "operation" group with the ARouter navigation library by filling a
 * route table that maps path strings to RouteMeta descriptions. The one method, loadInto, writes
 * into a map supplied by the caller; the framework keeps that map as its shared route table and
 * looks paths up in it when one of these routes is requested. Each entry pairs a lookup key, which
 * keeps its original letter case, with a lowercased copy of the path, the Activity class to start,
 * the group name, and an optional map from parameter names to integer type codes. The class holds
 * no state of its own, so every effect of a call ends up in the map that was passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvivio.zcbproject.operation.ui.article.EvaluationDetailActivity;
import com.velvivio.zcbproject.operation.ui.article.EvalutaionDetailVideoActivity;
import com.velvivio.zcbproject.operation.ui.article.EvalutionVideoCommenActivity;
import com.velvivio.zcbproject.operation.ui.article.PetbehaviorActivity;
import com.velvivio.zcbproject.operation.ui.article.XkaDetailActivity;
import com.velvivio.zcbproject.operation.ui.bindcard.BindCardActivity;
import com.velvivio.zcbproject.operation.ui.card.BasicBleFenDetailActivity;
import com.velvivio.zcbproject.operation.ui.card.CardMonitorPetListActivity;
import com.velvivio.zcbproject.operation.ui.card.MoreAccountActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentAdoptDetailActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentAdoptSubmitActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentFindPetDetailActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentFindPetSubmitActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentH5DetailActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentImageDetailActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentMonentSubmitActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentPetLoveDetailActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentPetLoveSubmitActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentSelectTypeActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentTopicDetailActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentTransferDetailActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentTransferSubmitActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentVideoDetailActivity;
import com.velvivio.zcbproject.operation.ui.content.LocalServiceActivity;
import com.velvivio.zcbproject.operation.ui.content.MyContentActivity;
import com.velvivio.zcbproject.operation.ui.content.SelectAddressActivity;
import com.velvivio.zcbproject.operation.ui.content.TopicPostListActivity;
import com.velvivio.zcbproject.operation.ui.content.TrimVideoActivity;
import com.velvivio.zcbproject.operation.ui.content.VideoCommentActivity;
import com.velvivio.zcbproject.operation.ui.coupon.CouponDetailActivity;
import com.velvivio.zcbproject.operation.ui.coupon.MyCouponListActivity;
import com.velvivio.zcbproject.operation.ui.diagnosis.DiagnosisMainActivity;
import com.velvivio.zcbproject.operation.ui.diagnosis.DiagnosisSelfActivity;
import com.velvivio.zcbproject.operation.ui.diagnosis.DiagnosisSelfResultActivity;
import com.velvivio.zcbproject.operation.ui.diagnosis.DiseaseDetailActivity;
import com.velvivio.zcbproject.operation.ui.discount.DiscountDetailActivity;
import com.velvivio.zcbproject.operation.ui.doctor.DoctorCourseVideoPlayActivity;
import com.velvivio.zcbproject.operation.ui.doctor.DoctorInfoActivity;
import com.velvivio.zcbproject.operation.ui.doctor.DoctorListActivity;
import com.velvivio.zcbproject.operation.ui.flutter.CustomFlutterActivity;
import com.velvivio.zcbproject.operation.ui.foodrecomment.BreedAnswerActivity;
import com.velvivio.zcbproject.operation.ui.foodrecomment.BreedMathDeatilActivity;
import com.velvivio.zcbproject.operation.ui.foodrecomment.BreedMathodActivity;
import com.velvivio.zcbproject.operation.ui.foodrecomment.FoodDetailActivity;
import com.velvivio.zcbproject.operation.ui.foodrecomment.FoodReCommentActivity;
import com.velvivio.zcbproject.operation.ui.foodrecomment.FoodSearchActivity;
import com.velvivio.zcbproject.operation.ui.foodrecomment.FoodTypeActivity;
import com.velvivio.zcbproject.operation.ui.fundesktop.FunDesktopActivity;
import com.velvivio.zcbproject.operation.ui.fundesktop.WallPaperDetailsActivity;
import com.velvivio.zcbproject.operation.ui.fundesktop.WallPaperImageDetailsActivity;
import com.velvivio.zcbproject.operation.ui.game.IvyGiftActivity;
import com.velvivio.zcbproject.operation.ui.game.IvyHomeActivity;
import com.velvivio.zcbproject.operation.ui.game.IvyRecipientInfoActivity;
import com.velvivio.zcbproject.operation.ui.game.IvyReportActivity;
import com.velvivio.zcbproject.operation.ui.inquiry.AddInquiryActivity;
import com.velvivio.zcbproject.operation.ui.inquiry.InquiryDetailActivity;
import com.velvivio.zcbproject.operation.ui.inquiry.InquiryEvaluateActivity;
import com.velvivio.zcbproject.operation.ui.inquiry.InquiryHistoryActivity;
import com.velvivio.zcbproject.operation.ui.inquiry.MyInquiryActivity;
import com.velvivio.zcbproject.operation.ui.insure.MyInsureListActivity;
import com.velvivio.zcbproject.operation.ui.me.AboutActivity;
import com.velvivio.zcbproject.operation.ui.me.AccountCancelActivity;
import com.velvivio.zcbproject.operation.ui.me.AccountSafeActivity;
import com.velvivio.zcbproject.operation.ui.me.ContactUsActivity;
import com.velvivio.zcbproject.operation.ui.me.CustomerProblemDetailActivity;
import com.velvivio.zcbproject.operation.ui.me.CustomerServiceActivity;
import com.velvivio.zcbproject.operation.ui.me.FeedBackActivity;
import com.velvivio.zcbproject.operation.ui.me.ModifyPasswordActivity;
import com.velvivio.zcbproject.operation.ui.me.ModifyPasswordCheckPhoneActivity;
import com.velvivio.zcbproject.operation.ui.me.ModifyPhoneActivity;
import com.velvivio.zcbproject.operation.ui.me.MyCollectActivity;
import com.velvivio.zcbproject.operation.ui.me.MyFocusActivity;
import com.velvivio.zcbproject.operation.ui.me.MyHomepageActivity;
import com.velvivio.zcbproject.operation.ui.me.MyMessageActivity;
import com.velvivio.zcbproject.operation.ui.me.SettingActivity;
import com.velvivio.zcbproject.operation.ui.me.SystemMessageActivity;
import com.velvivio.zcbproject.operation.ui.merchant.BeautyDetailActivity;
import com.velvivio.zcbproject.operation.ui.merchant.CurriculumVideoDetailActivity;
import com.velvivio.zcbproject.operation.ui.merchant.DoctorDetailActivity;
import com.velvivio.zcbproject.operation.ui.merchant.MerchanCommentActivity;
import com.velvivio.zcbproject.operation.ui.merchant.MerchantDetailActivity;
import com.velvivio.zcbproject.operation.ui.merchant.MerchantListActivity;
import com.velvivio.zcbproject.operation.ui.merchant.RelatedMerchantListActivity;
import com.velvivio.zcbproject.operation.ui.noseprint.CaptureNoseprintHomeActivity;
import com.velvivio.zcbproject.operation.ui.noseprint.NoseprintPhotosActivity;
import com.velvivio.zcbproject.operation.ui.noseprint.NoseprintSelectCityActivity;
import com.velvivio.zcbproject.operation.ui.noseprint.NoseprintSelectPetActivity;
import com.velvivio.zcbproject.operation.ui.noseprint.PetOwnerInfoActivity;
import com.velvivio.zcbproject.operation.ui.noseprint.RecognizeNoseprintHomeActivity;
import com.velvivio.zcbproject.operation.ui.noseprint.RecognizeResultActivity;
import com.velvivio.zcbproject.operation.ui.order.AddOrderAddressActivity;
import com.velvivio.zcbproject.operation.ui.order.ConfirmOrderActivity;
import com.velvivio.zcbproject.operation.ui.order.EditOrderAddressActivity;
import com.velvivio.zcbproject.operation.ui.order.MyOrderAddressActivity;
import com.velvivio.zcbproject.operation.ui.person.PersonInfoActivity;
import com.velvivio.zcbproject.operation.ui.person.PolicyActivity;
import com.velvivio.zcbproject.operation.ui.person.SetUserNickActivity;
import com.velvivio.zcbproject.operation.ui.pet.BrowseForbitBreedActivity;
import com.velvivio.zcbproject.operation.ui.pet.BuyCardWithInsureSccuessActivity;
import com.velvivio.zcbproject.findpage.BuyDotTagSccuessActivity;
import com.velvivio.zcbproject.operation.ui.pet.CertH5AppActivity;
import com.velvivio.zcbproject.operation.ui.pet.CertWebviewActivity;
import com.velvivio.zcbproject.operation.ui.pet.ChangeRecordActivity;
import com.velvivio.zcbproject.operation.ui.pet.DeletePetReasonListActivity;
import com.velvivio.zcbproject.operation.ui.pet.EditPetInfoActivity;
import com.velvivio.zcbproject.operation.ui.pet.GoodListActivity;
import com.velvivio.zcbproject.operation.ui.pet.MyCertPetListActivity;
import com.velvivio.zcbproject.operation.ui.pet.MyZCBPetListActivity;
import com.velvivio.zcbproject.operation.ui.pet.OperationPetInfoActiviy;
import com.velvivio.zcbproject.operation.ui.pet.PayingActivity;
import com.velvivio.zcbproject.operation.ui.pet.PetActivity;
import com.velvivio.zcbproject.operation.ui.pet.PetBuyRecordActivity;
import com.velvivio.zcbproject.operation.ui.pet.PetCardActivity;
import com.velvivio.zcbproject.operation.ui.pet.SelectBreedActivity;
import com.velvivio.zcbproject.operation.ui.pet.SelectCatBreedActivity;
import com.velvivio.zcbproject.operation.ui.pet.SelectCatBreedPoliceActivity;
import com.velvivio.zcbproject.operation.ui.pet.SelectDogBreedActivity;
import com.velvivio.zcbproject.operation.ui.pet.SharePetCertActivity;
import com.velvivio.zcbproject.operation.ui.pet.SharePetSelectImageActivity;
import com.velvivio.zcbproject.operation.ui.petcert.PetCertSelectCityActivity;
import com.velvivio.zcbproject.operation.ui.search.SearchActivity;
import com.velvivio.zcbproject.operation.ui.sports.GpsDirectActivity;
import com.velvivio.zcbproject.operation.ui.sports.LightHeatmapActivity;
import com.velvivio.zcbproject.operation.ui.sports.LocationElefenceActivity;
import com.velvivio.zcbproject.operation.ui.sports.LocationElefenceCURDActivity;
import com.velvivio.zcbproject.operation.ui.sports.LocationFenceListActivity;
import com.velvivio.zcbproject.operation.ui.sports.LocationSearchActivity;
import com.velvivio.zcbproject.operation.ui.sports.PetGpsActivity;
import com.velvivio.zcbproject.operation.ui.sports.PetPathActivity;
import com.velvivio.zcbproject.operation.ui.sports.PetSportsManageActivity;
import com.velvivio.zcbproject.operation.ui.sports.PetTrackNavigationActivity;
import com.velvivio.zcbproject.operation.ui.sports.ShareDogSportActivity;
import com.velvivio.zcbproject.operation.ui.sports.ShareDogSportSelectImageActivity;
import com.velvivio.zcbproject.operation.ui.sports.ShareWalkDogActivity;
import com.velvivio.zcbproject.operation.ui.sports.SportDogDataActivity;
import com.velvivio.zcbproject.operation.ui.sports.SportPetListActivity;
import com.velvivio.zcbproject.operation.ui.sports.WalkDogActivity;
import com.velvivio.zcbproject.operation.ui.sports.flashcard.FlashCardSetupActivity;
import com.velvivio.zcbproject.operation.ui.sports.flashcard.FlashCardSportDataNewActivity;
import com.velvivio.zcbproject.operation.ui.sports.healthcard.HealthCardSportDataActivity;
import com.velvivio.zcbproject.operation.ui.sports.locationcard.LocationPetCardActivity;
import com.velvivio.zcbproject.operation.ui.sports.locationpath.LocationPetPathActivity;
import com.velvivio.zcbproject.operation.ui.tobuy.ToBuyDetailActivity;
import com.velvivio.zcbproject.operation.ui.tobuy.ToBuyMainActivity;
import com.velvivio.zcbproject.operation.ui.train.HitActivity;
import com.velvivio.zcbproject.operation.ui.train.TrainDogMainActivity;
import com.velvivio.zcbproject.operation.ui.train.TrainVideoDetailActivity;
import com.velvivio.zcbproject.operation.ui.train.TrainVideoListByTagActivity;
import com.velvivio.zcbproject.operation.ui.webview.HeadlineDetailWebActivity;
import com.velvivio.zcbproject.operation.ui.webview.WebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields and no constructor logic, so every instance behaves the same way and every call to
 * loadInto builds the same set of entries from nothing. The class name and the group string
 * "operation" that is passed to every RouteMeta must stay in step with each other. Each anonymous
 * parameter map created below is declared inside an instance method, so by Java rules it holds a
 * reference to the instance of this class that called loadInto.
 */
public class ARouter$$Group$$operation implements IRouteGroup {
  /**
   * Only writes to atlas and never reads from it, so entries under other keys are left as they
   * are. A key that is already present gets the new RouteMeta, following the Map.put contract.
   * atlas must not be null, because the first put would then throw NullPointerException and
   * nothing would be registered. A second call stores equal but freshly built RouteMeta and
   * parameter-map objects under the same keys. The caller sees the result only through atlas,
   * because the method returns nothing.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capital letters and the empty segment made by "//". Lookup in the map is
    // exact and case-sensitive, so only "/operation//HeadlineDetail" reaches this entry. Neither
    // "/operation/HeadlineDetail" nor "/operation//headlinedetail" matches it. The third argument
    // repeats the path in lowercase, and that is the value the RouteMeta keeps as its path, while
    // the map key keeps the original spelling.
    atlas.put("/operation//HeadlineDetail", RouteMeta.build(RouteType.ACTIVITY, HeadlineDetailWebActivity.class, "/operation//headlinedetail", "operation", null, -1, Integer.MIN_VALUE));
    // Every entry in this method uses RouteType.ACTIVITY, the group "operation", a priority of -1
    // and an extra of Integer.MIN_VALUE. Neither priority nor the extra flags tell any route here
    // apart from another. A null fifth argument means the route declares no parameter types, so
    // the framework has no codes to convert query values from a URI for this destination.
    atlas.put("/operation//addInquiry", RouteMeta.build(RouteType.ACTIVITY, AddInquiryActivity.class, "/operation//addinquiry", "operation", null, -1, Integer.MIN_VALUE));
    // The "add_pet" key starts EditPetInfoActivity, so the key's wording does not follow the class
    // name. When tracing which path opens a given screen, search these puts by class rather than
    // by the path's words.
    atlas.put("/operation//app/pet/add_pet", RouteMeta.build(RouteType.ACTIVITY, EditPetInfoActivity.class, "/operation//app/pet/add_pet", "operation", null, -1, Integer.MIN_VALUE));
    // The parameter map is an anonymous HashMap subclass whose instance initializer runs put as
    // the object is built. Each call to loadInto therefore creates a new map object. The Integer
    // stored against "wxbean" is a type code that describes the parameter. It is not a value
    // handed to the screen.
    atlas.put("/operation//app/pet/breeddanswer", RouteMeta.build(RouteType.ACTIVITY, BreedAnswerActivity.class, "/operation//app/pet/breeddanswer", "operation", new HashMap<String, Integer>(){{put("wxbean", 8); }}, -1, Integer.MIN_VALUE));
    // "pushId" has the code 4 in every route in this table that lists it: this one, foodDetail,
    // articleDetail, the two trainDog video routes, xka_detail, content_doctor_video_detail, the
    // content life detail routes, merchant_detail, both wallpaper routes and webActivity/H5. A new
    // route that takes pushId should use 4 as well, so that it matches the others.
    atlas.put("/operation//app/pet/breeddetail", RouteMeta.build(RouteType.ACTIVITY, BreedMathDeatilActivity.class, "/operation//app/pet/breeddetail", "operation", new HashMap<String, Integer>(){{put("pushId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation//app/pet/breedmath", RouteMeta.build(RouteType.ACTIVITY, BreedMathodActivity.class, "/operation//app/pet/breedmath", "operation", null, -1, Integer.MIN_VALUE));
    // The key says "dogbehavior" but the route starts PetbehaviorActivity, and the key and the
    // lowercased path are identical here because the key is already all lowercase.
    atlas.put("/operation//app/pet/dogbehavior", RouteMeta.build(RouteType.ACTIVITY, PetbehaviorActivity.class, "/operation//app/pet/dogbehavior", "operation", new HashMap<String, Integer>(){{put("catid", 3); }}, -1, Integer.MIN_VALUE));
    // This map holds two names. A HashMap keeps no order, so the order of the puts inside the
    // initializer does not change anything. The key "foodDetail" is stored with the path
    // "/operation//app/pet/fooddetail", so the capital D appears only in the key.
    atlas.put("/operation//app/pet/foodDetail", RouteMeta.build(RouteType.ACTIVITY, FoodDetailActivity.class, "/operation//app/pet/fooddetail", "operation", new HashMap<String, Integer>(){{put("pushId", 4); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation//app/pet/foodrecomment", RouteMeta.build(RouteType.ACTIVITY, FoodReCommentActivity.class, "/operation//app/pet/foodrecomment", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation//app/pet/foodsearch", RouteMeta.build(RouteType.ACTIVITY, FoodSearchActivity.class, "/operation//app/pet/foodsearch", "operation", null, -1, Integer.MIN_VALUE));
    // "id" gets code 3 here and in several other routes. It gets 4 in CouponDetail and
    // discountDetail, and 8 in merchantList. Codes are attached to each route, not to a name. For
    // example, the query "id=7" added to "/operation/merchantList" and the same query added to
    // "/operation/CouponDetail" are looked up under different codes, even though the text "7" is
    // identical.
    atlas.put("/operation//app/pet/foodtype", RouteMeta.build(RouteType.ACTIVITY, FoodTypeActivity.class, "/operation//app/pet/foodtype", "operation", new HashMap<String, Integer>(){{put("id", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation//app/pet/gpsdirect", RouteMeta.build(RouteType.ACTIVITY, GpsDirectActivity.class, "/operation//app/pet/gpsdirect", "operation", null, -1, Integer.MIN_VALUE));
    // "key_pet_no" appears here and in monitor_card_pet_list, both times with code 8. It is a
    // different parameter from "petNo", which many other routes use, because names are matched as
    // exact strings.
    atlas.put("/operation//app/pet/lightheatmap", RouteMeta.build(RouteType.ACTIVITY, LightHeatmapActivity.class, "/operation//app/pet/lightheatmap", "operation", new HashMap<String, Integer>(){{put("key_pet_no", 8); }}, -1, Integer.MIN_VALUE));
    // This is one of the two largest maps in the table, with six names, the same count as the
    // paying route. "guardian" here and "isGuardian" in the next route both have code 0, but they
    // are separate names, so a value sent under one is never found under the other. "petNo" and
    // "cardNo" have code 8 here, as they do in every route here that lists them.
    atlas.put("/operation//app/pet/myPetLocation", RouteMeta.build(RouteType.ACTIVITY, LocationPetCardActivity.class, "/operation//app/pet/mypetlocation", "operation", new HashMap<String, Integer>(){{put("petName", 8); put("petNo", 8); put("cardVersion", 3); put("guardian", 0); put("cardNo", 8); put("headId", 8); }}, -1, Integer.MIN_VALUE));
    // This route and the two that follow it share the names "petNo" and "cardNo" with the same
    // code. A caller moving between these three fence screens can therefore pass those two values
    // under the same names.
    atlas.put("/operation//app/pet/myPetLocationEleFence", RouteMeta.build(RouteType.ACTIVITY, LocationElefenceActivity.class, "/operation//app/pet/mypetlocationelefence", "operation", new HashMap<String, Integer>(){{put("petNo", 8); put("cardNo", 8); put("isGuardian", 0); }}, -1, Integer.MIN_VALUE));
    // "type" has code 3 here, as it does in modify/checkphone and pet/select_dog_breed, but
    // petpath gives "type" code 9. Check the target route's own map before reusing a "type" value
    // between screens.
    atlas.put("/operation//app/pet/myPetLocationEleFenceCurd", RouteMeta.build(RouteType.ACTIVITY, LocationElefenceCURDActivity.class, "/operation//app/pet/mypetlocationelefencecurd", "operation", new HashMap<String, Integer>(){{put("infoJson", 8); put("petNo", 8); put("type", 3); put("cardNo", 8); }}, -1, Integer.MIN_VALUE));
    // The key ends in "CurdList" but starts LocationFenceListActivity, so the key's wording does
    // not match the class name. Its parameters are a subset of those of the CURD route above:
    // petNo and cardNo, without infoJson or type.
    atlas.put("/operation//app/pet/myPetLocationEleFenceCurdList", RouteMeta.build(RouteType.ACTIVITY, LocationFenceListActivity.class, "/operation//app/pet/mypetlocationelefencecurdlist", "operation", new HashMap<String, Integer>(){{put("petNo", 8); put("cardNo", 8); }}, -1, Integer.MIN_VALUE));
    // "petinfoJson" has code 8 here, in petgps and in petpath. The lowercase "info" inside the
    // name differs from "infoJson" in the CURD route above, and since matching is exact these are
    // two unrelated parameters.
    atlas.put("/operation//app/pet/myPetLocationPath", RouteMeta.build(RouteType.ACTIVITY, LocationPetPathActivity.class, "/operation//app/pet/mypetlocationpath", "operation", new HashMap<String, Integer>(){{put("petinfoJson", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation//app/pet/myPetLocationSearch", RouteMeta.build(RouteType.ACTIVITY, LocationSearchActivity.class, "/operation//app/pet/mypetlocationsearch", "operation", null, -1, Integer.MIN_VALUE));
    // The key repeats "pet" as "/app/pet/pet/", and both copies must appear in a request. Its map
    // matches xka_detail's exactly, pushId code 4 and businessType code 3, though the two routes
    // start different Activities.
    atlas.put("/operation//app/pet/pet/articleDetail", RouteMeta.build(RouteType.ACTIVITY, EvaluationDetailActivity.class, "/operation//app/pet/pet/articledetail", "operation", new HashMap<String, Integer>(){{put("pushId", 4); put("businessType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation//app/pet/petgps", RouteMeta.build(RouteType.ACTIVITY, PetGpsActivity.class, "/operation//app/pet/petgps", "operation", new HashMap<String, Integer>(){{put("petinfoJson", 8); }}, -1, Integer.MIN_VALUE));
    // petpath lists "petinfoJson" with the same code as petgps and adds "type" with code 9. Code 9
    // is also used for "shareBean" in cert/web and for "petInfo" in pet/bind.
    atlas.put("/operation//app/pet/petpath", RouteMeta.build(RouteType.ACTIVITY, PetPathActivity.class, "/operation//app/pet/petpath", "operation", new HashMap<String, Integer>(){{put("petinfoJson", 8); put("type", 9); }}, -1, Integer.MIN_VALUE));
    // This route has no parameter map. Passing one here would change what the framework can
    // convert from a URI query for OperationPetInfoActiviy.
    atlas.put("/operation//app/pet/petinfo", RouteMeta.build(RouteType.ACTIVITY, OperationPetInfoActiviy.class, "/operation//app/pet/petinfo", "operation", null, -1, Integer.MIN_VALUE));
    // "doctorId" has code 3 here and in content_doctor_video_detail, but code 4 in beauty_service
    // and doctor_detail. The same doctor value reaches those screens under different codes
    // depending on which path is used.
    atlas.put("/operation//doctorInfo", RouteMeta.build(RouteType.ACTIVITY, DoctorInfoActivity.class, "/operation//doctorinfo", "operation", new HashMap<String, Integer>(){{put("doctorId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation//doctorList", RouteMeta.build(RouteType.ACTIVITY, DoctorListActivity.class, "/operation//doctorlist", "operation", null, -1, Integer.MIN_VALUE));
    // The key "doctorSearch" starts the general SearchActivity. Both of its names, indexType and
    // searchInfo, have code 8, so a query such as "indexType=2" is described with the same code as
    // searchInfo.
    atlas.put("/operation//doctorSearch", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/operation//doctorsearch", "operation", new HashMap<String, Integer>(){{put("indexType", 8); put("searchInfo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation//inquiryDetail", RouteMeta.build(RouteType.ACTIVITY, InquiryDetailActivity.class, "/operation//inquirydetail", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation//inquiryEvaluate", RouteMeta.build(RouteType.ACTIVITY, InquiryEvaluateActivity.class, "/operation//inquiryevaluate", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation//inquiryHistory", RouteMeta.build(RouteType.ACTIVITY, InquiryHistoryActivity.class, "/operation//inquiryhistory", "operation", null, -1, Integer.MIN_VALUE));
    // These "//" inquiry routes have no parameter maps. Whatever their screens need cannot come
    // from typed URI query conversion through this table.
    atlas.put("/operation//myInquiry", RouteMeta.build(RouteType.ACTIVITY, MyInquiryActivity.class, "/operation//myinquiry", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation//trainDogMain", RouteMeta.build(RouteType.ACTIVITY, TrainDogMainActivity.class, "/operation//traindogmain", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation//trainDogVideoDetail", RouteMeta.build(RouteType.ACTIVITY, TrainVideoDetailActivity.class, "/operation//traindogvideodetail", "operation", new HashMap<String, Integer>(){{put("pushId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation//trainDogVideoListByTag", RouteMeta.build(RouteType.ACTIVITY, TrainVideoListByTagActivity.class, "/operation//traindogvideolistbytag", "operation", new HashMap<String, Integer>(){{put("pushId", 4); }}, -1, Integer.MIN_VALUE));
    // The key uses underscores ("xka_detail") while its neighbours use camelCase. Both styles are
    // exact strings, so callers must copy the key as written.
    atlas.put("/operation//xka_detail", RouteMeta.build(RouteType.ACTIVITY, XkaDetailActivity.class, "/operation//xka_detail", "operation", new HashMap<String, Integer>(){{put("pushId", 4); put("businessType", 3); }}, -1, Integer.MIN_VALUE));
    // This is the last key that starts with "/operation//". From the next entry on, keys use a
    // single slash after the group. Both groups of keys still pass the same group string
    // "operation".
    atlas.put("/operation//zcb/mypet/list", RouteMeta.build(RouteType.ACTIVITY, MyZCBPetListActivity.class, "/operation//zcb/mypet/list", "operation", null, -1, Integer.MIN_VALUE));
    // The key "BuyCardWithInsure" starts BuyCardWithInsureSccuessActivity. "orderNo" and "url"
    // both have code 8. "orderNo" also appears in paying with the same code.
    atlas.put("/operation/BuyCardWithInsure", RouteMeta.build(RouteType.ACTIVITY, BuyCardWithInsureSccuessActivity.class, "/operation/buycardwithinsure", "operation", new HashMap<String, Integer>(){{put("orderNo", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // BuyDotTagSccuessActivity is imported from a package outside operation.ui. It still belongs
    // to this group, because membership comes from the "operation" argument and not from the
    // class's package.
    atlas.put("/operation/BuyDotTagSccuessActivity", RouteMeta.build(RouteType.ACTIVITY, BuyDotTagSccuessActivity.class, "/operation/buydottagsccuessactivity", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/CERT_H5_APP", RouteMeta.build(RouteType.ACTIVITY, CertH5AppActivity.class, "/operation/cert_h5_app", "operation", new HashMap<String, Integer>(){{put("url", 8); }}, -1, Integer.MIN_VALUE));
    // This key differs from "/operation/content_find_pet" further down only in letter case, yet
    // the two map entries start different Activities: SelectAddressActivity here and
    // ContentFindPetSubmitActivity there. Both pass the same lowercased path as their third
    // argument, so the exact key that is looked up decides which screen opens.
    atlas.put("/operation/CONTENT_FIND_PET", RouteMeta.build(RouteType.ACTIVITY, SelectAddressActivity.class, "/operation/content_find_pet", "operation", null, -1, Integer.MIN_VALUE));
    // "id" has code 4 here, unlike the code 3 used for "id" by foodDetail, foodtype and
    // MyCustomerProblemPlay.
    atlas.put("/operation/CouponDetail", RouteMeta.build(RouteType.ACTIVITY, CouponDetailActivity.class, "/operation/coupondetail", "operation", new HashMap<String, Integer>(){{put("id", 4); }}, -1, Integer.MIN_VALUE));
    // This route starts CustomFlutterActivity with no parameter map, so any data this screen needs
    // is not described by this table.
    atlas.put("/operation/FlutterActivity", RouteMeta.build(RouteType.ACTIVITY, CustomFlutterActivity.class, "/operation/flutteractivity", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/MyCouponList", RouteMeta.build(RouteType.ACTIVITY, MyCouponListActivity.class, "/operation/mycouponlist", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/MyCustomService", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceActivity.class, "/operation/mycustomservice", "operation", null, -1, Integer.MIN_VALUE));
    // The key says "Play" but the route starts CustomerProblemDetailActivity. Its single "id" has
    // code 3.
    atlas.put("/operation/MyCustomerProblemPlay", RouteMeta.build(RouteType.ACTIVITY, CustomerProblemDetailActivity.class, "/operation/mycustomerproblemplay", "operation", new HashMap<String, Integer>(){{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/MyInsureListActivity", RouteMeta.build(RouteType.ACTIVITY, MyInsureListActivity.class, "/operation/myinsurelistactivity", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/about68", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/operation/about68", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/add_order_address", RouteMeta.build(RouteType.ACTIVITY, AddOrderAddressActivity.class, "/operation/add_order_address", "operation", null, -1, Integer.MIN_VALUE));
    // beauty_service and doctor_detail both give "doctorId" code 4, while doctorInfo and
    // content_doctor_video_detail use 3. Match the code to whichever group the new route's target
    // belongs to.
    atlas.put("/operation/beauty_service", RouteMeta.build(RouteType.ACTIVITY, BeautyDetailActivity.class, "/operation/beauty_service", "operation", new HashMap<String, Integer>(){{put("doctorId", 4); }}, -1, Integer.MIN_VALUE));
    // "nickname", in lowercase, is a different name from "nickName" in the focus route. A value
    // sent as "nickName" is not found under this route's "nickname".
    atlas.put("/operation/card_basic_ble_fen", RouteMeta.build(RouteType.ACTIVITY, BasicBleFenDetailActivity.class, "/operation/card_basic_ble_fen", "operation", new HashMap<String, Integer>(){{put("nickname", 8); put("cardNo", 8); }}, -1, Integer.MIN_VALUE));
    // "pet_card" uses an underscore and sits next to the camelCase "petNo". Both have code 8, and
    // both spellings must match exactly.
    atlas.put("/operation/card_more_account", RouteMeta.build(RouteType.ACTIVITY, MoreAccountActivity.class, "/operation/card_more_account", "operation", new HashMap<String, Integer>(){{put("pet_card", 8); put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/cert/changeRecordList", RouteMeta.build(RouteType.ACTIVITY, ChangeRecordActivity.class, "/operation/cert/changerecordlist", "operation", new HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/cert/delete_pet", RouteMeta.build(RouteType.ACTIVITY, DeletePetReasonListActivity.class, "/operation/cert/delete_pet", "operation", null, -1, Integer.MIN_VALUE));
    // "shareBean" has code 9, the same as petpath's "type" and pet/bind's "petInfo". "url" has
    // code 8, the same as in BuyCardWithInsure and CERT_H5_APP.
    atlas.put("/operation/cert/web", RouteMeta.build(RouteType.ACTIVITY, CertWebviewActivity.class, "/operation/cert/web", "operation", new HashMap<String, Integer>(){{put("shareBean", 9); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/cert_city_select", RouteMeta.build(RouteType.ACTIVITY, PetCertSelectCityActivity.class, "/operation/cert_city_select", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/confirm_order", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/operation/confirm_order", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/contact_us", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/operation/contact_us", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/content_adopt", RouteMeta.build(RouteType.ACTIVITY, ContentAdoptSubmitActivity.class, "/operation/content_adopt", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/content_adopt_detail", RouteMeta.build(RouteType.ACTIVITY, ContentAdoptDetailActivity.class, "/operation/content_adopt_detail", "operation", null, -1, Integer.MIN_VALUE));
    // content_doctor_video_detail lists four names with three different codes. pushId has 4,
    // doctorId and id have 3, and searchLabel has 8. Each name is checked on its own, so a caller
    // can supply any subset of them.
    atlas.put("/operation/content_doctor_video_detail", RouteMeta.build(RouteType.ACTIVITY, DoctorCourseVideoPlayActivity.class, "/operation/content_doctor_video_detail", "operation", new HashMap<String, Integer>(){{put("pushId", 4); put("doctorId", 3); put("id", 3); put("searchLabel", 8); }}, -1, Integer.MIN_VALUE));
    // This key is the lowercase form of "/operation/CONTENT_FIND_PET" above, but the entry is
    // separate and starts ContentFindPetSubmitActivity.
    atlas.put("/operation/content_find_pet", RouteMeta.build(RouteType.ACTIVITY, ContentFindPetSubmitActivity.class, "/operation/content_find_pet", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/content_find_pet_detail", RouteMeta.build(RouteType.ACTIVITY, ContentFindPetDetailActivity.class, "/operation/content_find_pet_detail", "operation", null, -1, Integer.MIN_VALUE));
    // The three content_life detail routes for h5, image and video each take only "pushId", with
    // code 4. topic_detail and life_submit take no parameters.
    atlas.put("/operation/content_life_h5_detail", RouteMeta.build(RouteType.ACTIVITY, ContentH5DetailActivity.class, "/operation/content_life_h5_detail", "operation", new HashMap<String, Integer>(){{put("pushId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/content_life_image_detail", RouteMeta.build(RouteType.ACTIVITY, ContentImageDetailActivity.class, "/operation/content_life_image_detail", "operation", new HashMap<String, Integer>(){{put("pushId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/content_life_submit", RouteMeta.build(RouteType.ACTIVITY, ContentMonentSubmitActivity.class, "/operation/content_life_submit", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/content_life_topic_detail", RouteMeta.build(RouteType.ACTIVITY, ContentTopicDetailActivity.class, "/operation/content_life_topic_detail", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/content_life_video_detail", RouteMeta.build(RouteType.ACTIVITY, ContentVideoDetailActivity.class, "/operation/content_life_video_detail", "operation", new HashMap<String, Integer>(){{put("pushId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/content_pet_love", RouteMeta.build(RouteType.ACTIVITY, ContentPetLoveSubmitActivity.class, "/operation/content_pet_love", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/content_pet_love_detail", RouteMeta.build(RouteType.ACTIVITY, ContentPetLoveDetailActivity.class, "/operation/content_pet_love_detail", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/content_transfer", RouteMeta.build(RouteType.ACTIVITY, ContentTransferSubmitActivity.class, "/operation/content_transfer", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/content_transfer_detail", RouteMeta.build(RouteType.ACTIVITY, ContentTransferDetailActivity.class, "/operation/content_transfer_detail", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/diagnosisMain", RouteMeta.build(RouteType.ACTIVITY, DiagnosisMainActivity.class, "/operation/diagnosismain", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/diagnosisSelf", RouteMeta.build(RouteType.ACTIVITY, DiagnosisSelfActivity.class, "/operation/diagnosisself", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/diagnosisSelfResult", RouteMeta.build(RouteType.ACTIVITY, DiagnosisSelfResultActivity.class, "/operation/diagnosisselfresult", "operation", null, -1, Integer.MIN_VALUE));
    // discountDetail matches CouponDetail, with a single "id" at code 4.
    atlas.put("/operation/discountDetail", RouteMeta.build(RouteType.ACTIVITY, DiscountDetailActivity.class, "/operation/discountdetail", "operation", new HashMap<String, Integer>(){{put("id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/disease_detail", RouteMeta.build(RouteType.ACTIVITY, DiseaseDetailActivity.class, "/operation/disease_detail", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/doctor_detail", RouteMeta.build(RouteType.ACTIVITY, DoctorDetailActivity.class, "/operation/doctor_detail", "operation", new HashMap<String, Integer>(){{put("doctorId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/edit_order_address", RouteMeta.build(RouteType.ACTIVITY, EditOrderAddressActivity.class, "/operation/edit_order_address", "operation", null, -1, Integer.MIN_VALUE));
    // The key's "evaluation" spelling does not match the class name EvalutaionDetailVideoActivity.
    // Keys and class names are separate strings, so renaming one does not update the other.
    atlas.put("/operation/evaluation_detail_video", RouteMeta.build(RouteType.ACTIVITY, EvalutaionDetailVideoActivity.class, "/operation/evaluation_detail_video", "operation", null, -1, Integer.MIN_VALUE));
    // evaluation_video_commen takes "id" with code 3. Code 3 is also used for "id" by foodDetail,
    // foodtype, MyCustomerProblemPlay and the wallpaper routes.
    atlas.put("/operation/evaluation_video_commen", RouteMeta.build(RouteType.ACTIVITY, EvalutionVideoCommenActivity.class, "/operation/evaluation_video_commen", "operation", new HashMap<String, Integer>(){{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/flash_card_setup", RouteMeta.build(RouteType.ACTIVITY, FlashCardSetupActivity.class, "/operation/flash_card_setup", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/flash_card_sport", RouteMeta.build(RouteType.ACTIVITY, FlashCardSportDataNewActivity.class, "/operation/flash_card_sport", "operation", null, -1, Integer.MIN_VALUE));
    // focus takes "nickName" with code 8. As noted for card_basic_ble_fen, the lowercase
    // "nickname" is a different name.
    atlas.put("/operation/focus", RouteMeta.build(RouteType.ACTIVITY, MyFocusActivity.class, "/operation/focus", "operation", new HashMap<String, Integer>(){{put("nickName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/forbit/breeds", RouteMeta.build(RouteType.ACTIVITY, BrowseForbitBreedActivity.class, "/operation/forbit/breeds", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/funDesk", RouteMeta.build(RouteType.ACTIVITY, FunDesktopActivity.class, "/operation/fundesk", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/health_card_sport", RouteMeta.build(RouteType.ACTIVITY, HealthCardSportDataActivity.class, "/operation/health_card_sport", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/hit", RouteMeta.build(RouteType.ACTIVITY, HitActivity.class, "/operation/hit", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/ivy_gift", RouteMeta.build(RouteType.ACTIVITY, IvyGiftActivity.class, "/operation/ivy_gift", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/ivy_home", RouteMeta.build(RouteType.ACTIVITY, IvyHomeActivity.class, "/operation/ivy_home", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/ivy_recipient_info", RouteMeta.build(RouteType.ACTIVITY, IvyRecipientInfoActivity.class, "/operation/ivy_recipient_info", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/ivy_report", RouteMeta.build(RouteType.ACTIVITY, IvyReportActivity.class, "/operation/ivy_report", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/life_select_type", RouteMeta.build(RouteType.ACTIVITY, ContentSelectTypeActivity.class, "/operation/life_select_type", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/localService", RouteMeta.build(RouteType.ACTIVITY, LocalServiceActivity.class, "/operation/localservice", "operation", null, -1, Integer.MIN_VALUE));
    // merchantList is the only route here that gives "id" code 8. A numeric id sent to it is still
    // described under that code, not under the 3 or 4 used by other routes.
    atlas.put("/operation/merchantList", RouteMeta.build(RouteType.ACTIVITY, MerchantListActivity.class, "/operation/merchantlist", "operation", new HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/merchant_CURRICULUM_VIDEO", RouteMeta.build(RouteType.ACTIVITY, CurriculumVideoDetailActivity.class, "/operation/merchant_curriculum_video", "operation", null, -1, Integer.MIN_VALUE));
    // "businessId" has code 4 here, in merchant_detail and in video_comment, which is the same
    // code pushId has.
    atlas.put("/operation/merchant_comment", RouteMeta.build(RouteType.ACTIVITY, MerchanCommentActivity.class, "/operation/merchant_comment", "operation", new HashMap<String, Integer>(){{put("businessId", 4); }}, -1, Integer.MIN_VALUE));
    // merchant_detail lists pushId and businessId, both with code 4.
    atlas.put("/operation/merchant_detail", RouteMeta.build(RouteType.ACTIVITY, MerchantDetailActivity.class, "/operation/merchant_detail", "operation", new HashMap<String, Integer>(){{put("pushId", 4); put("businessId", 4); }}, -1, Integer.MIN_VALUE));
    // modify/checkphone uses "type" with code 3, the same as the fence CURD route and
    // select_dog_breed.
    atlas.put("/operation/modify/checkphone", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordCheckPhoneActivity.class, "/operation/modify/checkphone", "operation", new HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/modify/password", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/operation/modify/password", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/modify/phone", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneActivity.class, "/operation/modify/phone", "operation", null, -1, Integer.MIN_VALUE));
    // monitor_card_pet_list reuses "key_pet_no" with code 8, as lightheatmap does.
    atlas.put("/operation/monitor_card_pet_list", RouteMeta.build(RouteType.ACTIVITY, CardMonitorPetListActivity.class, "/operation/monitor_card_pet_list", "operation", new HashMap<String, Integer>(){{put("key_pet_no", 8); }}, -1, Integer.MIN_VALUE));
    // The key ends in "pet_cart" while the class is PetCardActivity. Keep the key spelling exactly
    // as written when navigating.
    atlas.put("/operation/my/pet_cart", RouteMeta.build(RouteType.ACTIVITY, PetCardActivity.class, "/operation/my/pet_cart", "operation", new HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/myCollect", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/operation/mycollect", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/my_account_cancel", RouteMeta.build(RouteType.ACTIVITY, AccountCancelActivity.class, "/operation/my_account_cancel", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/my_account_safe", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/operation/my_account_safe", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/my_feed_back", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/operation/my_feed_back", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/my_homepage", RouteMeta.build(RouteType.ACTIVITY, MyHomepageActivity.class, "/operation/my_homepage", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/my_message", RouteMeta.build(RouteType.ACTIVITY, MyMessageActivity.class, "/operation/my_message", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/my_modify_username", RouteMeta.build(RouteType.ACTIVITY, SetUserNickActivity.class, "/operation/my_modify_username", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/my_order_address", RouteMeta.build(RouteType.ACTIVITY, MyOrderAddressActivity.class, "/operation/my_order_address", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/my_person_info", RouteMeta.build(RouteType.ACTIVITY, PersonInfoActivity.class, "/operation/my_person_info", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/my_policy", RouteMeta.build(RouteType.ACTIVITY, PolicyActivity.class, "/operation/my_policy", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/my_posts", RouteMeta.build(RouteType.ACTIVITY, MyContentActivity.class, "/operation/my_posts", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/my_setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/operation/my_setting", "operation", null, -1, Integer.MIN_VALUE));
    // mypet/list takes two names, toAdd and showEnter, both with code 0, the same code as guardian
    // and isGuardian.
    atlas.put("/operation/mypet/list", RouteMeta.build(RouteType.ACTIVITY, MyCertPetListActivity.class, "/operation/mypet/list", "operation", new HashMap<String, Integer>(){{put("toAdd", 0); put("showEnter", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/noseprint_capture_home", RouteMeta.build(RouteType.ACTIVITY, CaptureNoseprintHomeActivity.class, "/operation/noseprint_capture_home", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/noseprint_capture_pet_owner_info", RouteMeta.build(RouteType.ACTIVITY, PetOwnerInfoActivity.class, "/operation/noseprint_capture_pet_owner_info", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/noseprint_city_select", RouteMeta.build(RouteType.ACTIVITY, NoseprintSelectCityActivity.class, "/operation/noseprint_city_select", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/noseprint_pet_select", RouteMeta.build(RouteType.ACTIVITY, NoseprintSelectPetActivity.class, "/operation/noseprint_pet_select", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/noseprint_photos", RouteMeta.build(RouteType.ACTIVITY, NoseprintPhotosActivity.class, "/operation/noseprint_photos", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/noseprint_recognize_home", RouteMeta.build(RouteType.ACTIVITY, RecognizeNoseprintHomeActivity.class, "/operation/noseprint_recognize_home", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/noseprint_recognize_result", RouteMeta.build(RouteType.ACTIVITY, RecognizeResultActivity.class, "/operation/noseprint_recognize_result", "operation", null, -1, Integer.MIN_VALUE));
    // paying lists six names. orderNo and petNo have code 8, and productId, insuranceProductType,
    // action and insuranceProductId have code 3. A caller sending the four code-3 names through a
    // URI sends them under a single code, while the two code-8 names use another.
    atlas.put("/operation/paying", RouteMeta.build(RouteType.ACTIVITY, PayingActivity.class, "/operation/paying", "operation", new HashMap<String, Integer>(){{put("orderNo", 8); put("productId", 3); put("insuranceProductType", 3); put("action", 3); put("petNo", 8); put("insuranceProductId", 3); }}, -1, Integer.MIN_VALUE));
    // pet/bind's only name, "petInfo", has code 9. It is a different name from "petinfoJson",
    // which the location routes use.
    atlas.put("/operation/pet/bind", RouteMeta.build(RouteType.ACTIVITY, BindCardActivity.class, "/operation/pet/bind", "operation", new HashMap<String, Integer>(){{put("petInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/pet/buy/record", RouteMeta.build(RouteType.ACTIVITY, PetBuyRecordActivity.class, "/operation/pet/buy/record", "operation", new HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/pet/card/goodlist", RouteMeta.build(RouteType.ACTIVITY, GoodListActivity.class, "/operation/pet/card/goodlist", "operation", new HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    // pet/my_pet, pet/buy/record and pet/card/goodlist each take only "petNo" with code 8.
    atlas.put("/operation/pet/my_pet", RouteMeta.build(RouteType.ACTIVITY, PetActivity.class, "/operation/pet/my_pet", "operation", new HashMap<String, Integer>(){{put("petNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/pet/select", RouteMeta.build(RouteType.ACTIVITY, SelectBreedActivity.class, "/operation/pet/select", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/pet/select_cat_breed", RouteMeta.build(RouteType.ACTIVITY, SelectCatBreedActivity.class, "/operation/pet/select_cat_breed", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/pet/select_cat_breed_police", RouteMeta.build(RouteType.ACTIVITY, SelectCatBreedPoliceActivity.class, "/operation/pet/select_cat_breed_police", "operation", null, -1, Integer.MIN_VALUE));
    // Among the four breed-selection routes, only select_dog_breed has a parameter map: "type"
    // with code 3.
    atlas.put("/operation/pet/select_dog_breed", RouteMeta.build(RouteType.ACTIVITY, SelectDogBreedActivity.class, "/operation/pet/select_dog_breed", "operation", new HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/pet_sports_manage", RouteMeta.build(RouteType.ACTIVITY, PetSportsManageActivity.class, "/operation/pet_sports_manage", "operation", null, -1, Integer.MIN_VALUE));
    // Code 7 appears only on latitude and longitude in this route, where both share it. "time" and
    // "address_Detail" have code 8. "address_Detail" mixes an underscore and a capital letter, and
    // it must be matched exactly.
    atlas.put("/operation/pet_track_navigation", RouteMeta.build(RouteType.ACTIVITY, PetTrackNavigationActivity.class, "/operation/pet_track_navigation", "operation", new HashMap<String, Integer>(){{put("latitude", 7); put("petHeadUrl", 8); put("time", 8); put("address_Detail", 8); put("longitude", 7); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/related_merchant_list", RouteMeta.build(RouteType.ACTIVITY, RelatedMerchantListActivity.class, "/operation/related_merchant_list", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/share_dog_sport", RouteMeta.build(RouteType.ACTIVITY, ShareDogSportActivity.class, "/operation/share_dog_sport", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/share_dog_sport_image", RouteMeta.build(RouteType.ACTIVITY, ShareDogSportSelectImageActivity.class, "/operation/share_dog_sport_image", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/share_pet_cert", RouteMeta.build(RouteType.ACTIVITY, SharePetCertActivity.class, "/operation/share_pet_cert", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/share_pet_cert_select_image", RouteMeta.build(RouteType.ACTIVITY, SharePetSelectImageActivity.class, "/operation/share_pet_cert_select_image", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/share_walk_dog", RouteMeta.build(RouteType.ACTIVITY, ShareWalkDogActivity.class, "/operation/share_walk_dog", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/sport_pet_data", RouteMeta.build(RouteType.ACTIVITY, SportDogDataActivity.class, "/operation/sport_pet_data", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/sport_pet_list", RouteMeta.build(RouteType.ACTIVITY, SportPetListActivity.class, "/operation/sport_pet_list", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/system_message", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/operation/system_message", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/tobuy_detail", RouteMeta.build(RouteType.ACTIVITY, ToBuyDetailActivity.class, "/operation/tobuy_detail", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/tobuy_main", RouteMeta.build(RouteType.ACTIVITY, ToBuyMainActivity.class, "/operation/tobuy_main", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/topic_post_list", RouteMeta.build(RouteType.ACTIVITY, TopicPostListActivity.class, "/operation/topic_post_list", "operation", null, -1, Integer.MIN_VALUE));
    atlas.put("/operation/trim_video", RouteMeta.build(RouteType.ACTIVITY, TrimVideoActivity.class, "/operation/trim_video", "operation", null, -1, Integer.MIN_VALUE));
    // video_comment takes businessId with code 4 and commentType with code 3.
    atlas.put("/operation/video_comment", RouteMeta.build(RouteType.ACTIVITY, VideoCommentActivity.class, "/operation/video_comment", "operation", new HashMap<String, Integer>(){{put("businessId", 4); put("commentType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/walk_dog", RouteMeta.build(RouteType.ACTIVITY, WalkDogActivity.class, "/operation/walk_dog", "operation", null, -1, Integer.MIN_VALUE));
    // wallpaperDetail and wallpaperImageDetail declare identical maps: pushId 4, tagId 3, id 3.
    // Each put still builds its own map object, so changing one route's map does not affect the
    // other.
    atlas.put("/operation/wallpaperDetail", RouteMeta.build(RouteType.ACTIVITY, WallPaperDetailsActivity.class, "/operation/wallpaperdetail", "operation", new HashMap<String, Integer>(){{put("pushId", 4); put("tagId", 3); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/operation/wallpaperImageDetail", RouteMeta.build(RouteType.ACTIVITY, WallPaperImageDetailsActivity.class, "/operation/wallpaperimagedetail", "operation", new HashMap<String, Integer>(){{put("pushId", 4); put("tagId", 3); put("id", 3); }}, -1, Integer.MIN_VALUE));
    // The table ends with webActivity/H5, which takes only "pushId". Its key keeps the capital
    // "H5" while the stored path is "/operation/webactivity/h5".
    atlas.put("/operation/webActivity/H5", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/operation/webactivity/h5", "operation", new HashMap<String, Integer>(){{put("pushId", 4); }}, -1, Integer.MIN_VALUE));
  }
}
