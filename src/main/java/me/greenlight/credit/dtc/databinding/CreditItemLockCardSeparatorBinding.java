/*
 * Wraps the credit_item_lock_card_separator layout and exposes only its root view; with no child
 * lookups, bind just checks for null and stores the root.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.credit.dtc.R;

public final class CreditItemLockCardSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CreditItemLockCardSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemLockCardSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemLockCardSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root and not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.credit_item_lock_card_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemLockCardSeparatorBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null root
    // fail here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CreditItemLockCardSeparatorBinding(rootView);
  }
}
