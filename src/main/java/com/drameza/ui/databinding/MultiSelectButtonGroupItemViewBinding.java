/*
 * Binds the multi_select_button_group_item_view layout, a CardView root holding one required text
 * view. Both inflate overloads inflate the root detached, attach it to the parent only on request,
 * and pass it to bind. bind finds the text view first and casts the root to CardView only after
 * that succeeds, so a missing id is reported before a wrong root type.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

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
    int resId = R.layout.multi_select_button_group_item_view;
    // A true attachToParent with a null parent fails at addView, because the view is attached
    // separately from inflation.
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectButtonGroupItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_itemValue;
      AppCompatTextView textViewItemValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemValue == null) {
        break missingId;
      }

      return new MultiSelectButtonGroupItemViewBinding((CardView) rootView, textViewItemValue);
    }
    // Reached only when the text view's id is not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
