/*
 * Binds the recurring investment autofunding row and exposes seven typed views: the root and six
 * children looked up by id. The root is cast to ConstraintLayout and reused as the autofunding
 * container, so that field needs no lookup. bind then finds the other children in a fixed order
 * and builds the binding only when all are present. Both inflate methods inflate the layout
 * resource and end in bind. Callers that already hold the view tree can call bind directly.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import me.greenlight.invest.R;

public final class InvestLayoutRecurringInvestmentAutofundingRowBinding implements ViewBinding {
    /**
     * The same object as autoFundingContainer; both are set from the single view that bind
     * receives.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id but taken from the root, so it is always identical to getRoot().
     */
    @NonNull
    public final ConstraintLayout autoFundingContainer;

    @NonNull
    public final ImageView autoFundingDebitInfo;

    @NonNull
    public final LinearLayout autofundingDebitContainer;

    @NonNull
    public final SwitchMaterial switchAutoFunding;

    @NonNull
    public final TextView textViewAutoFundingDebitInfoTitle;

    @NonNull
    public final TextView textViewAutoFundingDescription;

    @NonNull
    public final TextView textViewAutoFundingTitle;

    /**
     * The first two parameters receive the same object from bind, once through a second cast and
     * once as the local root.
     */
    private InvestLayoutRecurringInvestmentAutofundingRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout autoFundingContainer, @NonNull ImageView autoFundingDebitInfo,
            @NonNull LinearLayout autofundingDebitContainer,
            @NonNull SwitchMaterial switchAutoFunding,
            @NonNull TextView textViewAutoFundingDebitInfoTitle,
            @NonNull TextView textViewAutoFundingDescription,
            @NonNull TextView textViewAutoFundingTitle) {
        this.rootView = rootView;
        this.autoFundingContainer = autoFundingContainer;
        this.autoFundingDebitInfo = autoFundingDebitInfo;
        this.autofundingDebitContainer = autofundingDebitContainer;
        this.switchAutoFunding = switchAutoFunding;
        this.textViewAutoFundingDebitInfoTitle = textViewAutoFundingDebitInfoTitle;
        this.textViewAutoFundingDescription = textViewAutoFundingDescription;
        this.textViewAutoFundingTitle = textViewAutoFundingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same reference that autoFundingContainer holds.
        return rootView;
    }

    @NonNull
    public static InvestLayoutRecurringInvestmentAutofundingRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the row has no container layout params until
        // added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvestLayoutRecurringInvestmentAutofundingRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding happens below when attachToParent is
        // true, and then parent must not be null.
        View root = inflater.inflate(R.layout.invest_layout_recurring_investment_autofunding_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so a failed lookup leaves an attached but unbound row
        // in parent.
        return bind(root);
    }

    @NonNull
    public static InvestLayoutRecurringInvestmentAutofundingRowBinding bind(@NonNull View rootView) {
        // The root layout doubles as the autofunding container; the remaining children are
        // looked up in turn and the first missing one leaves the block with its id.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // The root cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before the children are checked.
        int id;
        missingId: {
            // The lookups run in this order: debit info icon, debit container, switch, then the
            // three text views, and the first missing one is the only one reported.
            id = R.id.autoFundingDebitInfo;
            ImageView autoFundingDebitInfo = ViewBindings.findChildViewById(rootView, id);
            if (autoFundingDebitInfo == null) {
                break missingId;
            }

            id = R.id.autofunding_debit_container;
            LinearLayout autofundingDebitContainer = ViewBindings.findChildViewById(rootView, id);
            if (autofundingDebitContainer == null) {
                break missingId;
            }

            id = R.id.switch_autoFunding;
            SwitchMaterial switchAutoFunding = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoFunding == null) {
                break missingId;
            }

            id = R.id.textView_autoFundingDebitInfoTitle;
            TextView textViewAutoFundingDebitInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAutoFundingDebitInfoTitle == null) {
                break missingId;
            }

            id = R.id.textView_autoFundingDescription;
            TextView textViewAutoFundingDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewAutoFundingDescription == null) {
                break missingId;
            }

            id = R.id.textView_autoFunding_title;
            TextView textViewAutoFundingTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAutoFundingTitle == null) {
                break missingId;
            }

            // rootView is cast a second time here, and root is the same object, so the container
            // field and the root field point to one view.
            return new InvestLayoutRecurringInvestmentAutofundingRowBinding((ConstraintLayout) rootView,
                    root, autoFundingDebitInfo, autofundingDebitContainer, switchAutoFunding,
                    textViewAutoFundingDebitInfoTitle, textViewAutoFundingDescription,
                    textViewAutoFundingTitle);
        }
        // For example, a row without the switch leaves id as R.id.switch_autoFunding, which
        // getResourceName turns into its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // Because bind throws instead of returning null, both inflate methods also end in this
        // exception when a child is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
