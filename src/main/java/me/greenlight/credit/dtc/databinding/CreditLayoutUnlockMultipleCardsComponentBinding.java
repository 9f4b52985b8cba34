/*
 * Binds the unlock-multiple-cards component: a chevron image and title and description text under
 * a ConstraintLayout root. inflate creates R.layout.credit_layout_unlock_multiple_cards_component
 * and hands its top view to bind. bind resolves the three children in order and builds an
 * immutable binding only if all exist, else it throws a NullPointerException naming the first
 * missing id.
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

public final class CreditLayoutUnlockMultipleCardsComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the button prefix this is an AppCompatImageView; a layout that puts another view type
   * at its id makes bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatImageView buttonLockMultipleCardsRightChevron;

  @NonNull
  public final AppCompatTextView textViewLockMultipleCardsDescription;

  @NonNull
  public final AppCompatTextView textViewLockMultipleCardsTitle;

  private CreditLayoutUnlockMultipleCardsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonLockMultipleCardsRightChevron,
      @NonNull AppCompatTextView textViewLockMultipleCardsDescription,
      @NonNull AppCompatTextView textViewLockMultipleCardsTitle) {
    this.rootView = rootView;
    this.buttonLockMultipleCardsRightChevron = buttonLockMultipleCardsRightChevron;
    this.textViewLockMultipleCardsDescription = textViewLockMultipleCardsDescription;
    this.textViewLockMultipleCardsTitle = textViewLockMultipleCardsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutUnlockMultipleCardsComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutUnlockMultipleCardsComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent, while parent still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.credit_layout_unlock_multiple_cards_component, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutUnlockMultipleCardsComponentBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id to report it.
    int id;
    missingId: {
      // Checked first, so if it and later children are all absent, this id is the one reported.
      id = R.id.button_lockMultipleCards_rightChevron;
      AppCompatImageView buttonLockMultipleCardsRightChevron = ViewBindings.findChildViewById(rootView, id);
      if (buttonLockMultipleCardsRightChevron == null) {
        break missingId;
      }

      id = R.id.textView_lockMultipleCards_description;
      AppCompatTextView textViewLockMultipleCardsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockMultipleCardsDescription == null) {
        break missingId;
      }

      id = R.id.textView_lockMultipleCards_title;
      AppCompatTextView textViewLockMultipleCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockMultipleCardsTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new CreditLayoutUnlockMultipleCardsComponentBinding((ConstraintLayout) rootView,
          buttonLockMultipleCardsRightChevron, textViewLockMultipleCardsDescription,
          textViewLockMultipleCardsTitle);
    }
    // id holds the failed lookup's id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
