/*
 * Binds the core banner layout to typed fields: an action button, close and icon images, and four
 * text views for the title, description, subdescription and a clickable action. inflate builds the
 * layout unattached and optionally adds it to the given parent. bind then resolves all seven
 * children by id in a fixed order. It returns the binding when every lookup succeeds and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class BannerCoreViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null once bind returns, and callers configure the
   * banner through these references.
   */
  public final AppCompatButton buttonAction;

  public final AppCompatImageView imageViewClose;

  public final AppCompatImageView imageViewIcon;

  public final AppCompatTextView textViewClickableAction;

  public final AppCompatTextView textViewDescription;

  public final AppCompatTextView textViewSubdescription;

  public final AppCompatTextView textViewTitle;

  private BannerCoreViewBinding(ConstraintLayout rootView,
      AppCompatButton buttonAction, AppCompatImageView imageViewClose,
      AppCompatImageView imageViewIcon,
      AppCompatTextView textViewClickableAction,
      AppCompatTextView textViewDescription,
      AppCompatTextView textViewSubdescription,
      AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageViewClose = imageViewClose;
    this.imageViewIcon = imageViewIcon;
    this.textViewClickableAction = textViewClickableAction;
    this.textViewDescription = textViewDescription;
    this.textViewSubdescription = textViewSubdescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BannerCoreViewBinding inflate(LayoutInflater inflater) {
    // A convenience overload with a null parent and no attaching, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  public static BannerCoreViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens through addView, so bind
    // always receives the inflated root rather than the parent the inflater would otherwise
    // return.
    View root = inflater.inflate(R.layout.banner_core_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerCoreViewBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing one
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the view that
    // failed. For example, a layout that has button_action and imageView_close but lacks
    // imageView_icon exits with id equal to R.id.imageView_icon.
    missingId: {
      id = R.id.button_action;
      AppCompatButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_clickableAction;
      AppCompatTextView textViewClickableAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewClickableAction == null) {
        break missingId;
      }

      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_subdescription;
      AppCompatTextView textViewSubdescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubdescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, and the ConstraintLayout cast is
      // the last check.
      return new BannerCoreViewBinding((ConstraintLayout) rootView, buttonAction, imageViewClose,
          imageViewIcon, textViewClickableAction, textViewDescription, textViewSubdescription,
          textViewTitle);
    }
    // The message joins the fixed prefix with the resource name, so the log shows which layout id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
