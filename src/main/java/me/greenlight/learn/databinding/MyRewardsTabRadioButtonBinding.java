/*
 * Binds a layout made of a single AppCompatRadioButton with no child views to look up, so the
 * binding holds only the root. The one-argument inflate defers to the three-argument one with no
 * parent and no attaching, and bind null-checks and casts.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import me.greenlight.learn.R;

public final class MyRewardsTabRadioButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  private MyRewardsTabRadioButtonBinding(@NonNull AppCompatRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRewardsTabRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRewardsTabRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_rewards_tab_radio_button, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRewardsTabRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not an AppCompatRadioButton.
    return new MyRewardsTabRadioButtonBinding((AppCompatRadioButton) rootView);
  }
}
