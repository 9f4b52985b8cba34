/*
 * Wraps a layout whose root is a ListSelectionView and exposes it only through getRoot. bind
 * rejects a null root and casts, with no child lookups.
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

/**
 * Has no named view fields; callers configure the row through the root returned by getRoot.
 */
public final class SpendViewHolderStoreSearchBinding implements ViewBinding {
  @NonNull
  private final ListSelectionView rootView;

  private SpendViewHolderStoreSearchBinding(@NonNull ListSelectionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendViewHolderStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendViewHolderStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the ListSelectionView as the return value, so bind casts the right
    // view.
    View root = inflater.inflate(R.layout.spend_view_holder_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendViewHolderStoreSearchBinding bind(@NonNull View rootView) {
    // Without this check a null root would survive the cast and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type fails this cast with ClassCastException.
    return new SpendViewHolderStoreSearchBinding((ListSelectionView) rootView);
  }
}
