/*
 * Holds typed references to the views of the parent_title_view layout, so callers can reach its
 * title, top subtitle and description text without doing their own lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind checks that each required view exists and either
 * returns a binding or throws, naming the first missing id. The LinearLayout root also serves as
 * linearLayoutParentTitleView.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class ParentTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind casts the root for both fields.
   */
  @NonNull
  public final LinearLayout linearLayoutParentTitleView;

  @NonNull
  public final TextView textParentTitleViewDescription;

  @NonNull
  public final TextView textParentTitleViewTopSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private ParentTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutParentTitleView,
      @NonNull TextView textParentTitleViewDescription,
      @NonNull TextView textParentTitleViewTopSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.linearLayoutParentTitleView = linearLayoutParentTitleView;
    this.textParentTitleViewDescription = textParentTitleViewDescription;
    this.textParentTitleViewTopSubtitle = textParentTitleViewTopSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root layout params from
    // parent, and the add is left to the step below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.parent_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentTitleViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child could be reported.
      LinearLayout linearLayoutParentTitleView = (LinearLayout) rootView;

      id = R.id.text_parentTitleView_description;
      TextView textParentTitleViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textParentTitleViewDescription == null) {
        break missingId;
      }

      id = R.id.text_parentTitleView_topSubtitle;
      TextView textParentTitleViewTopSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textParentTitleViewTopSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ParentTitleViewBinding((LinearLayout) rootView, linearLayoutParentTitleView,
          textParentTitleViewDescription, textParentTitleViewTopSubtitle, textViewTitle);
    }
    // Only a break reaches this line; id holds the first missing view in lookup order, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
