/*
 * Binds the general_error_view layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds those views to parent and then binds
 * the parent itself. As a result, getRoot returns the parent, and lookups for the button, the icon
 * and the two text views search the whole parent. bind throws an exception naming the first absent
 * view, so each field is non-null in a constructed binding.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class GeneralErrorViewBinding implements ViewBinding {
  /**
   * A plain View rather than a layout subtype, since it is whatever view was passed to bind, which
   * after inflate is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton buttonPrimary;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private GeneralErrorViewBinding(@NonNull View rootView,
      @NonNull AppCompatButton buttonPrimary, @NonNull ImageView imageViewIcon,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.imageViewIcon = imageViewIcon;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check is what rejects a null parent at runtime,
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    inflater.inflate(R.layout.general_error_view, parent);
    // Binding parent makes it the root that getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static GeneralErrorViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.button_primary;
      AppCompatButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // No cast is applied: the root is kept as a plain View, so any view type is accepted.
      return new GeneralErrorViewBinding(rootView, buttonPrimary, imageViewIcon, textViewSubtitle,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
