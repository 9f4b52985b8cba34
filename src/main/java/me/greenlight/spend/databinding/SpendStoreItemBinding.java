/*
 * Wraps the store item layout, whose root is itself a ListSelectionView, so there are no children
 * to look up. bind checks the root for null, casts it and passes it twice to the constructor, once
 * as the root and once as the named field.
 */
package me.greenlight.spend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.spend.R;

public final class SpendStoreItemBinding implements ViewBinding {
  @NonNull
  private final ListSelectionView rootView;

  /**
   * Same object as rootView, so callers can reach the root by this field name.
   */
  @NonNull
  public final ListSelectionView spendDashboardStore;

  private SpendStoreItemBinding(@NonNull ListSelectionView rootView,
      @NonNull ListSelectionView spendDashboardStore) {
    this.rootView = rootView;
    this.spendDashboardStore = spendDashboardStore;
  }

  @Override
  @NonNull
  public ListSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spend_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendStoreItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only missing-view error bind can
    // raise. A root that is not a ListSelectionView instead throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListSelectionView spendDashboardStore = (ListSelectionView) rootView;

    return new SpendStoreItemBinding((ListSelectionView) rootView, spendDashboardStore);
  }
}
