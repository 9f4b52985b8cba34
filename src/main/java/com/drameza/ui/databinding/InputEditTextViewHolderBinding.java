/*
 * Binds a layout that is inflated straight into a caller's container, exposing the EditText with
 * id input_field. The root here is the parent passed to inflate, so getRoot returns that container
 * rather than a view of this layout's own.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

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
    // The @NonNull annotation does not stop a null at runtime, so this check does. The inflate
    // call below needs a container to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.input_edit_text_view_holder, parent);
    // The two-argument inflate attaches the inflated views to parent. The lookup therefore runs on
    // parent and finds input_field among its descendants.
    return bind(parent);
  }

  @NonNull
  public static InputEditTextViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      return new InputEditTextViewHolderBinding(rootView, inputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
