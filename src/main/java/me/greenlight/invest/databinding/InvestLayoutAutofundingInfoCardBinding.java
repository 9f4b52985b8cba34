/*
 * Holds typed references to the seven required child views of an inflated autofunding info card,
 * so callers reach them without their own id lookups. Both inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind finds each child by id and calls the
 * private constructor only once every lookup has succeeded. Callers with an existing tree call
 * bind directly. After construction the binding only hands back the views it was given.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestLayoutAutofundingInfoCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewAutoFundingDebitChevron;

    @NonNull
    public final ImageView imageViewAutoFundingDebitInfo;

    @NonNull
    public final TextView textViewAutoFundingDebitDescription;

    @NonNull
    public final TextView textViewAutoFundingDebitDescriptionLink;

    @NonNull
    public final TextView textViewAutoFundingDebitTitle;

    @NonNull
    public final TextView textViewUpdateFundingSource;

    @NonNull
    public final View view;

    /**
     * Private, so every instance comes from bind and holds only children that were actually found.
     */
    private InvestLayoutAutofundingInfoCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewAutoFundingDebitChevron,
            @NonNull ImageView imageViewAutoFundingDebitInfo,
            @NonNull TextView textViewAutoFundingDebitDescription,
            @NonNull TextView textViewAutoFundingDebitDescriptionLink,
            @NonNull TextView textViewAutoFundingDebitTitle,
            @NonNull TextView textViewUpdateFundingSource, @NonNull View view) {
        this.rootView = rootView;
        this.imageViewAutoFundingDebitChevron = imageViewAutoFundingDebitChevron;
        this.imageViewAutoFundingDebitInfo = imageViewAutoFundingDebitInfo;
        this.textViewAutoFundingDebitDescription = textViewAutoFundingDebitDescription;
        this.textViewAutoFundingDebitDescriptionLink = textViewAutoFundingDebitDescriptionLink;
        this.textViewAutoFundingDebitTitle = textViewAutoFundingDebitTitle;
        this.textViewUpdateFundingSource = textViewUpdateFundingSource;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact root that bind received, which is what a caller attaches or sets as
        // content.
        return rootView;
    }

    @NonNull
    public static InvestLayoutAutofundingInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to take layout params from, and the root
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvestLayoutAutofundingInfoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done by hand below; a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.invest_layout_autofunding_info_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child raises its exception after the root is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static InvestLayoutAutofundingInfoCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The return sits inside the block, so control only reaches the lines after it through a
        // break, with id naming the failed lookup.
        missingId: {
            id = R.id.imageView_autoFundingDebitChevron;
            ImageView imageViewAutoFundingDebitChevron = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAutoFundingDebitChevron == null) {
                break missingId;
            }

            id = R.id.imageView_autoFundingDebitInfo;
            ImageView imageViewAutoFundingDebitInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAutoFundingDebitInfo == null) {
                break missingId;
            }

            id = R.id.textView_autoFundingDebitDescription;
            TextView textViewAutoFundingDebitDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewAutoFundingDebitDescription == null) {
                break missingId;
            }

            id = R.id.textView_autoFundingDebitDescriptionLink;
            TextView textViewAutoFundingDebitDescriptionLink = ViewBindings.findChildViewById(rootView, id);
            if (textViewAutoFundingDebitDescriptionLink == null) {
                break missingId;
            }

            id = R.id.textView_autoFundingDebitTitle;
            TextView textViewAutoFundingDebitTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAutoFundingDebitTitle == null) {
                break missingId;
            }

            id = R.id.textView_updateFundingSource;
            TextView textViewUpdateFundingSource = ViewBindings.findChildViewById(rootView, id);
            if (textViewUpdateFundingSource == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast happens here, after all seven lookups have succeeded, so a root of another
            // type throws ClassCastException at this point.
            return new InvestLayoutAutofundingInfoCardBinding((ConstraintLayout) rootView,
                    imageViewAutoFundingDebitChevron, imageViewAutoFundingDebitInfo,
                    textViewAutoFundingDebitDescription, textViewAutoFundingDebitDescriptionLink,
                    textViewAutoFundingDebitTitle, textViewUpdateFundingSource, view);
        }
        // For example, if both icons are found but the description is not, id still holds
        // R.id.textView_autoFundingDebitDescription, and getResourceName turns it into a
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means bind and both inflate methods either produce a
        // complete binding or fail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
