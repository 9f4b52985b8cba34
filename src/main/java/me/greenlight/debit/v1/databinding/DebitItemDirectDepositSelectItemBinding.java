/*
 * Binds a layout whose top-level view is itself the only bound view. bind casts the root to
 * ListSelectionView and stores it twice, as the private root and as the public listSelectionView
 * field, so both refer to the same object. No child lookup happens, so the only failures are a
 * null root or a root of another type.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.debit.v1.R;

public final class DebitItemDirectDepositSelectItemBinding implements ViewBinding {
  @NonNull
  private final ListSelectionView rootView;

  @NonNull
  public final ListSelectionView listSelectionView;

  private DebitItemDirectDepositSelectItemBinding(@NonNull ListSelectionView rootView,
      @NonNull ListSelectionView listSelectionView) {
    this.rootView = rootView;
    this.listSelectionView = listSelectionView;
  }

  @Override
  @NonNull
  public ListSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitItemDirectDepositSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitItemDirectDepositSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debit_item_direct_deposit_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitItemDirectDepositSelectItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no id lookup that would fail first; a null root gives a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a ListSelectionView.
    ListSelectionView listSelectionView = (ListSelectionView) rootView;

    return new DebitItemDirectDepositSelectItemBinding((ListSelectionView) rootView,
        listSelectionView);
  }
}
