/*
 * Declares the Retrofit service contract the app uses to reach its backend, with one method for
 * each remote operation. Each method pairs one request object with one HTTP call and one expected
 * response type. Apart from the file download, every method POSTs its argument as the body to the
 * same relative path "app/". The path therefore never tells the operations apart; what differs is
 * the body's contents and the declared return type, which the converter uses to parse the reply.
 * Responses are either bare result classes or the generic wrappers ResultObject, ResultObjects,
 * ResultList and BeanT from this package. Callers get an implementation from a configured Retrofit
 * instance, then execute or enqueue each returned Call.
 */
package com.common.net.util;

import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;

import com.pellevo.activity.test.TestPay;
import com.pellevo.appNet.bean.CallDoctorsBean;
import com.pellevo.appNet.bean.DepatrmentMakeHospitalBean;
import com.pellevo.appNet.bean.DoctorsListBean;
import com.pellevo.appNet.bean.DoctorsMainBean;
import com.pellevo.appNet.bean.EvaluationListBean;
import com.pellevo.appNet.bean.SearchMentBean;
import com.pellevo.appNet.data.BookOrderVo;
import com.pellevo.appNet.data.FamousDoctorMainData;
import com.pellevo.appNet.data.HealthyOrderVoVo;
import com.pellevo.appNet.data.OrderVo;
import com.pellevo.appNet.data.SysNotice;
import com.pellevo.appNet.data.VideoSearchResultVo;
import com.pellevo.appNet.parameters.in.AddCssesInfoReq;
import com.pellevo.appNet.parameters.in.AddIntegralOrExpReq;
import com.pellevo.appNet.parameters.in.AdvConsultDeleteReq;
import com.pellevo.appNet.parameters.in.AdvConsultReq;
import com.pellevo.appNet.parameters.in.AdvOrderCancelReq;
import com.pellevo.appNet.parameters.in.AdvOrderPayReq;
import com.pellevo.appNet.parameters.in.AppAdSetting;
import com.pellevo.appNet.parameters.in.ArchivesDetailReq;
import com.pellevo.appNet.parameters.in.ArticleDetailReq;
import com.pellevo.appNet.parameters.in.ArticleReq;
import com.pellevo.appNet.parameters.in.BookAdSettingReq;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.parameters.in.ChatReplyAddReq;
import com.pellevo.appNet.parameters.in.ChatReplyListReq;
import com.pellevo.appNet.parameters.in.ConslutMessgReq;
import com.pellevo.appNet.parameters.in.ConsultDoctorMainReq;
import com.pellevo.appNet.parameters.in.ConsultDoctorReq;
import com.pellevo.appNet.parameters.in.ConsultPatCancelReq;
import com.pellevo.appNet.parameters.in.DeleteTreatmentReq;
import com.pellevo.appNet.parameters.in.DepartMentDoctorReq;
import com.pellevo.appNet.parameters.in.DepartmentMainReq;
import com.pellevo.appNet.parameters.in.EditArchivesReq;
import com.pellevo.appNet.parameters.in.ExchangeReq;
import com.pellevo.appNet.parameters.in.FamousDoctorDepartMentReq;
import com.pellevo.appNet.parameters.in.FamousDoctorMainRequest;
import com.pellevo.appNet.parameters.in.FamousDoctorReq;
import com.pellevo.appNet.parameters.in.FamousDoctorVideoListReq;
import com.pellevo.appNet.parameters.in.FamousOrderPyRequst;
import com.pellevo.appNet.parameters.in.FindDiseaseMainReq;
import com.pellevo.appNet.parameters.in.FindDiseaseReq;
import com.pellevo.appNet.parameters.in.FindDoctorAllDepartReq;
import com.pellevo.appNet.parameters.in.FindDoctorMainReq;
import com.pellevo.appNet.parameters.in.FindSearchReq;
import com.pellevo.appNet.parameters.in.GbdeptListReq;
import com.pellevo.appNet.parameters.in.GetRewardsReq;
import com.pellevo.appNet.parameters.in.HealthRecordsDoctorListReq;
import com.pellevo.appNet.parameters.in.HealthRecordsListReq;
import com.pellevo.appNet.parameters.in.HosDoctorReq;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.ImageBean;
import com.pellevo.appNet.parameters.in.InfoModifyReq;
import com.pellevo.appNet.parameters.in.InstitutionalAreas;
import com.pellevo.appNet.parameters.in.InsureOrderCancelReq;
import com.pellevo.appNet.parameters.in.InsurePayReq;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.MemberGiftsReq;
import com.pellevo.appNet.parameters.in.MemberInfoReq;
import com.pellevo.appNet.parameters.in.MobileCheckReq;
import com.pellevo.appNet.parameters.in.NewDocListReq;
import com.pellevo.appNet.parameters.in.NoticeDeleteReq;
import com.pellevo.appNet.parameters.in.NoticeUserCountReq;
import com.pellevo.appNet.parameters.in.PatConsultListReq;
import com.pellevo.appNet.parameters.in.PatientRegisterReq;
import com.pellevo.appNet.parameters.in.QueuingHosListReq;
import com.pellevo.appNet.parameters.in.QueuingNumberReq;
import com.pellevo.appNet.parameters.in.RealNameAuthReq;
import com.pellevo.appNet.parameters.in.RecordUpdateReq;
import com.pellevo.appNet.parameters.in.ScratchReq;
import com.pellevo.appNet.parameters.in.SearchDepartResult;
import com.pellevo.appNet.parameters.in.SearchFamousDoctorRequest;
import com.pellevo.appNet.parameters.in.SearchResult;
import com.pellevo.appNet.parameters.in.SelectConsultNumReq;
import com.pellevo.appNet.parameters.in.SignInReq;
import com.pellevo.appNet.parameters.in.SingListReq;
import com.pellevo.appNet.parameters.in.TreatmentListReq;
import com.pellevo.appNet.parameters.in.UpdateTreatmentReq;
import com.pellevo.appNet.parameters.in.UserConsultForm;
import com.pellevo.appNet.parameters.in.UserConsultReplyForm;
import com.pellevo.appNet.parameters.in.UserFavorite;
import com.pellevo.appNet.parameters.in.UserFeedback;
import com.pellevo.appNet.parameters.in.UserIntegralConsumeReq;
import com.pellevo.appNet.parameters.in.VideoCollectRecordAddReq;
import com.pellevo.appNet.parameters.in.VideoCollectRecordCancelReq;
import com.pellevo.appNet.parameters.in.VideoCommentAddReq;
import com.pellevo.appNet.parameters.in.VideoCommentPointReq;
import com.pellevo.appNet.parameters.in.VideoCommentReq;
import com.pellevo.appNet.parameters.in.VideoDetailReq;
import com.pellevo.appNet.parameters.in.VideoIndexReq;
import com.pellevo.appNet.parameters.in.VideoListReq;
import com.pellevo.appNet.parameters.in.VideoPointRecordAddReq;
import com.pellevo.appNet.parameters.in.VideoSearchReq;
import com.pellevo.appNet.parameters.out.AccessBean;
import com.pellevo.appNet.parameters.out.AdBean;
import com.pellevo.appNet.parameters.out.AddConsultBean;
import com.pellevo.appNet.parameters.out.AddUserBean;
import com.pellevo.appNet.parameters.out.AdvDocPatient;
import com.pellevo.appNet.parameters.out.AdvDocPatientMessaging;
import com.pellevo.appNet.parameters.out.AdvDocPatientMiddleVo;
import com.pellevo.appNet.parameters.out.AdvDocPatientTreatment;
import com.pellevo.appNet.parameters.out.BookNumVo;
import com.pellevo.appNet.parameters.out.CaptchaBean;
import com.pellevo.appNet.parameters.out.CheckIDCardBean;
import com.pellevo.appNet.parameters.out.DdysDeptVo;
import com.pellevo.appNet.parameters.out.DelUserBean;
import com.pellevo.appNet.parameters.out.DepartmentMainRes;
import com.pellevo.appNet.parameters.out.DiseaseMainRes;
import com.pellevo.appNet.parameters.out.FamousDoctorsDepartmentData;
import com.pellevo.appNet.parameters.out.FamousDoctorsResult;
import com.pellevo.appNet.parameters.out.FeedbackBean;
import com.pellevo.appNet.parameters.out.FindDoctorMainBean;
import com.pellevo.appNet.parameters.out.FindSearchDataRes;
import com.pellevo.appNet.parameters.out.HosdescBean;
import com.pellevo.appNet.parameters.out.InforTypeBean;
import com.pellevo.appNet.parameters.out.InformationDetailBean;
import com.pellevo.appNet.parameters.out.InstitutionalAreasBean;
import com.pellevo.appNet.parameters.out.LoginBean;
import com.pellevo.appNet.parameters.out.LoginUserVo;
import com.pellevo.appNet.parameters.out.ModperinfoBean;
import com.pellevo.appNet.parameters.out.OrderDetailBean;
import com.pellevo.appNet.parameters.out.OrderMessageBean;
import com.pellevo.appNet.parameters.out.PopularDepartmentBean;
import com.pellevo.appNet.parameters.out.QueuingHosBean;
import com.pellevo.appNet.parameters.out.QueuingNumberBean;
import com.pellevo.appNet.parameters.out.RegisterBean;
import com.pellevo.appNet.parameters.out.ResetCollectAddBean;
import com.pellevo.appNet.parameters.out.ResetCollectDeleteBean;
import com.pellevo.appNet.parameters.out.ResetCollectListBean;
import com.pellevo.appNet.parameters.out.ResetMsgDetailsBean;
import com.pellevo.appNet.parameters.out.ResetMsgListBean;
import com.pellevo.appNet.parameters.out.ResetMsgReplyBean;
import com.pellevo.appNet.parameters.out.ResetOrderDeleteBean;
import com.pellevo.appNet.parameters.out.ResetOrderListBean;
import com.pellevo.appNet.parameters.out.ResetpwdBean;
import com.pellevo.appNet.parameters.out.RestPasswortBean;
import com.pellevo.appNet.parameters.out.SearchBean;
import com.pellevo.appNet.parameters.out.SearchDepartBean;
import com.pellevo.appNet.parameters.out.SearchFamousDoctorResult;
import com.pellevo.appNet.parameters.out.SearchHospitalBean;
import com.pellevo.appNet.parameters.out.SignDetailResultVo;
import com.pellevo.appNet.parameters.out.SingListResult;
import com.pellevo.appNet.parameters.out.SysDocArticleVo;
import com.pellevo.appNet.parameters.out.UserIntegralConsumeResultVo;
import com.pellevo.appNet.parameters.out.UserListBean;
import com.pellevo.appNet.parameters.out.UserRuleCouponVo;
import com.pellevo.appNet.parameters.out.VideoCollectRecordVoVo;
import com.pellevo.appNet.parameters.out.VideoCommentResult;
import com.pellevo.appNet.parameters.out.VideoCommentVoVo;
import com.pellevo.appNet.parameters.out.VideoDetailsResult;
import com.pellevo.appNet.parameters.out.VideoIndexResult;
import com.pellevo.appNet.parameters.out.VideoInfoVoVo;
import com.pellevo.appNet.source.doc.ConsultDoctorListRes;
import com.pellevo.appNet.source.doc.ConsultDoctorMainRes;
import com.pellevo.appNet.source.doc.DoctorPaiBan;
import com.pellevo.appNet.source.doc.ShanghaiDoctorRes;
import com.pellevo.appNet.source.doc.ShanghaiDoctorsListReq;
import com.pellevo.appNet.source.doc.ShanghaiDoctorsMainReq;
import com.pellevo.appNet.source.doc.ShanghaiOrderRes;
import com.pellevo.appNet.source.doc.ShanghaiOrderregReq;
import com.pellevo.appNet.source.doc.SysDocArticle;
import com.pellevo.appNet.source.hosptial.HospitalListReq;
import com.pellevo.appNet.source.hosptial.ShanghaiDepartDataVo;
import com.pellevo.appNet.source.hosptial.ShanghaiDepartListReq;
import com.pellevo.appNet.source.hosptial.ShanghaiHospitalMainReq;
import com.pellevo.appNet.source.hosptial.ShanghaiHospitalMainRes;
import com.pellevo.appNet.source.medical.data.HealthComboVoVo;
import com.pellevo.appNet.source.medical.data.HealthyComboVo;
import com.pellevo.appNet.source.medical.data.HealthyManuCombo;
import com.pellevo.appNet.source.medical.data.HealthyUnionSuccess;
import com.pellevo.appNet.source.medical.data.HealthyWxSuccess;
import com.pellevo.appNet.source.medical.data.HealthyZfbSuccess;
import com.pellevo.appNet.source.medical.data.MedicalCouponVo;
import com.pellevo.appNet.source.medical.data.MedicalPat;
import com.pellevo.appNet.source.medical.data.MedicalPatVo;
import com.pellevo.appNet.source.medical.data.MedicalSearch;
import com.pellevo.appNet.source.medical.data.Medicalinfo;
import com.pellevo.appNet.source.medical.req.AddMedicalManReq;
import com.pellevo.appNet.source.medical.req.AgencyAreaReq;
import com.pellevo.appNet.source.medical.req.AgencyDetailsReq;
import com.pellevo.appNet.source.medical.req.ComboListReq;
import com.pellevo.appNet.source.medical.req.CorporationReq;
import com.pellevo.appNet.source.medical.req.CouponsListReq;
import com.pellevo.appNet.source.medical.req.DelMedicalManReq;
import com.pellevo.appNet.source.medical.req.HealthyComboServiceInfoReq;
import com.pellevo.appNet.source.medical.req.HealthyComboServiceReq;
import com.pellevo.appNet.source.medical.req.HealthyOrderListReq;
import com.pellevo.appNet.source.medical.req.HealthyOrderReq;
import com.pellevo.appNet.source.medical.req.HealthyPaymentOrderReq;
import com.pellevo.appNet.source.medical.req.HealthyUpdateOrderReq;
import com.pellevo.appNet.source.medical.req.MechanismLisReq;
import com.pellevo.appNet.source.medical.req.MedicalMainListReq;
import com.pellevo.appNet.source.medical.req.MedicalManInfoReq;
import com.pellevo.appNet.source.medical.req.MedicalSearchReq;
import com.pellevo.appNet.source.medical.req.MedicalinfoReq;
import com.pellevo.appNet.source.medical.req.OrderCancelReq;
import com.pellevo.appNet.source.medical.req.OrderInfoReq;
import com.pellevo.appNet.source.medical.req.OrderListReq;
import com.pellevo.appNet.source.medical.req.OrderPayReq;
import com.pellevo.appNet.source.medical.req.PackageDetailsReq;
import com.pellevo.appNet.source.medical.req.SbubmitMedicalOrdersReq;
import com.pellevo.appNet.source.medical.req.UpdateMedicalManReq;
import com.pellevo.appNet.source.order.ShanghaiOrderCancelReq;
import com.pellevo.appNet.source.order.ShanghaiOrderVo;
import com.pellevo.appNet.source.order.ShanghaiorderListReq;
import com.pellevo.netbook.AdvConsult;
import com.pellevo.netbook.AdvConsultVo;
import com.pellevo.netbook.AdvDocTalk;
import com.pellevo.netbook.BookDeptVo;
import com.pellevo.netbook.BookDocVo;
import com.pellevo.netbook.BookRateVo;
import com.pellevo.netbook.ConsultReplyAddReq;
import com.pellevo.netbook.GbArea;
import com.pellevo.netbook.MedicalComboVo;
import com.pellevo.netbook.MedicalOrder;
import com.pellevo.netbook.MedicalOrderVo;
import com.pellevo.netbook.MedicalOrgVo;
import com.pellevo.netbook.MedicalOrgVoList;
import com.pellevo.netbook.RecommendReq;
import com.pellevo.netbook.RecommendVo;
import com.pellevo.netbook.ReplyListReq;
import com.pellevo.netbook.ReplyListRes;
import com.pellevo.netbook.SysGbDept;
import com.pellevo.netbook.SysGbDeptVo;
import com.pellevo.netbook.TalkAddReq;
import com.pellevo.netbook.TalkListReq;
import com.pellevo.netbook.UploadingBeanReq;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Retrofit backs this interface with a dynamic proxy and parses a method's annotations when that
 * method is first invoked, unless eager validation is enabled. A malformed declaration therefore
 * fails at its first call, not at startup. Each returned Call can be executed or enqueued only
 * once; use clone() to send the same request again.
 */
public interface ApiAccount
{
	/**
	 * The response is not wrapped, so the converter maps the whole response body straight onto
	 * LoginUserVo rather than onto a wrapper's payload.
	 */
	@POST("app/")
	Call<LoginUserVo> memberInfo(@Body MemberInfoReq memberInfoReq);
	
	/**
	 * Nine methods declare ResultObject<LogingUserBean> as their response: logindata, adduserdata,
	 * register, userlist, deluser, modperinfo, infomodify, phoneregister and checkidcard. Code
	 * that reads the user bean can be shared across them even though each sends a different
	 * request type.
	 */
	@POST("app/")
	Call<ResultObject<LogingUserBean>> logindata(@Body LoginBean loginVo);
	
	@POST("app/")
	Call<ResultObject<LogingUserBean>> adduserdata(@Body AddUserBean adduserVo);
	
	@POST("app/")
	Call<ResultObject<BookCaptcha>> captcha(@Body CaptchaBean captchaVo);
	
	@POST("app/")
	Call<ResultObject<LogingUserBean>> register(@Body RegisterBean registerVo);

	/**
	 * resetpwd and resetpassword are separate methods with separate request types (ResetpwdBean
	 * and RestPasswortBean). Both parse a wrapped BaseResult, so the argument type is the only
	 * thing that tells them apart at the call site.
	 */
	@POST("app/")
	Call<ResultObject<BaseResult>> resetpwd(@Body ResetpwdBean resetpwdVo);
	
	@POST("app/")
	Call<ResultObject<AppAdSetting>> mainbanar(@Body AdBean record);
	
	@POST("app/")
	Call<ResultObject<HosNewsVo>> information(@Body InforTypeBean record);
	
	/**
	 * The list arrives inside ResultObject, while the related ordermessagedata below returns its
	 * BookNumVo unwrapped. The two replies need different handling even though both concern
	 * bookings.
	 */
	@POST("app/")
	Call<ResultObject<BookOrderVo>> orderlistdata(@Body ResetOrderListBean record);
	
	/**
	 * The response is bare BookNumVo with no wrapper, so any status or error fields must be read
	 * from BookNumVo itself.
	 */
	@POST("app/")
	Call<BookNumVo> ordermessagedata(@Body OrderMessageBean record);
	

	/**
	 * The order detail comes back as bare OrderVo, unlike orderlistdata, which wraps BookOrderVo
	 * in ResultObject.
	 */
	@POST("app/")
	Call<OrderVo> orderdetail(@Body OrderDetailBean vo);

	/**
	 * This method is overloaded with the next one, and Java picks the variant from the static type
	 * of the argument. A ShanghaiOrderCancelReq selects this one, which expects a wrapped
	 * BaseResult; an OrderCancelReq selects the next, which expects a bare BaseResult. A plain
	 * null argument does not compile because both overloads match; cast it to choose one.
	 */
	@POST("app/")
	Call<ResultObject<BaseResult>> ordercancel(@Body ShanghaiOrderCancelReq vo);

	/**
	 * Here the BaseResult is parsed directly from the response body, whereas the overload above
	 * reads it from inside ResultObject.
	 */
	@POST("app/")
    Call<BaseResult> ordercancel(@Body OrderCancelReq vo);

	@POST("app/")
	Call<ResultObject<BaseResult>> orderdelete(@Body ResetOrderDeleteBean record);
	

	/**
	 * consultmessglist and deletnotice both parse ResultObject<SysNotice>, so a delete reply is
	 * read with the same payload type as the list.
	 */
	@POST("app/")
	Call<ResultObject<SysNotice>> consultmessglist(@Body ConslutMessgReq record);
	
	@POST("app/")
	Call<ResultObject<SysNotice>> deletnotice(@Body NoticeDeleteReq record);
	
	/**
	 * collectlist and collectadd share the ResultObject<UserFavorite> response, while
	 * collectdelete returns only a wrapped BaseResult.
	 */
	@POST("app/")
	Call<ResultObject<UserFavorite>> collectlist(@Body ResetCollectListBean record);
	
	@POST("app/")
	Call<ResultObject<UserFavorite>> collectadd(@Body ResetCollectAddBean record);
	
	@POST("app/")
	Call<ResultObject<BaseResult>> collectdelete(@Body ResetCollectDeleteBean record);
	
	@POST("app/")
	Call<ResultObject<SysGbDeptVo>> searchment(@Body SearchMentBean record);
	
	@POST("app/")
	Call<ResultObject<BookDeptVo>> depatrmentmakehopital(@Body DepatrmentMakeHospitalBean record);
	
	/**
	 * evaluationlist is the only method here that uses the ResultList wrapper. Code that handles
	 * ResultObject or ResultObjects cannot be reused for its reply without conversion.
	 */
	@POST("app/")
	Call<ResultList<BookRateVo>> evaluationlist(@Body EvaluationListBean record);
	
	/**
	 * ResultObjects is a different type from ResultObject. doctorslist, newDoctorslist,
	 * chatreplylist, treatMentList and healthrecordslist use it, and their replies must be read
	 * through that class.
	 */
	@POST("app/")
	Call<ResultObjects<BookDocVo>> doctorslist(@Body DoctorsListBean record);
	
	@POST("app/")
	Call<ResultObject<BookDocVo>> doctorsmain(@Body DoctorsMainBean record);
	
	/**
	 * addconsultdata and msgnewdata both parse ResultObject<UserConsultForm>.
	 */
	@POST("app/")
	Call<ResultObject<UserConsultForm>> addconsultdata(@Body AddConsultBean record);
	
	@POST("app/")
	Call<ResultObject<BookDocVo>> calldoctors(@Body CallDoctorsBean record);

	@POST("app/")
	Call<ResultObject<ShanghaiHospitalMainRes>> shanghaihosdesc(@Body ShanghaiHospitalMainReq bean);

	/**
	 * BeanT receives two type arguments in the order DoctorPaiBan, then ShanghaiDoctorRes.
	 * Swapping them would bind each class to the other type parameter of BeanT, and the body would
	 * be parsed into the wrong classes.
	 */
	@POST("app/")
	Call<BeanT<DoctorPaiBan,ShanghaiDoctorRes>> doctorMain(@Body ShanghaiDoctorsMainReq bean);

	@POST("app/")
	Call<ResultObject<ShanghaiDepartDataVo>> shanghaisearchdepart(@Body ShanghaiDepartListReq record);
	
	@POST("app/")
	Call<ResultObject<HosNewsVo>> informationdetail(@Body InformationDetailBean record);
	
	/**
	 * agencyarea and findagencyarea below are different operations: they take
	 * InstitutionalAreasBean and AgencyAreaReq respectively, and they parse InstitutionalAreas and
	 * GbArea.
	 */
	@POST("app/")
	Call<ResultObject<InstitutionalAreas>> agencyarea(@Body InstitutionalAreasBean record);
	
	/**
	 * hosdesc, searchhospitallistdata and hospitallist all parse ResultObject<HospitalListResult>,
	 * so one handler can serve all three replies.
	 */
	@POST("app/")
	Call<ResultObject<HospitalListResult>> hosdesc(@Body HosdescBean record);
	
	/**
	 * findDoctorAllDepart and findDisease both expect ResultObject<DdysDeptVo>, even though their
	 * request types differ.
	 */
	@POST("app/")
	Call<ResultObject<DdysDeptVo>> findDoctorAllDepart(@Body FindDoctorAllDepartReq bean);

	@POST("app/")
	Call<ResultObjects<BookDocVo>> newDoctorslist(@Body NewDocListReq record);

	@POST("app/")
	Call<ResultObject<ShanghaiDoctorRes>> shanghaidoctorslist(@Body ShanghaiDoctorsListReq record);
	
	@POST("app/")
	Call<ResultObject<LogingUserBean>> userlist(@Body UserListBean record);

	@POST("app/")
	Call<ResultObject<LogingUserBean>> deluser(@Body DelUserBean record);
	
	@POST("app/")
	Call<ResultObject<LogingUserBean>> modperinfo(@Body ModperinfoBean record);

	@POST("app/")
	Call<ResultObject<LogingUserBean>> infomodify(@Body InfoModifyReq record);

	@POST("app/")
	Call<ResultObject<UserFeedback>> feedback(@Body FeedbackBean record);
	

	@Multipart
	@POST("app/")
	Call<ImageBean> uploadings(@Part("service") RequestBody name,@Part("spid") RequestBody categoryId,
							@Part("oper") RequestBody content,@Part("channel") RequestBody channel,
							@Part("random") RequestBody isMy,@Part("sign") RequestBody city,@Part MultipartBody.Part file);
	
	/**
	 * Unlike uploadings, this sends the whole UploadingBeanReq as a single converted body with no
	 * multipart encoding, so any file content has to be held in that object's fields. Both methods
	 * parse the same ImageBean reply.
	 */
	@POST("app/")
    Call<ImageBean> uploading(@Body UploadingBeanReq record);
	
	@POST("app/")
	Call<ResultObject<HospitalListResult>> searchhospitallistdata(@Body SearchHospitalBean record);

	@POST("app/")
	Call<ResultObject<SearchFamousDoctorResult>> searchFamousDoctorData(@Body SearchFamousDoctorRequest demo);
	
	@POST("app/")
	Call<ResultObject<HospitalListResult>> hospitallist(@Body HospitalListReq record);
	
	/**
	 * Articles come back wrapped as SysDocArticle, while articledetail returns SysDocArticleVo;
	 * the list and detail replies use different payload classes.
	 */
	@POST("app/")
    Call<ResultObject<SysDocArticle>> articlelist(@Body ArticleReq record);
	
	@POST("app/")
	Call<ResultObject<BaseResult>> resetpassword(@Body RestPasswortBean record);
	
	@POST("app/")
	Call<ResultObject<LogingUserBean>> phoneregister(@Body PatientRegisterReq record);
	
	/**
	 * phonecheck returns bare BaseResult, so its status is read from the top level of the
	 * response.
	 */
	@POST("app/")
	Call<BaseResult> phonecheck(@Body MobileCheckReq record);
	
	/**
	 * payorder_weixin, payorder_zhifubao and unionpay all take OrderPayReq at the same path. Their
	 * signatures differ only in the declared response type (PayRequest versus String inside
	 * ResultObject), and that type affects how the reply is parsed, not the request that is sent.
	 */
	@POST("app/")
	Call<ResultObject<PayRequest>> payorder_weixin(@Body OrderPayReq record);
	
	@POST("app/")
	Call<ResultObject<String>> payorder_zhifubao(@Body OrderPayReq record);

	/**
	 * The request type is the nested class TestPay.TestPayReq from the activity package, so this
	 * interface depends on that activity class at compile time. The two test variants mirror the
	 * PayRequest and String replies of the payorder methods.
	 */
	@POST("app/")
	Call<ResultObject<PayRequest>> testpay_weixin(@Body TestPay.TestPayReq record);

	@POST("app/")
	Call<ResultObject<String>> testpay_zhifubao(@Body TestPay.TestPayReq record);
	
	@POST("app/")
	Call<ResultObject<SearchResult>>  searchdata(@Body SearchBean record);
	
	@POST("app/")
	Call<ResultObject<SearchDepartResult>> searchdepart(@Body SearchDepartBean record);
	
	@POST("app/")
	Call<ResultObject<BookDocVo>> departMentDoctor(@Body DepartMentDoctorReq record);
	
	@POST("app/")
	Call<ResultObject<BookDocVo>> departDiseaseDoctorMain(@Body HosDoctorReq record);
	
	/**
	 * scratch and noticeusercountreq both return bare BaseResult, with no wrapper.
	 */
	@POST("app/")
	Call<BaseResult> scratch(@Body ScratchReq record);

	@POST("app/")
	Call<BaseResult> noticeusercountreq(@Body NoticeUserCountReq record);
	
	/**
	 * appSignIn parses the reply directly as SignDetailResultVo, while appSignInList wraps
	 * SingListResult in ResultObject.
	 */
	@POST("app/")
	Call<SignDetailResultVo> appSignIn(@Body SignInReq record);
	
	@POST("app/")
	Call<ResultObject<SingListResult>> appSignInList(@Body SingListReq record);


	/**
	 * populardepart and gbdeptList both parse ResultObject<SysGbDept>, but they take
	 * PopularDepartmentBean and GbdeptListReq respectively.
	 */
	@POST("app/")
	Call<ResultObject<SysGbDept>> populardepart(@Body PopularDepartmentBean record);
	
	@POST("app/")
	Call<ResultObject<QueuingHosBean>> queuinghoslist(@Body QueuingHosListReq record);
	
	@POST("app/")
	Call<ResultObject<QueuingNumberBean>> queuingnumber(@Body QueuingNumberReq record);

	/**
	 * departmentMain, diseaseMain and findDoctorMain each map the whole body onto their own result
	 * class without a ResultObject wrapper.
	 */
	@POST("app/")
	Call<DepartmentMainRes> departmentMain(@Body DepartmentMainReq departmentMainReq);
	@POST("app/")
	Call<DiseaseMainRes> diseaseMain(@Body FindDiseaseMainReq findDiseaseMainReq);

	@POST("app/")
	Call<ResultObject<GbArea>> findagencyarea(@Body AgencyAreaReq record);

	@POST("app/")
	Call<FindDoctorMainBean> findDoctorMain(@Body FindDoctorMainReq findDoctorMainReq);

	/**
	 * consultreplyadd and myconsultlist share ResultObject<AdvConsultVo>, so an add reply and a
	 * list reply carry the same payload type.
	 */
	@POST("app/")
	Call<ResultObject<AdvConsultVo>> consultreplyadd(@Body ConsultReplyAddReq record);

	@POST("app/")
	Call<FindSearchDataRes> findSearch(@Body FindSearchReq record);

	@POST("app/")
	Call<ResultObject<DdysDeptVo>> findDisease(@Body FindDiseaseReq record);

	/**
	 * talklist and addtalk both expect ResultObject<AdvDocTalk>, which makes the add reply
	 * readable with the list's payload type.
	 */
	@POST("app/")
	Call<ResultObject<AdvDocTalk>> talklist(@Body TalkListReq record);

	@POST("app/")
	Call<ResultObject<AdvDocTalk>> addtalk(@Body TalkAddReq record);


	/**
	 * The three advorderpay variants take the same AdvOrderPayReq. The _zfb and _union variants
	 * parse a wrapped String and _wx parses a wrapped PayRequest, so the caller must pick the
	 * method that matches the reply it will read.
	 */
	@POST("app/")
	Call<ResultObject<String>> advorderpay_zfb(@Body AdvOrderPayReq record);

    @POST("app/")
	Call<ResultObject<String>> advorderpay_union(@Body AdvOrderPayReq record);

    @POST("app/")
	Call<ResultObject<PayRequest>> advorderpay_wx(@Body AdvOrderPayReq record);

	@POST("app/")
	Call<ResultObject<BaseResult>> advconslutdelte(@Body AdvConsultDeleteReq record);

	@POST("app/")
	Call<ResultObject<AdvConsult>> advconsultadd(@Body AdvConsultReq record);

	/**
	 * chatreplyadd wraps a single AdvDocPatientMessaging in ResultObject, while chatreplylist uses
	 * ResultObjects. The two replies need different wrapper handling.
	 */
	@POST("app/")
	Call<ResultObject<AdvDocPatientMessaging>> chatreplyadd(@Body ChatReplyAddReq record);

	@POST("app/")
	Call<ResultObjects<AdvDocPatientMessaging>> chatreplylist(@Body ChatReplyListReq record);

	/**
	 * consultpatcancel and consultordercancel take different request types but both reply with a
	 * wrapped BaseResult.
	 */
	@POST("app/")
	Call<ResultObject<BaseResult>> consultpatcancel(@Body ConsultPatCancelReq record);

	@POST("app/")
	Call<ResultObject<BaseResult>> consultordercancel(@Body AdvOrderCancelReq record);

	@POST("app/")
	Call<ResultObject<ConsultDoctorListRes>> consultdoctorList(@Body ConsultDoctorReq record);

	/**
	 * consultdoctorMain parses ConsultDoctorMainRes directly, whereas consultdoctorList wraps
	 * ConsultDoctorListRes in ResultObject.
	 */
	@POST("app/")
	Call<ConsultDoctorMainRes> consultdoctorMain(@Body ConsultDoctorMainReq bean);

	@POST("app/")
	Call<ResultObject<HealthComboVoVo>> comboService(@Body HealthyComboServiceReq bean);

	/**
	 * BeanT is bound here to HealthyComboVo and then HealthyManuCombo. The argument order decides
	 * which class each of BeanT's type parameters is parsed into.
	 */
	@POST("app/")
	Call<BeanT<HealthyComboVo,HealthyManuCombo>> comboServiceInfo(@Body HealthyComboServiceInfoReq bean);

	/**
	 * This method is overloaded with the next one: an OrderListReq argument selects this variant,
	 * which parses MedicalOrderVo, and a ShanghaiorderListReq selects the next, which parses
	 * ShanghaiOrderVo. An uncast null argument is ambiguous and does not compile.
	 */
	@POST("app/")
	Call<ResultObject<MedicalOrderVo>> orderlist(@Body OrderListReq bean);

	@POST("app/")
	Call<ResultObject<ShanghaiOrderVo>> orderlist(@Body ShanghaiorderListReq bean);

	/**
	 * combolist and packagedetails both parse ResultObject<MedicalComboVo>.
	 */
	@POST("app/")
	Call<ResultObject<MedicalComboVo>> combolist(@Body ComboListReq bean);

	@POST("app/")
    Call<ResultObject<HealthyOrderVoVo>> healthyOrderList(@Body HealthyOrderListReq bean);

    /**
     * healthyOrder and updateHealthyOrder return only a wrapped String, so any order identifier
     * the caller needs has to be read from that string.
     */
    @POST("app/")
    Call<ResultObject<String>> healthyOrder(@Body HealthyOrderReq bean);

    /**
     * The three healthyPaymentOrder variants take the same HealthyPaymentOrderReq but each parses
     * its own bare success class (HealthyZfbSuccess, HealthyUnionSuccess, HealthyWxSuccess), with
     * no ResultObject wrapper.
     */
    @POST("app/")
    Call<HealthyZfbSuccess> healthyPaymentOrderZfb(@Body HealthyPaymentOrderReq bean);

    @POST("app/")
    Call<HealthyUnionSuccess> healthyPaymentOrderUnion(@Body HealthyPaymentOrderReq bean);

    /**
     * unionpay takes OrderPayReq, the same request type as the payorder methods, and parses a
     * wrapped String.
     */
    @POST("app/")
    Call<ResultObject<String>> unionpay(@Body OrderPayReq bean);

    @POST("app/")
    Call<HealthyWxSuccess> healthyPaymentOrderWx(@Body HealthyPaymentOrderReq bean);

	@POST("app/")
	Call<ResultObject<String>> updateHealthyOrder(@Body HealthyUpdateOrderReq bean);

	/**
	 * sbumitmedicalorder, orderInfo and corporation all reply with ResultObject<MedicalOrder>.
	 */
	@POST("app/")
	Call<ResultObject<MedicalOrder>> sbumitmedicalorder(@Body SbubmitMedicalOrdersReq bean);

	@POST("app/")
	Call<ResultObject<MedicalOrder>> orderInfo(@Body OrderInfoReq bean);

	@POST("app/")
	Call<ResultObject<String>> realName(@Body RealNameAuthReq bean);

	/**
	 * mechanismlist wraps MedicalOrgVoList, while agencydetails wraps a single MedicalOrgVo.
	 */
	@POST("app/")
	Call<ResultObject<MedicalOrgVoList>> mechanismlist(@Body MechanismLisReq bean);

	@POST("app/")
	Call<ResultObject<MedicalOrgVo>> agencydetails(@Body AgencyDetailsReq bean);

	@POST("app/")
	Call<ResultObject<MedicalCouponVo>> couponslist(@Body CouponsListReq bean);

	@POST("app/")
	Call<ResultObject<ShanghaiOrderRes>> orderres(@Body ShanghaiOrderregReq bean);

	/**
	 * recommend, medicalinfo and replylist map the body directly onto their result classes without
	 * a wrapper.
	 */
	@POST("app/")
	Call<RecommendVo> recommend(@Body RecommendReq record);

	@POST("app/")
	Call<Medicalinfo> medicalinfo(@Body MedicalinfoReq record);

	@POST("app/")
	Call<ReplyListRes> replylist(@Body ReplyListReq record);

	@POST("app/")
	Call<ResultObject<BaseResult>> accessdoct(@Body AccessBean bean);

	@GET
	Call<ResponseBody> filedownload(@Url String url);

	@POST("app/")
	Call<ResultObject<SysDocArticleVo>> articledetail(@Body ArticleDetailReq record);

	/**
	 * medicalmaininfo, addmedicalmain and updatemedicalmaininfo all reply with
	 * ResultObject<MedicalPat>, while medicalmainlist wraps MedicalPatVo and delmedicalmaininfo
	 * wraps only BaseResult.
	 */
	@POST("app/")
	Call<ResultObject<MedicalPat>> medicalmaininfo(@Body MedicalManInfoReq record);

	@POST("app/")
	Call<ResultObject<MedicalPatVo>> medicalmainlist(@Body MedicalMainListReq record);

	@POST("app/")
	Call<ResultObject<MedicalPat>> addmedicalmain(@Body AddMedicalManReq record);

	@POST("app/")
	Call<ResultObject<BaseResult>> delmedicalmaininfo(@Body DelMedicalManReq record);

	@POST("app/")
	Call<ResultObject<MedicalPat>> updatemedicalmaininfo(@Body UpdateMedicalManReq record);

	@POST("app/")
	Call<ResultObjects<AdvDocPatientTreatment>> treatMentList(@Body TreatmentListReq record);

	/**
	 * healthrecordslist uses ResultObjects<AdvDocPatient>, while archivesDetail uses
	 * ResultObject<AdvDocPatient>. The same patient class arrives under two different wrappers.
	 */
	@POST("app/")
	Call<ResultObjects<AdvDocPatient>> healthrecordslist(@Body HealthRecordsListReq record);

	@POST("app/")
	Call<ResultObject<BaseResult>> editArchives(@Body EditArchivesReq record);

	@POST("app/")
	Call<ResultObject<AdvDocPatientMiddleVo>> healthrecordsdoclist(@Body HealthRecordsDoctorListReq record);

	/**
	 * addCssesInfo, updateCssesInfo and delCssesInfo each reply with a wrapped BaseResult, but
	 * they take AddCssesInfoReq, UpdateTreatmentReq and DeleteTreatmentReq respectively.
	 */
	@POST("app/")
	Call<ResultObject<BaseResult>> addCssesInfo(@Body AddCssesInfoReq record);

	@POST("app/")
	Call<ResultObject<BaseResult>> updateCssesInfo(@Body UpdateTreatmentReq record);

	@POST("app/")
	Call<ResultObject<AdvDocPatient>> archivesDetail(@Body ArchivesDetailReq record);

	@POST("app/")
	Call<ResultObject<BaseResult>> delCssesInfo(@Body DeleteTreatmentReq record);

	/**
	 * recordAdd returns bare BaseResult, unlike editArchives, which wraps its BaseResult.
	 */
	@POST("app/")
	Call<BaseResult> recordAdd(@Body RecordUpdateReq record);




	/**
	 * BeanT is bound to UserConsultReplyForm and then UserConsultForm; reversing them would parse
	 * the reply into the wrong classes.
	 */
	@POST("app/")
	Call<BeanT<UserConsultReplyForm,UserConsultForm>> msgdetailsdata(@Body ResetMsgDetailsBean bean);

	@POST("app/")
	Call<ResultObject<BaseResult>> msgreply(@Body ResetMsgReplyBean bean);

	@POST("app/")
	Call<ResultObject<BaseResult>> bookAdSetting(@Body BookAdSettingReq bookAdSettingReq);

	@POST("app/")
	Call<MedicalSearch>  medicalsearch (@Body MedicalSearchReq bean);

	@POST("app/")
	Call<ResultObject<SysGbDept>> gbdeptList(@Body GbdeptListReq gbdeptListReq);

	@POST("app/")
	Call<ResultObject<AdvConsultVo>> myconsultlist(@Body PatConsultListReq patConsultListReq);

	@POST("app/")
	Call<ResultObject<MedicalComboVo>> packagedetails(@Body PackageDetailsReq packageDetailsReq);

	@POST("app/")
	Call<ResultObject<BaseResult>> getRewards(@Body GetRewardsReq getRewardsReq);
	/**
	 * The payload is declared as Integer. If the parsed value is null, unboxing it into an int
	 * throws NullPointerException.
	 */
	@POST("app/")
	Call<ResultObject<Integer>> selectConsult(@Body SelectConsultNumReq selectConsultNumReq);

	@POST("app/")
	Call<ResultObject<MedicalOrder>> corporation(@Body CorporationReq corporationReq);

	@POST("app/")
	Call<ResultObject<UserConsultForm>> msgnewdata(@Body ResetMsgListBean resetMsgListBean);

	/**
	 * addCollectionVideo and cancelCollectionVideo return only a wrapped BaseResult, so the caller
	 * learns no collection details from either reply.
	 */
	@POST("app/")
	Call<ResultObject<BaseResult>> addCollectionVideo(@Body VideoCollectRecordAddReq videoCollectRecordAddReq);

	@POST("app/")
	Call<ResultObject<BaseResult>> cancelCollectionVideo(@Body VideoCollectRecordCancelReq videoCollectRecordCancelReq);

	@POST("app/")
	Call<ResultObject<VideoCollectRecordVoVo>> commentFamousDoctorVideoList(@Body FamousDoctorVideoListReq famousDoctorVideoListReq);

	/**
	 * docVideoList and informationVideoList share the same request type, response type and
	 * annotations. The HTTP requests they build differ only through the VideoListReq contents the
	 * caller supplies.
	 */
	@POST("app/")
	Call<ResultObject<VideoInfoVoVo>> docVideoList(@Body VideoListReq videoListReq);

	@POST("app/")
	Call<ResultObject<VideoInfoVoVo>> informationVideoList(@Body VideoListReq videoListReq);


	/**
	 * exchange and addIntegralOrExp return a wrapped BaseResult, while userIntegralConsume parses
	 * UserIntegralConsumeResultVo directly.
	 */
	@POST("app/")
	Call<ResultObject<BaseResult>> exchange(@Body ExchangeReq userIntegralConsumeReq);

	@POST("app/")
	Call<UserIntegralConsumeResultVo> userIntegralConsume(@Body UserIntegralConsumeReq userIntegralConsumeReq);

	@POST("app/")
	Call<ResultObject<BaseResult>> addIntegralOrExp(@Body AddIntegralOrExpReq userIntegralConsumeReq);

	@POST("app/")
	Call<ResultObject<BaseResult>> insureordercancel(@Body InsureOrderCancelReq insureOrderCancelReq);


	/**
	 * The insure payment pair takes the same InsurePayReq. The _weixin variant parses
	 * ResultObject<PayRequest> and the _zhifubao variant parses ResultObject<String>.
	 */
	@POST("app/")
    Call<ResultObject<PayRequest>> insureorderpay_weixin(@Body InsurePayReq insurePayReq);

	@POST("app/")
    Call<ResultObject<String>> insureorderpay_zhifubao(@Body InsurePayReq insurePayReq);

	/**
	 * famousPayZfb and famousPayWx share FamousOrderPyRequst. As with the other payment pairs,
	 * they differ only in whether the wrapped reply is read as String or PayRequest.
	 */
	@POST("app/")
	Call<ResultObject<String>> famousPayZfb(@Body FamousOrderPyRequst famousOrderPyRequst);

	@POST("app/")
    Call<ResultObject<PayRequest>> famousPayWx(@Body FamousOrderPyRequst famousOrderPyRequst);


	@POST("app/")
    Call<ResultObject<VideoSearchResultVo>> videoSearch(@Body VideoSearchReq videoSearchReq);

	/**
	 * The gift reply is parsed as ResultObject<UserRuleCouponVo>.
	 */
	@POST("app/")
	Call<ResultObject<UserRuleCouponVo>> memberGifts(@Body MemberGiftsReq memberGiftsReq);


	/**
	 * famousDoctorDepartMentReq, famousDoctorReq and famousDoctorMain each map the body directly
	 * onto their own result class without a wrapper.
	 */
	@POST("app/")
    Call<FamousDoctorsDepartmentData> famousDoctorDepartMentReq(@Body FamousDoctorDepartMentReq record);


	@POST("app/")
	Call<FamousDoctorsResult> famousDoctorReq(@Body FamousDoctorReq record);

	@POST("app/")
	Call<FamousDoctorMainData> famousDoctorMain(@Body FamousDoctorMainRequest record);

	/**
	 * videoDetails and videoIndex also parse bare result classes, unlike docVideoList and
	 * informationVideoList, which wrap VideoInfoVoVo.
	 */
	@POST("app/")
	Call<VideoDetailsResult> videoDetails(@Body VideoDetailReq videoDetailReq);

	@POST("app/")
	Call<VideoIndexResult> videoIndex(@Body VideoIndexReq videoIndexReq);

	/**
	 * Adding a comment returns a wrapped VideoCommentResult, while videoCommentList below parses
	 * VideoCommentVoVo directly. The two replies need different handling.
	 */
	@POST("app/")
	Call<ResultObject<VideoCommentResult>> videoCommentAdd(@Body VideoCommentAddReq videoCommentAddReq);


	@POST("app/")
	Call<VideoCommentVoVo> videoCommentList(@Body VideoCommentReq videoCommentReq);

	/**
	 * videoCommentPoint and videoPointRecordAdd both parse bare BaseResult.
	 */
	@POST("app/")
	Call<BaseResult> videoCommentPoint(@Body VideoCommentPointReq videoCommentPointReq);

	@POST("app/")
    Call<BaseResult> videoPointRecordAdd(@Body VideoPointRecordAddReq videoPointRecordAddReq);


	/**
	 * checkidcard replies with the same ResultObject<LogingUserBean> type as the login and
	 * registration methods.
	 */
	@POST("app/")
	Call<ResultObject<LogingUserBean>> checkidcard(@Body CheckIDCardBean videoPointRecordAddReq);

}
