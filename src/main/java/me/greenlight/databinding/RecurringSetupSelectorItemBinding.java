package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * Binding for one schedule selector item. It is created only after both the radio group and the
 * title have been found.
 */
public final class RecurringSetupSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radioGroupScheduleOptionsScheduleSelector;

  @NonNull
  public final TextView textViewOptionTitleScheduleSelector;

  private RecurringSetupSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radioGroupScheduleOptionsScheduleSelector,
      @NonNull TextView textViewOptionTitleScheduleSelector) {
    this.rootView = rootView;
    this.radioGroupScheduleOptionsScheduleSelector = radioGroupScheduleOptionsScheduleSelector;
    this.textViewOptionTitleScheduleSelector = textViewOptionTitleScheduleSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringSetupSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringSetupSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null; the root is added by addView, not by
    // inflate.
    View root = inflater.inflate(R.layout.recurring_setup_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringSetupSelectorItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The radio group is looked up before the title. When both are missing, only the radio group
      // is named in the exception.
      id = R.id.radioGroup_scheduleOptions_scheduleSelector;
      RadioGroup radioGroupScheduleOptionsScheduleSelector = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupScheduleOptionsScheduleSelector == null) {
        break missingId;
      }

      id = R.id.textView_optionTitle_scheduleSelector;
      TextView textViewOptionTitleScheduleSelector = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionTitleScheduleSelector == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new RecurringSetupSelectorItemBinding((ConstraintLayout) rootView,
          radioGroupScheduleOptionsScheduleSelector, textViewOptionTitleScheduleSelector);
    }
    // id holds the id whose lookup failed, because every break happens right after that id was
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
