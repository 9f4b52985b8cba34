/*
 * Binds the core banner layout: a ConstraintLayout root holding an icon, a close image, an action
 * button, a clickable action text, and title, description and subdescription texts. inflate
 * creates the tree detached, optionally adds it to a parent, and calls bind. bind is also the
 * entry point when the view was inflated elsewhere. It resolves the seven children in a fixed
 * order and fails with a NullPointerException naming the first missing id. A returned binding
 * therefore always has every field set.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

/**
 * A view binding for {@code R.layout.banner_core_view}.
 */
public final class BannerCoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAction;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  /**
   * A separate view from buttonAction. Both are looked up and required, so the layout must keep
   * each id, even if one of them is hidden at runtime.
   */
  @NonNull
  public final AppCompatTextView textViewClickableAction;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewSubdescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private BannerCoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAction, @NonNull AppCompatImageView imageViewClose,
      @NonNull AppCompatImageView imageViewIcon,
      @NonNull AppCompatTextView textViewClickableAction,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewSubdescription, @NonNull AppCompatTextView textViewTitle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the banner root itself. The attachToParent
    // choice is applied afterwards by addView, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.banner_core_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCoreViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search. For example, if textView_description is absent, the
    // first four lookups succeed, id ends as textView_description, and the exception names that
    // view.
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

      // The root cast is the last step, so a root that is not a ConstraintLayout surfaces only
      // after all seven children were found.
      return new BannerCoreViewBinding((ConstraintLayout) rootView, buttonAction, imageViewClose,
          imageViewIcon, textViewClickableAction, textViewDescription, textViewSubdescription,
          textViewTitle);
    }
    // getResourceName converts the int id back to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
