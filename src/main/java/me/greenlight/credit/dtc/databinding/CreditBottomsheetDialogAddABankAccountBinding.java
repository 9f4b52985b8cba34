/*
 * Inflates credit_bottomsheet_dialog_add_a_bank_account and binds eleven child views (two
 * ConstraintLayout containers, four ImageViews and five TextViews) to public final fields, with a
 * LinearLayout root returned by getRoot(). Both inflate overloads delegate to bind(), which checks
 * each ID in declaration order and stops at the first view it cannot find. A complete lookup
 * yields a binding built by the private constructor. A gap throws NullPointerException naming that
 * resource, so bind() never returns a half-filled binding.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditBottomsheetDialogAddABankAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which the ViewBinding interface requires.
   */
  private final LinearLayout rootView;

  /**
   * Both container fields are filled by bind() and are never reassigned, as with every other
   * public field here.
   */
  public final ConstraintLayout constraintLayoutInstantlyContainer;

  public final ConstraintLayout constraintLayoutManuallyContainer;

  public final ImageView imageViewAddInstantlyLeftIcon;

  public final ImageView imageViewAddInstantlyRightIcon;

  public final ImageView imageViewAddManuallyLeftIcon;

  public final ImageView imageViewManuallyRightIcon;

  public final TextView textViewAddInstantlyDescription;

  public final TextView textViewAddInstantlyTitle;

  public final TextView textViewAddManuallyDescription;

  public final TextView textViewAddManuallyTitle;

  public final TextView textViewTitle;

  /**
   * Private; the only caller is bind(), after all eleven lookups succeed.
   */
  private CreditBottomsheetDialogAddABankAccountBinding(LinearLayout rootView,
      ConstraintLayout constraintLayoutInstantlyContainer,
      ConstraintLayout constraintLayoutManuallyContainer,
      ImageView imageViewAddInstantlyLeftIcon,
      ImageView imageViewAddInstantlyRightIcon,
      ImageView imageViewAddManuallyLeftIcon,
      ImageView imageViewManuallyRightIcon,
      TextView textViewAddInstantlyDescription,
      TextView textViewAddInstantlyTitle,
      TextView textViewAddManuallyDescription,
      TextView textViewAddManuallyTitle, TextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutInstantlyContainer = constraintLayoutInstantlyContainer;
    this.constraintLayoutManuallyContainer = constraintLayoutManuallyContainer;
    this.imageViewAddInstantlyLeftIcon = imageViewAddInstantlyLeftIcon;
    this.imageViewAddInstantlyRightIcon = imageViewAddInstantlyRightIcon;
    this.imageViewAddManuallyLeftIcon = imageViewAddManuallyLeftIcon;
    this.imageViewManuallyRightIcon = imageViewManuallyRightIcon;
    this.textViewAddInstantlyDescription = textViewAddInstantlyDescription;
    this.textViewAddInstantlyTitle = textViewAddInstantlyTitle;
    this.textViewAddManuallyDescription = textViewAddManuallyDescription;
    this.textViewAddManuallyTitle = textViewAddManuallyTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CreditBottomsheetDialogAddABankAccountBinding inflate(
      LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static CreditBottomsheetDialogAddABankAccountBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens on the next lines instead, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.credit_bottomsheet_dialog_add_a_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  public static CreditBottomsheetDialogAddABankAccountBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters; the first failure decides
      // which ID the exception reports.
      id = R.id.constraintLayout_instantlyContainer;
      ConstraintLayout constraintLayoutInstantlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInstantlyContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_manuallyContainer;
      ConstraintLayout constraintLayoutManuallyContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutManuallyContainer == null) {
        break missingId;
      }

      // Example: with both containers found but imageView_addInstantlyLeftIcon absent, the break
      // leaves id at that value and the later lookups never run.
      id = R.id.imageView_addInstantlyLeftIcon;
      ImageView imageViewAddInstantlyLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddInstantlyLeftIcon == null) {
        break missingId;
      }

      id = R.id.imageView_addInstantlyRightIcon;
      ImageView imageViewAddInstantlyRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddInstantlyRightIcon == null) {
        break missingId;
      }

      id = R.id.imageView_addManuallyLeftIcon;
      ImageView imageViewAddManuallyLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddManuallyLeftIcon == null) {
        break missingId;
      }

      id = R.id.imageView_manuallyRightIcon;
      ImageView imageViewManuallyRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewManuallyRightIcon == null) {
        break missingId;
      }

      id = R.id.textView_addInstantlyDescription;
      TextView textViewAddInstantlyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddInstantlyDescription == null) {
        break missingId;
      }

      id = R.id.textView_addInstantlyTitle;
      TextView textViewAddInstantlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddInstantlyTitle == null) {
        break missingId;
      }

      id = R.id.textView_addManuallyDescription;
      TextView textViewAddManuallyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddManuallyDescription == null) {
        break missingId;
      }

      id = R.id.textView_addManuallyTitle;
      TextView textViewAddManuallyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddManuallyTitle == null) {
        break missingId;
      }

      // textView_title is checked last, so it is reported only when all ten earlier views were
      // found.
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new CreditBottomsheetDialogAddABankAccountBinding((LinearLayout) rootView,
          constraintLayoutInstantlyContainer, constraintLayoutManuallyContainer,
          imageViewAddInstantlyLeftIcon, imageViewAddInstantlyRightIcon,
          imageViewAddManuallyLeftIcon, imageViewManuallyRightIcon,
          textViewAddInstantlyDescription, textViewAddInstantlyTitle,
          textViewAddManuallyDescription, textViewAddManuallyTitle, textViewTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry resource name, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
