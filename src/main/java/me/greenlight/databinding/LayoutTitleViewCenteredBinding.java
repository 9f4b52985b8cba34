/*
 * Gives typed access to the three text views of the centered title layout. inflate creates the
 * tree from R.layout.layout_title_view_centered, and bind resolves the amount, description and
 * subtitle TextViews below the root before constructing the binding. The constructor is private,
 * so bind is the single way in, and every field is non-null once an instance exists.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class LayoutTitleViewCenteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitleViewAmount;

  @NonNull
  public final TextView textViewTitleViewDescription;

  @NonNull
  public final TextView textViewTitleViewSubtitle;

  private LayoutTitleViewCenteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTitleViewAmount, @NonNull TextView textViewTitleViewDescription,
      @NonNull TextView textViewTitleViewSubtitle) {
    this.rootView = rootView;
    this.textViewTitleViewAmount = textViewTitleViewAmount;
    this.textViewTitleViewDescription = textViewTitleViewDescription;
    this.textViewTitleViewSubtitle = textViewTitleViewSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleViewCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleViewCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and bind receives
    // the inflated root itself. Attachment happens through addView, which fails if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_view_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleViewCenteredBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order amount, description, subtitle, and the first null breaks out with
    // id still naming it. A layout lacking only the subtitle fails after two successful lookups,
    // with R.id.textView_titleView_subtitle in the message.
    missingId: {
      id = R.id.textView_titleView_amount;
      TextView textViewTitleViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleViewAmount == null) {
        break missingId;
      }

      id = R.id.textView_titleView_description;
      TextView textViewTitleViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_titleView_subtitle;
      TextView textViewTitleViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleViewSubtitle == null) {
        break missingId;
      }

      return new LayoutTitleViewCenteredBinding((ConstraintLayout) rootView, textViewTitleViewAmount,
          textViewTitleViewDescription, textViewTitleViewSubtitle);
    }
    // A missing view surfaces as a NullPointerException carrying the resource name, never as a
    // null field on a built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
