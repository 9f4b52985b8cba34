/*
 * Binds the credit_item_credit_card_settings layout, a ConstraintLayout root with two image views
 * and a text view, to typed final fields. Either inflate creates the tree and passes it to bind,
 * or bind receives an existing tree. bind finds the chevron image, then the icon image, then the
 * title text, and the private constructor stores them. If any lookup returns null, bind throws a
 * NullPointerException naming that id instead of returning a partly filled binding.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditItemCreditCardSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewItemCreditCardSettingsChevron;

  @NonNull
  public final AppCompatImageView imageViewItemCreditCardSettingsIcon;

  @NonNull
  public final AppCompatTextView textViewItemCreditCardSettingsTitle;

  private CreditItemCreditCardSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewItemCreditCardSettingsChevron,
      @NonNull AppCompatImageView imageViewItemCreditCardSettingsIcon,
      @NonNull AppCompatTextView textViewItemCreditCardSettingsTitle) {
    this.rootView = rootView;
    this.imageViewItemCreditCardSettingsChevron = imageViewItemCreditCardSettingsChevron;
    this.imageViewItemCreditCardSettingsIcon = imageViewItemCreditCardSettingsIcon;
    this.textViewItemCreditCardSettingsTitle = textViewItemCreditCardSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemCreditCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemCreditCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the add happens below, and attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.credit_item_credit_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemCreditCardSettingsBinding bind(@NonNull View rootView) {
    // Kept in scope past the labeled block so the failing id is still known when the exception is
    // built.
    int id;
    missingId: {
      id = R.id.imageView_itemCreditCardSettings_chevron;
      // Order matters for error reporting: when several views are missing, the chevron is reported
      // before the icon and the icon before the title.
      AppCompatImageView imageViewItemCreditCardSettingsChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemCreditCardSettingsChevron == null) {
        break missingId;
      }

      id = R.id.imageView_itemCreditCardSettings_icon;
      AppCompatImageView imageViewItemCreditCardSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemCreditCardSettingsIcon == null) {
        break missingId;
      }

      id = R.id.textView_itemCreditCardSettings_title;
      AppCompatTextView textViewItemCreditCardSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemCreditCardSettingsTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only after all three children
      // are found.
      return new CreditItemCreditCardSettingsBinding((ConstraintLayout) rootView,
          imageViewItemCreditCardSettingsChevron, imageViewItemCreditCardSettingsIcon,
          textViewItemCreditCardSettingsTitle);
    }
    // Converts the id that failed into its resource name, so the message names the missing view
    // and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
