/*
 * Holds typed references to the credit_layout_family_spending_component layout: a ConstraintLayout
 * root and four views found beneath it, namely a LinearLayoutCompat, two AppCompatTextViews and a
 * RecyclerView. The inflate overloads create the tree and pass its root to bind. bind checks the
 * four ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutFamilySpendingComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerFamilySpendingTitle;

  /**
   * Declared as AppCompatTextView, and bind casts the view found at this id to that type, so the
   * layout must have a text view there.
   */
  @NonNull
  public final AppCompatTextView imageViewFamilySpendingArrow;

  /**
   * Bound as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewFamilySpending;

  @NonNull
  public final AppCompatTextView textViewFamilySpendingTitle;

  private CreditLayoutFamilySpendingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerFamilySpendingTitle,
      @NonNull AppCompatTextView imageViewFamilySpendingArrow,
      @NonNull RecyclerView recyclerViewFamilySpending,
      @NonNull AppCompatTextView textViewFamilySpendingTitle) {
    this.rootView = rootView;
    this.containerFamilySpendingTitle = containerFamilySpendingTitle;
    this.imageViewFamilySpendingArrow = imageViewFamilySpendingArrow;
    this.recyclerViewFamilySpending = recyclerViewFamilySpending;
    this.textViewFamilySpendingTitle = textViewFamilySpendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutFamilySpendingComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutFamilySpendingComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; with attachToParent true the root is added to parent in the next
    // step, so parent must then be non-null.
    View root = inflater.inflate(R.layout.credit_layout_family_spending_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutFamilySpendingComponentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id at the missing view. For example, with the RecyclerView
    // absent, the title container and arrow lookups succeed and the message names
    // recyclerView_familySpending.
    missingId: {
      id = R.id.container_familySpending_title;
      LinearLayoutCompat containerFamilySpendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerFamilySpendingTitle == null) {
        break missingId;
      }

      id = R.id.imageView_familySpending_arrow;
      AppCompatTextView imageViewFamilySpendingArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFamilySpendingArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView_familySpending;
      RecyclerView recyclerViewFamilySpending = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFamilySpending == null) {
        break missingId;
      }

      id = R.id.textView_familySpending_title;
      AppCompatTextView textViewFamilySpendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFamilySpendingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new CreditLayoutFamilySpendingComponentBinding((ConstraintLayout) rootView,
          containerFamilySpendingTitle, imageViewFamilySpendingArrow, recyclerViewFamilySpending,
          textViewFamilySpendingTitle);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
