/*
 * Wraps the spend_dashboard_store_item layout, whose root is a ListSelectionView and the only view
 * exposed. inflate creates the view from the layout and forwards it to bind. bind rejects null,
 * casts the root, and stores it as both rootView and spendDashboardStore. There is no child
 * lookup, so there is no missing-id error path.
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

public final class SpendDashboardStoreItemBinding implements ViewBinding {
  @NonNull
  private final ListSelectionView rootView;

  @NonNull
  public final ListSelectionView spendDashboardStore;

  private SpendDashboardStoreItemBinding(@NonNull ListSelectionView rootView,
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
  public static SpendDashboardStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with false, parent only affects the
   * layout parameters given to the new view.
   */
  @NonNull
  public static SpendDashboardStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spend_dashboard_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendDashboardStoreItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from reaching the
    // constructor; a root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListSelectionView spendDashboardStore = (ListSelectionView) rootView;

    return new SpendDashboardStoreItemBinding((ListSelectionView) rootView, spendDashboardStore);
  }
}
