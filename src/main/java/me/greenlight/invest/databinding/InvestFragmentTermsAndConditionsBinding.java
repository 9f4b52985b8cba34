/*
 * Holds typed references to the views the terms-and-conditions fragment layout needs, so callers
 * use fields instead of repeated id lookups. Callers either inflate the layout, which ends in
 * bind, or pass an already inflated root straight to bind. bind looks up each required child by id
 * in a fixed order and wraps the included title view in its own InvestGlUiKidTitleViewBinding.
 * Only then does it call the private constructor, so an instance exists only when every looked-up
 * view was found. A missing view stops binding with a NullPointerException that names the
 * resource.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

/**
 * A view binding implementation for R.layout.invest_fragment_terms_and_conditions.
 */
@SuppressWarnings("unused")
public final class InvestFragmentTermsAndConditionsBinding implements ViewBinding {

  /**
   * Top view of the layout, kept private and returned by getRoot. bind gets it by casting the view
   * it was given to ConstraintLayout, so a root of another type cannot be bound.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatButton buttonDone;

  /**
   * Not a separate child: bind assigns the root view itself here, so coordinatorLayout and
   * getRoot() return the same object.
   */
  @NonNull public final ConstraintLayout coordinatorLayout;

  /**
   * A nested binding over the included title layout rather than a plain view; that layout's own
   * views are reached through this object's fields.
   */
  @NonNull public final InvestGlUiKidTitleViewBinding kidTitleView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final AppCompatTextView textViewAgreementDetailsMessage;

  @NonNull public final AppCompatTextView textViewBrochure;

  @NonNull public final AppCompatTextView textViewDriveWealthAgreement;

  @NonNull public final AppCompatTextView textViewDriveWealthAgreementMessage;

  @NonNull public final AppCompatTextView textViewHeader;

  @NonNull public final AppCompatTextView textViewInvestAccountTermsOfService;

  @NonNull public final AppCompatTextView textViewInvestAdvisoryAgreement;

  @NonNull public final AppCompatTextView textViewMorningStarDisclosure;

  @NonNull public final AppCompatTextView textViewPrivacyPolicy;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; all
   * fields are final and never reassigned.
   */
  private InvestFragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonDone, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull InvestGlUiKidTitleViewBinding kidTitleView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView textViewAgreementDetailsMessage,
      @NonNull AppCompatTextView textViewBrochure,
      @NonNull AppCompatTextView textViewDriveWealthAgreement,
      @NonNull AppCompatTextView textViewDriveWealthAgreementMessage,
      @NonNull AppCompatTextView textViewHeader,
      @NonNull AppCompatTextView textViewInvestAccountTermsOfService,
      @NonNull AppCompatTextView textViewInvestAdvisoryAgreement,
      @NonNull AppCompatTextView textViewMorningStarDisclosure,
      @NonNull AppCompatTextView textViewPrivacyPolicy) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.coordinatorLayout = coordinatorLayout;
    this.kidTitleView = kidTitleView;
    this.progressBar = progressBar;
    this.textViewAgreementDetailsMessage = textViewAgreementDetailsMessage;
    this.textViewBrochure = textViewBrochure;
    this.textViewDriveWealthAgreement = textViewDriveWealthAgreement;
    this.textViewDriveWealthAgreementMessage = textViewDriveWealthAgreementMessage;
    this.textViewHeader = textViewHeader;
    this.textViewInvestAccountTermsOfService = textViewInvestAccountTermsOfService;
    this.textViewInvestAdvisoryAgreement = textViewInvestAdvisoryAgreement;
    this.textViewMorningStarDisclosure = textViewMorningStarDisclosure;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes no parent and no attachment, so the root gets no layout
   * params from a parent and the caller must add it to a hierarchy.
   */
  @NonNull
  public static InvestFragmentTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, while still passing the parent so LayoutInflater
    // can build the root's layout params from it. Attaching by hand below keeps root pointing at
    // this layout's own top view, which bind needs, rather than at the parent that inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.invest_fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; with null this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // id always holds the id being tried, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it instead of nesting
    // ifs; reaching the return means every view was found.
    missingId: {
      id = R.id.button_done;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as coordinatorLayout, so a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.kidTitleView;
      View kidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (kidTitleView == null) {
        break missingId;
      }
      // Binding the included view checks its children at once; a missing one there throws from
      // InvestGlUiKidTitleViewBinding.bind with that child's id, not from this method.
      InvestGlUiKidTitleViewBinding binding_kidTitleView = InvestGlUiKidTitleViewBinding.bind(kidTitleView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView_agreementDetailsMessage;
      AppCompatTextView textViewAgreementDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgreementDetailsMessage == null) {
        break missingId;
      }

      id = R.id.textView_brochure;
      AppCompatTextView textViewBrochure = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrochure == null) {
        break missingId;
      }

      id = R.id.textView_driveWealthAgreement;
      AppCompatTextView textViewDriveWealthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textViewDriveWealthAgreement == null) {
        break missingId;
      }

      id = R.id.textView_driveWealthAgreementMessage;
      AppCompatTextView textViewDriveWealthAgreementMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDriveWealthAgreementMessage == null) {
        break missingId;
      }

      id = R.id.textView_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textView_investAccountTermsOfService;
      AppCompatTextView textViewInvestAccountTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestAccountTermsOfService == null) {
        break missingId;
      }

      id = R.id.textView_investAdvisoryAgreement;
      AppCompatTextView textViewInvestAdvisoryAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestAdvisoryAgreement == null) {
        break missingId;
      }

      id = R.id.textView_morningStarDisclosure;
      AppCompatTextView textViewMorningStarDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (textViewMorningStarDisclosure == null) {
        break missingId;
      }

      id = R.id.textView_privacyPolicy;
      AppCompatTextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, as rootView and as
      // coordinatorLayout.
      return new InvestFragmentTermsAndConditionsBinding((ConstraintLayout) rootView, buttonDone,
          coordinatorLayout, binding_kidTitleView, progressBar, textViewAgreementDetailsMessage,
          textViewBrochure, textViewDriveWealthAgreement, textViewDriveWealthAgreementMessage,
          textViewHeader, textViewInvestAccountTermsOfService, textViewInvestAdvisoryAgreement,
          textViewMorningStarDisclosure, textViewPrivacyPolicy);
    }
    // Turns the numeric id into its resource name, so a missing textView_brochure gives a name
    // ending in id/textView_brochure. Lookups run in a fixed order starting with button_done, so
    // when several views are missing only the first one reached is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
