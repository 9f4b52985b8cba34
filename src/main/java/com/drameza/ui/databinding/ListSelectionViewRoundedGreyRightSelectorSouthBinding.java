/*
 * Binds a layout whose root is itself a ListSelectionView and which needs no further child
 * lookups. The same root object is stored twice, once as the private root and once as the public
 * listSelectionViewRoundupsSettings, so both refer to one view. Both inflate overloads end in
 * bind, which checks for null and casts the root.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.R;
import com.drameza.ui.view.ListSelectionView;

public final class ListSelectionViewRoundedGreyRightSelectorSouthBinding implements ViewBinding {
  @NonNull
  private final ListSelectionView rootView;

  @NonNull
  public final ListSelectionView listSelectionViewRoundupsSettings;

  private ListSelectionViewRoundedGreyRightSelectorSouthBinding(
      @NonNull ListSelectionView rootView,
      @NonNull ListSelectionView listSelectionViewRoundupsSettings) {
    this.rootView = rootView;
    this.listSelectionViewRoundupsSettings = listSelectionViewRoundupsSettings;
  }

  @Override
  @NonNull
  public ListSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectionViewRoundedGreyRightSelectorSouthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectionViewRoundedGreyRightSelectorSouthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.list_selection_view_rounded_grey_right_selector_south;
    // The parent, if given, only informs layout params here; a true attachToParent adds the view
    // afterwards and so requires a non-null parent.
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectionViewRoundedGreyRightSelectorSouthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view passed to bind is not a ListSelectionView,
    // for example when bind is called on some other layout's root.
    ListSelectionView listSelectionViewRoundupsSettings = (ListSelectionView) rootView;

    return new ListSelectionViewRoundedGreyRightSelectorSouthBinding(listSelectionViewRoundupsSettings, listSelectionViewRoundupsSettings);
  }
}
