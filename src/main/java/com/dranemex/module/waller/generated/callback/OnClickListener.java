/*
 * Forwards a View click to a Listener as a call to _internalCallbackOnClick, passing the clicked
 * view and the integer source id fixed at construction, so one Listener can tell several sources
 * apart.
 */
package com.dranemex.module.waller.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.dranemex.module.waller.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.dranemex.module.waller.generated.callback.OnClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
