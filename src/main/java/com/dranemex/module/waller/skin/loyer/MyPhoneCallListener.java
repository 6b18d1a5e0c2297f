package com.dranemex.module.waller.skin.loyer;

import android.telephony.PhoneStateListener;
import android.util.Log;

/**
 * Logs every call state change, then passes it to the single listener, if one is set.
 */
public class MyPhoneCallListener extends PhoneStateListener {
    private OnCallStateChanged mListener;

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {

        Log.d("LLL", "state = " + state + ", incomingNumber = " + incomingNumber);

        if (mListener != null)
            mListener.onCallStateChanged(state, incomingNumber);

        super.onCallStateChanged(state, incomingNumber);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setListener(OnCallStateChanged onCallStateChanged) {
        mListener = onCallStateChanged;
    }


    public interface OnCallStateChanged {
        void onCallStateChanged(int state, String incomingNumber);
    }
}
