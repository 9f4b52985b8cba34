/*
 * Binds a day-of-month picker item whose whole layout is one AppCompatButton. bind does no child
 * lookups because the root itself is the button, so getRoot and buttonDayOfMonth return the same
 * object.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.invest.R;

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
    // The parent only supplies layout params here, and attaching happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.item_picker_day_of_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerDayOfMonthBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so binding any root that is not an AppCompatButton throws
    // ClassCastException.
    AppCompatButton buttonDayOfMonth = (AppCompatButton) rootView;

    return new ItemPickerDayOfMonthBinding((AppCompatButton) rootView, buttonDayOfMonth);
  }
}
