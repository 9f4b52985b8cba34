/*
 * Wraps a settings row with a LinearLayout root and exposes its title text view. Both inflate
 * overloads inflate the layout without attaching it and hand the root to bind. bind finds the
 * title by id and throws a NullPointerException naming textView_title if it is absent.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class LayoutParentSettingTextRightArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private LayoutParentSettingTextRightArrowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentSettingTextRightArrowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the row is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentSettingTextRightArrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, but the row is added only through addView,
    // so bind always gets the row's own root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_parent_setting_text_right_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentSettingTextRightArrowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.textView_title;
      // The only required child, so a layout without textView_title cannot be bound at all.
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked and throws ClassCastException for other root types.
      return new LayoutParentSettingTextRightArrowBinding((LinearLayout) rootView,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
