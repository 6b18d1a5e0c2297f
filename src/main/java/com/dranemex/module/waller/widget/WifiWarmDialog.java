package com.dranemex.module.waller.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.dranemex.module.waller.databinding.WifiWarmDialogDialogBinding;

/**
 * Warns that a download is about to use mobile data. Confirm and cancel close the dialog after telling
 * the listener; every way of closing it also calls dismiss on the listener.
 */
public class WifiWarmDialog extends Dialog {
    private OnWifiWarmDialogListener listener;

    public WifiWarmDialog(Context context) {
        super(context);
        WifiWarmDialogDialogBinding binding = WifiWarmDialogDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm();
            }
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        });
        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.dismiss();
            }
        });
    }

    public WifiWarmDialog setOnWifiWarmDialogListener(OnWifiWarmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void setShow() {
        show();
    }

    public interface OnWifiWarmDialogListener {
        void confirm();

        void cancel();

        void dismiss();
    }
}
