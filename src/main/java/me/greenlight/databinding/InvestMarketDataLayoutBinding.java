/*
 * Gives typed access to the four text views of the invest_market_data_layout layout: notices,
 * price, time and more quote info. Both inflate overloads create the tree and hand its root to
 * bind. bind resolves each child by ID in a fixed order and builds the binding only when all four
 * are found; otherwise it throws. The fields are final and set once, so a binding stays tied to
 * the tree it was bound to.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class InvestMarketDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewMarketNotices;

  @NonNull
  public final TextView textViewMarketPrice;

  @NonNull
  public final TextView textViewMoreQuoteInfo;

  @NonNull
  public final TextView textViewTime;

  private InvestMarketDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewMarketNotices, @NonNull TextView textViewMarketPrice,
      @NonNull TextView textViewMoreQuoteInfo, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.textViewMarketNotices = textViewMarketNotices;
    this.textViewMarketPrice = textViewMarketPrice;
    this.textViewMoreQuoteInfo = textViewMoreQuoteInfo;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestMarketDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with a null parent, the root gets no container layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestMarketDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater size the root using that
    // container's layout params. The conditional addView then attaches it once, and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.invest_market_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestMarketDataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup assigns id first, so a break leaves id set to the view that is missing.
    missingId: {
      id = R.id.textView_marketNotices;
      TextView textViewMarketNotices = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarketNotices == null) {
        break missingId;
      }

      id = R.id.textView_marketPrice;
      TextView textViewMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarketPrice == null) {
        break missingId;
      }

      id = R.id.textView_moreQuoteInfo;
      TextView textViewMoreQuoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreQuoteInfo == null) {
        break missingId;
      }

      id = R.id.textView_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new InvestMarketDataLayoutBinding((ConstraintLayout) rootView, textViewMarketNotices,
          textViewMarketPrice, textViewMoreQuoteInfo, textViewTime);
    }
    // Converts the failing ID into its package:type/name string for the exception. If only
    // textView_time is absent, the other three lookups succeed and textView_time is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
