/*
 * Binds the fly_up_day_of_month_picker layout, a ConstraintLayout holding a title, an apply button
 * and a RecyclerView with id recyclerView_daysOfMonth. inflate builds the tree, adds it to a
 * parent only when asked and passes it to bind, which resolves the three children by id and throws
 * a NullPointerException naming the first one missing.
 */
package com.drameza.ui.databinding;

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

import com.drameza.ui.R;

public final class FlyUpDayOfMonthPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpDayOfMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is left to the next step.
    View root = inflater.inflate(R.layout.fly_up_day_of_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyUpDayOfMonthPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found, such as recyclerView_daysOfMonth when button_apply exists but the list does not.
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

      return new FlyUpDayOfMonthPickerBinding((ConstraintLayout) rootView, buttonApply,
          recyclerViewDaysOfMonth, textViewTitle);
    }
    // getResourceName expands the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
