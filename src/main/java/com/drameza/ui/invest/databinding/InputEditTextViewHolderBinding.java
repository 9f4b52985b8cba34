/*
 * Binds a layout that holds a single EditText. Unlike the other bindings in this package, inflate
 * attaches the inflated content directly to a caller-supplied parent and then binds that parent.
 * As a result, getRoot returns the parent and the parent is required.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class InputEditTextViewHolderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText inputField;

  private InputEditTextViewHolderBinding(@NonNull View rootView, @NonNull EditText inputField) {
    this.rootView = rootView;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEditTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a named exception before the inflater is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the parent, so the layout's views become
    // descendants of the parent.
    inflater.inflate(R.layout.input_edit_text_view_holder, parent);
    return bind(parent);
  }

  @NonNull
  public static InputEditTextViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view that contains input_field can
      // be bound.
      return new InputEditTextViewHolderBinding(rootView, inputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
