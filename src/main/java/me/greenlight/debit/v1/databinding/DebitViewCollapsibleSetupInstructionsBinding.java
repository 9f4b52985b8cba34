/*
 * Binds the collapsible setup-instructions layout. bind performs four id lookups below a
 * ConstraintLayout root and stores the results in public final fields. The root is stored twice,
 * as rootView and as layoutRoot, so both refer to the same object. Lookups run in field order and
 * stop at the first missing id, which is reported by its resource name. A returned binding
 * therefore has every field non-null.
 */
package me.greenlight.debit.v1.databinding;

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

import me.greenlight.debit.v1.R;

public final class DebitViewCollapsibleSetupInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewDirectDepositCollapsible;

  @NonNull
  public final AppCompatImageView imageViewDirectDepositMaxInvestLearn;

  /**
   * Always the same object as rootView, so layoutRoot and getRoot() can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textViewDirectDepositSetupInstructionsBody;

  @NonNull
  public final AppCompatTextView textViewDirectDepositSetupInstructionsHeader;

  /**
   * Only bind calls this, after the four lookups have succeeded, passing the root for both
   * rootView and layoutRoot.
   */
  private DebitViewCollapsibleSetupInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewDirectDepositCollapsible,
      @NonNull AppCompatImageView imageViewDirectDepositMaxInvestLearn,
      @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView textViewDirectDepositSetupInstructionsBody,
      @NonNull AppCompatTextView textViewDirectDepositSetupInstructionsHeader) {
    this.rootView = rootView;
    this.imageViewDirectDepositCollapsible = imageViewDirectDepositCollapsible;
    this.imageViewDirectDepositMaxInvestLearn = imageViewDirectDepositMaxInvestLearn;
    this.layoutRoot = layoutRoot;
    this.textViewDirectDepositSetupInstructionsBody = textViewDirectDepositSetupInstructionsBody;
    this.textViewDirectDepositSetupInstructionsHeader = textViewDirectDepositSetupInstructionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitViewCollapsibleSetupInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitViewCollapsibleSetupInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView below, so the result is the layout root that
    // bind casts.
    View root = inflater.inflate(R.layout.debit_view_collapsible_setup_instructions, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitViewCollapsibleSetupInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id holding the id that failed; the return at the end of the
    // block runs only when none failed.
    missingId: {
      id = R.id.imageView_directDeposit_collapsible;
      AppCompatImageView imageViewDirectDepositCollapsible = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirectDepositCollapsible == null) {
        break missingId;
      }

      id = R.id.imageView_directDeposit_maxInvestLearn;
      AppCompatImageView imageViewDirectDepositMaxInvestLearn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirectDepositMaxInvestLearn == null) {
        break missingId;
      }

      // The root view itself carries the layout_root id.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // The root's own id is covered by the cast above rather than a lookup, because
      // findChildViewById does not match the view it starts from. If the root is not a
      // ConstraintLayout, that cast throws before the two remaining lookups run.
      id = R.id.textView_directDeposit_setupInstructionsBody;
      AppCompatTextView textViewDirectDepositSetupInstructionsBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectDepositSetupInstructionsBody == null) {
        break missingId;
      }

      id = R.id.textView_directDeposit_setupInstructionsHeader;
      AppCompatTextView textViewDirectDepositSetupInstructionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectDepositSetupInstructionsHeader == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as layoutRoot.
      return new DebitViewCollapsibleSetupInstructionsBinding((ConstraintLayout) rootView,
          imageViewDirectDepositCollapsible, imageViewDirectDepositMaxInvestLearn, layoutRoot,
          textViewDirectDepositSetupInstructionsBody,
          textViewDirectDepositSetupInstructionsHeader);
    }
    // Reports the first missing view by name, for example
    // "<package>:id/textView_directDeposit_setupInstructionsHeader" when only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
