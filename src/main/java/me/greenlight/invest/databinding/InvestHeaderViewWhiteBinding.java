/*
 * Binds the white header layout, a LinearLayout root holding one TextView label, so callers reach
 * the label without an id lookup.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

/**
 * A view binding implementation for R.layout.invest_header_view_white.
 */
@SuppressWarnings("unused")
public final class InvestHeaderViewWhiteBinding implements ViewBinding {

  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView headerLabel;

  private InvestHeaderViewWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerLabel) {
    this.rootView = rootView;
    this.headerLabel = headerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestHeaderViewWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestHeaderViewWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always gets the layout's root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.invest_header_view_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestHeaderViewWhiteBinding bind(@NonNull View rootView) {
    // With one view to find there is no labeled block: a null lookup throws straight away with the
    // id's resource name in the message.
    int id = R.id.header_label;
    TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
    if (headerLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new InvestHeaderViewWhiteBinding((LinearLayout) rootView, headerLabel);
  }
}
