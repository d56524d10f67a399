/*
 * Declares the abstract binding for the fragment_send_gift_item layout, with no view fields and
 * only inflate and bind factories. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass this layout's id to
 * ViewDataBinding so it can build the matching concrete binding.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSendGiftItemBinding extends ViewDataBinding {

    /**
     * The local field count passed up tells the base class how many observable fields to track.
     */
    protected FragmentSendGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentSendGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSendGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root gets no parent layout params.
        return ViewDataBinding.<FragmentSendGiftItemBinding>inflateInternal(inflater, com.tellerel.core.R.layout.fragment_send_gift_item, null, false, component);
    }
    @NonNull
    public static FragmentSendGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSendGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSendGiftItemBinding>inflateInternal(inflater, com.tellerel.core.R.layout.fragment_send_gift_item, root, attachToRoot, component);
    }

    public static FragmentSendGiftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSendGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete class; the cast assumes it is a subtype of this one.
        return (FragmentSendGiftItemBinding)bind(component, view, com.tellerel.core.R.layout.fragment_send_gift_item);
    }
}
