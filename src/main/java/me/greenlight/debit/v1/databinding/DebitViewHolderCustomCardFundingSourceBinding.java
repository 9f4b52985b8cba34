/*
 * Binds the custom-card funding-source view holder layout. Its single ListSelectionView is the
 * layout root itself. inflate inflates the resource and hands the root to bind. bind casts it once
 * and stores it both as the private root and as the public listSelectionViewFundingAccount, so
 * both refer to the same object.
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

public final class DebitViewHolderCustomCardFundingSourceBinding implements ViewBinding {
  @NonNull
  private final ListSelectionView rootView;

  @NonNull
  public final ListSelectionView listSelectionViewFundingAccount;

  private DebitViewHolderCustomCardFundingSourceBinding(@NonNull ListSelectionView rootView,
      @NonNull ListSelectionView listSelectionViewFundingAccount) {
    this.rootView = rootView;
    this.listSelectionViewFundingAccount = listSelectionViewFundingAccount;
  }

  @Override
  @NonNull
  public ListSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitViewHolderCustomCardFundingSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitViewHolderCustomCardFundingSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ListSelectionView itself, which
    // bind then casts; attaching happens below.
    View root = inflater.inflate(R.layout.debit_view_holder_custom_card_funding_source, parent,
        false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitViewHolderCustomCardFundingSourceBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root is rejected here with a NullPointerException
    // carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's top-level view is a ListSelectionView.
    ListSelectionView listSelectionViewFundingAccount = (ListSelectionView) rootView;

    return new DebitViewHolderCustomCardFundingSourceBinding((ListSelectionView) rootView,
        listSelectionViewFundingAccount);
  }
}
