/*
 * Wraps a layout whose root view is a ListSelectionView, exposing that root both through getRoot
 * and through the listSelectionViewRoundupsSettings field, which refer to the same object. The
 * inflate overloads create the view and pass it to bind, which checks for null and casts. Because
 * there are no child lookups, no missing-id error can arise.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.invest.R;
import com.drameza.ui.invest.view.ListSelectionView;

@SuppressWarnings("all")
public final class ListSelectionViewRoundedGreyRightSelectorSouthBinding implements ViewBinding {
  @NonNull
  private final ListSelectionView rootView;

  /**
   * This is the root itself, not a child: bind casts the incoming view and uses it for both
   * fields.
   */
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
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters
    // without adding the view. The flag then decides whether to add it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_selection_view_rounded_grey_right_selector_south, parent, false);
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

    ListSelectionView listSelectionViewRoundupsSettings = (ListSelectionView) rootView;

    return new ListSelectionViewRoundedGreyRightSelectorSouthBinding((ListSelectionView) rootView, listSelectionViewRoundupsSettings);
  }
}
