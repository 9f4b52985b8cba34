/*
 * Binds fly_up_greenlight_pay_layout, a ScrollView root holding a button, three text views and a
 * nested background layout. bind finds each required child in turn and throws for the first one
 * missing. The view with id layout_background is not stored directly:
 * FlyUpGreenlightPayImageLayoutBinding.bind wraps it, and callers reach it through that binding's
 * getRoot.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FlyUpGreenlightPayLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatButton buttonGetStarted;

    /**
     * Holds the nested binding rather than a view. Its getRoot is the child found under
     * R.id.layout_background, and its own layoutBackground field may still be null.
     */
    @NonNull
    public final FlyUpGreenlightPayImageLayoutBinding layoutBackground;

    @NonNull
    public final AppCompatTextView textViewBody;

    @NonNull
    public final AppCompatTextView textViewMaybeLater;

    @NonNull
    public final AppCompatTextView textViewTitle;

    private FlyUpGreenlightPayLayoutBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatButton buttonGetStarted,
            @NonNull FlyUpGreenlightPayImageLayoutBinding layoutBackground,
            @NonNull AppCompatTextView textViewBody, @NonNull AppCompatTextView textViewMaybeLater,
            @NonNull AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.buttonGetStarted = buttonGetStarted;
        this.layoutBackground = layoutBackground;
        this.textViewBody = textViewBody;
        this.textViewMaybeLater = textViewMaybeLater;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FlyUpGreenlightPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlyUpGreenlightPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the layout's ScrollView rather than parent, so
        // bind gets the right root.
        View root = inflater.inflate(R.layout.fly_up_greenlight_pay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyUpGreenlightPayLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id records the id searched in each step, so the message after the block names the first
        // missing child. A missing R.id.textView_body, for example, is reported even if the title
        // is also absent.
        missingId: {
            id = R.id.button_getStarted;
            AppCompatButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (buttonGetStarted == null) {
                break missingId;
            }

            id = R.id.layout_background;
            // Looked up as a plain View, since its only use is to be handed to the nested binding.
            View layoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (layoutBackground == null) {
                break missingId;
            }
            // The nested bind never throws for a missing child, so this step cannot break out of
            // the block. It runs only once the outer view exists.
            FlyUpGreenlightPayImageLayoutBinding binding__layoutBackground = FlyUpGreenlightPayImageLayoutBinding.bind(layoutBackground);

            id = R.id.textView_body;
            AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
            if (textViewBody == null) {
                break missingId;
            }

            id = R.id.textView_maybeLater;
            AppCompatTextView textViewMaybeLater = ViewBindings.findChildViewById(rootView, id);
            if (textViewMaybeLater == null) {
                break missingId;
            }

            id = R.id.textView_title;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The ScrollView cast comes after all lookups succeed.
            return new FlyUpGreenlightPayLayoutBinding((ScrollView) rootView, buttonGetStarted,
                    binding__layoutBackground, textViewBody, textViewMaybeLater, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
