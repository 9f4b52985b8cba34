/*
 * Binds a selection list item: a LinearLayout root holding a check image, a text container with
 * the selection text, and a divider. bind resolves four children by id and takes the root itself
 * as the item container. It constructs the binding only when every lookup succeeds, so
 * layoutSelectionItemContainer and getRoot() refer to the same LinearLayout.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestSelectionsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSelectionCheck;

  @NonNull
  public final LinearLayout layoutSelectionItemContainer;

  @NonNull
  public final LinearLayout layoutSelectionTextContainer;

  @NonNull
  public final TextView textViewSelectionText;

  /**
   * Typed as plain View, so any view class may sit under view_divider without breaking the lookup.
   */
  @NonNull
  public final View viewDivider;

  private InvestSelectionsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSelectionCheck,
      @NonNull LinearLayout layoutSelectionItemContainer,
      @NonNull LinearLayout layoutSelectionTextContainer, @NonNull TextView textViewSelectionText,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageViewSelectionCheck = imageViewSelectionCheck;
    this.layoutSelectionItemContainer = layoutSelectionItemContainer;
    this.layoutSelectionTextContainer = layoutSelectionTextContainer;
    this.textViewSelectionText = textViewSelectionText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestSelectionsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestSelectionsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind. When attachToParent is
    // true, parent must be non-null, because it receives the root through addView.
    View root = inflater.inflate(R.layout.invest_selections_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestSelectionsItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in order: check image, text container, text, divider. The first null leaves id
    // at that view's id. For example, a missing text container stops the search before
    // textView_selectionText is tried.
    missingId: {
      id = R.id.imageView_selectionCheck;
      ImageView imageViewSelectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectionCheck == null) {
        break missingId;
      }

      // The item container is the root view itself.
      LinearLayout layoutSelectionItemContainer = (LinearLayout) rootView;

      id = R.id.layout_selectionTextContainer;
      LinearLayout layoutSelectionTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectionTextContainer == null) {
        break missingId;
      }

      id = R.id.textView_selectionText;
      TextView textViewSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectionText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Both this cast and the earlier one for the item container need the layout root to be a
      // LinearLayout. A root of another type fails with ClassCastException once the check image
      // has been found, not with the missing-view error.
      return new InvestSelectionsItemViewBinding((LinearLayout) rootView,
          imageViewSelectionCheck, layoutSelectionItemContainer, layoutSelectionTextContainer,
          textViewSelectionText, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
