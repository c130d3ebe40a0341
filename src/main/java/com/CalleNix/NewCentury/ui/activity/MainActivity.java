/*
 * Runs the app's main screen: a four-page pager kept in step with a bottom tab bar, a one-time
 * full-screen ad overlay, a popup list of offers, an update download progress overlay and a
 * wallet-pass prompt. Start-up runs initViews and then setup, which wires views and helpers and
 * fires network calls. The version check chains into the popup load on success and on error, and
 * the popup load's delayed task shows at most one of the update dialog, the wallet-pass flow or
 * the popups. Wallet-pass steps pass through the handler as message codes 6, 7, 8 and -1. Download
 * progress arrives through MainActivity$$DownloadListenerProxy, and tab changes are published on
 * LiveEventBus under TAB_CHANGE.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.base.BaseFragment;
import com.CalleNix.NewCentury.base.BaseFragmentAdapter;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.CalleNix.NewCentury.util2.HttpHelper;
import com.CalleNix.NewCentury.util2.AdRouter;
import com.CalleNix.NewCentury.util2.LiveEventBus;
import com.CalleNix.NewCentury.data.bean.AppVersionRes;
import com.CalleNix.NewCentury.data.bean.ImgDataInfo;
import com.CalleNix.NewCentury.data.bean.PopBag;
import com.CalleNix.NewCentury.data.common.AppConst;
import com.CalleNix.NewCentury.data.req.AppVersionReq;
import com.CalleNix.NewCentury.data.req.IDReq;
import com.CalleNix.NewCentury.data.req.MainPopReq;
import com.CalleNix.NewCentury.data.res.BookInfoRes;
import com.CalleNix.NewCentury.data.res.PopBagRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.adapter.PopBagAdapter;
import com.CalleNix.NewCentury.ui.bean.TabBean;
import com.CalleNix.NewCentury.ui.dialog.CommonDialog;
import com.CalleNix.NewCentury.ui.dialog.MainNewPopDialog;
import com.CalleNix.NewCentury.ui.fragment.HomeFragmentKotlin;
import com.CalleNix.NewCentury.ui.fragment.MemberRightFragment;
import com.CalleNix.NewCentury.ui.fragment.PersonalFragment;
import com.CalleNix.NewCentury.ui.fragment.SocialFragment;
import com.CalleNix.NewCentury.util.SplashAdController;
import com.CalleNix.NewCentury.util.DeviceUtils;
import com.CalleNix.NewCentury.util.AppUpdateManager;
import com.CalleNix.NewCentury.util.GrowingIoEventTracker;
import com.CalleNix.NewCentury.util.WalletPassHelper;
import com.CalleNix.NewCentury.util.PopBagUtils;
import com.CalleNix.NewCentury.widget.NoScrollViewPager;
import com.alibaba.fastjson.JSON;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.tencent.bugly.crashreport.BuglyLog;
import wallet.pass.client.HmsPassServiceClient;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {


    /**
     * Used as the log tag and as the request tag passed to HttpHelper.sendPost.
     */
    static final String TAG = MainActivity.class.getName();

    @BindView(R.id.main_vp_pager)
    NoScrollViewPager viewPager;

    @BindView(R.id.main_tab_layout)
    CommonTabLayout tabLayout;

    @BindView(R.id.main_rl_ad)
    RelativeLayout rl_ad;

    @BindView(R.id.main_iv_ad_bg)
    ImageView ad_bg;

    @BindView(R.id.main_iv_ad_timer)
    TextView ad_timer;

    @BindView(R.id.main_pop)
    RelativeLayout rl_pop;

    @BindView(R.id.main_ll_pop)
    View main_ll_pop;

    @BindView(R.id.main_lv_pop)
    ListView lv_pop;

    @BindView(R.id.main_rl_dismiss)
    RelativeLayout prog_dismiss;

    @BindView(R.id.main_pb_progressbar)
    ProgressBar prog_pb;

    @BindView(R.id.main_tv_progress)
    TextView prog_tv;

    @BindView(R.id.main_rl_prg)
    RelativeLayout main_prog;

    /**
     * Created in setup; every preference read and write here goes through it except the AD_SHOW
     * flag, which uses CommonData.sharedPreferencesHelper.
     */
    PreferenceHelper prefs;
    /**
     * Entries are in the same order as the fragments added in setupPager, so tab index i selects
     * page i.
     */
    java.util.ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabs;

    BaseFragmentAdapter<BaseFragment> fragmentAdapter;

    ImgDataInfo adData;

    /**
     * Starting tab taken from the tab_index extra, 0 when the extra is absent.
     */
    int tabIndex;
    /**
     * Created only in the ad branch of initViews, so it stays null when no ad is shown.
     */
    SplashAdController adController;
    /**
     * Gets the progress views in bindUpdateViews and, after a successful version check, the parsed
     * version info.
     */
    AppUpdateManager updateHelper;

    PopBagAdapter popAdapter;
    /**
     * This single list is shared with popAdapter, and loadPopBags refills it in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    List<PopBag> popBags;
    /**
     * Index of the bag last tapped for receiving; it is null until the first tap and is read back
     * by the callbacks in receivePopBag.
     */
    Integer selectedPopIndex;

    /**
     * Cleared by setAdTimer; initViews reads a local of the same name instead of this field.
     */
    Boolean adVisible = true;
    /**
     * Last parsed popup response; the delayed task in loadPopBags reads it when it runs, not when
     * it is posted.
     */
    PopBagRes popBagRes;

    HmsPassServiceClient dataLoader;
    WalletPassHelper hwPassHelper;

    @Override
    protected int getStateViewId() {
        return R.id.loading;
    }

    AppVersionRes appVersion;

    /**
     * Built during construction on the main thread, so its callback runs on the main looper. The
     * what codes are 6 to offer the pass, 7 for the pass data reply, 8 for a successful add and -1
     * for errors.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            JsonObject jsonMap;
            try {

                switch (msg.what) {
                    // 6 is the code loadMemberInfo passes to checkPassStatus. The dialog appears
                    // only when shouldShowPassDialog allows it.
                    case 6:
                        // 根据参数判断是否显示华为钱包
                        boolean shouldShowDialog = WalletPassHelper.shouldShowPassDialog(MainActivity.this);
                        if (shouldShowDialog) {
                            new CommonDialog.Builder(MainActivity.this)
                                    .setContentText(getResources().getString(R.string.huawei_pass_tip))
                                    .setDialogListener(new CommonDialog.CommonDialogListener() {
                                        @Override
                                        public void onConfirm() {
                                            showLoading();
                                            // The reply comes back to this handler as what 7.
                                            final HttpHelper helper = new HttpHelper(MainActivity.this);
                                            helper.sendPost(handler, TAG, "https://api-center.travelapp.example/gw-rest/api/huaWeiPass/getHuaWeiPass", "{}", 7);
                                        }

                                        @Override
                                        public void cancel() {
                                            WalletPassHelper.recordPassCard(MainActivity.this);
                                        }
                                    }).show();
                        }
                        break;
                    case 7: // 华为钱包数据返回
                        // A null result sends -1, which hides the loading view that onConfirm
                        // showed.
                        jsonMap = HttpHelper.parseResponse(msg.getData(), MainActivity.this);
                        if (jsonMap != null) {
                            // The pass data is read from the reply's msg field. If that field is
                            // missing, getAsString is called on null and the exception goes to the
                            // catch below.
                            String scode = jsonMap.get("msg").getAsString();
                            // 8 is the code handled below as a successful add.
                            hwPassHelper.addCardToWallet(scode, 8);
                        } else {
                            handler.sendEmptyMessage(-1);
                        }
                        break;
                    case 8: // 添加华为钱包成功回调
                        hideLoading();
                        ToastUtils.showShort("华为钱包:添加成功");
                        break;

                    case -1:
                        MainActivity.this.hideLoading();
                        // When msg is blank, the loading view is hidden and no toast is shown.
                        String msg_str = msg.getData().getString("msg");
                        if (StringUtils.isNotBlank(msg_str)) {
                            Toast.makeText(MainActivity.this, msg_str, Toast.LENGTH_LONG).show();
                        }
                        break;
                }

            } catch (Exception e) {
                // Any exception from a case is written to both logs and shown as a generic
                // parse-error toast.
                Log.e(TAG, "what = " + msg.what + ",Exception: " + e.getMessage());
                BuglyLog.e(TAG, e.getMessage());
                Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.data_parse_error), Toast.LENGTH_SHORT).show();
            }
            // Returning false lets Handler.handleMessage run as well, and that method does nothing
            // for this plain Handler.
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Cleared in onDestroy so that the delayed popup task can tell whether the activity is gone.
     */
    private AppCompatActivity activityRef;
    @Override
    protected void initViews() {
        // This local shadows the adVisible field. The ad shows only when a cached bitmap exists
        // and the flag allows it. The flag is then cleared, so the ad is shown at most once until
        // the launcher sets AD_SHOW back at the next launch.
        Boolean adVisible = (Boolean) CommonData.sharedPreferencesHelper.get("AD_SHOW", true);
        if (CommonData.bitmap != null && adVisible) {
            // Must run before startCountdown, because it hands the controller the views it drives.
            bindAdViews();
            Intent next = getIntent();
            // adData is null when the extra is absent, and setAdBg checks for that.
            adData = (ImgDataInfo) (next.getSerializableExtra("MAIN_AD_DATA"));
            rl_ad.setVisibility(View.VISIBLE);
            ad_bg.setImageBitmap(CommonData.bitmap);
            adController.startCountdown();
            CommonData.sharedPreferencesHelper.put("AD_SHOW", false);
        }
        // Runs whether or not the ad is shown.
        setup();
    }

    void setup() {
        activityRef = this;
        prefs = new PreferenceHelper(this);
        // The pager and tab data must exist before selectTab uses them.
        setupPager();
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        selectTab(tabIndex);
        // Built before any network reply can reach the handler, because case 7 calls hwPassHelper.
        dataLoader = new HmsPassServiceClient(MainActivity.this);
        hwPassHelper = new WalletPassHelper(dataLoader, MainActivity.this, handler);
        // Registers this activity with Aria so that download callbacks reach onDownloadRunning and
        // onDownloadComplete.
        Aria.download(this).register();
        // The popup list and the update views are set up before checkAppVersion, whose callbacks
        // fill popBags and set updateHelper.versionInfo.
        setupPopList();
        bindUpdateViews();
        checkAppVersion();
        reportUserId();
        // 需要重新登录时跳转登录页面
        Boolean reLogin = getIntent().getBooleanExtra("reLogin", false);
        if (reLogin) {
            startActivity(new Intent(this, SignInByCodeActivity.class));
        }
    }

    /**
     * The flag stays true until a booker profile parses, so the request repeats on every setup
     * until one does. Errors are ignored.
     */
    void reportUserId() {
        Boolean postUserId = (Boolean) prefs.get("if_report_userid", true);
        if (postUserId) {
            new ApiClient(this).post("https://api-center.travelapp.example/gw-rest/api/booker/getBookerInfo", null, new ApiClient.ResponseCallback() {
                @Override
                public void onSuccess(ResponseData rspData) {
                    BookInfoRes bookInfo = DataHandler.getBean(rspData.getData(), BookInfoRes.class);
                    if (bookInfo != null) {
                        GrowingIoEventTracker.setUserProfile(bookInfo);
                        prefs.put("if_report_userid", false);
                    }
                }

                @Override
                public void onError2(ResponseData rspData) {

                }
            });
        }
    }

    /**
     * Caches the raw member data under userCenter and then starts the pass status check. Nothing
     * happens on error.
     */
    void loadMemberInfo() {

        new ApiClient(this).post("https://api-center.travelapp.example/gw-rest/api/index/memberInfo", null, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData rspData) {

                prefs.put("userCenter", rspData.getData().toString());
                // Passes 6 so that case 6 of the handler handles the result.
                hwPassHelper.checkPassStatus("YOUR_HUAWEI_APP_ID", "YOUR_PASS_TYPE_ID", 6);
            }

            @Override
            public void onError2(ResponseData rspData) {
            }
        });
    }

    void bindAdViews() {
        adController = new SplashAdController();
        adController.activity = this;
        adController.adImage = ad_bg;
        adController.skipText = ad_timer;
        adController.skipLayout = rl_ad;
    }

    void bindUpdateViews() {
        // Wires in the progress views that the download callbacks and the dismiss button update.
        updateHelper = AppUpdateManager.getInstance(this);
        updateHelper.progressBar = prog_pb;
        updateHelper.progressText = prog_tv;
        updateHelper.progressLayout = main_prog;
    }

    void setupPopList() {

        popBags = new ArrayList<>();
        popAdapter = new PopBagAdapter(this, popBags);
        popAdapter.setClickHandler(new PopBagAdapter.OnPopBagActionListener() {
            @Override
            public void onReceive(int index) {
                // Stored before the request so that receivePopBag's callbacks know which bag was
                // tapped.
                selectedPopIndex = index;
                receivePopBag(popBags.get(index).getId());
                GrowingIoEventTracker.trackPopupClick(popBags.get(index), index);
            }

            @Override
            public void onCheck(int index) {
                GrowingIoEventTracker.trackPopupClick(popBags.get(index), index);
                String ourl = popBags.get(index).getProductUrl();
                Intent intent = new Intent(MainActivity.this, Html5Activity.class);
                // Any ${token} placeholder in the product URL is replaced with the current
                // authorization value before the page opens.
                intent.putExtra("url", ourl.replace("${token}", CommonData.Authorization));
                MainActivity.this.startActivity(intent);
            }

            @Override
            public void onUse(int index) {
                GrowingIoEventTracker.trackPopupClick(popBags.get(index), index);
                Intent intent = new Intent(MainActivity.this, CouponActivity.class);
                MainActivity.this.startActivity(intent);
            }
        });
        lv_pop.setAdapter(popAdapter);
    }

    void setupPager() {
        fragmentAdapter = new BaseFragmentAdapter<>(this);
        fragmentAdapter.addFragment(new HomeFragmentKotlin());
        fragmentAdapter.addFragment(new MemberRightFragment());
        fragmentAdapter.addFragment(new SocialFragment());
        fragmentAdapter.addFragment(new PersonalFragment());

        viewPager.setAdapter(fragmentAdapter);
        // With the limit equal to the page count (4), all four fragments stay alive and none is
        // torn down when tabs switch.
        viewPager.setOffscreenPageLimit(fragmentAdapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight on the page the pager moved to.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Order must match the fragments above: home, member, social, personal.
        tabs = new ArrayList<>();
        tabs.add(new TabBean(getString(R.string.home_nav_index), R.drawable.tab_home_active, R.drawable.tab_home_inactive));
        tabs.add(new TabBean(getString(R.string.home_nav_member), R.drawable.tab_member_active, R.drawable.tab_member_inactive));
        tabs.add(new TabBean(getString(R.string.home_nav_plant), R.drawable.tab_social_active, R.drawable.tab_social_inactive));
        tabs.add(new TabBean(getString(R.string.home_nav_me), R.drawable.tab_user_active, R.drawable.tab_user_inactive));

        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab jumps without animation to the same page.
                viewPager.setCurrentItem(position, false);
            }

            // Tabs 1 and 2 need login. When logged out, the sign-in screen opens and tab 0 is
            // selected.
            @Override
            public void onTabSelect(int position) {

                if (position == 1 || position == 2) {
                    Boolean isLogin = (Boolean) prefs.get("logined", false);
                    if (!isLogin) {
                        Intent intent = new Intent(MainActivity.this, SignInByCodeActivity.class);
                        MainActivity.this.startActivity(intent);
                        selectTab(0);
                        return;
                    } else viewPager.setCurrentItem(position, false);
                } else viewPager.setCurrentItem(position, false);
                // Also reached for tabs 1 and 2 when the user is logged in, so TAB_CHANGE is
                // published for each tab that actually opens.
                selectTab(position);
            }
        });
    }

    /**
     * A logged-out user goes to sign-in and no request is sent.
     */
    void receivePopBag(Integer id) {
        if (PopBagUtils.isLogined(this)) {
            showLoading();
            IDReq reqData = new IDReq();
            reqData.setId(id);
            new ApiClient(this).post("https://api-center.travelapp.example/gw-rest/api/popBag/receiveBag", reqData, new ApiClient.ResponseCallback() {
                @Override
                public void onSuccess(ResponseData rspData) {
                    hideLoading();
                    // Only bags of type POPYHQ get icon status 1 on success. For other types the
                    // toast, list refresh and tracking still run.
                    if ("POPYHQ".equals(popBags.get(selectedPopIndex).getPopupTypeCode())) {
                        if (selectedPopIndex != null) {
                            popBags.get(selectedPopIndex).setIconStatus(1);
                        }
                    }
                    ToastUtils.showShort("优惠券已成功放入优惠券卡包，请注意查看");
                    popAdapter.notifyDataSetChanged();
                    GrowingIoEventTracker.trackCouponReceive(popBags.get(selectedPopIndex), "弹窗");
                    GrowingIoEventTracker.setCouponEntrance("弹窗");

                }

                @Override
                public void onError2(ResponseData rspData) {
                    hideLoading();
                    int code = rspData.getCode();
                    // Code 19901 gets its own message, and any other error code gets a generic
                    // failure toast.
                    if (code == 19901) {
                        ToastUtils.showShort("该优惠券已领取，请在优惠券列表查看");
                    } else {
                        ToastUtils.showShort("优惠券领取失败，请重新领取");
                    }
                }
            });
        } else {
            startActivity(new Intent(this, SignInByCodeActivity.class));
        }
    }

    /**
     * Called through MainActivity$$DownloadListenerProxy, and hands each progress update to
     * updateHelper.
     */
    @com.arialyy.annotations.Download.onTaskRunning()
    public void onDownloadRunning(DownloadTask task) {
        updateHelper.updateProgress(task);
    }

    /**
     * Moves the tab bar and the pager together and publishes the position on TAB_CHANGE, so
     * listeners hear about every switch made here.
     */
    void selectTab(int position) {
        tabLayout.setCurrentTab(position);
        viewPager.setCurrentItem(position);
        LiveEventBus.get().with("TAB_CHANGE", Integer.class).setValue(position);
    }

    /**
     * Also called through the proxy; the proxy shares this package, which lets it reach this
     * package-private method.
     */
    @com.arialyy.annotations.Download.onTaskComplete()
    void onDownloadComplete(DownloadTask task) {
        updateHelper.onDownloadComplete(task);
    }

    public void openCoupons() {
        Intent intent = new Intent(this, CouponActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 998 only publishes tab 2 on TAB_CHANGE. It does not move the pager or the
        // tab bar.
        if (resultCode == 998) {
            LiveEventBus.get().with("TAB_CHANGE", Integer.class).setValue(2);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity is not finished. The home screen is brought to the
        // front instead.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityRef = null;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Leaving the screen hides the ad and drops the cached bitmap, so the ad does not reappear
        // on return and the bitmap check in initViews fails later.
        setAdTimer();
    }

    @OnClick(R.id.main_iv_ad_bg)
    public void setAdBg() {
        // With no ad data, the tap only hides the ad.
        if (adData != null) {
            AdRouter.navigate(this, adData, "", -1);
            GrowingIoEventTracker.trackPageClick("启动页", "", "0", "",
                    adData.getName(),
                    "0",
                    adData.getCode());
        }
        setAdTimer();
    }

    /**
     * Shared by the skip text tap, the ad tap and onStop. Calling it again has no further effect.
     */
    @OnClick(R.id.main_iv_ad_timer)
    public void setAdTimer() {
        adVisible = false;
        rl_ad.setVisibility(View.GONE);
        if (CommonData.bitmap != null) {
            CommonData.bitmap = null;
        }
    }

    @OnClick(R.id.main_pop)
    public void setPopCancel() {
        // Bound to taps on the popup overlay until loadPopBags clears the overlay's click
        // listener.
        rl_pop.setVisibility(View.GONE);
    }

    @OnClick(R.id.main_rl_dismiss)
    public void setUpdateDismiss() {
        // Hides the progress overlay and has updateHelper report download progress through a
        // notification from then on.
        main_prog.setVisibility(View.GONE);
        updateHelper.showDownloadNotification();
        updateHelper.isNotificationMode = true;
    }

    void checkAppVersion() {
        AppVersionReq req = new AppVersionReq();
        // The version sent is the fixed value 64, as a string.
        req.setAppVersion(String.valueOf(64));
        req.setChannel("GW");
        // Preferences that are missing are sent as empty strings.
        req.setDeviceNumber(prefs.get("deviceToken", "").toString());
        req.setSystemVersion(DeviceUtils.getSystemVersion());
        req.setLocation(prefs.get("location", "").toString());
        req.setToken(prefs.get("token", "").toString());
        req.setVersionTypeEnum("ANDROID");
        new ApiClient(this).post("https://api-center.travelapp.example/gw-rest/api/version/getVersion", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData rspData) {
                // 缓存并解析版本信息
                prefs.put("appVersion", rspData.getData().toString());
                // The cached copy is read back and parsed with fastjson, so appVersion always
                // matches what was stored.
                appVersion = JSON.parseObject(prefs.get("appVersion", "").toString(), AppVersionRes.class);
                updateHelper.versionInfo = appVersion;


                loadPopBags();
            }

            @Override
            public void onError2(ResponseData rspData) {
                // Errors still load the popups, so the popup request follows the version check
                // either way.
                loadPopBags();
            }
        });
    }

    // retrieve popup bags
    private void loadPopBags() {
        // No fields are set on this request before it is posted.
        com.CalleNix.NewCentury.data.req.MainPopReq MainPopReq = new MainPopReq();
        ApiClient apiClient = new ApiClient(this);
        apiClient.post("https://api-center.travelapp.example/gw-rest/api/popBag/popList", MainPopReq, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData rspData) {
                // If parsing gives null, the previous list stays in place, but the delayed task is
                // still posted.
                popBagRes = DataHandler.getBean(rspData.getData(), PopBagRes.class);
                if (popBagRes != null) {
                    popBags.clear();
                    popBags.addAll(popBagRes.getList());
                    popAdapter.notifyDataSetChanged();
                }

                // After SHOW_DELAY_TIME only one thing is shown: an available update, otherwise
                // the wallet-pass flow when the wallet is supported, otherwise the popups.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Step 1: 检查APP更新
                        if (updateHelper.hasNewVersion()) {
                            updateHelper.showUpdateDialog();
                            return;
                        }
                        // Step 2: 检查华为钱包
                        if (WalletPassHelper.isWalletSupported(MainActivity.this)) {
                            loadMemberInfo();
                            return;
                        }

                        // Step 3: 检查弹出框
                        if (popBagRes == null) {
                            return;
                        }
                        // A one-shot response shows only the first bag in a dialog. The dialog is
                        // skipped when the list is empty or activityRef has been cleared.
                        if (popBagRes.isOnce()) {
                            if (popBags != null && popBags.size() > 0) {
                                PopBag popBag = popBags.get(0);
                                if (popBag != null) {
                                    if (activityRef != null) {
                                        new MainNewPopDialog.Builder(activityRef).bind(popBag).show();
                                    }
                                }
                            }
                        } else if (popBagRes.isIfPop()) {
                            // Otherwise isIfPop shows the full list overlay. Clearing the click
                            // listener just below removes the setPopCancel binding, so tapping the
                            // overlay no longer hides it.
                            rl_pop.setVisibility(View.VISIBLE);
                            main_ll_pop.setVisibility(View.VISIBLE);
                            // Step 4: 重置event
                            rl_pop.setOnClickListener(null);
                        }
                    }
                }, com.CalleNix.NewCentury.data.common.AppConst.SHOW_DELAY_TIME);
            }

            @Override
            public void onError2(ResponseData rspData) {
                // On failure only the server message is shown. No delayed task is posted, so
                // neither the update dialog nor the wallet-pass flow runs.
                ToastUtils.showShort(rspData.getMsg());
            }
        });
    }
}
