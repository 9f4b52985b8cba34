/*
 * Binds the fly_up_day_of_month_picker layout to typed fields: a ConstraintLayout with a title, a
 * RecyclerView of days and an apply button. inflate builds the tree and hands it to bind. bind
 * finds the apply button, the list and the title in that order, and throws naming the first that
 * is absent.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class FlyUpDayOfMonthPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  /**
   * bind hands back the list view alone; nothing here sets up its content.
   */
  @NonNull
  public final RecyclerView recyclerViewDaysOfMonth;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private FlyUpDayOfMonthPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApply, @NonNull RecyclerView recyclerViewDaysOfMonth,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.recyclerViewDaysOfMonth = recyclerViewDaysOfMonth;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyUpDayOfMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpDayOfMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent is added to only below, when attachToParent is true, and
    // must then be non-null.
    View root = inflater.inflate(R.layout.fly_up_day_of_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyUpDayOfMonthPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_apply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.recyclerView_daysOfMonth;
      RecyclerView recyclerViewDaysOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDaysOfMonth == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FlyUpDayOfMonthPickerBinding((ConstraintLayout) rootView, buttonApply,
          recyclerViewDaysOfMonth, textViewTitle);
    }
    // id holds the last ID tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
