/*
 * Logs in once through LoginActivity's own fields and button and sets the application state the
 * screens expect. It then opens every activity the manifest declares, one at a time, with the
 * extras from extras(). A screen passes when, after setup and a 300 ms pause, it is RESUMED and
 * either not finishing or listed in HAND_ON. Each screen is then destroyed and given 200 ms for
 * late work. Any throwable or failed check is recorded against that screen and the loop continues,
 * so one assertion at the end lists every screen that broke.
 */
package com.pellevo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.EditText;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alibaba.fastjson.JSON;
import com.common.constants.Constants;
import com.common.utile.DataSave;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.pellevo.MainApplication;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.appNet.data.BookOrderVo;
import com.pellevo.appNet.parameters.in.AppAdSetting;
import com.pellevo.appNet.parameters.in.BasePushResult;
import com.pellevo.appNet.parameters.in.HosBbsForum;
import com.pellevo.appNet.parameters.in.HosBbsPostReplyVo;
import com.pellevo.appNet.parameters.in.HosBbsPostVo;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.UserConsultForm;
import com.pellevo.appNet.parameters.in.YyghYyysVoV2;
import com.pellevo.appNet.parameters.out.AddConsultBean;
import com.pellevo.appNet.parameters.out.AdvDocPatient;
import com.pellevo.appNet.parameters.out.AdvDocPatientMiddleVo;
import com.pellevo.appNet.parameters.out.SignDetailResultVo;
import com.pellevo.appNet.source.doc.DoctorPaiBan;
import com.pellevo.appNet.source.medical.data.HealthyCombo;
import com.pellevo.appNet.source.medical.data.MedicalPat;
import com.pellevo.db.BookApp;
import com.pellevo.netbook.AdvConsult;
import com.pellevo.netbook.BookDept;
import com.pellevo.netbook.MedicalComboVo;
import com.pellevo.netbook.MedicalOrder;
import com.pellevo.netbook.SysGbDept;
import com.pellevo.utile.LocationService;
import com.pellevo.view.imagepicker.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.mellezo.ddyshz.cunt.R;
import standin.JobsTest;
import standin.Wait;

import static org.junit.Assert.assertTrue;

/**
 * Every screen of the manifest opens when started as its host starts it: with the extras its
 * caller puts, logged in as a seeded user (with member information, as LoginActivity leaves it)
 * and with the location service the health tab creates.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenTest extends JobsTest {

    /**
     * The seeded account used for the login, and also passed wherever a screen's extras call for a
     * phone number.
     */
    private static final String PHONE = "13800000002";
    /** Screens that close by design once they have handed on: the splash, the push entry, the payment and WeChat SDK entries. */
    private static final Set<String> HAND_ON = new HashSet<>(Arrays.asList("WelcomeActivity", "PushActiivty", "WXEntryActivity", "UPPayActivity"));

    /** The extras (key, value, ...) each screen's caller named in the comment puts; none where it puts none. */
    private static Map<String, Object[]> extras(LogingUserBean user) {
        // Card number and name come from the logged-in user, so the extras describe the same
        // patient the app holds.
        String card = user.getPatientCardNo();
        String name = user.getPatientName();
        // These beans are shared by several entries below. bean() parses them with fastjson, which
        // by default accepts the unquoted keys and single-quoted strings in these literals.
        HospitalListResult hospital = bean(HospitalListResult.class, "{bookHosId:106,yyid:'SH0106',yymc:'浦岚中心医院',yydz:'浦岚区望江路300号',gkdh:'021-60000106',yyms:'区域医疗中心。'}");
        MedicalOrder order = bean(MedicalOrder.class, "{orderId:1,comboId:201,orgId:41,unitPrice:299,actualAmount:299,payType:'1'}");
        // Keys are Activity simple names, matched in everyScreenOpens. Values alternate extra name
        // and value, and put() picks the putExtra overload from each value's runtime type.
        Map<String, Object[]> m = new HashMap<>();
        m.put("AddUserActivity", new Object[]{"requestCode", 581, "bean", user, "numType", "身份证", "idNumEt", card}); // CheckAuthActivity
        m.put("AddUserRegisterActivity", new Object[]{"numType", "身份证", "idNumEt", "330102199203034418", "requestCode", 581}); // CheckAuthActivity
        m.put("ResetPasswordActivity", new Object[]{"bean", user}); // no caller: the bean it reads
        m.put("UserApproveActivity", new Object[]{"bean", user}); // no caller: the bean it reads
        m.put("CheckAuthActivity", new Object[]{"requestCode", 581}); // MateInfoActivity
        m.put("BaseWebActivity", new Object[]{"title", "点点规则", "web", "file:///android_asset/ddCoin.html"}); // IntegralMallActivity
        // orderId is an Integer and so goes in as an int extra, while fee and actual stay Strings;
        // the type of each literal decides which getter will find it.
        m.put("FamousDoctorsReservationsUnpaidActivity", new Object[]{"payType", "1", "patient", name, "fee", "0", "actual", "15", "orderId", 1}); // FamousDoctorsReservationsToBePaidActivity
        m.put("CommentActivity", new Object[]{"str", "911"}); // FamousDoctorInformationDetailsActivity
        m.put("FindSearchDataActivity", new Object[]{"str", ""}); // MainFindPager
        AdvDocPatient archive = bean(AdvDocPatient.class, "{id:503,loginUserId:1002,userName:'周远',userSex:1,userBirthday:'1985-05-05 00:00:00',"
                + "userHeight:'176',pastHistory:'慢性胃炎',treatmentCount:0,docCount:0}");
        m.put("HealthRecordsActivity", new Object[]{"data", archive}); // HealthRecordShufflingAdapter
        // The Runnable under "before" posts the archive as a sticky EventBus event before the
        // screen exists. EventBus hands a sticky event to a sticky subscriber when it registers,
        // so the screen can still receive it.
        m.put("HealthInformationActivity", new Object[]{"before", (Runnable) () -> EventBus.getDefault().postSticky(archive), "str", ""}); // HealthRecordShufflingAdapter
        // 503 without quotes is boxed as an Integer and stored as an int extra. A getStringExtra
        // read of it would return null, so each entry keeps its caller's exact type.
        m.put("HealthRecordsDoctorListActivity", new Object[]{"str", 503}); // HealthRecordsActivity
        AdvDocPatientMiddleVo doctor = bean(AdvDocPatientMiddleVo.class, "{id:503,docId:3002,docName:'顾清和',docTitle:'副主任医师',hosName:'云溪第一人民医院',deptName:'消化内科'}");
        m.put("HealthRecordsDoctorMainActivity", new Object[]{"data", doctor}); // HealthRecordsDoctorListActivity
        m.put("ChatMessageActivity", new Object[]{"data", doctor}); // HealthRecordsDoctorListActivity
        m.put("MedicalRecordActivity", new Object[]{"str", 503}); // HealthRecordShufflingAdapter
        m.put("AddMedicalRecordActivity", new Object[]{"advDocPatId", "503"}); // HealthRecordsActivity
        m.put("InsuranceNoticeActivity", new Object[]{"str", "1"}); // PartTextClick
        m.put("ServiceDetailsActivity", new Object[]{"str", "301"}); // MainPageHealthy
        // curTime is the current time in milliseconds, so the sign-in bean refers to the moment
        // the test runs.
        m.put("DaySignActivity", new Object[]{"str", bean(SignDetailResultVo.class, "{curTime:" + System.currentTimeMillis() + ",integral:5,signDetail:{mainTitle:'每日签到',recommendType:'COMBO',recommendValue:'201'}}")}); // MainPagerSetting
        m.put("ExchangeActivity", new Object[]{"str", 0}); // IntegralMallActivity
        m.put("MembershipPrivilegesActivity", new Object[]{"str", 3}); // MembersMainActivity
        m.put("PhoneCheckCradActivity", new Object[]{"str", 0}); // PerfectInformationDialog
        m.put("UpdatePhoneActivity", new Object[]{"str", PHONE}); // EditMateInfoActivity
        m.put("RealNameAuthActivity", new Object[]{"bean", user}); // MateInfoActivity
        m.put("EditMateInfoActivity", new Object[]{"user", user, "position", 0}); // MateInfoActivity
        // PaiBanList is a one-item ArrayList from list(), so put() stores it as a Serializable.
        m.put("ShanghaiOrderMessageActivity", new Object[]{"str", "", "PaiBanList", list(bean(DoctorPaiBan.class, "{schid:'1',docid:'S1',docname:'陆清',deptname:'内科',schdate:'2099-01-05',weekno:'1',ampm:'AM',fee:'15',numremain:'5'}"))}); // ShanghaiDoctorMainActivity
        m.put("AdvertisementListActivity", new Object[]{"str", list(bean(AppAdSetting.class, "{settingId:1,adName:'春季义诊周',adLayout:'INDEX',clickLayout:'HOS',bookHosId:101}"))}); // MainPagerHome
        // Runs ImageSelector.open from a bare, set-up Activity with a GlideLoader config, as the
        // caller does, so the library's own open step has run before the screen is built from the
        // test's intent.
        m.put("ImageSelectorActivity", new Object[]{"before", (Runnable) () -> ImageSelector.open( // AddMedicalRecordActivity
                Robolectric.buildActivity(Activity.class).setup().get(), new ImageConfig.Builder(new GlideLoader()).build())});
        m.put("AgencyDetailsActivity", new Object[]{"str", 41}); // MainPageHealthy
        m.put("PhoneCodeActivity", new Object[]{"idcard", card, "phone", PHONE}); // PhoneCheckActivity
        m.put("RegisterActivity", new Object[]{"str", "330102199203034418"}); // RegisterAuthActivity
        m.put("ChangePhoneNewActivity", new Object[]{"str", "1"}); // ChangePhoneActivity
        // isPush goes in as a boolean extra. PushActiivty is in HAND_ON, so it may be finishing,
        // but it must still have reached RESUMED.
        m.put("PushActiivty", new Object[]{"isPush", true, "bean", bean(BasePushResult.class, "{pushType:'A1',params:{consultId:'1',pushType:'A1',replyName:'顾清和'}}")}); // NotificationManage
        m.put("EnlargePictureActivity", new Object[]{"imageurl", "http://localhost/a.jpg"}); // BaseChatActivity
        HosBbsForum forum = bean(HosBbsForum.class, "{forumId:1,forumName:'综合讨论'}");
        m.put("CommunityAddPostActiivty", new Object[]{"bean", forum}); // CommunityActiivty
        m.put("CommunityActiivty", new Object[]{"bean", forum}); // MainPagerCommunity
        m.put("CommunityPlateActiivty", new Object[]{"bean", list(forum)}); // MainPagerCommunity
        m.put("CommunityPostActiivty", new Object[]{"bean", bean(HosBbsPostVo.class, "{postId:1,forumId:1,postTitle:'复诊经验'}")}); // CommunityActiivty
        m.put("CommunityPostReplyActiivty", new Object[]{"bean", bean(HosBbsPostReplyVo.class, "{replyId:1,postId:1}")}); // CommunityPostActiivty
        m.put("ConsultDoctorMainActivity", new Object[]{"str", "3001"}); // ConsultDoctorListActivity
        m.put("AccessDocActivity", new Object[]{"bean", bean(BookOrderVo.class, "{orderId:1,bookHosId:101,bookDocId:3001,bookDeptId:4001,docName:'沈知远'}")}); // SubscribsPager
        m.put("DoctorsListActivity", new Object[]{"bean", bean(BookDept.class, "{bookDeptId:4001,bookHosId:101,deptName:'心血管内科'}")}); // HospitalmentActivity
        m.put("ShanghaiDoctorMainActivity", new Object[]{"str", "S1"}); // ShanghaiDoctorsListActivity
        m.put("FamousDoctorsMainActivity", new Object[]{"str", "3001"}); // FamousDoctorsAdapter
        m.put("FamousDoctorsReservationsToBePaidActivity", new Object[]{"payType", "1", "fee", "0"}); // OrderMessageActivity
        m.put("DepartDiseaseDoctorListActivity", new Object[]{"hosId", "101", "deptCode", "D0101", "title", "心血管内科(云溪第一人民医院)"}); // DepartMentsMainActivity
        m.put("HosGuideActivity", new Object[]{"bean", hospital}); // HosWZActivity
        m.put("HosIntroduceActivity", new Object[]{"bean", hospital}); // HosWZActivity
        m.put("HosWZActivity", new Object[]{"bean", hospital}); // SelectDepartmentActivity
        m.put("SelectDepartmentActivity", new Object[]{"bean", bean(HospitalListResult.class, "{bookHosId:101,hosName:'云溪第一人民医院'}")}); // SelectHospitalActivity
        m.put("InformationDetailActivity", new Object[]{"bean", new HosNewsVo("1")}); // MainPagerHome
        m.put("CanUseCouponsActivity", new Object[]{"unt", "299"}); // OrderPaymentActivity
        m.put("MedicalManInfoActivity", new Object[]{"str", "1"}); // MedicalManListActivity
        m.put("PurchasePlanActivity", new Object[]{"imageUrl", "", "comboName", "口腔洁治护理", "manuName", "标准洁牙", "money", "128", "number", 1, "comboId", 301, "manuId", 1}); // ServiceDetailsActivity
        // An empty ArrayList is still a Serializable value, so adList takes the last branch of
        // put().
        m.put("PurchaseSuccessActivity", new Object[]{"manuList", list(bean(HealthyCombo.class, "{comboId:301,comboName:'口腔洁治护理'}")), "adList", new ArrayList<>()}); // PurchasePlanActivity
        m.put("AddConsultActivity", new Object[]{"bean", bean(AddConsultBean.class, "{deptCode:'03',deptId:4001,hosId:'SH0106'}")}); // ConsultSelectOfficeActivity
        m.put("SchemeDocActivity", new Object[]{"bean", bean(YyghYyysVoV2.class, "{ysid:1,hisysid:'S1',ysxm:'陆清',yyid:'SH0106',ksid:'K1',ksmc:'内科'}")}); // DocSelectActivity
        m.put("HospitalmentActivity", new Object[]{"bean", bean(HospitalListResult.class, "{bookHosId:101}")}); // MainPagerHome
        m.put("SearchActivity", new Object[]{"str", ""}); // MainPagerHome
        m.put("PhoneLoginCodeActivity", new Object[]{"str", "13900000009"}); // PhoneRegisterActivity
        m.put("ShanghaiDoctorsListActivity", new Object[]{"title", "内科", "ksid", "K1"}); // ShanghaiHospitalmentActivity
        m.put("ShanghaiHospitalmentActivity", new Object[]{"str", "SH0106"}); // AppointmenTregisterActivity
        m.put("SubscribsActivity", new Object[]{"str", "0"}); // MainPagerSetting
        m.put("CaseAddActivity", new Object[]{"type", "1", "mtype", "1", "patId", user.getPatientId()}); // CaseActivity
        m.put("DoctorArticleListActivity", new Object[]{"docAvatar", "", "docName", "沈知远", "str", "3001"}); // FindDoctorMainActivity
        m.put("ConsultEvaluateDoctorActivity", new Object[]{"str", "1", "docavatar", "", "docname", "顾清和"}); // MyConsultationActivity
        m.put("FamousDoctorInformationDetailsActivity", new Object[]{"videoId", "911"}); // MainPagerHome
        m.put("LatestCommentsActivity", new Object[]{"str", "911"}); // FamousDoctorInformationDetailsActivity
        m.put("DiseaseMainActivity", new Object[]{"diseaseName", "高血压", "diseaseCode", 1}); // MainFindPager
        m.put("QueuingNumberActivity", new Object[]{"str", "101"}); // QueuingHosListActivity
        m.put("DetailsInsuranceActivity", new Object[]{"name", name, "card", card, "time", "2099-01-05"}); // SubscribsAdapter
        m.put("FindMechanismActivity", new Object[]{"str", "mechanis"}); // MainPageHealthy
        // The patient bean is built from the logged-in user's name and card, plus the login phone
        // number.
        m.put("MedicalConfirmOrderActivity", new Object[]{"omboVo", bean(MedicalComboVo.class, "{id:201,orgId:41,comboName:'青年入职体检套餐',preferentPrice:299,realPrice:399}"),
                "medical", bean(MedicalPat.class, "{patId:1,patName:'" + name + "',patMobile:'" + PHONE + "',patCardNo:'" + card + "'}")}); // PackageDetailsActivity
        m.put("ConsultDetailActivity", new Object[]{"bean", bean(UserConsultForm.class, "{consultId:1}")}); // ConsultOnlineActivity
        m.put("OrderDetailActivity", new Object[]{"str", "0"}); // OrderMessageActivity
        m.put("DepartmentMakeHospitalActivity", new Object[]{"bean", bean(SysGbDept.class, "{deptCode:'03',deptName:'内科'}"), "One_DeptCode", "03"}); // SearchDepartmentActivity
        m.put("DocSelectActivity", new Object[]{"str", "SH0106"}); // HosWZActivity
        m.put("ImageActivity", new Object[]{"url", "http://localhost/a.jpg", "sdPath", ""}); // CaseAdapter
        m.put("HealthyActivity", new Object[]{"str", "jkbk"}); // MainPagerHome
        m.put("DoctorMainActivity", new Object[]{"BookDeptId", 4001, "BookDocId", 3001, "BookHosId", 101}); // DocCollectionFragment
        // BookDeptId is the String "0" here but an int in DoctorMainActivity's own entry; each
        // matches the type its named caller passes.
        m.put("DoctorMainActivitys", new Object[]{"BookDeptId", "0", "BookDocId", 3001, "BookHosId", 102}); // DoctorMainActivity
        m.put("SearchDataActivity", new Object[]{"type", "1", "sortName", "心血管内科", "sortId", 11}); // SearchFamousDoctorVideoActivity
        m.put("DepartMentsMainActivity", new Object[]{"departmentName", "心血管内科", "deptCode", "D0101"}); // MainFindPager
        m.put("FindDoctorMainActivity", new Object[]{"str", "3001"}); // MainFindAdapter
        m.put("FindComboActivity", new Object[]{"id", "1", "typename", "入职体检"}); // MainPageMedical
        m.put("PackageDetailsActivity", new Object[]{"str", "201"}); // MainPageHealthy
        m.put("OrderMessageActivity", new Object[]{"str", 1}); // DoctorMainActivity
        m.put("PhoneBackPwdaActivity", new Object[]{"str", PHONE}); // PhoneCheckActivity
        m.put("MainActivity", new Object[]{"str", "vip"}); // WelcomeActivity
        m.put("ConsultingProblemActivity", new Object[]{"constype", "2", "advDocId", 3001, "payprice", "20", "docname", "沈知远"}); // ConsultDoctorMainActivity
        m.put("WebArticleDetailsActivity", new Object[]{"str", "1", "docAvatar", "", "docName", "沈知远"}); // FindDoctorMainActivity
        m.put("OrderPaymentActivity", new Object[]{"data", order}); // MedicalConfirmOrderActivity
        m.put("OrderResultPaymentActivity", new Object[]{"data", order}); // OrderListMedicalManActivity
        m.put("OutpatientInsuranceActivity", new Object[]{"name", name, "card", card, "orderId", 1, "insureOrderId", 1}); // OrderDetailActivity
        m.put("ConsultOnlineActivity", new Object[]{"str", "2"}); // MembersMainActivity
        m.put("VideoDetailsActivity", new Object[]{"videoId", "901"}); // MainPagerHome
        m.put("PhoneBindingCradActivity", new Object[]{"idCrad", card, "type", 0, "name", name, "phone", PHONE}); // PhoneCheckCradActivity
        m.put("ConsultPayActivity", new Object[]{"constype", "1", "docname", "", "advconsult", bean(AdvConsult.class, "{consultId:1,patientName:'" + name + "',consultStatus:'0',payPrice:'20'}")}); // OfferRewardConsultationActivity
        m.put("ChatActivity", new Object[]{"docname", "顾清和", "dochead", "", "advDocId", "3002", "consultId", "1", "consultstate", "0"}); // ConsultMessgActivity
        return m;
    }

    @Test
    public void everyScreenOpens() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Binds DataSave to this test's application before any screen reads or writes preferences.
        DataSave.saveData("test", "");
        // logged in through the login screen, which also fetches the member information
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // tv_logphone is clicked first, as a user would, before the name and password are filled
        // in and the login button is pressed.
        login.findViewById(R.id.tv_logphone).performClick();
        ((EditText) login.findViewById(R.id.login_name_et)).setText(PHONE);
        ((EditText) login.findViewById(R.id.login_password_et)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        // Login counts as complete only once the member information has loaded, which the app
        // exposes as a non-null getVipUser().
        assertTrue(Wait.until(() -> app.getVipUser() != null));
        // Kept so that every screen opens with the same token, which is restored before each one.
        String token = Constants.getToken();
        DataSave.saveObjToData(-1, "upgrade"); // the My tab's level check, for a member who gained no level
        // the health tab's location service, and a booking in progress as the doctor's page leaves it
        app.locationService = new LocationService(app);
        app.bookApp = bean(BookApp.class, "{bookHosId:'101',hosname:'云溪第一人民医院',hosLevel:'三级甲等',depname:'心血管内科',"
                + "docname:'沈知远',data:'2099-01-05',day:'周一上午',time:'09:30',money:'15',bookNumId:'1'}");

        // extras() is built from getUser_2(), the user bean the application holds after the login.
        Map<String, Object[]> extras = extras(app.getUser_2());
        List<String> failures = new ArrayList<>();
        // GET_ACTIVITIES lists every activity in the manifest, so a newly declared screen is
        // tested without a change here; each name is loaded and must be an Activity subclass.
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            Intent intent = new Intent(app, screen);
            Constants.setToken(token); // the login screen clears it when it opens
            ActivityController<? extends Activity> controller = null;
            try {
                // A screen with no entry gets an intent without extras. An odd-length array would
                // throw on pairs[i + 1], and that would be recorded as the screen's failure.
                Object[] pairs = extras.getOrDefault(screen.getSimpleName(), new Object[0]);
                for (int i = 0; i < pairs.length; i += 2) {
                    put(intent, (String) pairs[i], pairs[i + 1]);
                }
                controller = Robolectric.buildActivity(screen, intent);
                // setup() drives create, start, resume and the window becoming visible, so a fault
                // in any of these steps lands in the catch.
                controller.setup();
                // Because the condition is never true, Wait.until waits out the full 300 ms,
                // giving posted work and quick replies time to run.
                Wait.until(() -> false, 300);
                // Reads the stage the lifecycle monitor records for this activity instance after
                // the pause.
                Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(controller.get());
                // && binds tighter than ||, so a screen that is not RESUMED always fails, while a
                // RESUMED screen fails only if it is finishing and not in HAND_ON. WelcomeActivity
                // resumed and finishing passes; any screen left at STARTED fails.
                if (stage != Stage.RESUMED || controller.get().isFinishing() && !HAND_ON.contains(screen.getSimpleName())) {
                    failures.add(info.name + " ended " + stage + (controller.get().isFinishing() ? ", finishing" : ""));
                }
                // The screen is closed before the next one opens, so it no longer runs alongside
                // it.
                controller.pause().stop().destroy();
                Wait.until(() -> false, 200); // replies that come late reach the closed screen
                controller = null;
            } catch (Throwable t) {
                failures.add(info.name + ": " + describe(t));
                close(controller);
            }
        }

        // One assertion after the loop reports the count and each screen's reason together.
        assertTrue(failures.size() + " screens did not open:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Closes a screen that broke and lets what it left queued run out, so that it breaks no other screen. */
    private static void close(ActivityController<? extends Activity> controller) {
        // Any failure while closing is swallowed: the screen is already recorded as failed, and
        // only the draining below matters.
        try {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
        } catch (Throwable again) {
            // it may not close cleanly
        }
        // Makes up to five 200 ms waits. A wait that throws means queued work failed again, so
        // another wait follows; the first wait that completes returns, and after five failures it
        // gives up silently.
        for (int i = 0; i < 5; i++) {
            try {
                Wait.until(() -> false, 200);
                return;
            } catch (Throwable again) {
                // the same fault again: go on draining
            }
        }
    }

    /** An extra; a Runnable under "before" is what the caller does before it starts the screen. */
    private static void put(Intent intent, String key, Object value) {
        // A Runnable is run rather than stored, so its key is ignored. Integer and Boolean are
        // unboxed so they go in as primitive int and boolean extras.
        if (value instanceof Runnable) {
            ((Runnable) value).run();
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else {
            // Anything else, beans and lists included, must be Serializable, or this cast throws
            // ClassCastException, which everyScreenOpens records against the screen. A null value
            // also ends up here and is stored as a null extra.
            intent.putExtra(key, (Serializable) value);
        }
    }

    private static <T> T bean(Class<T> type, String json) {
        // Parses with fastjson into the given type; fields absent from the literal keep the values
        // the type's constructor gives them.
        return JSON.parseObject(json, type);
    }

    private static <T> ArrayList<T> list(T item) {
        // Returns an ArrayList, which is Serializable, so put() can store the one-item list as an
        // extra.
        ArrayList<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    /** The root cause and the first frame of the app's own code. */
    private static String describe(Throwable t) {
        // Follows getCause to the innermost exception, so a RuntimeException caused by a
        // NullPointerException is reported as the NullPointerException. It adds the first frame
        // from the app's packages, or gives only its toString when there is no such frame.
        Throwable root = t;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        for (StackTraceElement e : root.getStackTrace()) {
            if (e.getClassName().startsWith("com.pellevo") || e.getClassName().startsWith("cn.mellezo")) {
                return root + " at " + e;
            }
        }
        return root.toString();
    }
}
