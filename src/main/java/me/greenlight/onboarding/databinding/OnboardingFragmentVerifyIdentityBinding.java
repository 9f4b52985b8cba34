/*
 * Wraps an inflated identity-verification layout and resolves each of its required child views
 * once, so a screen can reach them through typed public fields instead of repeated ID lookups. A
 * caller either inflates the layout through one of the two inflate methods or passes an existing
 * root to bind; both paths end in bind, which looks up every view and hands them to the private
 * constructor. Two of the entries are included sub-layouts, so bind wraps them in their own
 * binding objects rather than exposing raw views. If any required view is absent, binding stops at
 * the first gap and no partial object is returned.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentVerifyIdentityBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, so callers get the root typed as
   * LinearLayoutCompat rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView addressCombo;

  @NonNull
  public final LinearLayoutCompat addressLayout;

  @NonNull
  public final TextInputEditText dateOfBirth;

  @NonNull
  public final TextInputLayout dateOfBirthLayout;

  @NonNull
  public final TextView editAddressLabel;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  /**
   * A nested binding for an included sub-layout; its own bind call resolves the views inside it,
   * so a missing inner view fails there rather than in this class.
   */
  @NonNull
  public final OnboardingViewSslSecureBarBinding layoutVerifyIdentitySslSecureBar;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final TextView notACreditCheck;

  @NonNull
  public final TextInputEditText ssn;

  @NonNull
  public final TextInputLayout ssnLayout;

  @NonNull
  public final TextInputLayout streetAddressLayoutReadOnly;

  @NonNull
  public final TextInputEditText streetAddressReadOnly;

  /**
   * Also a nested binding built from an included view; reach its children through this object, not
   * through a view lookup on the root.
   */
  @NonNull
  public final ParentTitleViewBinding titleView;

  /**
   * Because it is a ViewSwitcher, only one of its child views is shown at a time; which one is
   * chosen elsewhere.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Private, so an instance exists only once bind has found every view; each field is final and
   * set exactly once here, which is why all fields can carry NonNull.
   */
  private OnboardingFragmentVerifyIdentityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView addressCombo, @NonNull LinearLayoutCompat addressLayout,
      @NonNull TextInputEditText dateOfBirth, @NonNull TextInputLayout dateOfBirthLayout,
      @NonNull TextView editAddressLabel, @NonNull TextInputEditText firstName,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameLayout,
      @NonNull OnboardingViewSslSecureBarBinding layoutVerifyIdentitySslSecureBar,
      @NonNull AppCompatButton next, @NonNull TextView notACreditCheck,
      @NonNull TextInputEditText ssn, @NonNull TextInputLayout ssnLayout,
      @NonNull TextInputLayout streetAddressLayoutReadOnly,
      @NonNull TextInputEditText streetAddressReadOnly, @NonNull ParentTitleViewBinding titleView,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.addressCombo = addressCombo;
    this.addressLayout = addressLayout;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.editAddressLabel = editAddressLabel;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.layoutVerifyIdentitySslSecureBar = layoutVerifyIdentitySslSecureBar;
    this.next = next;
    this.notACreditCheck = notACreditCheck;
    this.ssn = ssn;
    this.ssnLayout = ssnLayout;
    this.streetAddressLayoutReadOnly = streetAddressLayoutReadOnly;
    this.streetAddressReadOnly = streetAddressReadOnly;
    this.titleView = titleView;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Returns the same root object that bind received, after bind cast it to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static OnboardingFragmentVerifyIdentityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the view.
   */
  @NonNull
  public static OnboardingFragmentVerifyIdentityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but false is
    // passed so the inflater itself never attaches; attaching, if asked for, happens once on the
    // next lines.
    View root = inflater.inflate(R.layout.onboarding_fragment_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is this layout's root; the cast at the
   * end throws ClassCastException if the root is not a LinearLayoutCompat.
   */
  @NonNull
  public static OnboardingFragmentVerifyIdentityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is reassigned before each one, so at any break it
      // holds the ID that failed. For example, if address_combo is found but address_layout is
      // not, the error names address_layout even when later views are missing too.
      id = R.id.address_combo;
      AppCompatTextView addressCombo = ViewBindings.findChildViewById(rootView, id);
      if (addressCombo == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayoutCompat addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      TextInputEditText dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.date_of_birth_layout;
      TextInputLayout dateOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLayout == null) {
        break missingId;
      }

      id = R.id.edit_address_label;
      TextView editAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLabel == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.layout_verifyIdentitySslSecureBar;
      // Looked up as a plain View because the entry is an included layout; the wrapping binding is
      // created only after the null check, so a missing include is reported by this class.
      View layoutVerifyIdentitySslSecureBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyIdentitySslSecureBar == null) {
        break missingId;
      }
      OnboardingViewSslSecureBarBinding binding_layoutVerifyIdentitySslSecureBar = OnboardingViewSslSecureBarBinding.bind(layoutVerifyIdentitySslSecureBar);

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.not_a_credit_check;
      TextView notACreditCheck = ViewBindings.findChildViewById(rootView, id);
      if (notACreditCheck == null) {
        break missingId;
      }

      id = R.id.ssn;
      TextInputEditText ssn = ViewBindings.findChildViewById(rootView, id);
      if (ssn == null) {
        break missingId;
      }

      id = R.id.ssn_layout;
      TextInputLayout ssnLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssnLayout == null) {
        break missingId;
      }

      id = R.id.street_address_layout_read_only;
      TextInputLayout streetAddressLayoutReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressLayoutReadOnly == null) {
        break missingId;
      }

      id = R.id.street_address_read_only;
      TextInputEditText streetAddressReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressReadOnly == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      ParentTitleViewBinding binding_titleView = ParentTitleViewBinding.bind(titleView);

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded, so no field can receive null.
      return new OnboardingFragmentVerifyIdentityBinding((LinearLayoutCompat) rootView, addressCombo,
          addressLayout, dateOfBirth, dateOfBirthLayout, editAddressLabel, firstName,
          firstNameLayout, lastName, lastNameLayout, binding_layoutVerifyIdentitySslSecureBar, next,
          notACreditCheck, ssn, ssnLayout, streetAddressLayoutReadOnly, streetAddressReadOnly,
          binding_titleView, viewSwitcher);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is
    // readable; the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
