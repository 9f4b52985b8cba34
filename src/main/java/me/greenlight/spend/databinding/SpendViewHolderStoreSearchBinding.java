/*
 * Wraps the store search row layout, whose only bound view is its ListSelectionView root, returned
 * through getRoot. inflate builds the layout and hands the root to bind, which rejects null and
 * casts it.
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
    // The parent supplies layout params only; attaching happens below when attachToParent is true,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.spend_view_holder_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendViewHolderStoreSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a ListSelectionView.
    return new SpendViewHolderStoreSearchBinding((ListSelectionView) rootView);
  }
}
