/*
 * Binds the settings_fragment_autofunding_refresh layout, whose root is a NestedScrollView, to one
 * object carrying thirty-one required children. These are check boxes, banners, two
 * ConstraintLayout groups, a list view, text views, dividers and a nested binding for an included
 * section. Both inflate overloads create the tree and pass it to bind, which looks each id up in a
 * fixed order. It builds the object only when all are present and otherwise throws naming the
 * first missing id. The included section is wrapped through ParentTitleViewBinding.bind, so that
 * field exposes the inner binding rather than a raw view.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;
import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.banner.ErrorBanner;
import com.drameza.ui.view.banner.InfoBanner;

import me.greenlight.settings.R;

/**
 * Every public field is final and non-null once constructed, because the only constructor is
 * private and bind calls it only after all thirty-one lookups succeed.
 */
public final class SettingsFragmentAutofundingRefreshBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return the scroll container itself; bind casts the
   * inflated root to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The five check boxes are separate views, and nothing in this class ties their checked states
   * together.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxChildAllowance;

  @NonNull
  public final AppCompatCheckBox checkBoxChildInvestments;

  @NonNull
  public final AppCompatCheckBox checkBoxOptionMonthly;

  @NonNull
  public final AppCompatCheckBox checkBoxOptionThreshold;

  @NonNull
  public final AppCompatCheckBox checkBoxParentInvestments;

  @NonNull
  public final ErrorBanner errorBannerDebitMinLoad;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call can show or hide several views at once.
   */
  @NonNull
  public final Group groupInvest;

  /**
   * A second Group, independent of groupInvest, with its own set of referenced views.
   */
  @NonNull
  public final Group groupLegacyAutofundingOptions;

  @NonNull
  public final InfoBanner infobannerLearnMore;

  /**
   * Holds the ParentTitleViewBinding built from the view found under layout_parentTitleView, not
   * that view itself.
   */
  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final LinearLayout layoutPreferences;

  @NonNull
  public final ListSelectionView listSelectionViewFundingAccounts;

  @NonNull
  public final AppCompatTextView textViewEditMonthly;

  @NonNull
  public final AppCompatTextView textViewEditThreshold;

  @NonNull
  public final AppCompatTextView textViewFundingSubtitle;

  @NonNull
  public final AppCompatTextView textViewFundingTitle;

  @NonNull
  public final AppCompatTextView textViewMoreOptionsSubtitle;

  @NonNull
  public final AppCompatTextView textViewMoreOptionsTitle;

  @NonNull
  public final AppCompatTextView textViewOptionMonthlySubtitle;

  @NonNull
  public final AppCompatTextView textViewOptionMonthlyTitle;

  @NonNull
  public final AppCompatTextView textViewOptionThresholdSubtitle;

  @NonNull
  public final AppCompatTextView textViewOptionThresholdTitle;

  @NonNull
  public final AppCompatTextView textViewParentsWalletSubtitle;

  @NonNull
  public final AppCompatTextView textViewParentsWalletTitle;

  @NonNull
  public final AppCompatTextView textViewWarning;

  @NonNull
  public final View viewAllowanceDivider;

  @NonNull
  public final View viewChildInvestDivider;

  @NonNull
  public final View viewDividerFundingSource;

  @NonNull
  public final View viewDividerParentsWallet;

  @NonNull
  public final View viewParentInvestDivider;

  @NonNull
  public final View viewRadioButtonDivider;

  /**
   * The arguments follow the same order as the fields and as the lookups in bind; each is stored
   * as passed.
   */
  private SettingsFragmentAutofundingRefreshBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox checkBoxChildAllowance,
      @NonNull AppCompatCheckBox checkBoxChildInvestments,
      @NonNull AppCompatCheckBox checkBoxOptionMonthly,
      @NonNull AppCompatCheckBox checkBoxOptionThreshold,
      @NonNull AppCompatCheckBox checkBoxParentInvestments,
      @NonNull ErrorBanner errorBannerDebitMinLoad, @NonNull Group groupInvest,
      @NonNull Group groupLegacyAutofundingOptions, @NonNull InfoBanner infobannerLearnMore,
      @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull LinearLayout layoutPreferences,
      @NonNull ListSelectionView listSelectionViewFundingAccounts,
      @NonNull AppCompatTextView textViewEditMonthly,
      @NonNull AppCompatTextView textViewEditThreshold,
      @NonNull AppCompatTextView textViewFundingSubtitle,
      @NonNull AppCompatTextView textViewFundingTitle,
      @NonNull AppCompatTextView textViewMoreOptionsSubtitle,
      @NonNull AppCompatTextView textViewMoreOptionsTitle,
      @NonNull AppCompatTextView textViewOptionMonthlySubtitle,
      @NonNull AppCompatTextView textViewOptionMonthlyTitle,
      @NonNull AppCompatTextView textViewOptionThresholdSubtitle,
      @NonNull AppCompatTextView textViewOptionThresholdTitle,
      @NonNull AppCompatTextView textViewParentsWalletSubtitle,
      @NonNull AppCompatTextView textViewParentsWalletTitle,
      @NonNull AppCompatTextView textViewWarning, @NonNull View viewAllowanceDivider,
      @NonNull View viewChildInvestDivider, @NonNull View viewDividerFundingSource,
      @NonNull View viewDividerParentsWallet, @NonNull View viewParentInvestDivider,
      @NonNull View viewRadioButtonDivider) {
    this.rootView = rootView;
    this.checkBoxChildAllowance = checkBoxChildAllowance;
    this.checkBoxChildInvestments = checkBoxChildInvestments;
    this.checkBoxOptionMonthly = checkBoxOptionMonthly;
    this.checkBoxOptionThreshold = checkBoxOptionThreshold;
    this.checkBoxParentInvestments = checkBoxParentInvestments;
    this.errorBannerDebitMinLoad = errorBannerDebitMinLoad;
    this.groupInvest = groupInvest;
    this.groupLegacyAutofundingOptions = groupLegacyAutofundingOptions;
    this.infobannerLearnMore = infobannerLearnMore;
    this.layoutParentTitleView = layoutParentTitleView;
    this.layoutPreferences = layoutPreferences;
    this.listSelectionViewFundingAccounts = listSelectionViewFundingAccounts;
    this.textViewEditMonthly = textViewEditMonthly;
    this.textViewEditThreshold = textViewEditThreshold;
    this.textViewFundingSubtitle = textViewFundingSubtitle;
    this.textViewFundingTitle = textViewFundingTitle;
    this.textViewMoreOptionsSubtitle = textViewMoreOptionsSubtitle;
    this.textViewMoreOptionsTitle = textViewMoreOptionsTitle;
    this.textViewOptionMonthlySubtitle = textViewOptionMonthlySubtitle;
    this.textViewOptionMonthlyTitle = textViewOptionMonthlyTitle;
    this.textViewOptionThresholdSubtitle = textViewOptionThresholdSubtitle;
    this.textViewOptionThresholdTitle = textViewOptionThresholdTitle;
    this.textViewParentsWalletSubtitle = textViewParentsWalletSubtitle;
    this.textViewParentsWalletTitle = textViewParentsWalletTitle;
    this.textViewWarning = textViewWarning;
    this.viewAllowanceDivider = viewAllowanceDivider;
    this.viewChildInvestDivider = viewChildInvestDivider;
    this.viewDividerFundingSource = viewDividerFundingSource;
    this.viewDividerParentsWallet = viewDividerParentsWallet;
    this.viewParentInvestDivider = viewParentInvestDivider;
    this.viewRadioButtonDivider = viewRadioButtonDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the top of the inflated tree, which is the view to add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static SettingsFragmentAutofundingRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one. The XML root
    // layout attributes take effect only when the three-argument form receives a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentAutofundingRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is not added twice. The inflater still uses parent to
    // build fitting layout parameters, and the optional addView below attaches the view.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.settings_fragment_autofunding_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception comes after the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentAutofundingRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup, so it names the view being searched when the break
      // happens. For example, if all five check boxes exist but errorBanner_debitMinLoad does not,
      // the block exits with id equal to R.id.errorBanner_debitMinLoad.
      id = R.id.checkBox_childAllowance;
      // findChildViewById searches rootView's descendants and returns null for an absent id. The
      // generic result is cast to AppCompatCheckBox on assignment, so a view of another class with
      // this id throws ClassCastException rather than reaching the missing-id path.
      AppCompatCheckBox checkBoxChildAllowance = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxChildAllowance == null) {
        break missingId;
      }

      id = R.id.checkBox_childInvestments;
      AppCompatCheckBox checkBoxChildInvestments = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxChildInvestments == null) {
        break missingId;
      }

      id = R.id.checkBox_optionMonthly;
      AppCompatCheckBox checkBoxOptionMonthly = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOptionMonthly == null) {
        break missingId;
      }

      id = R.id.checkBox_optionThreshold;
      AppCompatCheckBox checkBoxOptionThreshold = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOptionThreshold == null) {
        break missingId;
      }

      id = R.id.checkBox_parentInvestments;
      AppCompatCheckBox checkBoxParentInvestments = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxParentInvestments == null) {
        break missingId;
      }

      id = R.id.errorBanner_debitMinLoad;
      ErrorBanner errorBannerDebitMinLoad = ViewBindings.findChildViewById(rootView, id);
      if (errorBannerDebitMinLoad == null) {
        break missingId;
      }

      id = R.id.group_invest;
      // A Group is found by id like any other child, so the group element must carry this id in
      // the layout or bind fails here.
      Group groupInvest = ViewBindings.findChildViewById(rootView, id);
      if (groupInvest == null) {
        break missingId;
      }

      id = R.id.group_legacy_autofunding_options;
      Group groupLegacyAutofundingOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupLegacyAutofundingOptions == null) {
        break missingId;
      }

      id = R.id.infobanner_learnMore;
      InfoBanner infobannerLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (infobannerLearnMore == null) {
        break missingId;
      }

      id = R.id.layout_parentTitleView;
      // The included view is looked up as a plain View first, so an absent include is reported
      // through the shared missing-id path before any nested binding is tried.
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // The wrapping happens in the middle of the lookups. Any exception from
      // ParentTitleViewBinding.bind propagates as thrown and does not produce the message built at
      // the end. The local name differs from the View variable above because both stay in scope.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.layout_preferences;
      // Declared as LinearLayout, so the element with this id must be a LinearLayout or a
      // subclass.
      LinearLayout layoutPreferences = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreferences == null) {
        break missingId;
      }

      id = R.id.listSelectionView_fundingAccounts;
      ListSelectionView listSelectionViewFundingAccounts = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewFundingAccounts == null) {
        break missingId;
      }

      id = R.id.textView_editMonthly;
      AppCompatTextView textViewEditMonthly = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditMonthly == null) {
        break missingId;
      }

      id = R.id.textView_editThreshold;
      AppCompatTextView textViewEditThreshold = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditThreshold == null) {
        break missingId;
      }

      id = R.id.textView_fundingSubtitle;
      AppCompatTextView textViewFundingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundingSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_fundingTitle;
      AppCompatTextView textViewFundingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundingTitle == null) {
        break missingId;
      }

      id = R.id.textView_moreOptionsSubtitle;
      AppCompatTextView textViewMoreOptionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreOptionsSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_moreOptionsTitle;
      AppCompatTextView textViewMoreOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreOptionsTitle == null) {
        break missingId;
      }

      id = R.id.textView_optionMonthlySubtitle;
      AppCompatTextView textViewOptionMonthlySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionMonthlySubtitle == null) {
        break missingId;
      }

      id = R.id.textView_optionMonthlyTitle;
      AppCompatTextView textViewOptionMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.textView_optionThresholdSubtitle;
      AppCompatTextView textViewOptionThresholdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionThresholdSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_optionThresholdTitle;
      AppCompatTextView textViewOptionThresholdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionThresholdTitle == null) {
        break missingId;
      }

      id = R.id.textView_parentsWalletSubtitle;
      AppCompatTextView textViewParentsWalletSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewParentsWalletSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_parentsWalletTitle;
      AppCompatTextView textViewParentsWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewParentsWalletTitle == null) {
        break missingId;
      }

      id = R.id.textView_warning;
      // Only presence is checked; a view that is gone or invisible in the layout still satisfies
      // the lookup.
      AppCompatTextView textViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarning == null) {
        break missingId;
      }

      // The six divider views are typed as plain View, so an element of any type with these ids
      // passes the lookup.
      id = R.id.view_allowanceDivider;
      View viewAllowanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAllowanceDivider == null) {
        break missingId;
      }

      id = R.id.view_childInvestDivider;
      View viewChildInvestDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewChildInvestDivider == null) {
        break missingId;
      }

      id = R.id.view_dividerFundingSource;
      View viewDividerFundingSource = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerFundingSource == null) {
        break missingId;
      }

      id = R.id.view_dividerParentsWallet;
      View viewDividerParentsWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerParentsWallet == null) {
        break missingId;
      }

      id = R.id.view_parentInvestDivider;
      View viewParentInvestDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewParentInvestDivider == null) {
        break missingId;
      }

      id = R.id.view_radioButtonDivider;
      // This is the last lookup; reaching the return below means all thirty-one children were
      // found.
      View viewRadioButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRadioButtonDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a NestedScrollView; this
      // runs only after every child lookup has passed.
      return new SettingsFragmentAutofundingRefreshBinding((NestedScrollView) rootView,
          checkBoxChildAllowance, checkBoxChildInvestments, checkBoxOptionMonthly,
          checkBoxOptionThreshold, checkBoxParentInvestments, errorBannerDebitMinLoad, groupInvest,
          groupLegacyAutofundingOptions, infobannerLearnMore, binding_layoutParentTitleView,
          layoutPreferences, listSelectionViewFundingAccounts, textViewEditMonthly,
          textViewEditThreshold, textViewFundingSubtitle, textViewFundingTitle,
          textViewMoreOptionsSubtitle, textViewMoreOptionsTitle, textViewOptionMonthlySubtitle,
          textViewOptionMonthlyTitle, textViewOptionThresholdSubtitle, textViewOptionThresholdTitle,
          textViewParentsWalletSubtitle, textViewParentsWalletTitle, textViewWarning,
          viewAllowanceDivider, viewChildInvestDivider, viewDividerFundingSource,
          viewDividerParentsWallet, viewParentInvestDivider, viewRadioButtonDivider);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // :id/view_radioButtonDivider.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result: a caller gets a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
