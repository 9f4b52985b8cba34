/*
 * Binds the more quote info dialog, whose NestedScrollView root holds a title, an asset summary,
 * market data, a got it text and a close image. inflate builds the dialog detached and passes it
 * to bind. bind looks up the five children by id and throws naming the first absent one. The root
 * cast comes last, after every child is found.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ResizableTextView;

import me.greenlight.R;

@SuppressWarnings("all")
public final class DialogMoreQuoteInfoBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ResizableTextView assetSummary;

  /**
   * The only child that is not a text: an image rather than a ResizableTextView.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ResizableTextView gotIt;

  @NonNull
  public final ResizableTextView marketData;

  @NonNull
  public final ResizableTextView title;

  private DialogMoreQuoteInfoBinding(@NonNull NestedScrollView rootView,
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
  public static DialogMoreQuoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreQuoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the root is attached below when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_more_quote_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreQuoteInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Lookups run in alphabetical field order; the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.asset_summary;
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
      // lookups succeeded.
      return new DialogMoreQuoteInfoBinding((NestedScrollView) rootView, assetSummary, close, gotIt,
          marketData, title);
    }
    // Reached only by break; getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
