/*
 * Binds the referrals_layout_reward_tracker_item layout, a ConstraintLayout root, to four
 * children: a person image, an initials text view, a reward amount text view and a separator.
 * inflate creates the tree and passes it to bind. bind looks up the four ids in order and throws
 * with the resource name of the first one it cannot find.
 */
package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.referrals.R;

public final class ReferralsLayoutRewardTrackerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageviewPerson;

  @NonNull
  public final AppCompatTextView textviewInitials;

  @NonNull
  public final AppCompatTextView textviewRewardAmount;

  /**
   * Typed as plain View, so any widget class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * returned a view.
   */
  private ReferralsLayoutRewardTrackerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageviewPerson, @NonNull AppCompatTextView textviewInitials,
      @NonNull AppCompatTextView textviewRewardAmount, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.imageviewPerson = imageviewPerson;
    this.textviewInitials = textviewInitials;
    this.textviewRewardAmount = textviewRewardAmount;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsLayoutRewardTrackerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsLayoutRewardTrackerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false, and addView below is
    // the one place the root gets attached.
    View root = inflater.inflate(R.layout.referrals_layout_reward_tracker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsLayoutRewardTrackerItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that could not be found.
    int id;
    // A break from this block leaves id set to the failing lookup's id, and the code after the
    // block only runs on that path.
    missingId: {
      id = R.id.imageview_person;
      AppCompatImageView imageviewPerson = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPerson == null) {
        break missingId;
      }

      // As with each lookup, a view with this id but another class throws ClassCastException
      // rather than being reported as missing.
      id = R.id.textview_initials;
      AppCompatTextView textviewInitials = ViewBindings.findChildViewById(rootView, id);
      if (textviewInitials == null) {
        break missingId;
      }

      id = R.id.textview_reward_amount;
      AppCompatTextView textviewRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewRewardAmount == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ReferralsLayoutRewardTrackerItemBinding((ConstraintLayout) rootView,
          imageviewPerson, textviewInitials, textviewRewardAmount, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if textview_reward_amount is absent, id holds R.id.textview_reward_amount and
    // the message names that entry, and the separator is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
