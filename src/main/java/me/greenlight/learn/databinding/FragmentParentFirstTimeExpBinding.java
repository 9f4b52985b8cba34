/*
 * Binds the fragment_parent_first_time_exp layout: a ConstraintLayout root with fifteen required
 * descendants. Among them are a close image, two buttons, a nested ConstraintLayout, a Lottie
 * banner, several image and text views and a title. Both inflate overloads build the tree and call
 * bind, which looks up the fifteen ids in a fixed order and returns a binding only if all are
 * found. At the first missing id it leaves the block and throws a NullPointerException naming that
 * id, so later views are never searched.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.learn.R;

public final class FragmentParentFirstTimeExpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass found under button_close satisfies bind; the
   * field offers no button-specific API.
   */
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final AppCompatButton buttonSampleLesson;

  /**
   * A ConstraintLayout found inside the root. Like the other views, it may sit at any depth below
   * rootView, not only as a direct child.
   */
  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ImageView imageViewBrain;

  @NonNull
  public final ImageView imageViewCoins;

  @NonNull
  public final LottieAnimationView imageViewLottieBanner;

  @NonNull
  public final ImageView imageViewParty;

  @NonNull
  public final ImageView imageViewPig;

  @NonNull
  public final ImageView levelUpLogo;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView textViewBrain;

  @NonNull
  public final TextView textViewCoins;

  @NonNull
  public final TextView textViewParty;

  @NonNull
  public final TextView textViewPig;

  @NonNull
  public final TextView title;

  /**
   * Takes sixteen arguments in a fixed order that bind must match. Swapping two of the same type,
   * such as two TextViews, would compile and assign the wrong views to the fields.
   */
  private FragmentParentFirstTimeExpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull AppCompatButton buttonSampleLesson,
      @NonNull ConstraintLayout dataContainer, @NonNull ImageView imageViewBrain,
      @NonNull ImageView imageViewCoins, @NonNull LottieAnimationView imageViewLottieBanner,
      @NonNull ImageView imageViewParty, @NonNull ImageView imageViewPig,
      @NonNull ImageView levelUpLogo, @NonNull AppCompatButton submitButton,
      @NonNull TextView textViewBrain, @NonNull TextView textViewCoins, @NonNull TextView textViewParty,
      @NonNull TextView textViewPig, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSampleLesson = buttonSampleLesson;
    this.dataContainer = dataContainer;
    this.imageViewBrain = imageViewBrain;
    this.imageViewCoins = imageViewCoins;
    this.imageViewLottieBanner = imageViewLottieBanner;
    this.imageViewParty = imageViewParty;
    this.imageViewPig = imageViewPig;
    this.levelUpLogo = levelUpLogo;
    this.submitButton = submitButton;
    this.textViewBrain = textViewBrain;
    this.textViewCoins = textViewCoins;
    this.textViewParty = textViewParty;
    this.textViewPig = textViewPig;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentFirstTimeExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentFirstTimeExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, and parent only influences layout params. Attaching happens
    // through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parent_first_time_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentFirstTimeExpBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the failing view. For
    // example, if imageView_party is missing, imageView_pig through title are never searched and
    // the message names imageView_party.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSampleLesson;
      AppCompatButton buttonSampleLesson = ViewBindings.findChildViewById(rootView, id);
      if (buttonSampleLesson == null) {
        break missingId;
      }

      id = R.id.data_container;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.imageView_brain;
      ImageView imageViewBrain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBrain == null) {
        break missingId;
      }

      id = R.id.imageView_coins;
      ImageView imageViewCoins = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoins == null) {
        break missingId;
      }

      id = R.id.imageView_lottieBanner;
      // Requires a LottieAnimationView under this id. A view of another type throws
      // ClassCastException here rather than reaching the missing-id path.
      LottieAnimationView imageViewLottieBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLottieBanner == null) {
        break missingId;
      }

      id = R.id.imageView_party;
      ImageView imageViewParty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewParty == null) {
        break missingId;
      }

      id = R.id.imageView_pig;
      ImageView imageViewPig = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPig == null) {
        break missingId;
      }

      id = R.id.level_up_logo;
      ImageView levelUpLogo = ViewBindings.findChildViewById(rootView, id);
      if (levelUpLogo == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView_brain;
      TextView textViewBrain = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrain == null) {
        break missingId;
      }

      id = R.id.textView_coins;
      TextView textViewCoins = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoins == null) {
        break missingId;
      }

      id = R.id.textView_party;
      TextView textViewParty = ViewBindings.findChildViewById(rootView, id);
      if (textViewParty == null) {
        break missingId;
      }

      id = R.id.textView_pig;
      TextView textViewPig = ViewBindings.findChildViewById(rootView, id);
      if (textViewPig == null) {
        break missingId;
      }

      // The last of the fifteen lookups; the binding is built only when it succeeds.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would be.
      return new FragmentParentFirstTimeExpBinding((ConstraintLayout) rootView, buttonClose,
          buttonSampleLesson, dataContainer, imageViewBrain, imageViewCoins, imageViewLottieBanner,
          imageViewParty, imageViewPig, levelUpLogo, submitButton, textViewBrain, textViewCoins,
          textViewParty, textViewPig, title);
    }
    // Reached only through a break. getResourceName renders id as package:type/entry, so the
    // message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
