/*
 * Binds the monthly-statements layout to typed fields so callers can reach its views without
 * looking them up. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up each required child by ID in a fixed order and either returns a fully populated
 * instance or throws with the name of the first ID it could not find. The title area gets its own
 * nested binding, and the constraint container field reuses the root itself.
 */
package me.greenlight.databinding;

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

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.R;

public final class FragmentMonthlyStatementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for it, so this
   * field can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  /**
   * Nested binding over the view found at layout_kidTitleView. Its own bind can throw if a view
   * inside that subtree is missing.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerViewMonthlyStatements;

  @NonNull
  public final AppCompatTextView textViewNoDataMessage;

  private FragmentMonthlyStatementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView, @NonNull ProgressBar progressBarLoading,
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

  @NonNull
  public static FragmentMonthlyStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so LayoutInflater returns the layout's own root, which bind
   * needs, rather than parent. The root still gets layout params from parent. When attachToParent
   * is true, parent must be non-null because it is used directly to add the view.
   */
  @NonNull
  public static FragmentMonthlyStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_monthly_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyStatementsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout. No ID check applies
      // to the root.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      // Each step stores the ID before searching, so after a break, id still holds the ID that was
      // not found.
      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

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

      return new FragmentMonthlyStatementsBinding((ConstraintLayout) rootView, coordinatorLayout,
          binding_layoutKidTitleView, progressBarLoading, recyclerViewMonthlyStatements,
          textViewNoDataMessage);
    }
    // Converts the numeric ID to its resource name so the error names the missing view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
