/*
 * Wraps a divider layout whose root view has no named children, so binding needs no lookups and no
 * cast.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.invest.R;

public final class InvestLineDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private InvestLineDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestLineDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because adding the view is a direct
   * parent.addView call.
   */
  @NonNull
  public static InvestLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invest_line_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view type is accepted, because the root is kept as a plain View.
   */
  @NonNull
  public static InvestLineDividerBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly with the message "rootView", since there are no child
    // lookups that would otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InvestLineDividerBinding(rootView);
  }
}
