/*
 * Binds a money display built from three TextViews (cents, dollar and integer) inside a
 * ConstraintLayout root. inflate loads R.layout.primary_money_text_view, and bind looks up each
 * TextView below the root, then reuses the root itself as linearLayout. Callers get separate views
 * for each part of the amount and fill them themselves.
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

public final class PrimaryMoneyTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centsView;

  @NonNull
  public final TextView dollarView;

  @NonNull
  public final TextView integerView;

  /**
   * Despite its name, this field is a ConstraintLayout and is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private PrimaryMoneyTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centsView, @NonNull TextView dollarView, @NonNull TextView integerView,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.centsView = centsView;
    this.dollarView = dollarView;
    this.integerView = integerView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryMoneyTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryMoneyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.primary_money_text_view, parent, false);
    // Inflation never attaches the root; addView does it here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryMoneyTextViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order cents, dollar, integer. A layout missing only integer_view breaks
    // after two hits, with id set to R.id.integer_view.
    missingId: {
      id = R.id.cents_view;
      TextView centsView = ViewBindings.findChildViewById(rootView, id);
      if (centsView == null) {
        break missingId;
      }

      id = R.id.dollar_view;
      TextView dollarView = ViewBindings.findChildViewById(rootView, id);
      if (dollarView == null) {
        break missingId;
      }

      id = R.id.integer_view;
      TextView integerView = ViewBindings.findChildViewById(rootView, id);
      if (integerView == null) {
        break missingId;
      }

      // The root is reused with no lookup, so this step cannot break out; only its type is checked
      // by the cast.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new PrimaryMoneyTextViewBinding((ConstraintLayout) rootView, centsView, dollarView,
          integerView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
