/*
 * Binds the safety_fragment_what_happens_when_sos_is_sent layout, holding its ScrollView root, one
 * image view and two text views. Callers inflate through either inflate overload, which hands the
 * new root to bind. bind locates the three children in order and constructs the binding, or throws
 * naming the first absent ID.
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
 * A ViewBinding for {@link R.layout#safety_fragment_what_happens_when_sos_is_sent}.
 */
public final class SafetyFragmentWhatHappensWhenSosIsSentBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ScrollView because bind casts the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imageViewMap;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SafetyFragmentWhatHappensWhenSosIsSentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imageViewMap, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewMap = imageViewMap;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentWhatHappensWhenSosIsSentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentWhatHappensWhenSosIsSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout parameters for that
    // parent while the method still returns the layout's own root.
    View root = inflater.inflate(R.layout.safety_fragment_what_happens_when_sos_is_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentWhatHappensWhenSosIsSentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView_map;
      // Must be an AppCompatImageView or a subclass; a different view type under imageView_map
      // makes this assignment throw a ClassCastException.
      AppCompatImageView imageViewMap = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMap == null) {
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

      // All three lookups succeeded, so every view passed here is non-null.
      return new SafetyFragmentWhatHappensWhenSosIsSentBinding((ScrollView) rootView, imageViewMap,
          textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only textView_title were missing, the first two lookups pass and the message ends with
    // ":id/textView_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
