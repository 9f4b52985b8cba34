/*
 * Wraps a layout whose root is itself an AppCompatTextView and exposes that one view both as the
 * root and as textViewRecentItemStatus. Callers either inflate the layout, which hands the new
 * root to bind, or pass an existing view straight to bind.
 */
package me.greenlight.dtc.recentactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import me.greenlight.dtc.recentactivity.R;

public final class DtcRecentactivityHistoryItemLayoutStatusBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textViewRecentItemStatus;

  private DtcRecentactivityHistoryItemLayoutStatusBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textViewRecentItemStatus) {
    this.rootView = rootView;
    this.textViewRecentItemStatus = textViewRecentItemStatus;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DtcRecentactivityHistoryItemLayoutStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtcRecentactivityHistoryItemLayoutStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent, so bind
    // receives the text view. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dtc_recentactivity_history_item_layout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtcRecentactivityHistoryItemLayoutStatusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point to the same object because the root is the status view. A root of any
    // other type fails this cast with ClassCastException.
    AppCompatTextView textViewRecentItemStatus = (AppCompatTextView) rootView;

    return new DtcRecentactivityHistoryItemLayoutStatusBinding((AppCompatTextView) rootView, textViewRecentItemStatus);
  }
}
