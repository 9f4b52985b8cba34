/*
 * Binds the child-cards view holder layout, whose top-level view is the only bound view. bind
 * casts the root to ListSelectionView and stores that one object both as the private root and as
 * the public listSelectionViewChildCard field. Nothing is looked up by id, so bind fails only on a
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

public final class DebitViewHolderChildCardsBinding implements ViewBinding {
  @NonNull
  private final ListSelectionView rootView;

  @NonNull
  public final ListSelectionView listSelectionViewChildCard;

  private DebitViewHolderChildCardsBinding(@NonNull ListSelectionView rootView,
      @NonNull ListSelectionView listSelectionViewChildCard) {
    this.rootView = rootView;
    this.listSelectionViewChildCard = listSelectionViewChildCard;
  }

  @Override
  @NonNull
  public ListSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitViewHolderChildCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitViewHolderChildCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debit_view_holder_child_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitViewHolderChildCardsBinding bind(@NonNull View rootView) {
    // No id lookup precedes the cast, so a null root is caught here and reported as a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a ListSelectionView.
    ListSelectionView listSelectionViewChildCard = (ListSelectionView) rootView;

    return new DebitViewHolderChildCardsBinding((ListSelectionView) rootView,
        listSelectionViewChildCard);
  }
}
