/*
 * Binds the credit_fragment_lock_cards layout, whose ConstraintLayout root holds a RecyclerView
 * and a header text view. Both inflate calls inflate the layout and pass the root to bind. bind
 * requires both children and otherwise throws a NullPointerException naming the first absent id.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentLockCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; any adapter or layout manager for the list must be set by the
   * caller after binding.
   */
  @NonNull
  public final RecyclerView recyclerViewLockedCards;

  @NonNull
  public final AppCompatTextView textViewHeader;

  private CreditFragmentLockCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewLockedCards, @NonNull AppCompatTextView textViewHeader) {
    this.rootView = rootView;
    this.recyclerViewLockedCards = recyclerViewLockedCards;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentLockCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentLockCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the attach step below is
    // separate and fails on a null parent.
    View root = inflater.inflate(R.layout.credit_fragment_lock_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentLockCardsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The list is checked before the header, so when both are missing the error names
      // recyclerView_lockedCards.
      id = R.id.recyclerView_lockedCards;
      RecyclerView recyclerViewLockedCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLockedCards == null) {
        break missingId;
      }

      id = R.id.textView_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      return new CreditFragmentLockCardsBinding((ConstraintLayout) rootView,
          recyclerViewLockedCards, textViewHeader);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
