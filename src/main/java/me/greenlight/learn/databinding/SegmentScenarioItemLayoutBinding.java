/*
 * Wraps the segment scenario item layout, whose only view is an AppCompatTextView root. inflate
 * builds it from R.layout.segment_scenario_item_layout, optionally attaches it to a parent, and
 * passes it to bind, which casts the root and stores it.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import me.greenlight.learn.R;

public final class SegmentScenarioItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView; the text view is the layout's root, not a child.
   */
  @NonNull
  public final AppCompatTextView textViewScenario;

  private SegmentScenarioItemLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textViewScenario) {
    this.rootView = rootView;
    this.textViewScenario = textViewScenario;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentScenarioItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentScenarioItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to supply layout params; attaching is done below, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.segment_scenario_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentScenarioItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView textViewScenario = (AppCompatTextView) rootView;

    return new SegmentScenarioItemLayoutBinding((AppCompatTextView) rootView, textViewScenario);
  }
}
