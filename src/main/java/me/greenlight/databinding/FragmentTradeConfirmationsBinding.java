/*
 * Binds the fragment_trade_confirmations layout: a nested kid title binding, a loading progress
 * bar, a RecyclerView and a no-data text view under a ConstraintLayout root. inflate builds the
 * tree and hands the root to bind, which resolves the four required children in that order and
 * throws on the first one missing.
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

public final class FragmentTradeConfirmationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included title layout; its views are reached through this object, not found
   * here.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerViewTradeConfirmations;

  @NonNull
  public final AppCompatTextView textViewNoDataMessage;

  private FragmentTradeConfirmationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull ProgressBar progressBarLoading,
      @NonNull RecyclerView recyclerViewTradeConfirmations,
      @NonNull AppCompatTextView textViewNoDataMessage) {
    this.rootView = rootView;
    this.layoutKidTitleView = layoutKidTitleView;
    this.progressBarLoading = progressBarLoading;
    this.recyclerViewTradeConfirmations = recyclerViewTradeConfirmations;
    this.textViewNoDataMessage = textViewNoDataMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeConfirmationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeConfirmationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's root, which bind needs; the
    // flag is honoured by the addView call below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_trade_confirmations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeConfirmationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout is resolved first; if it is missing, the later lookups never run.
      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own binding class.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView_tradeConfirmations;
      RecyclerView recyclerViewTradeConfirmations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTradeConfirmations == null) {
        break missingId;
      }

      id = R.id.textView_noDataMessage;
      AppCompatTextView textViewNoDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataMessage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTradeConfirmationsBinding((ConstraintLayout) rootView,
          binding_layoutKidTitleView, progressBarLoading, recyclerViewTradeConfirmations,
          textViewNoDataMessage);
    }
    // Example: with the title and progress bar present but no RecyclerView, id is
    // R.id.recyclerView_tradeConfirmations here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
