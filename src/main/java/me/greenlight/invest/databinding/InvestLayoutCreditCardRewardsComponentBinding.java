/*
 * Binds the rewards component layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate requires that parent, lets the inflater
 * attach the layout's views to it, and then binds the parent itself. As a result the binding's
 * root is the caller's container, and the five children are found beneath it. bind can also be
 * called on a container that already holds these views.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestLayoutCreditCardRewardsComponentBinding implements ViewBinding {
    /**
     * Typed as a plain View and never cast, because the root is whatever container the views were
     * added to.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutCardRewardsComponentContainer;

    @NonNull
    public final AppCompatImageView imageViewCardRewardsComponentIcon;

    @NonNull
    public final AppCompatTextView textViewCardRewardsComponentCaption;

    @NonNull
    public final AppCompatTextView textViewCardRewardsComponentDescription;

    @NonNull
    public final AppCompatTextView textViewCardRewardsComponentSubtitle;

    /**
     * Only bind creates instances, after checking that each of the five children exists.
     */
    private InvestLayoutCreditCardRewardsComponentBinding(@NonNull View rootView,
            @NonNull ConstraintLayout constraintLayoutCardRewardsComponentContainer,
            @NonNull AppCompatImageView imageViewCardRewardsComponentIcon,
            @NonNull AppCompatTextView textViewCardRewardsComponentCaption,
            @NonNull AppCompatTextView textViewCardRewardsComponentDescription,
            @NonNull AppCompatTextView textViewCardRewardsComponentSubtitle) {
        this.rootView = rootView;
        this.constraintLayoutCardRewardsComponentContainer = constraintLayoutCardRewardsComponentContainer;
        this.imageViewCardRewardsComponentIcon = imageViewCardRewardsComponentIcon;
        this.textViewCardRewardsComponentCaption = textViewCardRewardsComponentCaption;
        this.textViewCardRewardsComponentDescription = textViewCardRewardsComponentDescription;
        this.textViewCardRewardsComponentSubtitle = textViewCardRewardsComponentSubtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the parent given to inflate or the view given to bind, not a view from the
        // layout itself.
        return rootView;
    }

    /**
     * Unlike the other bindings there is no parent-less overload and no attachToParent flag,
     * because this layout is always inflated into an existing container.
     */
    @NonNull
    public static InvestLayoutCreditCardRewardsComponentBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails early with a clear message when parent is null, before the inflater is asked to
        // use it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root, so the layout's views are added to
        // parent by this call.
        inflater.inflate(R.layout.invest_layout_credit_card_rewards_component, parent);
        // parent is bound instead of the inflater's return value; the lookups then search parent's
        // subtree for the component's ids.
        return bind(parent);
    }

    @NonNull
    public static InvestLayoutCreditCardRewardsComponentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The lookup order starts with the container, then icon, caption, description and
        // subtitle, and that order decides which id is reported when several are missing.
        missingId: {
            id = R.id.constraintLayout_cardRewardsComponent_container;
            ConstraintLayout constraintLayoutCardRewardsComponentContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutCardRewardsComponentContainer == null) {
                break missingId;
            }

            id = R.id.imageView_cardRewardsComponent_icon;
            AppCompatImageView imageViewCardRewardsComponentIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCardRewardsComponentIcon == null) {
                break missingId;
            }

            id = R.id.textView_cardRewardsComponent_caption;
            AppCompatTextView textViewCardRewardsComponentCaption = ViewBindings.findChildViewById(rootView, id);
            if (textViewCardRewardsComponentCaption == null) {
                break missingId;
            }

            id = R.id.textView_cardRewardsComponent_description;
            AppCompatTextView textViewCardRewardsComponentDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewCardRewardsComponentDescription == null) {
                break missingId;
            }

            id = R.id.textView_cardRewardsComponent_subtitle;
            AppCompatTextView textViewCardRewardsComponentSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewCardRewardsComponentSubtitle == null) {
                break missingId;
            }

            // rootView is passed through unchanged, so a container of any View type is accepted
            // here.
            return new InvestLayoutCreditCardRewardsComponentBinding(rootView,
                    constraintLayoutCardRewardsComponentContainer, imageViewCardRewardsComponentIcon,
                    textViewCardRewardsComponentCaption, textViewCardRewardsComponentDescription,
                    textViewCardRewardsComponentSubtitle);
        }
        // For example, a parent holding every view except the subtitle leaves id as
        // R.id.textView_cardRewardsComponent_subtitle, and the message names it as
        // package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
