/*
 * Binds the trade-confirmations layout to typed fields for a title section, a progress bar, a
 * RecyclerView and a text view. inflate builds the view tree and hands its root to bind. bind
 * looks up each child by id, wraps the title section in InvestGlUiKidTitleViewBinding, and builds
 * the instance only when all four children were found. Otherwise it throws a NullPointerException
 * naming the missing id.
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
 * A view binding implementation for R.layout.invest_fragment_trade_confirmations.
 */
@SuppressWarnings("unused")
public final class InvestFragmentTradeConfirmationsBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Nested binding for the included title layout, found under R.id.layout_kidTitleView; that
   * layout's inner views are checked while this binding is created.
   */
  @NonNull public final InvestGlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull public final ProgressBar progressBarLoading;

  @NonNull public final RecyclerView recyclerViewTradeConfirmations;

  @NonNull public final AppCompatTextView textViewNoDataMessage;

  private InvestFragmentTradeConfirmationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull InvestGlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull ProgressBar progressBarLoading, @NonNull RecyclerView recyclerViewTradeConfirmations,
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
  public static InvestFragmentTradeConfirmationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentTradeConfirmationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so inflate returns the layout's own root for bind, while the
    // parent only supplies layout params. When attachToParent is true, parent must not be null or
    // addView below fails.
    View root = inflater.inflate(R.layout.invest_fragment_trade_confirmations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentTradeConfirmationsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the failed id, which the
    // lines after the block report by name.
    missingId: {
      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      InvestGlUiKidTitleViewBinding binding_layoutKidTitleView = InvestGlUiKidTitleViewBinding.bind(layoutKidTitleView);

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

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here, after all lookups have passed.
      return new InvestFragmentTradeConfirmationsBinding((ConstraintLayout) rootView,
          binding_layoutKidTitleView, progressBarLoading, recyclerViewTradeConfirmations,
          textViewNoDataMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
