/*
 * Gives typed, non-null access to the views of the safety_fragment_start_using_fls layout: a
 * ScrollView root and nine children, four of them image views and five of them text views. Both
 * inflate overloads build the hierarchy from that layout and pass its root to bind. bind looks up
 * every child by ID and either constructs the binding or throws, naming the first ID it could not
 * find. After construction the references never change, and callers reach the views through the
 * public final fields and getRoot.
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
 * A ViewBinding for {@link R.layout#safety_fragment_start_using_fls}.
 */
public final class SafetyFragmentStartUsingFlsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imageStartUsing;

  @NonNull
  public final AppCompatImageView imageStartUsingFlsBackground;

  /**
   * Typed as an image view despite the textView prefix. Because bind assigns the lookup result to
   * this type, the layout must give textView_bulletOne an AppCompatImageView, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView textViewBulletOne;

  @NonNull
  public final AppCompatImageView textViewBulletTwo;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewLearnAboutFls;

  @NonNull
  public final AppCompatTextView textViewNextSteps;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewTurnOnFls;

  private SafetyFragmentStartUsingFlsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imageStartUsing,
      @NonNull AppCompatImageView imageStartUsingFlsBackground,
      @NonNull AppCompatImageView textViewBulletOne, @NonNull AppCompatImageView textViewBulletTwo,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewLearnAboutFls,
      @NonNull AppCompatTextView textViewNextSteps, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewTurnOnFls) {
    this.rootView = rootView;
    this.imageStartUsing = imageStartUsing;
    this.imageStartUsingFlsBackground = imageStartUsingFlsBackground;
    this.textViewBulletOne = textViewBulletOne;
    this.textViewBulletTwo = textViewBulletTwo;
    this.textViewDescription = textViewDescription;
    this.textViewLearnAboutFls = textViewLearnAboutFls;
    this.textViewNextSteps = textViewNextSteps;
    this.textViewTitle = textViewTitle;
    this.textViewTurnOnFls = textViewTurnOnFls;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentStartUsingFlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentStartUsingFlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; the parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.safety_fragment_start_using_fls, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentStartUsingFlsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_startUsing;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches, which sends control past the return to the error path.
      AppCompatImageView imageStartUsing = ViewBindings.findChildViewById(rootView, id);
      if (imageStartUsing == null) {
        break missingId;
      }

      id = R.id.image_startUsingFlsBackground;
      AppCompatImageView imageStartUsingFlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageStartUsingFlsBackground == null) {
        break missingId;
      }

      id = R.id.textView_bulletOne;
      AppCompatImageView textViewBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletOne == null) {
        break missingId;
      }

      id = R.id.textView_bulletTwo;
      AppCompatImageView textViewBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletTwo == null) {
        break missingId;
      }

      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_learnAboutFls;
      AppCompatTextView textViewLearnAboutFls = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnAboutFls == null) {
        break missingId;
      }

      id = R.id.textView_nextSteps;
      AppCompatTextView textViewNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextSteps == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_turnOnFls;
      AppCompatTextView textViewTurnOnFls = ViewBindings.findChildViewById(rootView, id);
      if (textViewTurnOnFls == null) {
        break missingId;
      }

      return new SafetyFragmentStartUsingFlsBinding((ScrollView) rootView, imageStartUsing,
          imageStartUsingFlsBackground, textViewBulletOne, textViewBulletTwo, textViewDescription,
          textViewLearnAboutFls, textViewNextSteps, textViewTitle, textViewTurnOnFls);
    }
    // id still holds the last ID tried, since each step assigns it before its check.
    // getResourceName renders it as package:type/entry, so a missing title gives a message ending
    // in ":id/textView_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
