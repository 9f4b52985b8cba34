/*
 * Binds the credit_item_cancel_account_with_fcc_warning_bullet layout, a ConstraintLayout root
 * with one image view and one text view, to typed final fields. inflate creates the view tree and
 * hands it to bind. bind looks up the icon first and then the text, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class CreditItemCancelAccountWithFccWarningBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewItemCreditCancelAccountWarningIcon;

  @NonNull
  public final AppCompatTextView textViewItemCreditCancelAccountWarningText;

  private CreditItemCancelAccountWithFccWarningBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewItemCreditCancelAccountWarningIcon,
      @NonNull AppCompatTextView textViewItemCreditCancelAccountWarningText) {
    this.rootView = rootView;
    this.imageViewItemCreditCancelAccountWarningIcon = imageViewItemCreditCancelAccountWarningIcon;
    this.textViewItemCreditCancelAccountWarningText = textViewItemCreditCancelAccountWarningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemCancelAccountWithFccWarningBulletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemCancelAccountWithFccWarningBulletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the add happens only below, and only on request; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_item_cancel_account_with_fcc_warning_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemCancelAccountWithFccWarningBulletBinding bind(@NonNull View rootView) {
    // Stays outside the labeled block so that, after a break, it still carries the id that failed.
    int id;
    missingId: {
      id = R.id.imageView_itemCreditCancelAccountWarning_icon;
      AppCompatImageView imageViewItemCreditCancelAccountWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemCreditCancelAccountWarningIcon == null) {
        break missingId;
      }

      id = R.id.textView_itemCreditCancelAccountWarning_text;
      AppCompatTextView textViewItemCreditCancelAccountWarningText = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemCreditCancelAccountWarningText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new CreditItemCancelAccountWithFccWarningBulletBinding((ConstraintLayout) rootView,
          imageViewItemCreditCancelAccountWarningIcon, textViewItemCreditCancelAccountWarningText);
    }
    // If the icon and the text are both missing, only the icon's name appears, because its lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
