/*
 * Binds the individual holding row layout and exposes typed references to its six required
 * children, including a button, its frame, a chevron icon, two text views and a further plain
 * view. The inflate methods inflate the layout and pass its root to bind. bind looks up each child
 * by id under that root and only constructs the binding when all of them are present. A missing
 * child ends in an exception naming it, so callers never see a partly filled binding. Callers that
 * already hold the view tree can call bind directly.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestLayoutIndividualHoldingRowBinding implements ViewBinding {
    /**
     * The row's root; bind casts the view it receives to this type once all lookups have
     * succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNewFeature;

    @NonNull
    public final FrameLayout frameLayoutNewFeatureButton;

    @NonNull
    public final ImageView imageViewTextViewIndividualHoldingsRowChevron;

    @NonNull
    public final TextView textViewIndividualHoldingsRowDescription;

    @NonNull
    public final TextView textViewIndividualHoldingsRowTitle;

    @NonNull
    public final View viewShimmer;

    /**
     * Private; each argument comes from a successful lookup in bind.
     */
    private InvestLayoutIndividualHoldingRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnNewFeature, @NonNull FrameLayout frameLayoutNewFeatureButton,
            @NonNull ImageView imageViewTextViewIndividualHoldingsRowChevron,
            @NonNull TextView textViewIndividualHoldingsRowDescription,
            @NonNull TextView textViewIndividualHoldingsRowTitle, @NonNull View viewShimmer) {
        this.rootView = rootView;
        this.btnNewFeature = btnNewFeature;
        this.frameLayoutNewFeatureButton = frameLayoutNewFeatureButton;
        this.imageViewTextViewIndividualHoldingsRowChevron = imageViewTextViewIndividualHoldingsRowChevron;
        this.textViewIndividualHoldingsRowDescription = textViewIndividualHoldingsRowDescription;
        this.textViewIndividualHoldingsRowTitle = textViewIndividualHoldingsRowTitle;
        this.viewShimmer = viewShimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestLayoutIndividualHoldingRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the row detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvestLayoutIndividualHoldingRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, with attachToRoot false; the row is added
        // below when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.invest_layout_individual_holding_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The row is bound after it may already have been added, so a failed lookup leaves it
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static InvestLayoutIndividualHoldingRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The button is looked up before the frame that likely contains it, but each lookup
        // searches the whole tree under rootView, so nesting does not change the result.
        missingId: {
            id = R.id.btn_newFeature;
            AppCompatButton btnNewFeature = ViewBindings.findChildViewById(rootView, id);
            if (btnNewFeature == null) {
                break missingId;
            }

            id = R.id.frameLayout_new_feature_button;
            FrameLayout frameLayoutNewFeatureButton = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutNewFeatureButton == null) {
                break missingId;
            }

            id = R.id.imageView_textView_individualHoldingsRowChevron;
            ImageView imageViewTextViewIndividualHoldingsRowChevron = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTextViewIndividualHoldingsRowChevron == null) {
                break missingId;
            }

            id = R.id.textView_individualHoldingsRowDescription;
            TextView textViewIndividualHoldingsRowDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewIndividualHoldingsRowDescription == null) {
                break missingId;
            }

            id = R.id.textView_individualHoldingsRowTitle;
            TextView textViewIndividualHoldingsRowTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewIndividualHoldingsRowTitle == null) {
                break missingId;
            }

            id = R.id.view_shimmer;
            View viewShimmer = ViewBindings.findChildViewById(rootView, id);
            if (viewShimmer == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; the root cast here throws
            // ClassCastException if the row root is not a ConstraintLayout.
            return new InvestLayoutIndividualHoldingRowBinding((ConstraintLayout) rootView,
                    btnNewFeature, frameLayoutNewFeatureButton,
                    imageViewTextViewIndividualHoldingsRowChevron,
                    textViewIndividualHoldingsRowDescription, textViewIndividualHoldingsRowTitle,
                    viewShimmer);
        }
        // For example, a row missing only view_shimmer leaves id as R.id.view_shimmer, and
        // getResourceName gives its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception escapes bind and both inflate methods, so nothing is returned for a
        // malformed layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
