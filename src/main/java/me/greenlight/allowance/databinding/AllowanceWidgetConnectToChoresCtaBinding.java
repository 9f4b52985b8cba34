/*
 * Binds the allowance_widget_connect_to_chores_cta layout to typed fields: two image views plus a
 * title and subtitle under a CardView root. inflate builds the tree and passes its root to bind.
 * bind checks four ids in order and either returns a binding or throws naming the first missing
 * id.
 */
package me.greenlight.allowance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.allowance.R;

public final class AllowanceWidgetConnectToChoresCtaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to CardView, so another top view type fails there with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewLeftIcon;

  @NonNull
  public final AppCompatImageView imageViewRightIcon;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private AllowanceWidgetConnectToChoresCtaBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewLeftIcon,
      @NonNull AppCompatImageView imageViewRightIcon,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewLeftIcon = imageViewLeftIcon;
    this.imageViewRightIcon = imageViewRightIcon;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceWidgetConnectToChoresCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes produce no layout params and
    // the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceWidgetConnectToChoresCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the card the returned root; addView below attaches it and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.allowance_widget_connect_to_chores_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceWidgetConnectToChoresCtaBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Order is left icon, right icon, subtitle, title; the first null breaks to the throw with id
    // naming that view.
    missingId: {
      id = R.id.imageView_leftIcon;
      AppCompatImageView imageViewLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftIcon == null) {
        break missingId;
      }

      id = R.id.imageView_rightIcon;
      AppCompatImageView imageViewRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightIcon == null) {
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

      // Subtitle comes before title here, matching the constructor's parameters; both are
      // AppCompatTextView, so swapping them would compile yet put each view in the other field.
      return new AllowanceWidgetConnectToChoresCtaBinding((CardView) rootView, imageViewLeftIcon,
          imageViewRightIcon, textViewSubtitle, textViewTitle);
    }
    // Example: with imageView_rightIcon missing, the left icon passes and the break happens at the
    // second lookup, so the subtitle and title are never looked up and the message names
    // imageView_rightIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
