/*
 * Binds fragment_fly_up_rewards_transfer, whose root is a ScrollView, and exposes eleven child
 * views. These are a dismiss control, a get-rewards button, a Guideline, coin, XP and level-up
 * images, coin, level and label text views, and a title of type OutlineTextView. Both inflate
 * overloads lead into bind, which searches the root for each id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException with that id's resource name. Because
 * every lookup must succeed before construction, all eleven public fields are non-null on any
 * returned instance.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;
import me.greenlight.learn.ui.view.components.OutlineTextView;

public final class FragmentFlyUpRewardsTransferBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as AppCompatTextView rather than a button class, though it is bound from id
   * button_dismiss.
   */
  @NonNull
  public final AppCompatTextView buttonDismiss;

  @NonNull
  public final AppCompatButton buttonGetRewards;

  /**
   * The Guideline is found like any other child and counts as a required view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewCoinIcon;

  @NonNull
  public final ImageView imageViewLevelUp;

  @NonNull
  public final ImageView imageViewXpIcon;

  @NonNull
  public final TextView textViewCoins;

  @NonNull
  public final TextView textViewCoinsLabel;

  @NonNull
  public final TextView textViewLevel;

  /**
   * The only field of a project view type; if the view with this id is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OutlineTextView textViewTitle;

  @NonNull
  public final TextView textViewXpLabel;

  private FragmentFlyUpRewardsTransferBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView buttonDismiss, @NonNull AppCompatButton buttonGetRewards,
      @NonNull Guideline guideline, @NonNull ImageView imageViewCoinIcon,
      @NonNull ImageView imageViewLevelUp, @NonNull ImageView imageViewXpIcon,
      @NonNull TextView textViewCoins, @NonNull TextView textViewCoinsLabel,
      @NonNull TextView textViewLevel, @NonNull OutlineTextView textViewTitle,
      @NonNull TextView textViewXpLabel) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.buttonGetRewards = buttonGetRewards;
    this.guideline = guideline;
    this.imageViewCoinIcon = imageViewCoinIcon;
    this.imageViewLevelUp = imageViewLevelUp;
    this.imageViewXpIcon = imageViewXpIcon;
    this.textViewCoins = textViewCoins;
    this.textViewCoinsLabel = textViewCoinsLabel;
    this.textViewLevel = textViewLevel;
    this.textViewTitle = textViewTitle;
    this.textViewXpLabel = textViewXpLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlyUpRewardsTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the ScrollView unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlyUpRewardsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens next, only when
    // attachToParent is true, and that case then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fly_up_rewards_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlyUpRewardsTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_dismiss;
      AppCompatTextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.button_getRewards;
      AppCompatButton buttonGetRewards = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetRewards == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline missing from the layout stops binding just as a missing text view would.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView_coinIcon;
      ImageView imageViewCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoinIcon == null) {
        break missingId;
      }

      id = R.id.imageView_levelUp;
      ImageView imageViewLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLevelUp == null) {
        break missingId;
      }

      id = R.id.imageView_xpIcon;
      ImageView imageViewXpIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewXpIcon == null) {
        break missingId;
      }

      id = R.id.textView_coins;
      TextView textViewCoins = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoins == null) {
        break missingId;
      }

      id = R.id.textView_coinsLabel;
      TextView textViewCoinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoinsLabel == null) {
        break missingId;
      }

      id = R.id.textView_level;
      TextView textViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevel == null) {
        break missingId;
      }

      // Example: if every view up to textView_level is found but textView_title is absent, id is
      // R.id.textView_title when the block is left, and textView_xpLabel is never searched.
      id = R.id.textView_title;
      OutlineTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_xpLabel;
      TextView textViewXpLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewXpLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView; getRoot returns it as
      // that type.
      return new FragmentFlyUpRewardsTransferBinding((ScrollView) rootView, buttonDismiss,
          buttonGetRewards, guideline, imageViewCoinIcon, imageViewLevelUp, imageViewXpIcon,
          textViewCoins, textViewCoinsLabel, textViewLevel, textViewTitle, textViewXpLabel);
    }
    // id holds the last id assigned before the break, which is always the missing one because each
    // check directly follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
