/*
 * Binds the fragment_invest_prop_intro_screen layout to fifteen typed view fields under a
 * ScrollView root. They are a set-up button, an image card, a parent ConstraintLayout, four
 * images, a background LinearLayoutCompat and seven text views. The icon, title and description
 * fields come in first, second and third groups, plus an intro-screen title and image. inflate
 * produces the tree and passes it to bind, which resolves the fifteen ids one after another. bind
 * builds the holder only when all are present and throws at the first gap.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentInvestPropIntroScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), unlike the public child fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSetUpInvestmentProfile;

  @NonNull
  public final CardView cardViewIntroScreenImage;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  /**
   * imageViewFirstIcon, imageViewSecondIcon and imageViewThirdIcon pair by name with the first,
   * second and third title and description fields; bind needs all three icons.
   */
  @NonNull
  public final ImageView imageViewFirstIcon;

  @NonNull
  public final ImageView imageViewIntroScreenImage;

  @NonNull
  public final ImageView imageViewSecondIcon;

  @NonNull
  public final ImageView imageViewThirdIcon;

  /**
   * Declared as LinearLayoutCompat, so the view with id linearLayout_bg_introScreen must be of
   * that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutBgIntroScreen;

  @NonNull
  public final TextView textViewFirstDescription;

  @NonNull
  public final TextView textViewFirstTitle;

  @NonNull
  public final TextView textViewIntroScreenTitle;

  @NonNull
  public final TextView textViewSecondDescription;

  @NonNull
  public final TextView textViewSecondTitle;

  @NonNull
  public final TextView textViewThirdDescription;

  @NonNull
  public final TextView textViewThirdTitle;

  /**
   * Parameters follow the same alphabetical order as the fields and bind's lookups. Many of the
   * fifteen share the TextView type, so swapping two of them would still compile but bind the
   * wrong views to the fields.
   */
  private FragmentInvestPropIntroScreenBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonSetUpInvestmentProfile,
      @NonNull CardView cardViewIntroScreenImage,
      @NonNull ConstraintLayout constraintLayoutParent, @NonNull ImageView imageViewFirstIcon,
      @NonNull ImageView imageViewIntroScreenImage, @NonNull ImageView imageViewSecondIcon,
      @NonNull ImageView imageViewThirdIcon, @NonNull LinearLayoutCompat linearLayoutBgIntroScreen,
      @NonNull TextView textViewFirstDescription, @NonNull TextView textViewFirstTitle,
      @NonNull TextView textViewIntroScreenTitle, @NonNull TextView textViewSecondDescription,
      @NonNull TextView textViewSecondTitle, @NonNull TextView textViewThirdDescription,
      @NonNull TextView textViewThirdTitle) {
    this.rootView = rootView;
    this.buttonSetUpInvestmentProfile = buttonSetUpInvestmentProfile;
    this.cardViewIntroScreenImage = cardViewIntroScreenImage;
    this.constraintLayoutParent = constraintLayoutParent;
    this.imageViewFirstIcon = imageViewFirstIcon;
    this.imageViewIntroScreenImage = imageViewIntroScreenImage;
    this.imageViewSecondIcon = imageViewSecondIcon;
    this.imageViewThirdIcon = imageViewThirdIcon;
    this.linearLayoutBgIntroScreen = linearLayoutBgIntroScreen;
    this.textViewFirstDescription = textViewFirstDescription;
    this.textViewFirstTitle = textViewFirstTitle;
    this.textViewIntroScreenTitle = textViewIntroScreenTitle;
    this.textViewSecondDescription = textViewSecondDescription;
    this.textViewSecondTitle = textViewSecondTitle;
    this.textViewThirdDescription = textViewThirdDescription;
    this.textViewThirdTitle = textViewThirdTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestPropIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root comes back detached, and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestPropIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so the result is the ScrollView root that bind
    // expects; the manual addView after it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_invest_prop_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestPropIntroScreenBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field names. Example: if imageView_third_icon and
      // textView_first_title are both absent, six lookups succeed, the seventh fails, and the
      // message names imageView_third_icon only.
      id = R.id.button_setUp_investment_profile;
      AppCompatButton buttonSetUpInvestmentProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetUpInvestmentProfile == null) {
        break missingId;
      }

      id = R.id.cardView_introScreen_image;
      CardView cardViewIntroScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIntroScreenImage == null) {
        break missingId;
      }

      // constraintLayoutParent is a child found by id, separate from the ScrollView root that
      // getRoot() returns.
      id = R.id.constraintLayout_parent;
      ConstraintLayout constraintLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutParent == null) {
        break missingId;
      }

      id = R.id.imageView_first_icon;
      ImageView imageViewFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirstIcon == null) {
        break missingId;
      }

      id = R.id.imageView_introScreen_image;
      ImageView imageViewIntroScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntroScreenImage == null) {
        break missingId;
      }

      id = R.id.imageView_second_icon;
      ImageView imageViewSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecondIcon == null) {
        break missingId;
      }

      id = R.id.imageView_third_icon;
      ImageView imageViewThirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThirdIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_bg_introScreen;
      LinearLayoutCompat linearLayoutBgIntroScreen = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBgIntroScreen == null) {
        break missingId;
      }

      id = R.id.textView_first_description;
      TextView textViewFirstDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstDescription == null) {
        break missingId;
      }

      id = R.id.textView_first_title;
      TextView textViewFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstTitle == null) {
        break missingId;
      }

      id = R.id.textView_introScreen_title;
      TextView textViewIntroScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntroScreenTitle == null) {
        break missingId;
      }

      id = R.id.textView_second_description;
      TextView textViewSecondDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondDescription == null) {
        break missingId;
      }

      id = R.id.textView_second_title;
      TextView textViewSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondTitle == null) {
        break missingId;
      }

      id = R.id.textView_third_description;
      TextView textViewThirdDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirdDescription == null) {
        break missingId;
      }

      id = R.id.textView_third_title;
      TextView textViewThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirdTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast then needs a ScrollView root, or
      // it throws ClassCastException.
      return new FragmentInvestPropIntroScreenBinding((ScrollView) rootView,
          buttonSetUpInvestmentProfile, cardViewIntroScreenImage, constraintLayoutParent,
          imageViewFirstIcon, imageViewIntroScreenImage, imageViewSecondIcon, imageViewThirdIcon,
          linearLayoutBgIntroScreen, textViewFirstDescription, textViewFirstTitle,
          textViewIntroScreenTitle, textViewSecondDescription, textViewSecondTitle,
          textViewThirdDescription, textViewThirdTitle);
    }
    // getResourceName turns id into a readable resource name for the message; if it throws for an
    // id these resources do not know, that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
