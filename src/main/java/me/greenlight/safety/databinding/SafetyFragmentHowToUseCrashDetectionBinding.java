/*
 * Gives typed access to the views of the crash-detection how-to-use screen: a ScrollView root with
 * four image bullets, four text views and a title. Both inflate overloads inflate the layout
 * resource and pass its root to bind. bind looks up each of the nine child views by id and builds
 * the instance through the private constructor. bind can also be called directly on a view that
 * was inflated elsewhere. All fields are final and set once, so a binding stays tied to the one
 * view tree it was built from.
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

public final class SafetyFragmentHowToUseCrashDetectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView crashDetectionHowToUseBullet1;

  @NonNull
  public final AppCompatImageView crashDetectionHowToUseBullet2;

  @NonNull
  public final AppCompatImageView crashDetectionHowToUseBullet3;

  @NonNull
  public final AppCompatImageView crashDetectionHowToUseBullet4;

  @NonNull
  public final AppCompatTextView crashDetectionHowToUseText1;

  @NonNull
  public final AppCompatTextView crashDetectionHowToUseText2;

  @NonNull
  public final AppCompatTextView crashDetectionHowToUseText3;

  @NonNull
  public final AppCompatTextView crashDetectionHowToUseText4;

  @NonNull
  public final AppCompatTextView crashDetectionHowToUseTitle;

  /**
   * Private so that bind is the only way to get an instance, which means every field comes from a
   * lookup that returned non-null.
   */
  private SafetyFragmentHowToUseCrashDetectionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView crashDetectionHowToUseBullet1,
      @NonNull AppCompatImageView crashDetectionHowToUseBullet2,
      @NonNull AppCompatImageView crashDetectionHowToUseBullet3,
      @NonNull AppCompatImageView crashDetectionHowToUseBullet4,
      @NonNull AppCompatTextView crashDetectionHowToUseText1,
      @NonNull AppCompatTextView crashDetectionHowToUseText2,
      @NonNull AppCompatTextView crashDetectionHowToUseText3,
      @NonNull AppCompatTextView crashDetectionHowToUseText4,
      @NonNull AppCompatTextView crashDetectionHowToUseTitle) {
    this.rootView = rootView;
    this.crashDetectionHowToUseBullet1 = crashDetectionHowToUseBullet1;
    this.crashDetectionHowToUseBullet2 = crashDetectionHowToUseBullet2;
    this.crashDetectionHowToUseBullet3 = crashDetectionHowToUseBullet3;
    this.crashDetectionHowToUseBullet4 = crashDetectionHowToUseBullet4;
    this.crashDetectionHowToUseText1 = crashDetectionHowToUseText1;
    this.crashDetectionHowToUseText2 = crashDetectionHowToUseText2;
    this.crashDetectionHowToUseText3 = crashDetectionHowToUseText3;
    this.crashDetectionHowToUseText4 = crashDetectionHowToUseText4;
    this.crashDetectionHowToUseTitle = crashDetectionHowToUseTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from a parent
   * and is returned detached.
   */
  @NonNull
  public static SafetyFragmentHowToUseCrashDetectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentHowToUseCrashDetectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is forced to false here, so the inflater can build
    // layout params for the parent's type while still returning the layout's own root, never the
    // parent; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.safety_fragment_how_to_use_crash_detection, parent, false
    );
    // The parent must be non-null when attachToParent is true, because a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentHowToUseCrashDetectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found and skips every later lookup; for example, if bullet_1 exists but bullet_2 does
    // not, id is R.id.crash_detection_how_to_use_bullet_2 and bullets 3 and 4 are never searched.
    missingId: {
      id = R.id.crash_detection_how_to_use_bullet_1;
      // The generic result is cast to AppCompatImageView on assignment, so a view with this id but
      // a different class throws ClassCastException here instead of taking the missing-view
      // branch.
      AppCompatImageView crashDetectionHowToUseBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (crashDetectionHowToUseBullet1 == null) {
        break missingId;
      }

      id = R.id.crash_detection_how_to_use_bullet_2;
      AppCompatImageView crashDetectionHowToUseBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (crashDetectionHowToUseBullet2 == null) {
        break missingId;
      }

      id = R.id.crash_detection_how_to_use_bullet_3;
      AppCompatImageView crashDetectionHowToUseBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (crashDetectionHowToUseBullet3 == null) {
        break missingId;
      }

      id = R.id.crash_detection_how_to_use_bullet_4;
      AppCompatImageView crashDetectionHowToUseBullet4 = ViewBindings.findChildViewById(rootView, id);
      if (crashDetectionHowToUseBullet4 == null) {
        break missingId;
      }

      id = R.id.crash_detection_how_to_use_text_1;
      AppCompatTextView crashDetectionHowToUseText1 = ViewBindings.findChildViewById(rootView, id);
      if (crashDetectionHowToUseText1 == null) {
        break missingId;
      }

      id = R.id.crash_detection_how_to_use_text_2;
      AppCompatTextView crashDetectionHowToUseText2 = ViewBindings.findChildViewById(rootView, id);
      if (crashDetectionHowToUseText2 == null) {
        break missingId;
      }

      id = R.id.crash_detection_how_to_use_text_3;
      AppCompatTextView crashDetectionHowToUseText3 = ViewBindings.findChildViewById(rootView, id);
      if (crashDetectionHowToUseText3 == null) {
        break missingId;
      }

      id = R.id.crash_detection_how_to_use_text_4;
      AppCompatTextView crashDetectionHowToUseText4 = ViewBindings.findChildViewById(rootView, id);
      if (crashDetectionHowToUseText4 == null) {
        break missingId;
      }

      id = R.id.crash_detection_how_to_use_title;
      AppCompatTextView crashDetectionHowToUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (crashDetectionHowToUseTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a view that is not a ScrollView, even
      // when all nine children were found.
      return new SafetyFragmentHowToUseCrashDetectionBinding((ScrollView) rootView,
          crashDetectionHowToUseBullet1, crashDetectionHowToUseBullet2, crashDetectionHowToUseBullet3,
          crashDetectionHowToUseBullet4, crashDetectionHowToUseText1, crashDetectionHowToUseText2,
          crashDetectionHowToUseText3, crashDetectionHowToUseText4, crashDetectionHowToUseTitle);
    }
    // getResourceName turns the integer id into the full package:id/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
