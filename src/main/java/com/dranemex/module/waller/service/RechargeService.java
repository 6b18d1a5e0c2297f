/*
 * Runs only to hold a broadcast receiver. start stores an image path and alpha in fields and
 * preferences, and the receiver reacts to power-connection broadcasts and to the alpha broadcast
 * sent by changeAlpha. LoyerActivity is looked up through AppManager to decide whether to open or
 * finish it. alphaValue and videoPath read the saved values without the service running.
 */
package com.dranemex.module.waller.service;

import static com.dranemex.module.waller.util.WallerConstants.ACTION_SET_RECHARGE_SIN_WX_YUYIN_ALPHA;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.dranemex.basemvvmlibrary.AppManager;
import com.dranemex.module.waller.skin.loyer.LoyerActivity;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

/**
 * Opens LoyerActivity when power is connected and closes it on disconnect. The path from the last
 * start is passed to it, with the alpha of that start or of a later changeAlpha.
 */
public class RechargeService extends Service {

    private static final String TAG = WxWindowService.class.getSimpleName();
    private String path;
    private float alpha;
    boolean flag = true;
    boolean isRegister = false;

    /**
     * The same intent object is reused, and the extras are added after stopService, so only
     * startService carries them.
     */
    public static void start(Context context, String imgPath, float imgAlpha) {
        //代表服务 已运行， 则关闭服务
        Intent intent = new Intent();
        intent.setClass(context, RechargeService.class);
        if (isLive()) {
            context.stopService(intent);
        }
        intent.putExtra("path", imgPath);
        intent.putExtra("alpha", imgAlpha);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RechargeService.class);
        context.stopService(intent);
    }

    private WindowManager.LayoutParams mParams;
    private WindowManager wManager;
    private WindowServiceBroad windowServiceBroad;

    /**
     * Lets changeAlpha skip the broadcast when no instance is running.
     */
    public static boolean isLive() {
        String className = RechargeService.class.getName();
        return AppUtils.isServiceRunning(className, CommonApplication.getContext());
    }

    public static void changeAlpha(Context context, float alpha) {
        // When the service is not running nothing is saved, so alphaValue keeps the old value.
        if (!isLive()) return;
        Intent intent = new Intent("com.dranemex.module.waller.service.rechargeservice");
        intent.putExtra("action", ACTION_SET_RECHARGE_SIN_WX_YUYIN_ALPHA);
        intent.putExtra("ACTION_VALUE", alpha);
        context.sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        if (!isRegister) {
            isRegister = true;
            IntentFilter intentFilter = new IntentFilter("com.dranemex.module.waller.service.rechargeservice");
            // Power events are system broadcasts. The custom action shares the same receiver,
            // which tells them apart by action and by the int extra.
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);//充电
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);//断开充电
            windowServiceBroad = new WindowServiceBroad();
            registerReceiver(windowServiceBroad, intentFilter);
        }

    }

    @Override
    public void onDestroy() {
        if (windowServiceBroad != null && isRegister) {
            unregisterReceiver(windowServiceBroad);
            isRegister = false;
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A null intent leaves the fields unchanged; start always sets both extras.
            path = (String) intent.getExtras().get("path");
            alpha = intent.getExtras().getFloat("alpha");
            PrefsUtil.getInstance().putString("RECHARGE_WINDOWS_PATH", path);
            // The alpha is saved under VIDEO_WINDOWS_VALUE, the key that alphaValue reads.
            PrefsUtil.getInstance().putFloat("VIDEO_WINDOWS_VALUE", alpha);
        }
        // If the system restarts the service with a null intent, the new instance keeps path null
        // and alpha 0, and those are the values LoyerActivity receives.
        return START_STICKY_COMPATIBILITY;
    }


    public class WindowServiceBroad extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && !TextUtils.isEmpty(action)) {
                if (action.equals(Intent.ACTION_POWER_DISCONNECTED)) {
                    // Finishes an open LoyerActivity, and does nothing if none is found.
                    Activity loyerActivity = AppManager.getAppManager().getActivity(LoyerActivity.class);
                    if (loyerActivity != null) loyerActivity.finish();
                } else if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
                    Logger.exi(Logger.ljl, "WindowServiceBroad-onReceive-250-", "充电线链接");
                    Activity loyerActivity = AppManager.getAppManager().getActivity(LoyerActivity.class);
                    // Opens one only when none is found, so repeated connect broadcasts do not
                    // stack activities.
                    if (loyerActivity == null) {
                        Intent loyerIntent = new Intent(CommonApplication.getContext(), LoyerActivity.class);
                        loyerIntent.putExtra("path", path);
                        loyerIntent.putExtra("alpha", alpha);
                        // Needed because the activity is started from a service, not from an
                        // Activity context.
                        loyerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(loyerIntent);
                    }
                }
            }
            // Read for every broadcast; power broadcasts carry no such extra, so they yield -1 and
            // skip the alpha update.
            int actionCode = intent.getIntExtra("action", -1);
            float value = intent.getFloatExtra("ACTION_VALUE", 1f);
            // ACTION_SET_RECHARGE_SIN_WX_YUYIN_ALPHA saves the alpha and keeps it for the next
            // show; an open LoyerActivity is not updated here.
            if (actionCode == ACTION_SET_RECHARGE_SIN_WX_YUYIN_ALPHA) {
                alpha = value;
                PrefsUtil.getInstance().putFloat("VIDEO_WINDOWS_VALUE", value);
            }
        }
    }

    public static float alphaValue() {
        // Defaults to 0.3 when nothing has been saved.
        return PrefsUtil.getInstance().getFloat("VIDEO_WINDOWS_VALUE", 0.3f);
    }

    public static String videoPath() {
        // Returns an empty string when no start has saved a path.
        return PrefsUtil.getInstance().getString("RECHARGE_WINDOWS_PATH", "");
    }

}
