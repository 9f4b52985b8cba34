/*
 * Binds a button-group item whose root is a CardView holding one text view for the item's value.
 * inflate creates the card unattached and optionally adds it to a parent. bind finds the text view
 * by id, casts the root to CardView and returns the pair.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

@SuppressWarnings("all")
public final class MultiSelectButtonGroupItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView textViewItemValue;

  private MultiSelectButtonGroupItemViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView textViewItemValue) {
    this.rootView = rootView;
    this.textViewItemValue = textViewItemValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectButtonGroupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectButtonGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card as the returned view. Adding it to the parent happens
    // afterward and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_select_button_group_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectButtonGroupItemViewBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: the failure is handled inline, naming
    // textView_itemValue through its resource name.
    int id = R.id.textView_itemValue;
    AppCompatTextView textViewItemValue = ViewBindings.findChildViewById(rootView, id);
    if (textViewItemValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MultiSelectButtonGroupItemViewBinding((CardView) rootView, textViewItemValue);
  }
}
