/*
 * Binds the new-features layout, whose root is a LinearLayout, to typed fields. The layout has
 * five feature groups, allowance, atm, give, new look and savings goals, each with an icon, text
 * and a container, plus a scroll container and a confirm button. The inflate overloads create the
 * layout and pass its root to bind. bind finds every field by ID in a fixed order and returns a
 * full instance, or throws with the name of the first ID it could not find.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentNewFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The allowance, atm, give and new-look groups each contribute a description, icon, container
   * and title, found by IDs that share the group's prefix.
   */
  @NonNull
  public final TextView allowanceDescription;

  @NonNull
  public final ImageView allowanceIcon;

  /**
   * Each group's container is typed LinearLayout. A view of another class under this ID makes bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout allowanceLayout;

  @NonNull
  public final TextView allowanceTitle;

  @NonNull
  public final TextView atmDescription;

  @NonNull
  public final ImageView atmIcon;

  @NonNull
  public final LinearLayout atmLayout;

  @NonNull
  public final TextView atmTitle;

  @NonNull
  public final TextView giveDescription;

  @NonNull
  public final ImageView giveIcon;

  @NonNull
  public final LinearLayout giveLayout;

  @NonNull
  public final TextView giveTitle;

  @NonNull
  public final TextView newLookDescription;

  @NonNull
  public final ImageView newLookIcon;

  @NonNull
  public final LinearLayout newLookLayout;

  @NonNull
  public final TextView newLookTitle;

  /**
   * The savings-goals group has a description, icon and container but no matching
   * savings_goals_title. Its title comes from textView_savingsGoalsTitle, declared at the end.
   */
  @NonNull
  public final TextView savingsGoalsDescription;

  @NonNull
  public final ImageView savingsGoalsIcon;

  @NonNull
  public final LinearLayout savingsGoalsLayout;

  /**
   * Unlike the root, this scroll container is found by its ID among the root's descendants. It is
   * therefore a different object from rootView and is checked for absence like any other view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton soundsGoodButton;

  @NonNull
  public final TextView textViewSavingsGoalsTitle;

  /**
   * Only stores the references. bind calls it after all lookups succeed, so every field is
   * non-null.
   */
  private FragmentNewFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allowanceDescription, @NonNull ImageView allowanceIcon,
      @NonNull LinearLayout allowanceLayout, @NonNull TextView allowanceTitle,
      @NonNull TextView atmDescription, @NonNull ImageView atmIcon, @NonNull LinearLayout atmLayout,
      @NonNull TextView atmTitle, @NonNull TextView giveDescription, @NonNull ImageView giveIcon,
      @NonNull LinearLayout giveLayout, @NonNull TextView giveTitle,
      @NonNull TextView newLookDescription, @NonNull ImageView newLookIcon,
      @NonNull LinearLayout newLookLayout, @NonNull TextView newLookTitle,
      @NonNull TextView savingsGoalsDescription, @NonNull ImageView savingsGoalsIcon,
      @NonNull LinearLayout savingsGoalsLayout, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatButton soundsGoodButton, @NonNull TextView textViewSavingsGoalsTitle) {
    this.rootView = rootView;
    this.allowanceDescription = allowanceDescription;
    this.allowanceIcon = allowanceIcon;
    this.allowanceLayout = allowanceLayout;
    this.allowanceTitle = allowanceTitle;
    this.atmDescription = atmDescription;
    this.atmIcon = atmIcon;
    this.atmLayout = atmLayout;
    this.atmTitle = atmTitle;
    this.giveDescription = giveDescription;
    this.giveIcon = giveIcon;
    this.giveLayout = giveLayout;
    this.giveTitle = giveTitle;
    this.newLookDescription = newLookDescription;
    this.newLookIcon = newLookIcon;
    this.newLookLayout = newLookLayout;
    this.newLookTitle = newLookTitle;
    this.savingsGoalsDescription = savingsGoalsDescription;
    this.savingsGoalsIcon = savingsGoalsIcon;
    this.savingsGoalsLayout = savingsGoalsLayout;
    this.scrollView = scrollView;
    this.soundsGoodButton = soundsGoodButton;
    this.textViewSavingsGoalsTitle = textViewSavingsGoalsTitle;
  }

  /**
   * Returns the outer LinearLayout, not scrollView. This is the view a host should attach or
   * return as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentNewFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that LayoutInflater returns the layout root, which bind needs,
   * rather than parent. If attachToParent is true, parent must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentNewFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No root check happens here. The root is cast to LinearLayout only when the instance is built,
   * so a wrong root class fails after every lookup has succeeded.
   */
  @NonNull
  public static FragmentNewFeaturesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The lookups run group by group in this order. If several views are missing, only the first
      // in this sequence is reported.
      id = R.id.allowance_description;
      TextView allowanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (allowanceDescription == null) {
        break missingId;
      }

      id = R.id.allowance_icon;
      ImageView allowanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (allowanceIcon == null) {
        break missingId;
      }

      id = R.id.allowance_layout;
      LinearLayout allowanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowanceLayout == null) {
        break missingId;
      }

      id = R.id.allowance_title;
      TextView allowanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (allowanceTitle == null) {
        break missingId;
      }

      id = R.id.atm_description;
      TextView atmDescription = ViewBindings.findChildViewById(rootView, id);
      if (atmDescription == null) {
        break missingId;
      }

      id = R.id.atm_icon;
      ImageView atmIcon = ViewBindings.findChildViewById(rootView, id);
      if (atmIcon == null) {
        break missingId;
      }

      id = R.id.atm_layout;
      LinearLayout atmLayout = ViewBindings.findChildViewById(rootView, id);
      if (atmLayout == null) {
        break missingId;
      }

      id = R.id.atm_title;
      TextView atmTitle = ViewBindings.findChildViewById(rootView, id);
      if (atmTitle == null) {
        break missingId;
      }

      id = R.id.give_description;
      TextView giveDescription = ViewBindings.findChildViewById(rootView, id);
      if (giveDescription == null) {
        break missingId;
      }

      id = R.id.give_icon;
      ImageView giveIcon = ViewBindings.findChildViewById(rootView, id);
      if (giveIcon == null) {
        break missingId;
      }

      id = R.id.give_layout;
      LinearLayout giveLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveLayout == null) {
        break missingId;
      }

      id = R.id.give_title;
      TextView giveTitle = ViewBindings.findChildViewById(rootView, id);
      if (giveTitle == null) {
        break missingId;
      }

      id = R.id.new_look_description;
      TextView newLookDescription = ViewBindings.findChildViewById(rootView, id);
      if (newLookDescription == null) {
        break missingId;
      }

      id = R.id.new_look_icon;
      ImageView newLookIcon = ViewBindings.findChildViewById(rootView, id);
      if (newLookIcon == null) {
        break missingId;
      }

      id = R.id.new_look_layout;
      LinearLayout newLookLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLookLayout == null) {
        break missingId;
      }

      id = R.id.new_look_title;
      TextView newLookTitle = ViewBindings.findChildViewById(rootView, id);
      if (newLookTitle == null) {
        break missingId;
      }

      id = R.id.savings_goals_description;
      TextView savingsGoalsDescription = ViewBindings.findChildViewById(rootView, id);
      if (savingsGoalsDescription == null) {
        break missingId;
      }

      id = R.id.savings_goals_icon;
      ImageView savingsGoalsIcon = ViewBindings.findChildViewById(rootView, id);
      if (savingsGoalsIcon == null) {
        break missingId;
      }

      id = R.id.savings_goals_layout;
      LinearLayout savingsGoalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (savingsGoalsLayout == null) {
        break missingId;
      }

      // The scroll container is looked up after all group views. A missing scroll view is reported
      // only when every group view before it was found.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sounds_good_button;
      AppCompatButton soundsGoodButton = ViewBindings.findChildViewById(rootView, id);
      if (soundsGoodButton == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, the block returns and the failure path below never runs.
      id = R.id.textView_savingsGoalsTitle;
      TextView textViewSavingsGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingsGoalsTitle == null) {
        break missingId;
      }

      // The root cast happens here, after the lookups. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new FragmentNewFeaturesBinding((LinearLayout) rootView, allowanceDescription,
          allowanceIcon, allowanceLayout, allowanceTitle, atmDescription, atmIcon, atmLayout,
          atmTitle, giveDescription, giveIcon, giveLayout, giveTitle, newLookDescription,
          newLookIcon, newLookLayout, newLookTitle, savingsGoalsDescription, savingsGoalsIcon,
          savingsGoalsLayout, scrollView, soundsGoodButton, textViewSavingsGoalsTitle);
    }
    // Converts id, the ID from the failed lookup, into its resource name for the message. An ID
    // with no resource entry would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
