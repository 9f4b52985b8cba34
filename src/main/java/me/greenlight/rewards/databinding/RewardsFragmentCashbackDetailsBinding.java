/*
 * Holds typed references to the views of the cashback details layout: three bullet icons,
 * seventeen text views and an included title layout. Either inflate overload leads into bind,
 * which finds each required id under the root in a fixed order. bind also wraps the included
 * layout in its own GlUiKidTitleViewBinding and builds the instance through the private
 * constructor only after all lookups succeed. A failed lookup stops bind at once and throws with
 * the resource name of the first missing id, so an instance never holds a partly bound layout. No
 * lookups happen after construction, and the fields keep the same views for the binding's whole
 * life.
 */
package me.greenlight.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.rewards.R;

/**
 * This class wraps the view with id R.layout.rewards_fragment_cashback_details
 * to provide easy access to the Views it contains.
 * An instance of this class is created by one of the inflate(...) methods, and you can
 * hold on to this object as long as you need.
 */
@SuppressWarnings("unused")
public final class RewardsFragmentCashbackDetailsBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. It is exposed only through getRoot, and it must be a
     * ScrollView for bind to succeed.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The bullet fields and their constructor parameters run One, Three, Two, in name order. Match
     * them by name, not position, when wiring the bullets.
     */
    @NonNull
    public final AppCompatImageView imageViewBulletOneIcon;

    @NonNull
    public final AppCompatImageView imageViewBulletThreeIcon;

    @NonNull
    public final AppCompatImageView imageViewBulletTwoIcon;

    /**
     * Nested binding for the included title layout, so its inner views are reached through this
     * object's fields rather than looked up here.
     */
    @NonNull
    public final GlUiKidTitleViewBinding layoutKidTitleView;

    @NonNull
    public final AppCompatTextView textViewAboutTitle;

    @NonNull
    public final AppCompatTextView textViewAddBackAccountDescription;

    @NonNull
    public final AppCompatTextView textViewAddBackAccountTitle;

    @NonNull
    public final AppCompatTextView textViewBulletOneDescription;

    @NonNull
    public final AppCompatTextView textViewBulletThreeDescription;

    @NonNull
    public final AppCompatTextView textViewBulletTwoDescription;

    @NonNull
    public final AppCompatTextView textViewCalculateCashbackDescription;

    @NonNull
    public final AppCompatTextView textViewCalculateCashbackTitle;

    /**
     * A plain AppCompatTextView with no listener attached by this binding, so any click handling
     * for this link must be added by the caller. The same holds for the other link fields.
     */
    @NonNull
    public final AppCompatTextView textViewFundingAccountsLink;

    @NonNull
    public final AppCompatTextView textViewPlanPromotionDescription;

    @NonNull
    public final AppCompatTextView textViewPlanPromotionTitle;

    @NonNull
    public final AppCompatTextView textViewPlanPromotionsLink;

    @NonNull
    public final AppCompatTextView textViewPostedTransactionDescription;

    @NonNull
    public final AppCompatTextView textViewPostedTransactionTitle;

    @NonNull
    public final AppCompatTextView textViewTermsOfServiceDescription;

    @NonNull
    public final AppCompatTextView textViewTermsOfServiceLink;

    @NonNull
    public final AppCompatTextView textViewTermsOfServiceTitle;

    /**
     * Seventeen of the twenty-two parameters are AppCompatTextView, so type checking can't catch
     * two swapped arguments. The call in bind must list them in exactly this order.
     */
    private RewardsFragmentCashbackDetailsBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatImageView imageViewBulletOneIcon,
            @NonNull AppCompatImageView imageViewBulletThreeIcon,
            @NonNull AppCompatImageView imageViewBulletTwoIcon,
            @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
            @NonNull AppCompatTextView textViewAboutTitle,
            @NonNull AppCompatTextView textViewAddBackAccountDescription,
            @NonNull AppCompatTextView textViewAddBackAccountTitle,
            @NonNull AppCompatTextView textViewBulletOneDescription,
            @NonNull AppCompatTextView textViewBulletThreeDescription,
            @NonNull AppCompatTextView textViewBulletTwoDescription,
            @NonNull AppCompatTextView textViewCalculateCashbackDescription,
            @NonNull AppCompatTextView textViewCalculateCashbackTitle,
            @NonNull AppCompatTextView textViewFundingAccountsLink,
            @NonNull AppCompatTextView textViewPlanPromotionDescription,
            @NonNull AppCompatTextView textViewPlanPromotionTitle,
            @NonNull AppCompatTextView textViewPlanPromotionsLink,
            @NonNull AppCompatTextView textViewPostedTransactionDescription,
            @NonNull AppCompatTextView textViewPostedTransactionTitle,
            @NonNull AppCompatTextView textViewTermsOfServiceDescription,
            @NonNull AppCompatTextView textViewTermsOfServiceLink,
            @NonNull AppCompatTextView textViewTermsOfServiceTitle) {
        this.rootView = rootView;
        this.imageViewBulletOneIcon = imageViewBulletOneIcon;
        this.imageViewBulletThreeIcon = imageViewBulletThreeIcon;
        this.imageViewBulletTwoIcon = imageViewBulletTwoIcon;
        this.layoutKidTitleView = layoutKidTitleView;
        this.textViewAboutTitle = textViewAboutTitle;
        this.textViewAddBackAccountDescription = textViewAddBackAccountDescription;
        this.textViewAddBackAccountTitle = textViewAddBackAccountTitle;
        this.textViewBulletOneDescription = textViewBulletOneDescription;
        this.textViewBulletThreeDescription = textViewBulletThreeDescription;
        this.textViewBulletTwoDescription = textViewBulletTwoDescription;
        this.textViewCalculateCashbackDescription = textViewCalculateCashbackDescription;
        this.textViewCalculateCashbackTitle = textViewCalculateCashbackTitle;
        this.textViewFundingAccountsLink = textViewFundingAccountsLink;
        this.textViewPlanPromotionDescription = textViewPlanPromotionDescription;
        this.textViewPlanPromotionTitle = textViewPlanPromotionTitle;
        this.textViewPlanPromotionsLink = textViewPlanPromotionsLink;
        this.textViewPostedTransactionDescription = textViewPostedTransactionDescription;
        this.textViewPostedTransactionTitle = textViewPostedTransactionTitle;
        this.textViewTermsOfServiceDescription = textViewTermsOfServiceDescription;
        this.textViewTermsOfServiceLink = textViewTermsOfServiceLink;
        this.textViewTermsOfServiceTitle = textViewTermsOfServiceTitle;
    }

    /**
     * Returns the same ScrollView passed at construction, typed narrowly so callers can scroll it
     * without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardsFragmentCashbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params during inflation, and the caller is left to
        // attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardsFragmentCashbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent.
        // Attaching, when asked for, happens in the addView call below, while the parent can still
        // supply layout params here.
        View root = inflater.inflate(R.layout.rewards_fragment_cashback_details, parent, false);
        // parent may be null only when attachToParent is false. Otherwise addView is called on a
        // null reference.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, not only one from inflate. The argument
     * must be the layout's own top view, since descendants are searched and the root is cast.
     */
    @NonNull
    public static RewardsFragmentCashbackDetailsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so that a missing view can be reported by name.
        int id;
        // Every lookup that finds nothing jumps past the constructor to the throw below, leaving
        // id set to the failed id. For example, if all three bullet icons are found but
        // layout_kidTitleView is absent, the message names R.id.layout_kidTitleView.
        missingId: {
            id = R.id.imageView_bulletOneIcon;
            // Only descendants of rootView are searched. A null result means this id is absent
            // from the inflated tree.
            AppCompatImageView imageViewBulletOneIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBulletOneIcon == null) {
                break missingId;
            }

            id = R.id.imageView_bulletThreeIcon;
            AppCompatImageView imageViewBulletThreeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBulletThreeIcon == null) {
                break missingId;
            }

            id = R.id.imageView_bulletTwoIcon;
            AppCompatImageView imageViewBulletTwoIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBulletTwoIcon == null) {
                break missingId;
            }

            id = R.id.layout_kidTitleView;
            // The included layout's root is fetched as a plain View first, because it is handed to
            // the nested binding rather than stored directly.
            View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
            if (layoutKidTitleView == null) {
                break missingId;
            }
            // The nested bind checks the included layout's own children and can throw its own
            // missing-view error. This happens before any of the text views below are looked up.
            GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

            id = R.id.textView_aboutTitle;
            AppCompatTextView textViewAboutTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAboutTitle == null) {
                break missingId;
            }

            id = R.id.textView_addBackAccountDescription;
            AppCompatTextView textViewAddBackAccountDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddBackAccountDescription == null) {
                break missingId;
            }

            id = R.id.textView_addBackAccountTitle;
            AppCompatTextView textViewAddBackAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddBackAccountTitle == null) {
                break missingId;
            }

            id = R.id.textView_bulletOneDescription;
            AppCompatTextView textViewBulletOneDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewBulletOneDescription == null) {
                break missingId;
            }

            id = R.id.textView_bulletThreeDescription;
            AppCompatTextView textViewBulletThreeDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewBulletThreeDescription == null) {
                break missingId;
            }

            id = R.id.textView_bulletTwoDescription;
            AppCompatTextView textViewBulletTwoDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewBulletTwoDescription == null) {
                break missingId;
            }

            id = R.id.textView_calculateCashbackDescription;
            AppCompatTextView textViewCalculateCashbackDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewCalculateCashbackDescription == null) {
                break missingId;
            }

            id = R.id.textView_calculateCashbackTitle;
            AppCompatTextView textViewCalculateCashbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewCalculateCashbackTitle == null) {
                break missingId;
            }

            id = R.id.textView_fundingAccountsLink;
            AppCompatTextView textViewFundingAccountsLink = ViewBindings.findChildViewById(rootView, id);
            if (textViewFundingAccountsLink == null) {
                break missingId;
            }

            id = R.id.textView_planPromotionDescription;
            AppCompatTextView textViewPlanPromotionDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewPlanPromotionDescription == null) {
                break missingId;
            }

            id = R.id.textView_planPromotionTitle;
            AppCompatTextView textViewPlanPromotionTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewPlanPromotionTitle == null) {
                break missingId;
            }

            id = R.id.textView_planPromotionsLink;
            AppCompatTextView textViewPlanPromotionsLink = ViewBindings.findChildViewById(rootView, id);
            if (textViewPlanPromotionsLink == null) {
                break missingId;
            }

            id = R.id.textView_postedTransactionDescription;
            AppCompatTextView textViewPostedTransactionDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewPostedTransactionDescription == null) {
                break missingId;
            }

            id = R.id.textView_postedTransactionTitle;
            AppCompatTextView textViewPostedTransactionTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewPostedTransactionTitle == null) {
                break missingId;
            }

            id = R.id.textView_termsOfServiceDescription;
            AppCompatTextView textViewTermsOfServiceDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewTermsOfServiceDescription == null) {
                break missingId;
            }

            id = R.id.textView_termsOfServiceLink;
            AppCompatTextView textViewTermsOfServiceLink = ViewBindings.findChildViewById(rootView, id);
            if (textViewTermsOfServiceLink == null) {
                break missingId;
            }

            id = R.id.textView_termsOfServiceTitle;
            AppCompatTextView textViewTermsOfServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTermsOfServiceTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned views. The ScrollView cast fails
            // with ClassCastException if the layout's top element is of another type.
            return new RewardsFragmentCashbackDetailsBinding((ScrollView) rootView,
                    imageViewBulletOneIcon, imageViewBulletThreeIcon, imageViewBulletTwoIcon,
                    binding_layoutKidTitleView, textViewAboutTitle, textViewAddBackAccountDescription,
                    textViewAddBackAccountTitle, textViewBulletOneDescription,
                    textViewBulletThreeDescription, textViewBulletTwoDescription,
                    textViewCalculateCashbackDescription, textViewCalculateCashbackTitle,
                    textViewFundingAccountsLink, textViewPlanPromotionDescription,
                    textViewPlanPromotionTitle, textViewPlanPromotionsLink,
                    textViewPostedTransactionDescription, textViewPostedTransactionTitle,
                    textViewTermsOfServiceDescription, textViewTermsOfServiceLink,
                    textViewTermsOfServiceTitle);
        }
        // Runs only after a break. getResourceName resolves the numeric id to its full resource
        // name for the message, and it throws Resources.NotFoundException if the id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
