/*
 * Wraps the tax-document screen layout and keeps typed references to its button, empty-state
 * container, loading spinner, document list and title. bind checks five children by id in order
 * and throws a NullPointerException naming the first absent one. The coordinatorLayout field is
 * not looked up. It is the root view itself, so it and getRoot() return the same object. inflate
 * always inflates detached and adds the view to the parent only when attachToParent is true.
 */
package me.greenlight.taxdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.taxdocuments.R;

public final class TaxdocumentsFragmentTaxDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNoTaxDocuments;

  /**
   * This holds the same instance as rootView, so changes made through it act on the whole layout
   * root.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutNoTaxDocuments;

  @NonNull
  public final ProgressBar progressBarLoadingSpinner;

  @NonNull
  public final RecyclerView recyclerViewTaxDocuments;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private TaxdocumentsFragmentTaxDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNoTaxDocuments,
      @NonNull ConstraintLayout coordinatorLayout,
      @NonNull LinearLayoutCompat linearLayoutNoTaxDocuments,
      @NonNull ProgressBar progressBarLoadingSpinner,
      @NonNull RecyclerView recyclerViewTaxDocuments,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonNoTaxDocuments = buttonNoTaxDocuments;
    this.coordinatorLayout = coordinatorLayout;
    this.linearLayoutNoTaxDocuments = linearLayoutNoTaxDocuments;
    this.progressBarLoadingSpinner = progressBarLoadingSpinner;
    this.recyclerViewTaxDocuments = recyclerViewTaxDocuments;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxdocumentsFragmentTaxDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxdocumentsFragmentTaxDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though the view is not attached here. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.taxdocuments_fragment_tax_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxdocumentsFragmentTaxDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_noTaxDocuments;
      AppCompatButton buttonNoTaxDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoTaxDocuments == null) {
        break missingId;
      }

      // No id lookup or null check is done here. The root itself is reused, and the cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout_noTaxDocuments;
      LinearLayoutCompat linearLayoutNoTaxDocuments = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoTaxDocuments == null) {
        break missingId;
      }

      id = R.id.progressBar_loadingSpinner;
      ProgressBar progressBarLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerView_taxDocuments;
      RecyclerView recyclerViewTaxDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTaxDocuments == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all five ids resolved to non-null
      // views.
      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object as coordinatorLayout, so both
      // constructor arguments refer to one view.
      return new TaxdocumentsFragmentTaxDocumentBinding((ConstraintLayout) rootView,
          buttonNoTaxDocuments, coordinatorLayout, linearLayoutNoTaxDocuments,
          progressBarLoadingSpinner, recyclerViewTaxDocuments, textViewTitle);
    }
    // id still holds the id whose lookup returned null, so the message names the exact view that
    // is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
