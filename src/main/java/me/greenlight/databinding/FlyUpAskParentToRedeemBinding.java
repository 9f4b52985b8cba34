/*
 * Binds the fly_up_ask_parent_to_redeem layout, whose root is a ConstraintLayout, to five typed
 * child fields. Both inflate overloads lead into bind, which requires every child and throws on
 * the first absent one, so a constructed binding never holds a null view.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FlyUpAskParentToRedeemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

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

    private FlyUpAskParentToRedeemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonGotIt, @NonNull AppCompatImageView imageViewIcon,
            @NonNull AppCompatTextView textViewDesc, @NonNull AppCompatTextView textViewTitle,
            @NonNull View viewIconBackground) {
        this.rootView = rootView;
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
    public static FlyUpAskParentToRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no layout params from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlyUpAskParentToRedeemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching the root. parent, when given, still
        // supplies the root's layout params, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.fly_up_ask_parent_to_redeem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyUpAskParentToRedeemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id always holds the id being searched. A break therefore
        // leaves it naming the first missing view: R.id.textView_desc, for example, if the button
        // and icon exist but the description does not.
        missingId: {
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

            // The root is cast only after all children are found, so a root of the wrong type
            // throws ClassCastException only when every child is present.
            return new FlyUpAskParentToRedeemBinding((ConstraintLayout) rootView, buttonGotIt,
                    imageViewIcon, textViewDesc, textViewTitle, viewIconBackground);
        }
        // The thrown exception is a NullPointerException whose message carries the full resource
        // name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
