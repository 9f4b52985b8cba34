/*
 * Holds typed references to the views of the savings-rewards details layout: three bullet icons,
 * fifteen text views and one nested title-view binding, under a scrolling root. Both inflate
 * overloads inflate the layout resource and pass the tree to bind. bind finds each required view
 * by id, builds the nested binding for the included title section, and passes everything to the
 * private constructor. If any required id is absent, bind throws instead of returning an object
 * with missing views. Every public field is final and set once, so a binding always reflects the
 * single view tree it was built from.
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

public final class RewardsFragmentSavingsRewardsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to ScrollView there, so a
   * layout with a different top element fails at that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imageViewBulletOneIcon;

  @NonNull
  public final AppCompatImageView imageViewBulletThreeIcon;

  @NonNull
  public final AppCompatImageView imageViewBulletTwoIcon;

  /**
   * A binding object for the included title section rather than a plain view. It is created by
   * that binding's own bind from the include's root view, so its inner views are checked when this
   * binding is built.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final AppCompatTextView textViewAboutDescription;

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
  public final AppCompatTextView textViewCalculateRewardsDescription;

  @NonNull
  public final AppCompatTextView textViewCalculateRewardsTitle;

  @NonNull
  public final AppCompatTextView textViewFundingAccountsLink;

  @NonNull
  public final AppCompatTextView textViewSavingsBalanceDescription;

  @NonNull
  public final AppCompatTextView textViewSavingsBalanceTitle;

  @NonNull
  public final AppCompatTextView textViewTermsOfServiceDescription;

  @NonNull
  public final AppCompatTextView textViewTermsOfServiceLink;

  @NonNull
  public final AppCompatTextView textViewTermsOfServiceTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after all nineteen
   * lookups have succeeded. Each parameter is therefore non-null when it is stored.
   */
  private RewardsFragmentSavingsRewardsDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imageViewBulletOneIcon,
      @NonNull AppCompatImageView imageViewBulletThreeIcon,
      @NonNull AppCompatImageView imageViewBulletTwoIcon,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull AppCompatTextView textViewAboutDescription,
      @NonNull AppCompatTextView textViewAboutTitle,
      @NonNull AppCompatTextView textViewAddBackAccountDescription,
      @NonNull AppCompatTextView textViewAddBackAccountTitle,
      @NonNull AppCompatTextView textViewBulletOneDescription,
      @NonNull AppCompatTextView textViewBulletThreeDescription,
      @NonNull AppCompatTextView textViewBulletTwoDescription,
      @NonNull AppCompatTextView textViewCalculateRewardsDescription,
      @NonNull AppCompatTextView textViewCalculateRewardsTitle,
      @NonNull AppCompatTextView textViewFundingAccountsLink,
      @NonNull AppCompatTextView textViewSavingsBalanceDescription,
      @NonNull AppCompatTextView textViewSavingsBalanceTitle,
      @NonNull AppCompatTextView textViewTermsOfServiceDescription,
      @NonNull AppCompatTextView textViewTermsOfServiceLink,
      @NonNull AppCompatTextView textViewTermsOfServiceTitle) {
    this.rootView = rootView;
    this.imageViewBulletOneIcon = imageViewBulletOneIcon;
    this.imageViewBulletThreeIcon = imageViewBulletThreeIcon;
    this.imageViewBulletTwoIcon = imageViewBulletTwoIcon;
    this.layoutKidTitleView = layoutKidTitleView;
    this.textViewAboutDescription = textViewAboutDescription;
    this.textViewAboutTitle = textViewAboutTitle;
    this.textViewAddBackAccountDescription = textViewAddBackAccountDescription;
    this.textViewAddBackAccountTitle = textViewAddBackAccountTitle;
    this.textViewBulletOneDescription = textViewBulletOneDescription;
    this.textViewBulletThreeDescription = textViewBulletThreeDescription;
    this.textViewBulletTwoDescription = textViewBulletTwoDescription;
    this.textViewCalculateRewardsDescription = textViewCalculateRewardsDescription;
    this.textViewCalculateRewardsTitle = textViewCalculateRewardsTitle;
    this.textViewFundingAccountsLink = textViewFundingAccountsLink;
    this.textViewSavingsBalanceDescription = textViewSavingsBalanceDescription;
    this.textViewSavingsBalanceTitle = textViewSavingsBalanceTitle;
    this.textViewTermsOfServiceDescription = textViewTermsOfServiceDescription;
    this.textViewTermsOfServiceLink = textViewTermsOfServiceLink;
    this.textViewTermsOfServiceTitle = textViewTermsOfServiceTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The inflated root gets no layout parameters from a container,
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static RewardsFragmentSavingsRewardsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsFragmentSavingsRewardsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater returns the layout's own root, not the
    // parent. A parent that is supplied still lets the inflater compute layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.rewards_fragment_savings_rewards_details, parent, false);
    // Adding the view manually keeps bind's input the same whether or not it was attached. A null
    // parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsFragmentSavingsRewardsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block lets any failed lookup jump straight to the shared error code after it. id
    // always holds the id of the lookup in progress, so the exception names exactly the view that
    // was absent.
    missingId: {
      id = R.id.imageView_bulletOneIcon;
      AppCompatImageView imageViewBulletOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBulletOneIcon == null) {
        break missingId;
      }

      // The bullet lookups run one, three, two, not in on-screen order. With several views absent,
      // only the first one checked in this written order is reported, because the search stops at
      // the first null.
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

      // The include's root is located like any other view. The nested bind below then searches
      // inside it, so the title section's own views must also be present or that call throws.
      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // Built before the remaining text views are searched. A missing view inside the title
      // section is reported before any missing text view further down this method.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.textView_aboutDescription;
      AppCompatTextView textViewAboutDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutDescription == null) {
        break missingId;
      }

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

      id = R.id.textView_calculateRewardsDescription;
      AppCompatTextView textViewCalculateRewardsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalculateRewardsDescription == null) {
        break missingId;
      }

      id = R.id.textView_calculateRewardsTitle;
      AppCompatTextView textViewCalculateRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalculateRewardsTitle == null) {
        break missingId;
      }

      id = R.id.textView_fundingAccountsLink;
      AppCompatTextView textViewFundingAccountsLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundingAccountsLink == null) {
        break missingId;
      }

      id = R.id.textView_savingsBalanceDescription;
      AppCompatTextView textViewSavingsBalanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingsBalanceDescription == null) {
        break missingId;
      }

      id = R.id.textView_savingsBalanceTitle;
      AppCompatTextView textViewSavingsBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingsBalanceTitle == null) {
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

      // Reached only when all nineteen lookups found their views. The cast requires the passed
      // view to be a ScrollView, or it throws ClassCastException.
      return new RewardsFragmentSavingsRewardsDetailsBinding((ScrollView) rootView,
          imageViewBulletOneIcon, imageViewBulletThreeIcon, imageViewBulletTwoIcon,
          binding_layoutKidTitleView, textViewAboutDescription, textViewAboutTitle,
          textViewAddBackAccountDescription, textViewAddBackAccountTitle, textViewBulletOneDescription,
          textViewBulletThreeDescription, textViewBulletTwoDescription,
          textViewCalculateRewardsDescription, textViewCalculateRewardsTitle,
          textViewFundingAccountsLink, textViewSavingsBalanceDescription,
          textViewSavingsBalanceTitle, textViewTermsOfServiceDescription,
          textViewTermsOfServiceLink, textViewTermsOfServiceTitle);
    }
    // Only reachable by a break, so id holds the most recent failed lookup. getResourceName
    // converts that integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
