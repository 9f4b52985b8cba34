/*
 * Binds the monthly statements layout: a title include, a loading spinner, the statements list and
 * a no-data message, all inside a ConstraintLayout root. Callers inflate through either inflate
 * overload or bind an existing root, and bind either returns every reference or throws for the
 * first missing ID.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

/**
 * Built only by bind, so each field is guaranteed non-null for the life of the instance.
 */
public final class InvestFragmentMonthlyStatementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final InvestGlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerViewMonthlyStatements;

  @NonNull
  public final AppCompatTextView textViewNoDataMessage;

  private InvestFragmentMonthlyStatementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout,
      @NonNull InvestGlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull ProgressBar progressBarLoading,
      @NonNull RecyclerView recyclerViewMonthlyStatements,
      @NonNull AppCompatTextView textViewNoDataMessage) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutKidTitleView = layoutKidTitleView;
    this.progressBarLoading = progressBarLoading;
    this.recyclerViewMonthlyStatements = recyclerViewMonthlyStatements;
    this.textViewNoDataMessage = textViewNoDataMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the caller is responsible for placing the returned root
   * in a container.
   */
  @NonNull
  public static InvestFragmentMonthlyStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static InvestFragmentMonthlyStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invest_fragment_monthly_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentMonthlyStatementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing ID is reported.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // The title include is bound as soon as its root is found. Its own bind may throw for
      // children missing inside that layout, before progressBarLoading is checked.
      InvestGlUiKidTitleViewBinding binding_layoutKidTitleView = InvestGlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView_monthlyStatements;
      RecyclerView recyclerViewMonthlyStatements = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMonthlyStatements == null) {
        break missingId;
      }

      id = R.id.textView_noDataMessage;
      AppCompatTextView textViewNoDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataMessage == null) {
        break missingId;
      }

      return new InvestFragmentMonthlyStatementsBinding((ConstraintLayout) rootView,
          coordinatorLayout, binding_layoutKidTitleView, progressBarLoading,
          recyclerViewMonthlyStatements, textViewNoDataMessage);
    }
    // id holds whichever of the four looked-up IDs failed first, since each one is assigned just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
