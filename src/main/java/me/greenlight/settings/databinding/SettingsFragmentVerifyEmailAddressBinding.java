/*
 * Inflates the settings_fragment_verify_email_address layout and keeps typed references to its
 * ConstraintLayout root and eight child views: one AppCompatButton, one ListSelectionView, five
 * AppCompatTextViews and one plain View. The inflate overloads create the view tree and hand its
 * root to bind. bind resolves the eight ids in a fixed order and builds the instance through the
 * private constructor only after all of them are found. The object holds no state beyond these
 * final references, and bind either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

public final class SettingsFragmentVerifyEmailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonVerifyEmailAddressVerifyEmail;

  @NonNull
  public final ListSelectionView selectionViewVerifyEmailAddressInfo;

  @NonNull
  public final AppCompatTextView textViewVerifyEmailAddressEdit;

  @NonNull
  public final AppCompatTextView textViewVerifyEmailAddressEmailLabel;

  @NonNull
  public final AppCompatTextView textViewVerifyEmailAddressEmailValue;

  @NonNull
  public final AppCompatTextView textViewVerifyEmailAddressSubtitle;

  @NonNull
  public final AppCompatTextView textViewVerifyEmailAddressTitle;

  @NonNull
  public final View viewVerifyEmailAddressDivider;

  /**
   * Reachable only from bind, so every argument has already been found under rootView; parameters
   * follow the same field-name order that bind uses for its lookups.
   */
  private SettingsFragmentVerifyEmailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonVerifyEmailAddressVerifyEmail,
      @NonNull ListSelectionView selectionViewVerifyEmailAddressInfo,
      @NonNull AppCompatTextView textViewVerifyEmailAddressEdit,
      @NonNull AppCompatTextView textViewVerifyEmailAddressEmailLabel,
      @NonNull AppCompatTextView textViewVerifyEmailAddressEmailValue,
      @NonNull AppCompatTextView textViewVerifyEmailAddressSubtitle,
      @NonNull AppCompatTextView textViewVerifyEmailAddressTitle,
      @NonNull View viewVerifyEmailAddressDivider) {
    this.rootView = rootView;
    this.buttonVerifyEmailAddressVerifyEmail = buttonVerifyEmailAddressVerifyEmail;
    this.selectionViewVerifyEmailAddressInfo = selectionViewVerifyEmailAddressInfo;
    this.textViewVerifyEmailAddressEdit = textViewVerifyEmailAddressEdit;
    this.textViewVerifyEmailAddressEmailLabel = textViewVerifyEmailAddressEmailLabel;
    this.textViewVerifyEmailAddressEmailValue = textViewVerifyEmailAddressEmailValue;
    this.textViewVerifyEmailAddressSubtitle = textViewVerifyEmailAddressSubtitle;
    this.textViewVerifyEmailAddressTitle = textViewVerifyEmailAddressTitle;
    this.viewVerifyEmailAddressDivider = viewVerifyEmailAddressDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentVerifyEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in XML are not applied until
    // the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentVerifyEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent, not the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.settings_fragment_verify_email_address, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentVerifyEmailAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.button_verifyEmailAddress_verifyEmail;
      // The generic result is cast on assignment, so a view that has this id but is not an
      // AppCompatButton throws ClassCastException here instead of taking the missing-view path.
      AppCompatButton buttonVerifyEmailAddressVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyEmailAddressVerifyEmail == null) {
        break missingId;
      }

      id = R.id.selectionView_verifyEmailAddress_info;
      ListSelectionView selectionViewVerifyEmailAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectionViewVerifyEmailAddressInfo == null) {
        break missingId;
      }

      id = R.id.textView_verifyEmailAddress_edit;
      AppCompatTextView textViewVerifyEmailAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyEmailAddressEdit == null) {
        break missingId;
      }

      id = R.id.textView_verifyEmailAddress_emailLabel;
      AppCompatTextView textViewVerifyEmailAddressEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyEmailAddressEmailLabel == null) {
        break missingId;
      }

      id = R.id.textView_verifyEmailAddress_emailValue;
      AppCompatTextView textViewVerifyEmailAddressEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyEmailAddressEmailValue == null) {
        break missingId;
      }

      id = R.id.textView_verifyEmailAddress_subtitle;
      AppCompatTextView textViewVerifyEmailAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyEmailAddressSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_verifyEmailAddress_title;
      AppCompatTextView textViewVerifyEmailAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyEmailAddressTitle == null) {
        break missingId;
      }

      id = R.id.view_verifyEmailAddress_divider;
      // Typed as plain View, so any view class carrying view_verifyEmailAddress_divider satisfies
      // this lookup; only its absence can fail it.
      View viewVerifyEmailAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyEmailAddressDivider == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so a root that is not a ConstraintLayout fails only
      // after all eight lookups succeed.
      return new SettingsFragmentVerifyEmailAddressBinding((ConstraintLayout) rootView,
          buttonVerifyEmailAddressVerifyEmail, selectionViewVerifyEmailAddressInfo,
          textViewVerifyEmailAddressEdit, textViewVerifyEmailAddressEmailLabel,
          textViewVerifyEmailAddressEmailValue, textViewVerifyEmailAddressSubtitle,
          textViewVerifyEmailAddressTitle, viewVerifyEmailAddressDivider);
    }
    // id holds whichever lookup broke out. For example, if both the edit text and the divider are
    // missing, the edit lookup fails first and its name is reported, and the divider is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
