/*
 * Wraps the root of the growth_educationalappopen_composeview layout, which must be a ComposeView,
 * and returns it from getRoot. Both inflate overloads end in bind, which only checks for null and
 * then casts, so a root of any other type fails with ClassCastException.
 */
package me.greenlight.growth.educationalappopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import me.greenlight.growth.educationalappopen.R;

public final class GrowthEducationalappopenComposeviewBinding implements ViewBinding {
  private final ComposeView rootView;

  private GrowthEducationalappopenComposeviewBinding(ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static GrowthEducationalappopenComposeviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthEducationalappopenComposeviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // gets the ComposeView. Parent still supplies layout params, and it must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.growth_educationalappopen_composeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthEducationalappopenComposeviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GrowthEducationalappopenComposeviewBinding((ComposeView) rootView);
  }
}
