/*
 * Holds typed references to the views of one inflated layout: a ScrollView root and 26 required
 * descendants, so a screen can use them without its own findViewById calls. Instances come only
 * through inflate or bind. inflate builds the tree from
 * R.layout.credit_fragment_application_pre_screen_value_prop and passes its root to bind. bind
 * looks up every id in a fixed order and hands the found views to the private constructor. If any
 * lookup fails, bind throws a NullPointerException naming that id, so no instance exists with a
 * null field.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

/**
 * Implementing ViewBinding lets code that holds only the interface still reach the root through
 * getRoot. The 26 public fields are final and are set once, in the private constructor.
 */
public final class CreditFragmentApplicationPreScreenValuePropBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView. Callers reach it through getRoot, and its type comes
   * from the cast that bind applies to the view it was given.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view found under one layout id. Nothing queries the tree again
   * later, so if views are removed or replaced at run time, the field keeps pointing to the object
   * that was found at bind time.
   */
  @NonNull
  public final AppCompatButton appCompatButtonApplicationPreScreenValuePropApplyNow;

  @NonNull
  public final AppCompatImageView appCompatImageViewApplicationPreScreenValuePropImage;

  @NonNull
  public final AppCompatImageView appCompatImageViewApplicationPreScreenValuePropItemOneCheck;

  @NonNull
  public final AppCompatImageView appCompatImageViewApplicationPreScreenValuePropItemThreeCheck;

  @NonNull
  public final AppCompatImageView appCompatImageViewApplicationPreScreenValuePropItemTwoCheck;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropAnnualFeeAmount;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropAnnualFeeLabel;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropCardSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropCardTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText1;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText2;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText3;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText4;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText5;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropItemOneLabel;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropItemThreeLabel;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropItemTwoLabel;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropSpendAndGetTerms;

  @NonNull
  public final AppCompatTextView appCompatTextViewApplicationPreScreenValuePropTitle;

  @NonNull
  public final AppCompatTextView appComptTextViewApplicationPreScreenValuePropCashBackPercentage;

  @NonNull
  public final AppCompatTextView appComptTextViewApplicationPreScreenValuePropCashBackPercentageLabel;

  @NonNull
  public final AppCompatTextView appComptTextViewApplicationPreScreenValuePropCashBackPreTextLabel;

  @NonNull
  public final CardView cardViewApplicationPreScreenValueProp;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * setting it once can show or hide several views together. The referenced ids are not listed
   * anywhere in this class.
   */
  @NonNull
  public final Group groupApplicationPreScreenValuePropContent;

  @NonNull
  public final View viewApplicationPreScreenValuePropCardDivider;

  /**
   * bind requires this WarningBanner to be present like every other view. Nothing in this class
   * changes its visibility or content, so that is left to the code that holds the binding.
   */
  @NonNull
  public final WarningBanner warningBannerApplicationPreScreenValueProFailedToLoad;

  private CreditFragmentApplicationPreScreenValuePropBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton appCompatButtonApplicationPreScreenValuePropApplyNow,
      @NonNull AppCompatImageView appCompatImageViewApplicationPreScreenValuePropImage,
      @NonNull AppCompatImageView appCompatImageViewApplicationPreScreenValuePropItemOneCheck,
      @NonNull AppCompatImageView appCompatImageViewApplicationPreScreenValuePropItemThreeCheck,
      @NonNull AppCompatImageView appCompatImageViewApplicationPreScreenValuePropItemTwoCheck,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropAnnualFeeAmount,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropAnnualFeeLabel,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropCardSubtitle,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropCardTitle,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText1,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText2,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText3,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText4,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText5,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropItemOneLabel,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropItemThreeLabel,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropItemTwoLabel,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropSpendAndGetTerms,
      @NonNull AppCompatTextView appCompatTextViewApplicationPreScreenValuePropTitle,
      @NonNull AppCompatTextView appComptTextViewApplicationPreScreenValuePropCashBackPercentage,
      @NonNull AppCompatTextView appComptTextViewApplicationPreScreenValuePropCashBackPercentageLabel,
      @NonNull AppCompatTextView appComptTextViewApplicationPreScreenValuePropCashBackPreTextLabel,
      @NonNull CardView cardViewApplicationPreScreenValueProp,
      @NonNull Group groupApplicationPreScreenValuePropContent,
      @NonNull View viewApplicationPreScreenValuePropCardDivider,
      @NonNull WarningBanner warningBannerApplicationPreScreenValueProFailedToLoad) {
    // These are plain reference assignments with no null checks, so each field refers to the same
    // view object that sits in the inflated tree.
    this.rootView = rootView;
    this.appCompatButtonApplicationPreScreenValuePropApplyNow = appCompatButtonApplicationPreScreenValuePropApplyNow;
    this.appCompatImageViewApplicationPreScreenValuePropImage = appCompatImageViewApplicationPreScreenValuePropImage;
    this.appCompatImageViewApplicationPreScreenValuePropItemOneCheck = appCompatImageViewApplicationPreScreenValuePropItemOneCheck;
    this.appCompatImageViewApplicationPreScreenValuePropItemThreeCheck = appCompatImageViewApplicationPreScreenValuePropItemThreeCheck;
    this.appCompatImageViewApplicationPreScreenValuePropItemTwoCheck = appCompatImageViewApplicationPreScreenValuePropItemTwoCheck;
    this.appCompatTextViewApplicationPreScreenValuePropAnnualFeeAmount = appCompatTextViewApplicationPreScreenValuePropAnnualFeeAmount;
    this.appCompatTextViewApplicationPreScreenValuePropAnnualFeeLabel = appCompatTextViewApplicationPreScreenValuePropAnnualFeeLabel;
    this.appCompatTextViewApplicationPreScreenValuePropCardSubtitle = appCompatTextViewApplicationPreScreenValuePropCardSubtitle;
    this.appCompatTextViewApplicationPreScreenValuePropCardTitle = appCompatTextViewApplicationPreScreenValuePropCardTitle;
    this.appCompatTextViewApplicationPreScreenValuePropDisclaimerText1 = appCompatTextViewApplicationPreScreenValuePropDisclaimerText1;
    this.appCompatTextViewApplicationPreScreenValuePropDisclaimerText2 = appCompatTextViewApplicationPreScreenValuePropDisclaimerText2;
    this.appCompatTextViewApplicationPreScreenValuePropDisclaimerText3 = appCompatTextViewApplicationPreScreenValuePropDisclaimerText3;
    this.appCompatTextViewApplicationPreScreenValuePropDisclaimerText4 = appCompatTextViewApplicationPreScreenValuePropDisclaimerText4;
    this.appCompatTextViewApplicationPreScreenValuePropDisclaimerText5 = appCompatTextViewApplicationPreScreenValuePropDisclaimerText5;
    this.appCompatTextViewApplicationPreScreenValuePropItemOneLabel = appCompatTextViewApplicationPreScreenValuePropItemOneLabel;
    this.appCompatTextViewApplicationPreScreenValuePropItemThreeLabel = appCompatTextViewApplicationPreScreenValuePropItemThreeLabel;
    this.appCompatTextViewApplicationPreScreenValuePropItemTwoLabel = appCompatTextViewApplicationPreScreenValuePropItemTwoLabel;
    this.appCompatTextViewApplicationPreScreenValuePropSpendAndGetTerms = appCompatTextViewApplicationPreScreenValuePropSpendAndGetTerms;
    this.appCompatTextViewApplicationPreScreenValuePropTitle = appCompatTextViewApplicationPreScreenValuePropTitle;
    this.appComptTextViewApplicationPreScreenValuePropCashBackPercentage = appComptTextViewApplicationPreScreenValuePropCashBackPercentage;
    this.appComptTextViewApplicationPreScreenValuePropCashBackPercentageLabel = appComptTextViewApplicationPreScreenValuePropCashBackPercentageLabel;
    this.appComptTextViewApplicationPreScreenValuePropCashBackPreTextLabel = appComptTextViewApplicationPreScreenValuePropCashBackPreTextLabel;
    this.cardViewApplicationPreScreenValueProp = cardViewApplicationPreScreenValueProp;
    this.groupApplicationPreScreenValuePropContent = groupApplicationPreScreenValuePropContent;
    this.viewApplicationPreScreenValuePropCardDivider = viewApplicationPreScreenValuePropCardDivider;
    this.warningBannerApplicationPreScreenValueProFailedToLoad = warningBannerApplicationPreScreenValueProFailedToLoad;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers get ScrollView
   * methods without a cast. The value is the same object that bind received as rootView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Use this form when there is no parent. It delegates with a null parent and attachToParent
   * false, so the root gets no layout params from a parent and comes back detached. The caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static CreditFragmentApplicationPreScreenValuePropBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When a parent is given, the inflater uses it to build layout
   * params for the root, even when the root is not attached to it.
   */
  @NonNull
  public static CreditFragmentApplicationPreScreenValuePropBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever attachToParent says. With true, the inflater would
    // return parent instead of the layout's root. Attaching separately below lets bind always
    // receive the inflated ScrollView root.
    View root = inflater.inflate(R.layout.credit_fragment_application_pre_screen_value_prop, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    // Callers that pass true must therefore pass a parent as well.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, bind throws while the root is
    // already added to parent, and it stays there.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 26 ids. The lookups do not check which layout
   * produced the tree. rootView must also be a ScrollView, because it is cast at the end.
   */
  @NonNull
  public static CreditFragmentApplicationPreScreenValuePropBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // missingId labels a plain block, not a loop: break missingId jumps to the statement right
    // after the block, skipping the return. The label and the String of the same name declared
    // after the block do not clash, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // The lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest one here is reported. For example, if the ids checked first and
      // last were both missing, the error would name only
      // appCompatButton_applicationPreScreenValueProp_applyNow.
      id = R.id.appCompatButton_applicationPreScreenValueProp_applyNow;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of an unrelated class under this id fails here with a
      // ClassCastException rather than reaching the missing-view message.
      AppCompatButton appCompatButtonApplicationPreScreenValuePropApplyNow = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. That ends the lookups
      // and leads to the throw after the block.
      if (appCompatButtonApplicationPreScreenValuePropApplyNow == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_applicationPreScreenValueProp_image;
      AppCompatImageView appCompatImageViewApplicationPreScreenValuePropImage = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewApplicationPreScreenValuePropImage == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_applicationPreScreenValueProp_itemOneCheck;
      AppCompatImageView appCompatImageViewApplicationPreScreenValuePropItemOneCheck = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewApplicationPreScreenValuePropItemOneCheck == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_applicationPreScreenValueProp_itemThreeCheck;
      AppCompatImageView appCompatImageViewApplicationPreScreenValuePropItemThreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewApplicationPreScreenValuePropItemThreeCheck == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_applicationPreScreenValueProp_itemTwoCheck;
      AppCompatImageView appCompatImageViewApplicationPreScreenValuePropItemTwoCheck = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewApplicationPreScreenValuePropItemTwoCheck == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_annualFeeAmount;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropAnnualFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropAnnualFeeAmount == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_annualFeeLabel;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropAnnualFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropAnnualFeeLabel == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_cardSubtitle;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropCardSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_cardTitle;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropCardTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_disclaimerText1;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropDisclaimerText1 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_disclaimerText2;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropDisclaimerText2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_disclaimerText3;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropDisclaimerText3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_disclaimerText4;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropDisclaimerText4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_disclaimerText5;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropDisclaimerText5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropDisclaimerText5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_itemOneLabel;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropItemOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropItemOneLabel == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_itemThreeLabel;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropItemThreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropItemThreeLabel == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_itemTwoLabel;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropItemTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropItemTwoLabel == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_spendAndGetTerms;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropSpendAndGetTerms = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropSpendAndGetTerms == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_applicationPreScreenValueProp_title;
      AppCompatTextView appCompatTextViewApplicationPreScreenValuePropTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewApplicationPreScreenValuePropTitle == null) {
        break missingId;
      }

      id = R.id.appComptTextView_applicationPreScreenValueProp_cashBackPercentage;
      AppCompatTextView appComptTextViewApplicationPreScreenValuePropCashBackPercentage = ViewBindings.findChildViewById(rootView, id);
      if (appComptTextViewApplicationPreScreenValuePropCashBackPercentage == null) {
        break missingId;
      }

      id = R.id.appComptTextView_applicationPreScreenValueProp_cashBackPercentageLabel;
      AppCompatTextView appComptTextViewApplicationPreScreenValuePropCashBackPercentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (appComptTextViewApplicationPreScreenValuePropCashBackPercentageLabel == null) {
        break missingId;
      }

      id = R.id.appComptTextView_applicationPreScreenValueProp_cashBackPreTextLabel;
      AppCompatTextView appComptTextViewApplicationPreScreenValuePropCashBackPreTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (appComptTextViewApplicationPreScreenValuePropCashBackPreTextLabel == null) {
        break missingId;
      }

      id = R.id.cardView_applicationPreScreenValueProp;
      CardView cardViewApplicationPreScreenValueProp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewApplicationPreScreenValueProp == null) {
        break missingId;
      }

      // The Group is looked up like any other view, so it must also sit under rootView with this
      // id for binding to succeed.
      id = R.id.group_applicationPreScreenValueProp_content;
      Group groupApplicationPreScreenValuePropContent = ViewBindings.findChildViewById(rootView, id);
      if (groupApplicationPreScreenValuePropContent == null) {
        break missingId;
      }

      id = R.id.view_applicationPreScreenValueProp_cardDivider;
      View viewApplicationPreScreenValuePropCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicationPreScreenValuePropCardDivider == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local above is non-null and the constructor
      // can run.
      id = R.id.warningBanner_applicationPreScreenValuePro_failedToLoad;
      WarningBanner warningBannerApplicationPreScreenValueProFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerApplicationPreScreenValueProFailedToLoad == null) {
        break missingId;
      }

      // This cast is the only type check on rootView itself. It comes after all lookups, so a root
      // that is not a ScrollView has all its children found first and then fails with a
      // ClassCastException instead of the missing-view error.
      return new CreditFragmentApplicationPreScreenValuePropBinding((ScrollView) rootView,
          appCompatButtonApplicationPreScreenValuePropApplyNow,
          appCompatImageViewApplicationPreScreenValuePropImage,
          appCompatImageViewApplicationPreScreenValuePropItemOneCheck,
          appCompatImageViewApplicationPreScreenValuePropItemThreeCheck,
          appCompatImageViewApplicationPreScreenValuePropItemTwoCheck,
          appCompatTextViewApplicationPreScreenValuePropAnnualFeeAmount,
          appCompatTextViewApplicationPreScreenValuePropAnnualFeeLabel,
          appCompatTextViewApplicationPreScreenValuePropCardSubtitle,
          appCompatTextViewApplicationPreScreenValuePropCardTitle,
          appCompatTextViewApplicationPreScreenValuePropDisclaimerText1,
          appCompatTextViewApplicationPreScreenValuePropDisclaimerText2,
          appCompatTextViewApplicationPreScreenValuePropDisclaimerText3,
          appCompatTextViewApplicationPreScreenValuePropDisclaimerText4,
          appCompatTextViewApplicationPreScreenValuePropDisclaimerText5,
          appCompatTextViewApplicationPreScreenValuePropItemOneLabel,
          appCompatTextViewApplicationPreScreenValuePropItemThreeLabel,
          appCompatTextViewApplicationPreScreenValuePropItemTwoLabel,
          appCompatTextViewApplicationPreScreenValuePropSpendAndGetTerms,
          appCompatTextViewApplicationPreScreenValuePropTitle,
          appComptTextViewApplicationPreScreenValuePropCashBackPercentage,
          appComptTextViewApplicationPreScreenValuePropCashBackPercentageLabel,
          appComptTextViewApplicationPreScreenValuePropCashBackPreTextLabel,
          cardViewApplicationPreScreenValueProp, groupApplicationPreScreenValuePropContent,
          viewApplicationPreScreenValuePropCardDivider,
          warningBannerApplicationPreScreenValueProFailedToLoad);
    }
    // Reached only through break missingId, so id still holds the value set just before the failed
    // lookup. getResourceName turns that int into its full package:type/entry name, so the message
    // shows a readable layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. Callers of inflate and bind either get a binding with
    // every field set or this exception, whose message ends with the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
