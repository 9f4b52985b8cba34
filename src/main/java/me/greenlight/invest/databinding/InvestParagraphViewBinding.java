/*
 * Wraps a layout whose root is itself an AppCompatTextView, so the binding has no child fields and
 * getRoot() returns that text view.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import me.greenlight.invest.R;

public final class InvestParagraphViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private InvestParagraphViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestParagraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestParagraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added through
    // parent.addView.
    View root = inflater.inflate(R.layout.invest_paragraph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not search for children. It only checks for null and casts.
   */
  @NonNull
  public static InvestParagraphViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails at this cast with ClassCastException. A null root is
    // stopped just before it with the "rootView" message.
    return new InvestParagraphViewBinding((AppCompatTextView) rootView);
  }
}
