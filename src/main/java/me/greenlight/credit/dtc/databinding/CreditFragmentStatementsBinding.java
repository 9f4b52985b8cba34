/*
 * Gives typed access to the three required views of the credit_fragment_statements layout, whose
 * root is a ConstraintLayout. inflate inflates the layout and hands its root to bind. bind looks
 * up the recycler view, the header text and the warning banner in that order, and throws naming
 * the first one that is absent.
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

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentStatementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewStatements;

  @NonNull
  public final AppCompatTextView textViewStatementsHeader;

  @NonNull
  public final WarningBanner warningBannerComponent;

  /**
   * Private, so instances come only from bind; each argument has already passed bind's null check.
   */
  private CreditFragmentStatementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewStatements,
      @NonNull AppCompatTextView textViewStatementsHeader,
      @NonNull WarningBanner warningBannerComponent) {
    this.rootView = rootView;
    this.recyclerViewStatements = recyclerViewStatements;
    this.textViewStatementsHeader = textViewStatementsHeader;
    this.warningBannerComponent = warningBannerComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root and not the parent.
    // Attaching happens afterwards and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.credit_fragment_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentStatementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so a break leaves it set to the absent view for the message
    // after the block.
    missingId: {
      id = R.id.recyclerView_statements;
      RecyclerView recyclerViewStatements = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatements == null) {
        break missingId;
      }

      id = R.id.textView_statements_header;
      AppCompatTextView textViewStatementsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementsHeader == null) {
        break missingId;
      }

      // The same id name as the detail binding's banner, looked up only under this root.
      id = R.id.warningBanner_component;
      WarningBanner warningBannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerComponent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all three lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new CreditFragmentStatementsBinding((ConstraintLayout) rootView, recyclerViewStatements,
          textViewStatementsHeader, warningBannerComponent);
    }
    // Builds the exception text from the failing id's resource name; an id with no name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
