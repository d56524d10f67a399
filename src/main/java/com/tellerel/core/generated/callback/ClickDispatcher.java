/*
 * onClick forwards the clicked view together with the stored id to the callback's single method,
 * which can tell bound clicks apart by that id.
 */
package com.tellerel.core.generated.callback;

/**
 * Click listener that a binding class creates once per bound onClick expression; it hands the click
 * to the binding with the id it was created with.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickDispatcher(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
