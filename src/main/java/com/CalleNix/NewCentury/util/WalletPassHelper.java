/*
 * Decides whether to prompt the logged-in member to add their card to the wallet, and runs the
 * wallet add and status calls. The static methods share three preference values: the
 * "huaweiPassDialog" prompt flag, the "logined" flag, and "huaweiPassCards", a "|"-joined list of
 * recorded card numbers. recordPassCard clears the prompt flag and enablePassDialog sets it again.
 * The instance methods call the wallet client on a new thread and report only through the Handler:
 * successMsg as an empty message, or what -1 with text under "msg".
 */
package com.CalleNix.NewCentury.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import anet.channel.util.StringUtils;

import com.CalleNix.NewCentury.data.bean.UserCenter;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.huawei.wallet.hmspass.service.WalletPassStatus;
import wallet.pass.client.HmsPassServiceClient;

import java.util.List;

public class WalletPassHelper {

    final String logTag = WalletPassHelper.class.getName();
    private HmsPassServiceClient walletApi;
    private Handler handler;
    private Context context;

    /**
     * Messages are sent from worker threads, so the thread that handles them is the one behind
     * this handler's Looper.
     */
    public WalletPassHelper(HmsPassServiceClient walletApi, Context context, Handler handler) {
        this.walletApi = walletApi;
        this.handler = handler;
        this.context = context;
    }

    /**
     * 将此设为true,触发再次启用提示窗口
     */
    public static void enablePassDialog(Context context) {
        // Sets only the flag. Cards already listed in huaweiPassCards still stop
        // shouldShowPassDialog from returning true.
        PreferenceHelper pref = new PreferenceHelper(context);
        pref.put("huaweiPassDialog", true);
    }

    /**
     * 判断是否需要提示当前登录用户将会员卡添加到华为钱包
     */
    public static boolean shouldShowPassDialog(Context context) {
        // The user center and its member info are read without checks, so both must exist when
        // this is called.
        String cardNO = PreferenceHelper.getUserCenter(context).getMemberInfoData().getCardNO();
        PreferenceHelper pref = new PreferenceHelper(context);
        // The flag defaults to true, so a member who has never recorded a card is prompted once
        // logged in.
        boolean hwDialog = (boolean) pref.get("huaweiPassDialog", true);
        boolean logined = (boolean) pref.get("logined", false);
        // The check is a substring test on the joined list: stored "|A100|B200" matches card
        // "B200".
        String hwCards = (String) pref.get("huaweiPassCards", "");

        //若开启过且已登录且当前卡不在已启用列表里则提示
        return hwDialog && logined && !hwCards.contains(cardNO);
    }

    /**
     * Uses the same flag and login tests as shouldShowPassDialog, but replaces the card check with
     * a rule on the wallet package: the version code AppInfo reports for it must be at least the
     * fixed threshold.
     */
    public static boolean isWalletSupported(Context context) {
        PreferenceHelper pref = new PreferenceHelper(context);
        boolean hwDialog = (boolean) pref.get("huaweiPassDialog", true);
        boolean logined = (boolean) pref.get("logined", false);

        int versionCode = AppInfo.getAppVersionCode(context, "com.huawei.wallet");
        //若开启过且已登录且华为钱包版本足够新则提示
        boolean result = hwDialog && logined
                && versionCode >= 900040000;
        return result;
    }

    public static void recordPassCard(Context context) {
        String cardNO = PreferenceHelper.getUserCenter(context).getMemberInfoData().getCardNO();
        PreferenceHelper pref = new PreferenceHelper(context);
        // Clearing the flag makes both shouldShowPassDialog and isWalletSupported return false
        // until enablePassDialog is called.
        pref.put("huaweiPassDialog", false);
        String hwCards = (String) pref.get("huaweiPassCards", "");
        // The card number is appended without a check, so recording the same card twice turns ""
        // into "|C1" and then "|C1|C1"; the contains test matches either way.
        pref.put("huaweiPassCards", hwCards + "|" + cardNO);
    }

    /**
     * Starts a new thread on each call and returns at once, so results arrive only through the
     * handler. Return code "0" sends the bare successMsg. Each listed failure code sends its own
     * text, and any other code sends the contact-support text.
     */
    public void addCardToWallet(final String cardNO, final int successMsg) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                WalletPassApiResponse response = walletApi.addPass(cardNO);

                // A null response still reports a read-failure message, whereas checkPassStatus
                // sends nothing on null.
                if (response != null) {
                    //0表示卡成功添加进钱包
                    if ("0".equals(response.getReturnCode())) {
                        handler.sendEmptyMessage(successMsg);
                    } else if ("91013".equals(response.getReturnCode())) {
                        handler.sendMessage(buildMessage("华为钱包:已经添加过的卡劵", -1));
                    }
                    //90001	请前往华为钱包删除悦享会员卡后重试
                    else if ("90001".equals(response.getReturnCode())) {
                        handler.sendMessage(buildMessage("请前往华为钱包删除悦享会员卡后重试", -1));
                    }
                    //	90003	当前钱包版本太低，请升级钱包版本
                    //93006	当前钱包版本太低，请升级钱包版本
                    else if ("90003".equals(response.getReturnCode())
                            || "93006".equals(response.getReturnCode())) {
                        handler.sendMessage(buildMessage("当前钱包版本太低，请升级钱包版本", -1));
                    }
                    //90004	卡达到上限，请前往华为钱包删除无用的卡后重新领取
                    else if ("90004".equals(response.getReturnCode())) {
                        handler.sendMessage(buildMessage("卡达到上限，请前往华为钱包删除无用的卡后重新领取", -1));
                    }
                    //	91001	请重新尝试
                    //91003	请重新尝试
                    //91012	请重新尝试
                    else if ("91001".equals(response.getReturnCode())
                            || "91003".equals(response.getReturnCode())
                            || "91012".equals(response.getReturnCode())) {
                        handler.sendMessage(buildMessage("请重新尝试", -1));
                    }
                    //92005	请重新授权
                    else if ("92005".equals(response.getReturnCode())) {
                        handler.sendMessage(buildMessage("请重新授权", -1));
                    }
                    //93007	请登录华为钱包
                    else if ("93007".equals(response.getReturnCode())) {
                        handler.sendMessage(buildMessage("请登录华为钱包", -1));
                    }
                    //93008	请打开华为钱包同意服务条款
                    else if ("93008".equals(response.getReturnCode())) {
                        handler.sendMessage(buildMessage("请打开华为钱包同意服务条款", -1));
                    } else {
                        handler.sendMessage(buildMessage("请联系客服处理", -1));
                    }
                } else {
                    handler.sendMessage(buildMessage("华为钱包:数据读取失败", -1));
                }
            }
        }).start();
    }

    /**
     * what -1 marks failure messages, and the text is stored in the Bundle under "msg" for the
     * handler to read back.
     */
    public Message buildMessage(String msg, int what) {
        Message msgMessage = new Message();
        msgMessage.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        msgMessage.setData(bundle);
        return msgMessage;
    }

    /**
     * Asks the wallet whether the pass can be added; only return code "0" goes further. If the
     * logged-in member's card is among the returned pass ids, it is recorded and no message is
     * sent. Otherwise successMsg is sent.
     */
    public void checkPassStatus(final String passType, final String cardNO, final int successMsg) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The response is checked for null, as in addCardToWallet; a null response sends nothing.
                WalletPassApiResponse walletPassApiResponse = walletApi.canAddPass(passType, cardNO);
                if (walletPassApiResponse == null) {
                    return;
                }
                Log.i(logTag, walletPassApiResponse.toString());
                if ("0".equals(walletPassApiResponse.getReturnCode())) {
                    List<WalletPassStatus> passStatusList = walletPassApiResponse.getPassStatusList();
                    // This reads preferences from the worker thread, using the context stored by
                    // the constructor.
                    UserCenter userCenter = PreferenceHelper.getUserCenter(context);

                    if (passStatusList != null && userCenter != null) {
                        // Only userCenter is checked for null; getMemberInfoData must return a
                        // value here.
                        String thisCardNo = userCenter.getMemberInfoData().getCardNO();

                        for (WalletPassStatus status : passStatusList) {
                            if (StringUtils.isStringEqual(thisCardNo,status.getPassId())) {
                                //列表中已存在当前登录用户的会员卡，则记录下该卡以免重复提示
                                recordPassCard(context);
                                // Returning here skips successMsg, so a card already in the wallet
                                // never produces the success message.
                                return;
                            }
                        }
                    }
                    // Also reached when the status list or the user center is null, so missing
                    // data is treated the same as a card not yet added.
                    handler.sendEmptyMessage(successMsg);
                }
            }
        }).start();
    }
}
