/*
 * Binds the gl_message_view layout, inflated straight into a caller-supplied parent, and exposes a
 * background ConstraintLayout, an icon, and three text views for the title, body and action.
 * inflate attaches the layout's views to parent and then binds parent, so parent becomes the root
 * returned by getRoot. bind resolves the five views in a fixed order and throws naming the first
 * missing one, so each public field is non-null once the binding exists.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class GlMessageViewBinding implements ViewBinding {
  /**
   * Whatever view was bound; after inflate this is the parent, not a view created by inflation.
   */
  @NonNull
  private final View rootView;

  /**
   * The background container, found as a child by its id rather than being the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBackground;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  /**
   * Typed as a text view, not a button.
   */
  @NonNull
  public final AppCompatTextView textViewAction;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private GlMessageViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayoutBackground,
      @NonNull AppCompatImageView imageViewIcon, @NonNull AppCompatTextView textViewAction,
      @NonNull AppCompatTextView textViewBody, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutBackground = constraintLayoutBackground;
    this.imageViewIcon = imageViewIcon;
    this.textViewAction = textViewAction;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GlMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, since @NonNull does not reject null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches because parent is non-null; the return value is not needed, since parent is bound
    // next.
    inflater.inflate(R.layout.gl_message_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GlMessageViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // If this first lookup fails, id already holds R.id.constraintLayout_background and the
      // later views are not searched.
      id = R.id.constraintLayout_background;
      ConstraintLayout constraintLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBackground == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_action;
      AppCompatTextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so binding works with any parent type.
      return new GlMessageViewBinding(rootView, constraintLayoutBackground, imageViewIcon,
          textViewAction, textViewBody, textViewTitle);
    }
    // Turns the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
