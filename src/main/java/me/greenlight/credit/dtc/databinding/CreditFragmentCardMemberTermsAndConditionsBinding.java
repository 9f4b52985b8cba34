/*
 * Keeps typed references to the twenty-three required child views of the card-member
 * terms-and-conditions layout, plus its ConstraintLayout root. The layout covers a title, three
 * tappable link rows (privacy policy, rewards, summary), a scrollable page container, a consent
 * checkbox with an action button, a loading placeholder and a failure banner. The two inflate
 * overloads inflate R.layout.credit_fragment_card_member_terms_and_conditions and pass the root to
 * bind. bind looks up every child by id in a fixed order, then either builds an instance through
 * the private constructor or throws with the resource name of the first id it could not find. Once
 * built, the object only exposes final fields, and getRoot returns the exact view that bind
 * received.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;
import me.greenlight.credit.pdfviewer.CreditPdfHorizontalScrollView;

/**
 * Instances come only from bind, which rejects any null lookup before construction. Every public
 * field below is therefore non-null and refers to a view still owned by the root's tree. Code
 * holding this object must not outlive that tree's use, because the references are not refreshed
 * if the tree is replaced.
 */
public final class CreditFragmentCardMemberTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton appCompatButtonCardMemberTermsAndConditionsAction;

  @NonNull
  public final AppCompatCheckBox appCompatCheckBoxCardMemberTermsAndConditionsCheckbox;

  /**
   * The privacy policy, rewards and summary links each have three fields: an AppCompatImageView
   * chevron, a text title and a ConstraintLayout row. The three sets follow the same naming
   * pattern.
   */
  @NonNull
  public final AppCompatImageView appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicy;

  /**
   * Despite the image-view prefix in its name, this field and the other two chevron ...Title
   * fields are typed and looked up as AppCompatTextView. If the layout puts another widget class
   * under this id, the assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicyTitle;

  @NonNull
  public final AppCompatImageView appCompatImageViewCardMemberTermsAndConditionsChevronRewards;

  @NonNull
  public final AppCompatTextView appCompatImageViewCardMemberTermsAndConditionsChevronRewardsTitle;

  @NonNull
  public final AppCompatImageView appCompatImageViewCardMemberTermsAndConditionsChevronSummary;

  @NonNull
  public final AppCompatTextView appCompatImageViewCardMemberTermsAndConditionsChevronSummaryTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsCheckboxTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsDisclaimer;

  @NonNull
  public final AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsImportantInfoTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsInfoBody;

  @NonNull
  public final AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsTitle;

  /**
   * These three row containers are ConstraintLayouts nested inside the root, which is itself a
   * ConstraintLayout. Only the root is returned by getRoot, so code that needs a row must use
   * these fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCardMemberTermsAndConditionsPrivacyPolicy;

  @NonNull
  public final ConstraintLayout constraintLayoutCardMemberTermsAndConditionsRewards;

  @NonNull
  public final ConstraintLayout constraintLayoutCardMemberTermsAndConditionsSummary;

  /**
   * Typed as the module's own CreditPdfHorizontalScrollView class, so the layout must declare that
   * class or a subclass under this id, or bind fails at the assignment.
   */
  @NonNull
  public final CreditPdfHorizontalScrollView creditPdfScrollViewCardMemberTermsAndConditionsPdfContainer;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Which views those
   * are is fixed in the layout resource, so toggling this field can hide or show several views at
   * once.
   */
  @NonNull
  public final Group groupCardMemberTermsAndConditionsActionContainer;

  @NonNull
  public final Group groupCardMemberTermsAndConditionsTermsLinks;

  @NonNull
  public final LinearLayoutCompat linearLayoutCardMemberTermsAndConditionsPdfPagesContainer;

  /**
   * Typed as plain View, so any widget class placed under these two ids passes the lookup without
   * a cast failure.
   */
  @NonNull
  public final View viewCardMemberTermsAndConditionsLoadingPlaceholder;

  @NonNull
  public final View viewCardMemberTermsAndConditionsTitleDivider;

  @NonNull
  public final WarningBanner warningBannerCardMemberTermsAndConditionsFailedToLoad;

  /**
   * The constructor only copies references and performs no checks. It depends on bind having
   * already rejected every null, so a new field must be added both here and as a validated lookup
   * in bind.
   */
  private CreditFragmentCardMemberTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appCompatButtonCardMemberTermsAndConditionsAction,
      @NonNull AppCompatCheckBox appCompatCheckBoxCardMemberTermsAndConditionsCheckbox,
      @NonNull AppCompatImageView appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicy,
      @NonNull AppCompatTextView appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicyTitle,
      @NonNull AppCompatImageView appCompatImageViewCardMemberTermsAndConditionsChevronRewards,
      @NonNull AppCompatTextView appCompatImageViewCardMemberTermsAndConditionsChevronRewardsTitle,
      @NonNull AppCompatImageView appCompatImageViewCardMemberTermsAndConditionsChevronSummary,
      @NonNull AppCompatTextView appCompatImageViewCardMemberTermsAndConditionsChevronSummaryTitle,
      @NonNull AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsCheckboxTitle,
      @NonNull AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsDisclaimer,
      @NonNull AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsImportantInfoTitle,
      @NonNull AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsInfoBody,
      @NonNull AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsTitle,
      @NonNull ConstraintLayout constraintLayoutCardMemberTermsAndConditionsPrivacyPolicy,
      @NonNull ConstraintLayout constraintLayoutCardMemberTermsAndConditionsRewards,
      @NonNull ConstraintLayout constraintLayoutCardMemberTermsAndConditionsSummary,
      @NonNull CreditPdfHorizontalScrollView creditPdfScrollViewCardMemberTermsAndConditionsPdfContainer,
      @NonNull Group groupCardMemberTermsAndConditionsActionContainer,
      @NonNull Group groupCardMemberTermsAndConditionsTermsLinks,
      @NonNull LinearLayoutCompat linearLayoutCardMemberTermsAndConditionsPdfPagesContainer,
      @NonNull View viewCardMemberTermsAndConditionsLoadingPlaceholder,
      @NonNull View viewCardMemberTermsAndConditionsTitleDivider,
      @NonNull WarningBanner warningBannerCardMemberTermsAndConditionsFailedToLoad) {
    this.rootView = rootView;
    this.appCompatButtonCardMemberTermsAndConditionsAction = appCompatButtonCardMemberTermsAndConditionsAction;
    this.appCompatCheckBoxCardMemberTermsAndConditionsCheckbox = appCompatCheckBoxCardMemberTermsAndConditionsCheckbox;
    this.appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicy = appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicy;
    this.appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicyTitle = appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicyTitle;
    this.appCompatImageViewCardMemberTermsAndConditionsChevronRewards = appCompatImageViewCardMemberTermsAndConditionsChevronRewards;
    this.appCompatImageViewCardMemberTermsAndConditionsChevronRewardsTitle = appCompatImageViewCardMemberTermsAndConditionsChevronRewardsTitle;
    this.appCompatImageViewCardMemberTermsAndConditionsChevronSummary = appCompatImageViewCardMemberTermsAndConditionsChevronSummary;
    this.appCompatImageViewCardMemberTermsAndConditionsChevronSummaryTitle = appCompatImageViewCardMemberTermsAndConditionsChevronSummaryTitle;
    this.appCompatTextViewCardMemberTermsAndConditionsCheckboxTitle = appCompatTextViewCardMemberTermsAndConditionsCheckboxTitle;
    this.appCompatTextViewCardMemberTermsAndConditionsDisclaimer = appCompatTextViewCardMemberTermsAndConditionsDisclaimer;
    this.appCompatTextViewCardMemberTermsAndConditionsImportantInfoTitle = appCompatTextViewCardMemberTermsAndConditionsImportantInfoTitle;
    this.appCompatTextViewCardMemberTermsAndConditionsInfoBody = appCompatTextViewCardMemberTermsAndConditionsInfoBody;
    this.appCompatTextViewCardMemberTermsAndConditionsTitle = appCompatTextViewCardMemberTermsAndConditionsTitle;
    this.constraintLayoutCardMemberTermsAndConditionsPrivacyPolicy = constraintLayoutCardMemberTermsAndConditionsPrivacyPolicy;
    this.constraintLayoutCardMemberTermsAndConditionsRewards = constraintLayoutCardMemberTermsAndConditionsRewards;
    this.constraintLayoutCardMemberTermsAndConditionsSummary = constraintLayoutCardMemberTermsAndConditionsSummary;
    this.creditPdfScrollViewCardMemberTermsAndConditionsPdfContainer = creditPdfScrollViewCardMemberTermsAndConditionsPdfContainer;
    this.groupCardMemberTermsAndConditionsActionContainer = groupCardMemberTermsAndConditionsActionContainer;
    this.groupCardMemberTermsAndConditionsTermsLinks = groupCardMemberTermsAndConditionsTermsLinks;
    this.linearLayoutCardMemberTermsAndConditionsPdfPagesContainer = linearLayoutCardMemberTermsAndConditionsPdfPagesContainer;
    this.viewCardMemberTermsAndConditionsLoadingPlaceholder = viewCardMemberTermsAndConditionsLoadingPlaceholder;
    this.viewCardMemberTermsAndConditionsTitleDivider = viewCardMemberTermsAndConditionsTitleDivider;
    this.warningBannerCardMemberTermsAndConditionsFailedToLoad = warningBannerCardMemberTermsAndConditionsFailedToLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view passed into bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CreditFragmentCardMemberTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root and attaches nothing.
    // The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentCardMemberTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is always false. A non-null parent only supplies layout
    // params here, and the attaching, when requested, happens in the explicit addView below. With
    // attachToParent true the parent must be non-null, since addView is invoked on it directly.
    View root = inflater.inflate(R.layout.credit_fragment_card_member_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so a failed lookup throws after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty-three ids with matching widget types, not
   * only on a root produced by inflate above.
   */
  @NonNull
  public static CreditFragmentCardMemberTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order, each assigning id before it searches. If several views are
    // absent, only the earliest in this order is reported. Moving a block changes that report, and
    // a view left out of this block is never validated.
    missingId: {
      id = R.id.appCompatButton_cardMemberTermsAndConditions_action;
      AppCompatButton appCompatButtonCardMemberTermsAndConditionsAction = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonCardMemberTermsAndConditionsAction == null) {
        break missingId;
      }

      id = R.id.appCompatCheckBox_cardMemberTermsAndConditions_checkbox;
      AppCompatCheckBox appCompatCheckBoxCardMemberTermsAndConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (appCompatCheckBoxCardMemberTermsAndConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_cardMemberTermsAndConditions_chevronPrivacyPolicy;
      AppCompatImageView appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicy == null) {
        break missingId;
      }

      // Although the id carries an image-view prefix, this lookup is assigned to an
      // AppCompatTextView, and the next two ...Title lookups do the same. The layout must use a
      // text view class under each of these ids.
      id = R.id.appCompatImageView_cardMemberTermsAndConditions_chevronPrivacyPolicyTitle;
      AppCompatTextView appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicyTitle == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_cardMemberTermsAndConditions_chevronRewards;
      AppCompatImageView appCompatImageViewCardMemberTermsAndConditionsChevronRewards = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewCardMemberTermsAndConditionsChevronRewards == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_cardMemberTermsAndConditions_chevronRewardsTitle;
      AppCompatTextView appCompatImageViewCardMemberTermsAndConditionsChevronRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewCardMemberTermsAndConditionsChevronRewardsTitle == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_cardMemberTermsAndConditions_chevronSummary;
      AppCompatImageView appCompatImageViewCardMemberTermsAndConditionsChevronSummary = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewCardMemberTermsAndConditionsChevronSummary == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_cardMemberTermsAndConditions_chevronSummaryTitle;
      AppCompatTextView appCompatImageViewCardMemberTermsAndConditionsChevronSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewCardMemberTermsAndConditionsChevronSummaryTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cardMemberTermsAndConditions_checkboxTitle;
      AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCardMemberTermsAndConditionsCheckboxTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cardMemberTermsAndConditions_disclaimer;
      AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCardMemberTermsAndConditionsDisclaimer == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cardMemberTermsAndConditions_importantInfoTitle;
      AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsImportantInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCardMemberTermsAndConditionsImportantInfoTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cardMemberTermsAndConditions_infoBody;
      AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCardMemberTermsAndConditionsInfoBody == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cardMemberTermsAndConditions_title;
      AppCompatTextView appCompatTextViewCardMemberTermsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCardMemberTermsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout_cardMemberTermsAndConditions_privacyPolicy;
      ConstraintLayout constraintLayoutCardMemberTermsAndConditionsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCardMemberTermsAndConditionsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.constraintLayout_cardMemberTermsAndConditions_rewards;
      ConstraintLayout constraintLayoutCardMemberTermsAndConditionsRewards = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCardMemberTermsAndConditionsRewards == null) {
        break missingId;
      }

      id = R.id.constraintLayout_cardMemberTermsAndConditions_summary;
      ConstraintLayout constraintLayoutCardMemberTermsAndConditionsSummary = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCardMemberTermsAndConditionsSummary == null) {
        break missingId;
      }

      // The assignment casts the found view to CreditPdfHorizontalScrollView. A plain scroll view
      // under this id passes the null check but fails at this line with ClassCastException.
      id = R.id.creditPdfScrollView_cardMemberTermsAndConditions_pdfContainer;
      CreditPdfHorizontalScrollView creditPdfScrollViewCardMemberTermsAndConditionsPdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditPdfScrollViewCardMemberTermsAndConditionsPdfContainer == null) {
        break missingId;
      }

      // Group extends View, so the same child lookup that finds ordinary widgets also finds the
      // two Group helpers.
      id = R.id.group_cardMemberTermsAndConditions_actionContainer;
      Group groupCardMemberTermsAndConditionsActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupCardMemberTermsAndConditionsActionContainer == null) {
        break missingId;
      }

      id = R.id.group_cardMemberTermsAndConditions_termsLinks;
      Group groupCardMemberTermsAndConditionsTermsLinks = ViewBindings.findChildViewById(rootView, id);
      if (groupCardMemberTermsAndConditionsTermsLinks == null) {
        break missingId;
      }

      id = R.id.linearLayout_cardMemberTermsAndConditions_pdfPagesContainer;
      LinearLayoutCompat linearLayoutCardMemberTermsAndConditionsPdfPagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCardMemberTermsAndConditionsPdfPagesContainer == null) {
        break missingId;
      }

      // Declared as View, so this lookup and the next can only fail by being absent, not by having
      // the wrong type.
      id = R.id.view_cardMemberTermsAndConditions_loadingPlaceholder;
      View viewCardMemberTermsAndConditionsLoadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewCardMemberTermsAndConditionsLoadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_cardMemberTermsAndConditions_titleDivider;
      View viewCardMemberTermsAndConditionsTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCardMemberTermsAndConditionsTitleDivider == null) {
        break missingId;
      }

      id = R.id.warningBanner_cardMemberTermsAndConditions_failedToLoad;
      WarningBanner warningBannerCardMemberTermsAndConditionsFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCardMemberTermsAndConditionsFailedToLoad == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout; otherwise bind fails here with ClassCastException
      // instead of the missing-view exception.
      return new CreditFragmentCardMemberTermsAndConditionsBinding((ConstraintLayout) rootView,
          appCompatButtonCardMemberTermsAndConditionsAction,
          appCompatCheckBoxCardMemberTermsAndConditionsCheckbox,
          appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicy,
          appCompatImageViewCardMemberTermsAndConditionsChevronPrivacyPolicyTitle,
          appCompatImageViewCardMemberTermsAndConditionsChevronRewards,
          appCompatImageViewCardMemberTermsAndConditionsChevronRewardsTitle,
          appCompatImageViewCardMemberTermsAndConditionsChevronSummary,
          appCompatImageViewCardMemberTermsAndConditionsChevronSummaryTitle,
          appCompatTextViewCardMemberTermsAndConditionsCheckboxTitle,
          appCompatTextViewCardMemberTermsAndConditionsDisclaimer,
          appCompatTextViewCardMemberTermsAndConditionsImportantInfoTitle,
          appCompatTextViewCardMemberTermsAndConditionsInfoBody,
          appCompatTextViewCardMemberTermsAndConditionsTitle,
          constraintLayoutCardMemberTermsAndConditionsPrivacyPolicy,
          constraintLayoutCardMemberTermsAndConditionsRewards,
          constraintLayoutCardMemberTermsAndConditionsSummary,
          creditPdfScrollViewCardMemberTermsAndConditionsPdfContainer,
          groupCardMemberTermsAndConditionsActionContainer,
          groupCardMemberTermsAndConditionsTermsLinks,
          linearLayoutCardMemberTermsAndConditionsPdfPagesContainer,
          viewCardMemberTermsAndConditionsLoadingPlaceholder,
          viewCardMemberTermsAndConditionsTitleDivider,
          warningBannerCardMemberTermsAndConditionsFailedToLoad);
    }
    // The message names the id left in id when the block was exited. For example, if the action
    // button is found but the checkbox is not, it ends with
    // ":id/appCompatCheckBox_cardMemberTermsAndConditions_checkbox". If both are absent, only the
    // button's id is named, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
