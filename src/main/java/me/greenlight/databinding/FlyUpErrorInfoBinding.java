/*
 * Binds the fly_up_error_info layout to six required child views under a ConstraintLayout root.
 * inflate makes an unattached root, adds it to the parent if asked, then calls bind. bind either
 * returns a complete binding or throws, naming the first absent id.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FlyUpErrorInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a TextView even though its id is R.id.button_contactSupport, so callers have
     * only TextView members through this field.
     */
    @NonNull
    public final TextView buttonContactSupport;

    /**
     * Uses the same id name, R.id.button_gotIt, as the ask-parent-to-redeem layout. Lookups are
     * scoped to this root, so here the id resolves only within this layout's tree.
     */
    @NonNull
    public final AppCompatButton buttonGotIt;

    @NonNull
    public final AppCompatImageView imageViewIcon;

    @NonNull
    public final AppCompatTextView textViewDesc;

    @NonNull
    public final AppCompatTextView textViewTitle;

    @NonNull
    public final View viewIconBackground;

    private FlyUpErrorInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView buttonContactSupport, @NonNull AppCompatButton buttonGotIt,
            @NonNull AppCompatImageView imageViewIcon, @NonNull AppCompatTextView textViewDesc,
            @NonNull AppCompatTextView textViewTitle, @NonNull View viewIconBackground) {
        this.rootView = rootView;
        this.buttonContactSupport = buttonContactSupport;
        this.buttonGotIt = buttonGotIt;
        this.imageViewIcon = imageViewIcon;
        this.textViewDesc = textViewDesc;
        this.textViewTitle = textViewTitle;
        this.viewIconBackground = viewIconBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlyUpErrorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlyUpErrorInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root instead of parent, so bind
        // receives the right view.
        View root = inflater.inflate(R.layout.fly_up_error_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyUpErrorInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: contact support, got it, icon, description, title, icon
        // background. id is updated before each search, so a break leaves it set to the missing
        // view: R.id.imageView_icon, for example, when both buttons exist but the icon does not.
        missingId: {
            id = R.id.button_contactSupport;
            TextView buttonContactSupport = ViewBindings.findChildViewById(rootView, id);
            if (buttonContactSupport == null) {
                break missingId;
            }

            id = R.id.button_gotIt;
            AppCompatButton buttonGotIt = ViewBindings.findChildViewById(rootView, id);
            if (buttonGotIt == null) {
                break missingId;
            }

            id = R.id.imageView_icon;
            AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.textView_desc;
            AppCompatTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewDesc == null) {
                break missingId;
            }

            id = R.id.textView_title;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.view_iconBackground;
            View viewIconBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewIconBackground == null) {
                break missingId;
            }

            // The ConstraintLayout cast is applied only after all six children were found.
            return new FlyUpErrorInfoBinding((ConstraintLayout) rootView, buttonContactSupport,
                    buttonGotIt, imageViewIcon, textViewDesc, textViewTitle, viewIconBackground);
        }
        // Resolves the recorded id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
