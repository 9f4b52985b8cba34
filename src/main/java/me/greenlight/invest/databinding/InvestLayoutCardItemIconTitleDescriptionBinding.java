/*
 * Binds a card item layout made of an icon, a title and a description, and keeps typed references
 * to those three children. The inflate methods inflate the layout resource and pass the root to
 * bind. bind checks that all three children exist before building the instance, and reports the
 * first missing one by resource name. Callers that already hold the view tree can call bind
 * directly.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestLayoutCardItemIconTitleDescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageViewItemIcon;

    @NonNull
    public final TextView textViewItemDescription;

    @NonNull
    public final TextView textViewItemTitle;

    /**
     * Reachable only through bind, which guarantees that no argument is null.
     */
    private InvestLayoutCardItemIconTitleDescriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageViewItemIcon,
            @NonNull TextView textViewItemDescription, @NonNull TextView textViewItemTitle) {
        this.rootView = rootView;
        this.imageViewItemIcon = imageViewItemIcon;
        this.textViewItemDescription = textViewItemDescription;
        this.textViewItemTitle = textViewItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestLayoutCardItemIconTitleDescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, so the root has no
        // parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvestLayoutCardItemIconTitleDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens in the next step, and only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.invest_layout_card_item_icon_title_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvestLayoutCardItemIconTitleDescriptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // Checks run in this order: icon, then description, then title. If both the icon and the
        // description are missing, only the icon's id is reported.
        missingId: {
            id = R.id.imageView_item_icon;
            AppCompatImageView imageViewItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewItemIcon == null) {
                break missingId;
            }

            id = R.id.textView_item_description;
            TextView textViewItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewItemDescription == null) {
                break missingId;
            }

            id = R.id.textView_item_title;
            TextView textViewItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewItemTitle == null) {
                break missingId;
            }

            // The root is cast only after all three lookups have succeeded; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new InvestLayoutCardItemIconTitleDescriptionBinding((ConstraintLayout) rootView,
                    imageViewItemIcon, textViewItemDescription, textViewItemTitle);
        }
        // The numeric id becomes a package:id/name string so the exception says which child is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
