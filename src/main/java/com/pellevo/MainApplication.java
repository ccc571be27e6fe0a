/*
 * The Application class sets up the third-party SDKs when the process starts and holds state
 * shared across screens. Getters for the login user, VIP user, book user, hospital list and news
 * load lazily from DataSave on first access, and the matching setters write each value through to
 * the same key. onCreate fills the region list and configures maps, images, sharing and crash
 * reporting; attachBaseContext runs before it. isPush ties together uploading the push client id,
 * starting and stopping push, and logging out, which clears the token and caches.
 */
package com.pellevo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Vibrator;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.common.constants.ClientInfo;
import com.common.constants.Constants;
import com.common.net.NetSourceListener;
import com.common.utile.DLog;
import com.common.utile.DataSave;
import com.common.utile.FileUtil;
import com.igexin.sdk.PushManager;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.pellevo.appNet.parameters.in.DocSchedule;
import com.pellevo.appNet.parameters.in.HosBbsPostVo;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.SearchDepartResult;
import com.pellevo.appNet.parameters.in.UserConsultForm;
import com.pellevo.appNet.parameters.in.UserMedicalInfoVo;
import com.pellevo.appNet.parameters.out.LoginUserVo;
import com.pellevo.appNet.parameters.out.OrderDetailBean;
import com.pellevo.appNet.source.push.PushData;
import com.pellevo.appNet.source.push.PushNetsouce;
import com.pellevo.db.BookApp;
import com.pellevo.db.online.schedule.ScheduleCalendarDao;
import com.pellevo.netbook.Address;
import com.pellevo.netbook.BookUser;
import com.pellevo.netbook.SysGbDeptVo;
import com.pellevo.utile.LocationService;
import com.pellevo.view.previewlibrary.TestImageLoader;
import com.pellevo.view.previewlibrary.ZoomMediaLoader;
import com.umeng.socialize.PlatformConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainApplication extends Application  {

    public LocationService locationService;

    public BookApp bookApp;

    public boolean isAddConsu = false;//是否添加了新的咨询单

    public boolean isSeeConsu =false;//是否有客户点了查看咨询详情

    public boolean isAddDoc =false;//是否在扫码中添加新的医生到号源包

    public boolean isDocScheduleChange; //是否有号源改变

    public DocSchedule docSchedule;//号源包

    public List<DocSchedule> docScheduleLit;//号源包集合

    public boolean isConsulting =false;//是否有未完成的咨询单,即医生端是否可添加转为门诊

    public OrderDetailBean orderDetailBean;//跟进复诊项生成的新门诊的订单Bean

    public HosBbsPostVo hosbbs ;//社区登陆是存储的社区信息

    public UserConsultForm userConsultForm;//跟进复诊项生成的新门诊的订单开出的电子处方

    public UserMedicalInfoVo userMedicalInfoVo;//跟进复诊项生成的新门诊的订单开出的电子病历

    public boolean isCollectChange = false;//是否收藏了新的医生或者医院

    public SearchDepartResult.Depart depart;//选择科室所含有的信息

    /**
     * True only after the push-id upload callback reports code 100. It blocks repeat uploads and
     * repeat startPush calls, and stopPush resets it to false.
     */
    private boolean isPush ;

    public boolean isCollect = false, isAppraise = false;//跟进复诊项生成的新门诊的订单是否点了收藏或评价。

    public boolean patientFriendListIsChange = false; //是否有新的家庭成员加入到后台，当有新的家庭成员加入，需要刷新家庭成员列表

    private List<SysGbDeptVo>  searchDepmentData; //首页搜索科室

    private HospitalListResult hos;

    private  LoginUserVo loginUserVo;

    private BookUser  bookUser;

    public LogingUserBean user, add_user; //第二个user是添加医生，添加咨询时保存的代表，第一个user是登录用户

    /**
     * Set in onCreate to the application context, not an activity, so it is null until onCreate
     * has run.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mainContext;

    public List<Address> addressList;

    public Activity activity; //用于启动添加约诊和添加咨询页面

    private HosNewsVo hosNewsVo;

    private  final  String BUGLY_ID = "YOUR_BUGLY_APP_ID";

    public Vibrator mVibrator;

    /**
     * Loads from the "hosnewsvo" key on first call. If nothing is stored, the field stays null and
     * the store is read again on every call.
     */
    public HosNewsVo getHosNewsVo() {
        if(hosNewsVo==null){
            hosNewsVo = (HosNewsVo) DataSave.getObjectFromData("hosnewsvo");
        }
        return hosNewsVo;
    }



    /**
     * Reads the "user" key only while the field is null. Assigning the public field user directly
     * skips persistence; setUser both assigns and saves.
     */
    public LogingUserBean getUser_2() {
        if (user == null) {
            user = (LogingUserBean) DataSave.getObjectFromData("user");
        }
        return user;
    }

    public  void setUser(LogingUserBean user) {
        this.user = user;
        DataSave.saveObjToData(user, "user");
    }

    public LoginUserVo getVipUser() {
        if (loginUserVo == null) {
            loginUserVo = (LoginUserVo) DataSave.getObjectFromData("vipuser");
        }
        return loginUserVo;
    }

    public void setVipUser(LoginUserVo loginUserVo) {
        this.loginUserVo = loginUserVo;
        DataSave.saveObjToData(loginUserVo, "vipuser");
    }

    /**
     * Loads lazily from "bookuser", and this class never assigns the field otherwise.
     */
    public BookUser getBookUser() {
        if (bookUser == null) {
            bookUser = (BookUser) DataSave.getObjectFromData("bookuser");
        }
        return bookUser;
    }


    public void setSearchDepmentData(List<SysGbDeptVo> searchDepmentData) {
        this.searchDepmentData = searchDepmentData;
        DataSave.saveObjToData(searchDepmentData,"DepmentData");
    }

    /**
     * 获取搜索界面的医院信息
     */
    public HospitalListResult getHos() {
        if (hos == null)
            hos = (HospitalListResult) DataSave.getObjectFromData("hos");
        return hos;
    }

    public void setHos(HospitalListResult hos) {
        this.hos = hos;
        DataSave.saveObjToData(hos, "hos");
    }


   /**
    * Only persists the list under "com_hot" and keeps no in-memory copy; changeCommunity reads the
    * list back from that key.
    */
   public void setCommunity(List<HosBbsPostVo>  bsVos){
       DataSave.saveObjToData(
               bsVos, "com_hot");
   }
    /**
     * Replaces the first stored post whose postId matches, in the same position. If none matches,
     * the list is saved unchanged and bsVo is not appended. bsVo and its postId must be non-null
     * because equals is called on the id.
     */
    public void changeCommunity(HosBbsPostVo  bsVo){
        List<HosBbsPostVo>   hosBbsVos = (List<HosBbsPostVo>) DataSave.getObjectFromData("com_hot");
        if(hosBbsVos==null)
            hosBbsVos =new ArrayList<>();
        for(int i=0;i<hosBbsVos.size();i++){
            if(bsVo.getPostId().equals(hosBbsVos.get(i).getPostId())){
                hosBbsVos.remove(i);
                hosBbsVos.add(i,bsVo);
                break;
            }
        }
        setCommunity(hosBbsVos);
    }

    /**
     * There are two modes. A non-null list replaces docScheduleLit and is bulk-added to the DAO
     * without raising isDocScheduleChange. Otherwise docSchedule must be non-null: the flag is
     * raised, isDelete takes precedence over isChange, and with neither set only the field is
     * updated.
     */
    public void setScheduleChange(DocSchedule docSchedule,List<DocSchedule>  docScheduleLit) {
        if(docScheduleLit!=null){
            this.docScheduleLit = docScheduleLit;
            ScheduleCalendarDao.addDocSchedule(docScheduleLit);
        }else{
            this.docSchedule = docSchedule;
            isDocScheduleChange = true;
            if(docSchedule.isDelete){
                ScheduleCalendarDao.delteSchedule(docSchedule.getScheduleId());
            }else if(docSchedule.isChange){
                ScheduleCalendarDao.changeDocSchedule(docSchedule);
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the SDK setup that follows can already reach the static context.
        mainContext = getApplicationContext();
        bookApp = new BookApp();
        orderDetailBean = new OrderDetailBean();
        // Must exist before initData, which appends the regions to this list.
        addressList =new ArrayList<>();
        ClientInfo.getInstance();
        mVibrator =(Vibrator)getApplicationContext().getSystemService
                (Context.VIBRATOR_SERVICE);
        SDKInitializer.initialize(this);
        initData();
        initImageLoader(this);
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        Bugly.init(getApplicationContext(), BUGLY_ID, true);
    }

    /**
     * Runs before onCreate. MultiDex is installed first so classes in secondary dex files can load
     * before Tinker is hooked in.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        Beta.installTinker();
    }

    /**
     * NORM_PRIORITY - 2 gives loader threads priority 3. LIFO serves the most recently requested
     * image first, for example the rows currently on screen during a fast scroll.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context).threadPriority(Thread.NORM_PRIORITY - 2)// 线程优先级
                .denyCacheImageMultipleSizesInMemory()// 禁止在缓存里储存多种分辨率图片
                .discCacheFileNameGenerator(new Md5FileNameGenerator())// 给文件重新命名
                .tasksProcessingOrder(QueueProcessingType.LIFO)// 设置图片下载和显示的工作队列排序
                .writeDebugLogs().build();// 打印log信息
        ImageLoader.getInstance().init(config);// 初始化imageLoader
    }

    //删除缓存
    public static void deleteAll(File fileOrDirectory) {
        // Files and empty directories are removed directly and end the recursion.
        if (fileOrDirectory.isFile() || fileOrDirectory.list().length == 0) {  //判断是否有子文件,没有子文件就删除并结束递归
            fileOrDirectory.delete();
            return;
        }
        // Children are emptied and deleted, but the directory passed in is not. For example, with
        // a/b/c.txt, deleteAll(a) deletes c.txt, then b, and leaves a empty.
        for (File child : fileOrDirectory.listFiles()) {
            deleteAll(child);
            child.delete();
        }
    }


    private void initData() {
        // Defaults are written only while the stored value reads back as an empty string, so
        // settings changed later are not overwritten.
        if ("".equals(DataSave.readData(DataSave.GET_NEWMESSAGE))) {
            DataSave.saveData(DataSave.GET_NEWMESSAGE, "true");
            DataSave.saveData(DataSave.GET_VIOCE, "true");
            DataSave.saveData(DataSave.GET_ZD, "true");
        }

        if ("".equals(DataSave.readData(DataSave.TIME_FREE_START))) {

            // The quiet period crosses midnight: the end time is earlier than the start time.
            DataSave.saveData(DataSave.TIME_FREE_START, "21:00");
            DataSave.saveData(DataSave.TIME_FREE_END, "07:00");
        }
        // These are parallel arrays, so index i pairs a name with its code and they must keep the
        // same length and order. For example, i=1 gives 宁波/330200 with index "1". Entries are
        // appended, so each call adds a further 11.
        String addressNameArr[] = {"杭州", "宁波", "温州", "嘉兴", "湖州", "绍兴", "金华", "衢州", "舟山", "台州", "丽水"};
        String addressCodeArr[] = {"330100", "330200", "330300", "330400", "330500", "330600", "330700", "330800", "330900", "331000", "331100"};
        for (int i = 0; i < addressNameArr.length; i++) {
            Address address =new Address();
            address.setADDressCode(addressCodeArr[i]);
            address.setAddressName(addressNameArr[i]);
            address.setIndex("" + i);
            addressList.add(address);
        }
    }

    /**
     * Each of the three cache paths is cleared only if it exists as a directory. The directories
     * themselves remain afterwards.
     */
    public void deleteFile() {
        File file = new File(FileUtil.getImageCachePathPrivate());
        if(file.exists()&&file.isDirectory()){
            deleteAll(file);
        }
        file = new File(FileUtil.getImageCachePathPublic());
        if(file.exists()&&file.isDirectory()){
            deleteAll(file);
        }
        file = new File(FileUtil.getVoiceCacheFilePath());
        if(file.exists()&&file.isDirectory()){
          deleteAll(file);
        }
    }

    //清除缓存
    public void clearCache() {
        // Only the cache directory's contents go, because deleteAll keeps the top directory. The
        // WebView database files are removed by name.
        File dir = getApplicationContext().getCacheDir();
        if (dir != null && dir.exists() && dir.isDirectory()) {
            deleteAll(dir);
        }
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");
    }


    public void uploadingPushId(String clientId) {
        // An empty id, or an upload that already succeeded, ends the call before any request is
        // made.
        if(TextUtils.isEmpty(clientId)||isPush)
            return;
        DLog.e("推送id获取：" + clientId, "-----");
        PushNetsouce source = new PushNetsouce();
        source.setListener(new NetSourceListener<PushData>() {
            @Override
            public void sendMessage(int what, PushData data) {
                DLog.e("推送id上传成功：" + what, "-----");
                // Only code 100 marks success. Any other code leaves isPush false, so a later call
                // with the same id uploads again. The three-argument callback is ignored.
                if (what == 100)
                    isPush = true;
            }

            @Override
            public void sendMessage(int what, PushData data, String msg) {

            }
        });
        source.token = Constants.getToken();
        source.pushId = clientId;
        // No request is sent without a token, so before login the id is dropped and must be
        // uploaded again after login.
        if (!TextUtils.isEmpty(source.token))
            source.doRequest();
    }

    public void startPush(){
        // Once an upload has succeeded, push is assumed to be running already and is not
        // re-initialized.
        if(!isPush){
            PushManager.getInstance().turnOnPush(getApplicationContext());
            PushManager.getInstance().initialize(getApplicationContext());
        }
    }
    public void stopPush(){
        // The flag is first refreshed from the SDK so the SDK's turnOffPush is called only when
        // push is actually on. It then ends as false in every case, so the next uploadingPushId
        // call will upload again.
        isPush = PushManager.getInstance().isPushTurnedOn(getApplicationContext());
        if(isPush)
         PushManager.getInstance().turnOffPush(getApplicationContext());
        isPush = false;
    }

    //退出登录
    public void clearToken(){
        // Clears the token state, then the caches, then stops push; stopPush leaves isPush false
        // for the next login.
        DataSave.saveData(DataSave.TOKEN_TIME, "");
        Constants.setToken("");
        clearCache();
        stopPush();
    }

    public List<Address> getAddressList() {
        return addressList;
    }
}
