/*
 * Binds the safety_fragment_when_to_use_sos layout: a ScrollView root, one image view and two text
 * views. Each inflate overload creates the hierarchy and defers to bind. bind checks the three
 * children in turn and returns a binding holding all of them, or throws a NullPointerException
 * with the first absent ID.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

/**
 * A ViewBinding for {@link R.layout#safety_fragment_when_to_use_sos}.
 */
public final class SafetyFragmentWhenToUseSosBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imageViewSosWhenToUse;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Invoked only from bind, after every lookup has returned a view.
   */
  private SafetyFragmentWhenToUseSosBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imageViewSosWhenToUse,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewSosWhenToUse = imageViewSosWhenToUse;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentWhenToUseSosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false); attaching the root to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentWhenToUseSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.safety_fragment_when_to_use_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentWhenToUseSosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView_sosWhenToUse;
      AppCompatImageView imageViewSosWhenToUse = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSosWhenToUse == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      // textView_subtitle also appears in other layouts; only the match under this rootView is
      // returned.
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new SafetyFragmentWhenToUseSosBinding((ScrollView) rootView, imageViewSosWhenToUse,
          textViewSubtitle, textViewTitle);
    }
    // The ID from the failed step is turned into its full resource name; for example, the message
    // ends with ":id/imageView_sosWhenToUse" if that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
