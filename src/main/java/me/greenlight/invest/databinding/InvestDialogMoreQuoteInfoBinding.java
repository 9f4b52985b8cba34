/*
 * Binds the children of invest_dialog_more_quote_info into one object: a NestedScrollView root
 * holding a close image and four ResizableTextView fields for the asset summary, got-it, market
 * data and title. The inflate overloads build that layout and hand its root to bind. bind resolves
 * each child by id in a fixed order and either builds the instance or throws naming the first
 * absent id.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.view.ResizableTextView;

import me.greenlight.invest.R;

public final class InvestDialogMoreQuoteInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ResizableTextView assetSummary;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ResizableTextView gotIt;

  @NonNull
  public final ResizableTextView marketData;

  @NonNull
  public final ResizableTextView title;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked for
   * null.
   */
  private InvestDialogMoreQuoteInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ResizableTextView assetSummary, @NonNull AppCompatImageView close,
      @NonNull ResizableTextView gotIt, @NonNull ResizableTextView marketData,
      @NonNull ResizableTextView title) {
    this.rootView = rootView;
    this.assetSummary = assetSummary;
    this.close = close;
    this.gotIt = gotIt;
    this.marketData = marketData;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestDialogMoreQuoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestDialogMoreQuoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand below, and only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.invest_dialog_more_quote_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestDialogMoreQuoteInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order asset_summary, close, got_it, market_data, title. For example,
    // if asset_summary and close resolve but got_it does not, the break leaves id at R.id.got_it
    // and the last two are not searched.
    missingId: {
      id = R.id.asset_summary;
      // The generic lookup is cast on assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      ResizableTextView assetSummary = ViewBindings.findChildViewById(rootView, id);
      if (assetSummary == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.got_it;
      ResizableTextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.market_data;
      ResizableTextView marketData = ViewBindings.findChildViewById(rootView, id);
      if (marketData == null) {
        break missingId;
      }

      id = R.id.title;
      ResizableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all five
      // children were found.
      return new InvestDialogMoreQuoteInfoBinding((NestedScrollView) rootView, assetSummary, close,
          gotIt, marketData, title);
    }
    // id holds the id whose lookup failed; it is resolved to a resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
