/*
 * Shows a floating CallPhoneShowView while the phone rings and hides it once a call is answered or
 * ends. start passes an image path in the intent. onStartCommand stores it in a field and, on the
 * first start, registers a MyPhoneCallListener with TelephonyManager for call-state changes. The
 * ringing case reads the path field at that moment, so later starts change what the next ring
 * shows. onDestroy unregisters the listener with LISTEN_NONE.
 */
package com.dranemex.module.waller.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.Nullable;

import com.dranemex.module.waller.skin.loyer.MyPhoneCallListener;
import com.dranemex.module.waller.widget.CallPhoneShowView;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;

public class CallPhoneVideoWindowService extends Service {

    private static final String TAG = CallPhoneVideoWindowService.class.getSimpleName();
    private String  path;

    private TelecomManager mTelManager;

    /**
     * Each call sends a new start intent to the same running instance, and onStartCommand copies
     * the path extra into the field.
     */
    public static void start(Context context, String imgPath) {
        Intent intent = new Intent();
        intent.putExtra("path", imgPath);
        intent.setClass(context, CallPhoneVideoWindowService.class);
        context.startService(intent);
    }

    private CallPhoneShowView mFloatingView;

    @Override
    public void onCreate() {
        mTelManager= (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        // Created once per instance in onCreate, which runs before onStartCommand, so the view
        // exists when the call-state callback first fires.
        mFloatingView = new CallPhoneShowView(this);
        mFloatingView.setOnCallPhoneShowListener(new CallPhoneShowView.OnCallPhoneShowListener() {
            @Override
            public void onGetPhone() {}

            @Override
            public void onEndPhone() {}
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Both are null if no start reached registerPhoneStateListener or if getSystemService
        // returned null, so there is nothing to unregister.
        if (tm != null && myPhoneCallListener != null) {
            tm.listen(myPhoneCallListener, PhoneStateListener.LISTEN_NONE);//取消电话来电监听
        }
    }

    private TelephonyManager tm;
    private MyPhoneCallListener myPhoneCallListener;

    private void registerPhoneStateListener() {
        tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            try {
                myPhoneCallListener = new MyPhoneCallListener();
                myPhoneCallListener.setListener((state, phoneNumber) -> {
                    // Ringing shows the view with the current path; off-hook (a call active or
                    // dialing) and idle both hide it. Other state values are ignored.
                    switch (state) {
                        case TelephonyManager.CALL_STATE_RINGING:
                            Logger.exi(Logger.ljl, "VideoWindowService-registerPhoneStateListener-109-", "电话响铃");
                            mFloatingView.show(path);
                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            Logger.exi(Logger.ljl, "VideoWindowService-registerPhoneStateListener-109-", "正在通话");
                            mFloatingView.hide();
                            break;
                        case TelephonyManager.CALL_STATE_IDLE:
                            mFloatingView.hide();
                            break;
                    }
                });
                tm.listen(myPhoneCallListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (Exception e) {
                // A failure here is only logged; myPhoneCallListener may already be set, and
                // onStartCommand then does not call this method again.
                Logger.exi(Logger.ljl, "VideoWindowService-registerPhoneStateListener-117-", e.getMessage());
                e.printStackTrace();
            }
        }
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A null intent leaves the previous path in place; intents built by start always carry
            // the path extra.
            path = (String) intent.getExtras().get("path");
        }
        // The listener is registered on the first start only; it reads the latest path when the
        // phone rings, and onDestroy unregisters it.
        if (myPhoneCallListener == null) {
            registerPhoneStateListener();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
