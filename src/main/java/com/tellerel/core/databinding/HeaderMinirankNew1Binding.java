/*
 * Gives typed access to the views of the header_minirank_new1 layout: three slots, each made of an
 * icon ImageView, a name TextView and a LinearLayout container. The static inflate and bind
 * methods hand the work to ViewDataBinding, and the concrete subclass
 * HeaderMinirankNew1BindingImpl finds the nine views by id and passes them to the protected
 * constructor. The layout declares no binding variables, so callers fill the icons and names
 * themselves through the public fields.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/** Binding of header_minirank_new1. */
public abstract class HeaderMinirankNew1Binding extends ViewDataBinding {
    /**
     * First of three slots. The fields ending in 2 and 3 repeat the same icon, name and container
     * triple, in the same order as the constructor parameters.
     */
    @NonNull
    public final android.widget.ImageView icon1;
    @NonNull
    public final android.widget.TextView gName1;
    @NonNull
    public final android.widget.LinearLayout game1;
    @NonNull
    public final android.widget.ImageView icon2;
    @NonNull
    public final android.widget.TextView gName2;
    @NonNull
    public final android.widget.LinearLayout game2;
    @NonNull
    public final android.widget.ImageView icon3;
    @NonNull
    public final android.widget.TextView gName3;
    @NonNull
    public final android.widget.LinearLayout game3;

    /**
     * Only a subclass calls this, after it has looked the views up. _localFieldCount is the number
     * of observable fields the base class tracks, and the shown subclass passes 0.
     */
    protected HeaderMinirankNew1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon1, android.widget.TextView gName1, android.widget.LinearLayout game1, android.widget.ImageView icon2, android.widget.TextView gName2, android.widget.LinearLayout game2, android.widget.ImageView icon3, android.widget.TextView gName3, android.widget.LinearLayout game3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.gName1 = gName1;
        this.game1 = game1;
        this.icon2 = icon2;
        this.gName2 = gName2;
        this.game2 = game2;
        this.icon3 = icon3;
        this.gName3 = gName3;
        this.game3 = game3;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so no parent layout params are applied
     * and the caller must add the returned root view to a container itself.
     */
    @NonNull
    public static HeaderMinirankNew1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.header_minirank_new1 with the default DataBindingComponent. When
     * attachToRoot is true, the new view is added to root.
     */
    @NonNull
    public static HeaderMinirankNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderMinirankNew1Binding>inflateInternal(inflater, R.layout.header_minirank_new1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that has already been inflated. The view must be the root of
     * header_minirank_new1, because the result is cast to this type.
     */
    public static HeaderMinirankNew1Binding bind(@NonNull View view) {
        return (HeaderMinirankNew1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_minirank_new1);
    }
}
