/*
 * Binds the four TextViews of the invest_item_key_holdings layout, a ConstraintLayout, to the
 * fields tvName, tvPercentage, tvSector and tvTicker. inflate creates the tree and delegates to
 * bind. bind also works on an existing tree and returns a holder only once all four ids resolve,
 * otherwise throwing with the name of the first missing id.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestItemKeyHoldingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSector;

  @NonNull
  public final TextView tvTicker;

  private InvestItemKeyHoldingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPercentage, @NonNull TextView tvSector, @NonNull TextView tvTicker) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvSector = tvSector;
    this.tvTicker = tvTicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestItemKeyHoldingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestItemKeyHoldingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects; the parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.invest_item_key_holdings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestItemKeyHoldingsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The ids are checked in the order tvName, tvPercentage, tvSector, tvTicker. If tvSector and
    // tvTicker were both missing, the block would break at tvSector and the message would name
    // only that view.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvSector;
      TextView tvSector = ViewBindings.findChildViewById(rootView, id);
      if (tvSector == null) {
        break missingId;
      }

      id = R.id.tvTicker;
      TextView tvTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTicker == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new InvestItemKeyHoldingsBinding((ConstraintLayout) rootView, tvName, tvPercentage,
          tvSector, tvTicker);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
