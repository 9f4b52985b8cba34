/*
 * Binds a grey text input layout: a LinearLayout root holding a Material TextInputLayout and a
 * TextInputEditText, both exposed as fields. Inflating and binding an existing root both lead to
 * bind, which finds both views by id and throws, naming the id, if either is absent.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.invest.R;

public final class InvestStandardInputGreyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textInputEt;

  @NonNull
  public final TextInputLayout textInputLayout;

  private InvestStandardInputGreyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInputEt, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEt = textInputEt;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestStandardInputGreyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestStandardInputGreyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind. With
    // attachToParent true, parent must be non-null for the later addView.
    View root = inflater.inflate(R.layout.invest_standard_input_grey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestStandardInputGreyLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The edit text is checked first, so if both views are missing the exception names
    // text_input_et.
    missingId: {
      id = R.id.text_input_et;
      TextInputEditText textInputEt = ViewBindings.findChildViewById(rootView, id);
      if (textInputEt == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast.
      return new InvestStandardInputGreyLayoutBinding((LinearLayout) rootView, textInputEt,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
