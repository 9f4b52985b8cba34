/*
 * Wraps one inflated copy of the credit_fragment_terms_and_conditions_holder layout and gives
 * typed references to eight of its views plus its ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass the resulting root to bind, and bind can also be called directly on
 * a tree that already exists. bind looks up every required id beneath the root and either builds
 * the object with all references filled in or throws with the resource name of the first id it
 * could not find, so a constructed instance never holds a null view.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;
import me.greenlight.credit.pdfviewer.CreditPdfScrollView;

public final class CreditFragmentTermsAndConditionsHolderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final, assigned once in the constructor, and non-null because bind
   * refuses to construct the object until every lookup has succeeded.
   */
  @NonNull
  public final AppCompatButton buttonCreditTermsAndConditionsAgree;

  @NonNull
  public final CardView cardViewCreditTermsAndConditionsButtonContainer;

  @NonNull
  public final Chip chipCreditTermsAndConditionsStep;

  @NonNull
  public final Group groupCreditTermsAndConditions;

  @NonNull
  public final LinearLayoutCompat linearLayoutCreditTermsAndConditionsDocumentPages;

  @NonNull
  public final CreditPdfScrollView scrollViewContent;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCreditTermsAndConditionsLoadingSkeleton;

  @NonNull
  public final WarningBanner warningBannerCreditTermsAndConditionsFailedToLoad;

  /**
   * Private, so instances come only from bind, which ensures every argument was found in the same
   * root tree.
   */
  private CreditFragmentTermsAndConditionsHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCreditTermsAndConditionsAgree,
      @NonNull CardView cardViewCreditTermsAndConditionsButtonContainer,
      @NonNull Chip chipCreditTermsAndConditionsStep, @NonNull Group groupCreditTermsAndConditions,
      @NonNull LinearLayoutCompat linearLayoutCreditTermsAndConditionsDocumentPages,
      @NonNull CreditPdfScrollView scrollViewContent,
      @NonNull View viewCreditTermsAndConditionsLoadingSkeleton,
      @NonNull WarningBanner warningBannerCreditTermsAndConditionsFailedToLoad) {
    this.rootView = rootView;
    this.buttonCreditTermsAndConditionsAgree = buttonCreditTermsAndConditionsAgree;
    this.cardViewCreditTermsAndConditionsButtonContainer = cardViewCreditTermsAndConditionsButtonContainer;
    this.chipCreditTermsAndConditionsStep = chipCreditTermsAndConditionsStep;
    this.groupCreditTermsAndConditions = groupCreditTermsAndConditions;
    this.linearLayoutCreditTermsAndConditionsDocumentPages = linearLayoutCreditTermsAndConditionsDocumentPages;
    this.scrollViewContent = scrollViewContent;
    this.viewCreditTermsAndConditionsLoadingSkeleton = viewCreditTermsAndConditionsLoadingSkeleton;
    this.warningBannerCreditTermsAndConditionsFailedToLoad = warningBannerCreditTermsAndConditionsFailedToLoad;
  }

  /**
   * Returns the same root on every call; the narrowed return type holds because bind casts the
   * root to ConstraintLayout before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static CreditFragmentTermsAndConditionsHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentTermsAndConditionsHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attaching
    // is left false here and done below, so the call returns the layout's own root for bind
    // instead of the parent.
    View root = inflater.inflate(R.layout.credit_fragment_terms_and_conditions_holder, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the last step casts it; any other
   * root type throws ClassCastException even after all lookups succeed.
   */
  @NonNull
  public static CreditFragmentTermsAndConditionsHolderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The block label and the local String declared after it share a name without clashing,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Ids are checked in field order and the first miss wins: if both the chip and the group
      // were absent, id would still hold the chip's id when the block breaks, so only that one is
      // reported.
      id = R.id.button_creditTermsAndConditions_agree;
      AppCompatButton buttonCreditTermsAndConditionsAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditTermsAndConditionsAgree == null) {
        break missingId;
      }

      id = R.id.cardView_creditTermsAndConditions_buttonContainer;
      CardView cardViewCreditTermsAndConditionsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreditTermsAndConditionsButtonContainer == null) {
        break missingId;
      }

      id = R.id.chip_creditTermsAndConditions_step;
      Chip chipCreditTermsAndConditionsStep = ViewBindings.findChildViewById(rootView, id);
      if (chipCreditTermsAndConditionsStep == null) {
        break missingId;
      }

      id = R.id.group_creditTermsAndConditions;
      Group groupCreditTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (groupCreditTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.linearLayout_creditTermsAndConditions_documentPages;
      LinearLayoutCompat linearLayoutCreditTermsAndConditionsDocumentPages = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCreditTermsAndConditionsDocumentPages == null) {
        break missingId;
      }

      id = R.id.scrollView_content;
      CreditPdfScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.view_creditTermsAndConditions_loadingSkeleton;
      View viewCreditTermsAndConditionsLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditTermsAndConditionsLoadingSkeleton == null) {
        break missingId;
      }

      id = R.id.warningBanner_creditTermsAndConditions_failedToLoad;
      WarningBanner warningBannerCreditTermsAndConditionsFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditTermsAndConditionsFailedToLoad == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new CreditFragmentTermsAndConditionsHolderBinding((ConstraintLayout) rootView,
          buttonCreditTermsAndConditionsAgree, cardViewCreditTermsAndConditionsButtonContainer,
          chipCreditTermsAndConditionsStep, groupCreditTermsAndConditions,
          linearLayoutCreditTermsAndConditionsDocumentPages, scrollViewContent,
          viewCreditTermsAndConditionsLoadingSkeleton,
          warningBannerCreditTermsAndConditionsFailedToLoad);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
