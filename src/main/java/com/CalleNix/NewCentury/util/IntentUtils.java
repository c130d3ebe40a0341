/*
 * Starts system or in-app screens: a confirm dialog that places a phone call, a map-app chooser
 * for an address, and the mall page in Html5Activity. openMapApp and openMallPage take the top
 * activity from blankj ActivityUtils, so an activity must be running when they are called.
 */
package com.CalleNix.NewCentury.util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.CalleNix.NewCentury.ui.activity.Html5Activity;
import com.CalleNix.NewCentury.ui.dialog.CommonDialog;
import com.blankj.utilcode.util.StringUtils;

public class IntentUtils {

    public static void showCallDialog(final FragmentActivity activity, final String phone) {
        // A null or empty phone shows no dialog at all.
        if (!StringUtils.isEmpty(phone)) {
            new CommonDialog.Builder(activity).setContentText("呼叫：" + phone).setDialogListener(new CommonDialog.CommonDialogListener() {

                @Override
                public void onConfirm() {
                    // Without CALL_PHONE permission, confirming only requests it with request code
                    // 100 and places no call, so the user has to confirm again after granting.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity
                                , new String[]{Manifest.permission.CALL_PHONE}, 100);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phone));
                        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                    }
                }

                @Override
                public void cancel() {

                }
            }).show();
        }

    }

    public static void openMapApp(String address){
        // geo:0,0 with a q parameter asks a map app to search the encoded address rather than show
        // fixed coordinates.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(address));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW);
        Intent chooser = Intent.createChooser(mapIntent, "请选择地图软件");
        mapIntent.setData(gmmIntentUri);
        // Starting only when some activity resolves the view intent avoids
        // ActivityNotFoundException on devices without a map app.
        if (mapIntent.resolveActivity(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getPackageManager()) != null) {
            com.blankj.utilcode.util.ActivityUtils.startActivity(chooser);
        }
    }

    public static void openMallPage(){
        // Opens the page inside Html5Activity, passing its address and a flag under the extra keys
        // "url" and "needNotLogin".
        Intent urlIntent = new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), Html5Activity.class);
        urlIntent.putExtra("url", "https://m.hotel.example/mall/middlePage?token=${token}&redirectUrl=/home");
        urlIntent.putExtra("needNotLogin", true);
        com.blankj.utilcode.util.ActivityUtils.startActivity(urlIntent);
    }
}
