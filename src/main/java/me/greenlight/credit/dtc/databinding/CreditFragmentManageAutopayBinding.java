/*
 * Binds the credit_fragment_manage_autopay layout, a ConstraintLayout root with two buttons and
 * two text views. Either inflate call passes the inflated root to bind, which looks up the four
 * ids in order. bind builds the binding only if all four exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package me.greenlight.credit.dtc.databinding;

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

import me.greenlight.credit.dtc.R;

public final class CreditFragmentManageAutopayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both button fields are plain references; no click listeners are set here, so the caller wires
   * both after binding.
   */
  @NonNull
  public final AppCompatButton buttonManageAutoPayEditAutopay;

  @NonNull
  public final AppCompatButton buttonManageAutoPayTurnOffAutopay;

  @NonNull
  public final AppCompatTextView textViewManageAutoPaySubtitle;

  @NonNull
  public final AppCompatTextView textViewManageAutoPayTitle;

  private CreditFragmentManageAutopayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonManageAutoPayEditAutopay,
      @NonNull AppCompatButton buttonManageAutoPayTurnOffAutopay,
      @NonNull AppCompatTextView textViewManageAutoPaySubtitle,
      @NonNull AppCompatTextView textViewManageAutoPayTitle) {
    this.rootView = rootView;
    this.buttonManageAutoPayEditAutopay = buttonManageAutoPayEditAutopay;
    this.buttonManageAutoPayTurnOffAutopay = buttonManageAutoPayTurnOffAutopay;
    this.textViewManageAutoPaySubtitle = textViewManageAutoPaySubtitle;
    this.textViewManageAutoPayTitle = textViewManageAutoPayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentManageAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentManageAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps the return value the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.credit_fragment_manage_autopay, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws, the view stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentManageAutopayBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Buttons are checked before text views; if the edit button is missing nothing else is
      // looked up and its id is reported.
      id = R.id.button_manageAutoPay_editAutopay;
      AppCompatButton buttonManageAutoPayEditAutopay = ViewBindings.findChildViewById(rootView, id);
      if (buttonManageAutoPayEditAutopay == null) {
        break missingId;
      }

      id = R.id.button_manageAutoPay_turnOffAutopay;
      AppCompatButton buttonManageAutoPayTurnOffAutopay = ViewBindings.findChildViewById(rootView, id);
      if (buttonManageAutoPayTurnOffAutopay == null) {
        break missingId;
      }

      id = R.id.textView_manageAutoPay_subtitle;
      AppCompatTextView textViewManageAutoPaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewManageAutoPaySubtitle == null) {
        break missingId;
      }

      id = R.id.textView_manageAutoPay_title;
      AppCompatTextView textViewManageAutoPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewManageAutoPayTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all four views are known to exist.
      return new CreditFragmentManageAutopayBinding((ConstraintLayout) rootView,
          buttonManageAutoPayEditAutopay, buttonManageAutoPayTurnOffAutopay,
          textViewManageAutoPaySubtitle, textViewManageAutoPayTitle);
    }
    // getResourceName turns the int id into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
