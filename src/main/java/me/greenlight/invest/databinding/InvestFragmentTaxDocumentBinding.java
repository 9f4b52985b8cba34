/*
 * Binds the tax-document screen's views, rooted in a ConstraintLayout: a button and container for
 * the empty state, a loading spinner, a RecyclerView of documents and a title. inflate builds
 * R.layout.invest_fragment_tax_document and passes the root to bind. bind finds five children by
 * id and builds the binding once all five are present. The coordinatorLayout field is not looked
 * up at all; it is the root view itself.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestFragmentTaxDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNoTaxDocuments;

  /**
   * Refers to the same object as rootView and getRoot. bind assigns it from the root, not from an
   * id lookup.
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

  private InvestFragmentTaxDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNoTaxDocuments, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull LinearLayoutCompat linearLayoutNoTaxDocuments,
      @NonNull ProgressBar progressBarLoadingSpinner,
      @NonNull RecyclerView recyclerViewTaxDocuments, @NonNull AppCompatTextView textViewTitle) {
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
  public static InvestFragmentTaxDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentTaxDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invest_fragment_tax_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentTaxDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_noTaxDocuments;
      AppCompatButton buttonNoTaxDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoTaxDocuments == null) {
        break missingId;
      }

      // No id is set for this step, because it is a cast of the root and cannot be missing. A
      // later failure therefore reports the id of the later lookup.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      // If this lookup fails, id is R.id.linearLayout_noTaxDocuments. The button's id has already
      // been overwritten, because that lookup succeeded.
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

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast twice, here and for coordinatorLayout above, so both fields refer to the
      // same ConstraintLayout. A root of another type fails at the earlier cast.
      return new InvestFragmentTaxDocumentBinding((ConstraintLayout) rootView, buttonNoTaxDocuments,
          coordinatorLayout, linearLayoutNoTaxDocuments, progressBarLoadingSpinner,
          recyclerViewTaxDocuments, textViewTitle);
    }
    // Example: with progressBar_loadingSpinner absent, the exception message is Missing required
    // view with ID: followed by a name of the form package:id/progressBar_loadingSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
