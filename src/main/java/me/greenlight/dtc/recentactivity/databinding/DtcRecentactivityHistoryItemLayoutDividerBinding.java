/*
 * Binds a layout whose root is its only bound view. inflate builds it from its layout resource and
 * optionally attaches it. bind wraps the given root without any child lookup, so the binding's one
 * public field refers to the root itself.
 */
package me.greenlight.dtc.recentactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.dtc.recentactivity.R;

public final class DtcRecentactivityHistoryItemLayoutDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View textViewRecentItemDivider;

  private DtcRecentactivityHistoryItemLayoutDividerBinding(@NonNull View rootView,
      @NonNull View textViewRecentItemDivider) {
    this.rootView = rootView;
    this.textViewRecentItemDivider = textViewRecentItemDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DtcRecentactivityHistoryItemLayoutDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtcRecentactivityHistoryItemLayoutDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dtc_recentactivity_history_item_layout_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no missing-id block because nothing is searched. The only failure is a null root,
   * reported with the message "rootView".
   */
  @NonNull
  public static DtcRecentactivityHistoryItemLayoutDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object, so getRoot() and textViewRecentItemDivider are
    // interchangeable.
    View textViewRecentItemDivider = rootView;

    return new DtcRecentactivityHistoryItemLayoutDividerBinding(rootView,
        textViewRecentItemDivider);
  }
}
