/*
 * Holds typed references to the seventeen child views of an address-confirmation form under a
 * scrolling root. These are two buttons, two guidelines, two text views, a toolbar, and, for each
 * of apartment or suite, city, state, street address and zip code, a TextInputEditText and a
 * TextInputLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each id in a fixed order and throws on the first one missing, so the constructor, and therefore
 * every field, only ever receives non-null views.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentIdentityConfirmAddressBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower ScrollView type, so callers can use ScrollView methods
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonConfirm;

  /**
   * Guidelines are found and checked like any other view, so removing either guideline from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * The edit texts and their layouts are stored as separate fields and looked up separately. bind
   * checks all five edit texts before any layout.
   */
  @NonNull
  public final TextInputEditText textInputEditTextApartmentOrSuite;

  @NonNull
  public final TextInputEditText textInputEditTextCity;

  @NonNull
  public final TextInputEditText textInputEditTextState;

  @NonNull
  public final TextInputEditText textInputEditTextStreetAddress;

  @NonNull
  public final TextInputEditText textInputEditTextZipCode;

  @NonNull
  public final TextInputLayout textInputLayoutApartmentOrSuite;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutState;

  @NonNull
  public final TextInputLayout textInputLayoutStreetAddress;

  @NonNull
  public final TextInputLayout textInputLayoutZipCode;

  /**
   * Plain TextView fields, checked after every input. When both are missing, bind reports
   * textView_address rather than textView_subtitle.
   */
  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Typed as the imported Toolbar class, so the view with id toolbar_navigation must be of that
   * class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarNavigation;

  /**
   * Takes the root plus all seventeen views in field order. Only bind calls it, and only after
   * every lookup has returned non-null.
   */
  private OnboardingFragmentIdentityConfirmAddressBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonConfirm,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull TextInputEditText textInputEditTextApartmentOrSuite,
      @NonNull TextInputEditText textInputEditTextCity,
      @NonNull TextInputEditText textInputEditTextState,
      @NonNull TextInputEditText textInputEditTextStreetAddress,
      @NonNull TextInputEditText textInputEditTextZipCode,
      @NonNull TextInputLayout textInputLayoutApartmentOrSuite,
      @NonNull TextInputLayout textInputLayoutCity, @NonNull TextInputLayout textInputLayoutState,
      @NonNull TextInputLayout textInputLayoutStreetAddress,
      @NonNull TextInputLayout textInputLayoutZipCode, @NonNull TextView textViewAddress,
      @NonNull TextView textViewSubtitle, @NonNull Toolbar toolbarNavigation) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.textInputEditTextApartmentOrSuite = textInputEditTextApartmentOrSuite;
    this.textInputEditTextCity = textInputEditTextCity;
    this.textInputEditTextState = textInputEditTextState;
    this.textInputEditTextStreetAddress = textInputEditTextStreetAddress;
    this.textInputEditTextZipCode = textInputEditTextZipCode;
    this.textInputLayoutApartmentOrSuite = textInputLayoutApartmentOrSuite;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutState = textInputLayoutState;
    this.textInputLayoutStreetAddress = textInputLayoutStreetAddress;
    this.textInputLayoutZipCode = textInputLayoutZipCode;
    this.textViewAddress = textViewAddress;
    this.textViewSubtitle = textViewSubtitle;
    this.toolbarNavigation = toolbarNavigation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentIdentityConfirmAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentIdentityConfirmAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so that the result is the layout root, not the parent. The
    // parent, when given, only supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.onboarding_fragment_identity_confirm_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentIdentityConfirmAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seventeen lookups run in sequence, and id is overwritten before each one, so after a break
    // it names the first missing view. For example, with both button ids present and guideLine_end
    // missing, the break leaves guideLine_end and the later lookups never run.
    missingId: {
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.guideLine_end;
      // findChildViewById returns null for an id not found below rootView, and the check that
      // follows turns that into a break.
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLine_start;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.textInputEditText_apartmentOrSuite;
      TextInputEditText textInputEditTextApartmentOrSuite = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextApartmentOrSuite == null) {
        break missingId;
      }

      id = R.id.textInputEditText_city;
      TextInputEditText textInputEditTextCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCity == null) {
        break missingId;
      }

      id = R.id.textInputEditText_state;
      TextInputEditText textInputEditTextState = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextState == null) {
        break missingId;
      }

      id = R.id.textInputEditText_streetAddress;
      TextInputEditText textInputEditTextStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextStreetAddress == null) {
        break missingId;
      }

      id = R.id.textInputEditText_zipCode;
      TextInputEditText textInputEditTextZipCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextZipCode == null) {
        break missingId;
      }

      // Layout lookups start only after all five edit texts were found. If both an edit text and a
      // layout are missing, the edit-text id is the one reported.
      id = R.id.textInputLayout_apartmentOrSuite;
      TextInputLayout textInputLayoutApartmentOrSuite = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutApartmentOrSuite == null) {
        break missingId;
      }

      id = R.id.textInputLayout_city;
      TextInputLayout textInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCity == null) {
        break missingId;
      }

      id = R.id.textInputLayout_state;
      TextInputLayout textInputLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutState == null) {
        break missingId;
      }

      id = R.id.textInputLayout_streetAddress;
      TextInputLayout textInputLayoutStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStreetAddress == null) {
        break missingId;
      }

      id = R.id.textInputLayout_zipCode;
      TextInputLayout textInputLayoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutZipCode == null) {
        break missingId;
      }

      id = R.id.textView_address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // This is the last lookup, so a missing toolbar is reported only when every other view was
      // found.
      id = R.id.toolbar_navigation;
      Toolbar toolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new OnboardingFragmentIdentityConfirmAddressBinding((ScrollView) rootView,
          buttonCancel, buttonConfirm, guideLineEnd, guideLineStart,
          textInputEditTextApartmentOrSuite, textInputEditTextCity, textInputEditTextState,
          textInputEditTextStreetAddress, textInputEditTextZipCode,
          textInputLayoutApartmentOrSuite, textInputLayoutCity, textInputLayoutState,
          textInputLayoutStreetAddress, textInputLayoutZipCode, textViewAddress, textViewSubtitle,
          toolbarNavigation);
    }
    // Reached only through a break. getResourceName gives the full name of the missing id for the
    // message, and the exception propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
