/*
 * Binds the credit_item_family_picker_divider layout, whose binding holds only the root view, so
 * bind looks up no children and cannot fail on a missing id.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.credit.dtc.R;

public final class CreditItemFamilyPickerDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CreditItemFamilyPickerDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemFamilyPickerDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemFamilyPickerDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the add happens only on request below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.credit_item_family_picker_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemFamilyPickerDividerBinding bind(@NonNull View rootView) {
    // The only check in bind: a null root throws NullPointerException with the message rootView,
    // and no cast is made, so any View type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CreditItemFamilyPickerDividerBinding(rootView);
  }
}
