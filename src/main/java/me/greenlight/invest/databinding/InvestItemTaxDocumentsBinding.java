/*
 * Holds the four views of the invest_item_tax_documents layout, a ConstraintLayout: an ImageView,
 * two AppCompatTextViews and a plain View. Both inflate overloads end in bind, which can also wrap
 * a tree inflated elsewhere. bind looks up the ids in order and builds the holder only when every
 * one resolves. The first missing id is reported by resource name in a NullPointerException.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestItemTaxDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNavigation;

  @NonNull
  public final AppCompatTextView textViewDocumentHeading;

  @NonNull
  public final AppCompatTextView textViewTaxDescription;

  /**
   * Held as a plain View, so bind accepts any view class under view_analystRatingDivider.
   */
  @NonNull
  public final View viewAnalystRatingDivider;

  private InvestItemTaxDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewNavigation, @NonNull AppCompatTextView textViewDocumentHeading,
      @NonNull AppCompatTextView textViewTaxDescription,
      @NonNull View viewAnalystRatingDivider) {
    this.rootView = rootView;
    this.imageViewNavigation = imageViewNavigation;
    this.textViewDocumentHeading = textViewDocumentHeading;
    this.textViewTaxDescription = textViewTaxDescription;
    this.viewAnalystRatingDivider = viewAnalystRatingDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestItemTaxDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestItemTaxDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root itself, which bind requires; the parent,
    // when given, supplies its layout parameters.
    View root = inflater.inflate(R.layout.invest_item_tax_documents, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestItemTaxDocumentsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imageView_navigation;
      ImageView imageViewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigation == null) {
        break missingId;
      }

      id = R.id.textView_documentHeading;
      // If the view under this id is not an AppCompatTextView, the assignment throws
      // ClassCastException instead of breaking out the way a missing view does.
      AppCompatTextView textViewDocumentHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentHeading == null) {
        break missingId;
      }

      id = R.id.textView_taxDescription;
      AppCompatTextView textViewTaxDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxDescription == null) {
        break missingId;
      }

      id = R.id.view_analystRatingDivider;
      View viewAnalystRatingDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAnalystRatingDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new InvestItemTaxDocumentsBinding((ConstraintLayout) rootView, imageViewNavigation,
          textViewDocumentHeading, textViewTaxDescription, viewAnalystRatingDivider);
    }
    // Reached only by break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
