/*
 * Binds the general_error_view layout, which has a button, an icon and title and subtitle text
 * views, into a parent that the caller supplies. There is only one inflate overload, and it
 * requires a parent. That overload adds the layout's views directly to the parent and then binds
 * the parent itself, so getRoot() returns the caller's ViewGroup. bind resolves the four children
 * by id and throws if any is missing.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class GeneralErrorViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in, and bind does not
   * cast it.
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

  private GeneralErrorViewBinding(@NonNull View rootView, @NonNull AppCompatButton buttonPrimary,
      @NonNull ImageView imageViewIcon, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle) {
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
    // Null is rejected at once, because the inflated content has no other place to go and bind
    // needs the parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.general_error_view, parent);
    // Binds parent rather than the inflated result, so the lookups search the parent's whole
    // subtree. That includes any views it held before.
    return bind(parent);
  }

  @NonNull
  public static GeneralErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first missing child ends the block. For example, if imageView_icon is absent, id stays
    // at R.id.imageView_icon, and the subtitle and title are not checked.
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

      // rootView is passed uncast, so any View type is accepted once all four children are found.
      return new GeneralErrorViewBinding(rootView, buttonPrimary, imageViewIcon, textViewSubtitle,
          textViewTitle);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
