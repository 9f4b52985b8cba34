/*
 * Binds a layout that consists of a single AppCompatButton, with no children to look up. The
 * inflate overloads build it, and bind simply casts the root. bind can only fail on a null view or
 * a view that is not a button.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.R;

public final class ItemPickerDayOfMonthBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton buttonDayOfMonth;

  private ItemPickerDayOfMonthBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton buttonDayOfMonth) {
    this.rootView = rootView;
    this.buttonDayOfMonth = buttonDayOfMonth;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerDayOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picker_day_of_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerDayOfMonthBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself, so buttonDayOfMonth and getRoot return the same object.
    AppCompatButton buttonDayOfMonth = (AppCompatButton) rootView;

    return new ItemPickerDayOfMonthBinding((AppCompatButton) rootView, buttonDayOfMonth);
  }
}
