/*
 * Binds the fragment_terms_and_conditions layout to a done button, a progress bar, a nested kid
 * title binding and nine text views under a ConstraintLayout root. inflate builds the tree, and
 * bind either fills every field or throws a NullPointerException that names the first required
 * view it could not find. One field, coordinatorLayout, is not looked up at all; it is the root
 * itself, so it and getRoot return the same object.
 */
package me.greenlight.databinding;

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

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonDone;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  /**
   * A binding for the included kid title layout, not a View.
   */
  @NonNull
  public final GlUiKidTitleViewBinding kidTitleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewAgreementDetailsMessage;

  @NonNull
  public final AppCompatTextView textViewBrochure;

  @NonNull
  public final AppCompatTextView textViewDriveWealthAgreement;

  @NonNull
  public final AppCompatTextView textViewDriveWealthAgreementMessage;

  @NonNull
  public final AppCompatTextView textViewHeader;

  @NonNull
  public final AppCompatTextView textViewInvestAccountTermsOfService;

  @NonNull
  public final AppCompatTextView textViewInvestAdvisoryAgreement;

  @NonNull
  public final AppCompatTextView textViewMorningStarDisclosure;

  @NonNull
  public final AppCompatTextView textViewPrivacyPolicy;

  private FragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonDone, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull GlUiKidTitleViewBinding kidTitleView, @NonNull ProgressBar progressBar,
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

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching is done by hand
    // so bind never receives parent, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; on a null the block is left with id still holding it,
    // and the lines after the block build the error from it.
    missingId: {
      id = R.id.button_done;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // The root is cast here without any lookup; a root of another type throws ClassCastException
      // at this point, before any later id is checked.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.kidTitleView;
      View kidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (kidTitleView == null) {
        break missingId;
      }
      // Runs only when the included view was found, wrapping it in its own binding type.
      GlUiKidTitleViewBinding binding_kidTitleView = GlUiKidTitleViewBinding.bind(kidTitleView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView_agreementDetailsMessage;
      // The generic lookup result is cast to AppCompatTextView on assignment, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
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
      // Last of twelve lookups; reaching the constructor means all of them succeeded.
      AppCompatTextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as coordinatorLayout through the earlier
      // cast.
      return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView, buttonDone,
          coordinatorLayout, binding_kidTitleView, progressBar, textViewAgreementDetailsMessage,
          textViewBrochure, textViewDriveWealthAgreement, textViewDriveWealthAgreementMessage,
          textViewHeader, textViewInvestAccountTermsOfService, textViewInvestAdvisoryAgreement,
          textViewMorningStarDisclosure, textViewPrivacyPolicy);
    }
    // Example: if textView_brochure is missing, button_done, kidTitleView, progressBar and
    // textView_agreementDetailsMessage resolve first, the block exits with id equal to
    // R.id.textView_brochure, and only that name is reported even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
