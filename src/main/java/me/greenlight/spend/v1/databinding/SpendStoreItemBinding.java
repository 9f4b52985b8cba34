/*
 * Wraps a layout whose only view is a ListSelectionView root, stored both as rootView and as
 * spendStore. bind checks for null and casts, with no child lookups, so the only failures are a
 * null root or a root of another type.
 */
package me.greenlight.spend.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.spend.v1.R;

public final class SpendStoreItemBinding implements ViewBinding {
  @NonNull
  private final ListSelectionView rootView;

  /**
   * The same instance as rootView under a named field.
   */
  @NonNull
  public final ListSelectionView spendStore;

  private SpendStoreItemBinding(@NonNull ListSelectionView rootView,
      @NonNull ListSelectionView spendStore) {
    this.rootView = rootView;
    this.spendStore = spendStore;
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
    // Inflated unattached so the returned view is the ListSelectionView itself.
    View root = inflater.inflate(R.layout.spend_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendStoreItemBinding bind(@NonNull View rootView) {
    // Needed because a null root would pass the cast below unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a non-null root that is not a ListSelectionView.
    ListSelectionView spendStore = (ListSelectionView) rootView;

    return new SpendStoreItemBinding((ListSelectionView) rootView, spendStore);
  }
}
