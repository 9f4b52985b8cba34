/*
 * Wraps the root of fly_up_greenlight_pay_image_layout, which may be any View, together with an
 * optional background image found beneath it. Unlike the other bindings here, bind never throws
 * for a missing child. FlyUpGreenlightPayLayoutBinding calls it on the view it finds under the
 * same layout_background id.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FlyUpGreenlightPayImageLayoutBinding implements ViewBinding {
    /**
     * Typed as a plain View because bind stores the given root without a cast.
     */
    @NonNull
    private final View rootView;

    /**
     * Null whenever no descendant of the root carries R.id.layout_background, so read it only
     * after a null check.
     */
    @Nullable
    public final AppCompatImageView layoutBackground;

    private FlyUpGreenlightPayImageLayoutBinding(@NonNull View rootView,
            @Nullable AppCompatImageView layoutBackground) {
        this.rootView = rootView;
        this.layoutBackground = layoutBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FlyUpGreenlightPayImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlyUpGreenlightPayImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fly_up_greenlight_pay_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyUpGreenlightPayImageLayoutBinding bind(@NonNull View rootView) {
        // The background image is optional; a missing child leaves the field null.
        AppCompatImageView layoutBackground = ViewBindings.findChildViewById(rootView, R.id.layout_background);
        return new FlyUpGreenlightPayImageLayoutBinding(rootView, layoutBackground);
    }
}
