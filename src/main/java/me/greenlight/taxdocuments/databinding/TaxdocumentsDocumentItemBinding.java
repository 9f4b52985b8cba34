/*
 * Wraps the document-item layout and keeps typed references to its four child views and its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. If any child is absent, bind stops and throws a NullPointerException naming that
 * id's resource. Callers either inflate a new hierarchy, optionally attaching it to a parent, or
 * bind a view that already exists. All fields are final and set once, so a binding reflects the
 * hierarchy as it was at bind time.
 */
package me.greenlight.taxdocuments.databinding;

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

import me.greenlight.taxdocuments.R;

public final class TaxdocumentsDocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNavigation;

  @NonNull
  public final AppCompatTextView textViewDocumentHeading;

  @NonNull
  public final AppCompatTextView textViewTaxDescription;

  @NonNull
  public final View viewAnalystRatingDivider;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private TaxdocumentsDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewNavigation,
      @NonNull AppCompatTextView textViewDocumentHeading,
      @NonNull AppCompatTextView textViewTaxDescription, @NonNull View viewAnalystRatingDivider) {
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
  public static TaxdocumentsDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxdocumentsDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, but the parent is still passed so its layout params
    // apply. Attaching is done separately below. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.taxdocuments_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxdocumentsDocumentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id in id. A failed lookup breaks out of this block with that id
    // still set, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.imageView_navigation;
      ImageView imageViewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigation == null) {
        break missingId;
      }

      id = R.id.textView_documentHeading;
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new TaxdocumentsDocumentItemBinding((ConstraintLayout) rootView, imageViewNavigation,
          textViewDocumentHeading, textViewTaxDescription, viewAnalystRatingDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
