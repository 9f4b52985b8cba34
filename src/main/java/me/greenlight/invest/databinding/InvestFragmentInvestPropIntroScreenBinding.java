/*
 * Binds the investment intro screen under a ScrollView root. inflate builds the layout, and bind
 * resolves fifteen child views by id: one button, one card, one ConstraintLayout, four image
 * views, one LinearLayoutCompat and seven text views. It then hands them, with the root, to the
 * private constructor. bind either returns a binding with every field set or throws naming the
 * first missing id, so callers never receive a partly filled binding.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestFragmentInvestPropIntroScreenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to ScrollView, so a different root
   * type throws ClassCastException, but only after all fifteen lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSetUpInvestmentProfile;

  @NonNull
  public final CardView cardViewIntroScreenImage;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ImageView imageViewFirstIcon;

  @NonNull
  public final ImageView imageViewIntroScreenImage;

  @NonNull
  public final ImageView imageViewSecondIcon;

  @NonNull
  public final ImageView imageViewThirdIcon;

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

  private InvestFragmentInvestPropIntroScreenBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonSetUpInvestmentProfile,
      @NonNull CardView cardViewIntroScreenImage,
      @NonNull ConstraintLayout constraintLayoutParent, @NonNull ImageView imageViewFirstIcon,
      @NonNull ImageView imageViewIntroScreenImage, @NonNull ImageView imageViewSecondIcon,
      @NonNull ImageView imageViewThirdIcon,
      @NonNull LinearLayoutCompat linearLayoutBgIntroScreen,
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
  public static InvestFragmentInvestPropIntroScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentInvestPropIntroScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the ScrollView root of this layout
    // rather than parent, which is what bind casts and searches.
    View root = inflater.inflate(R.layout.invest_fragment_invest_prop_intro_screen, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentInvestPropIntroScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Fifteen lookups run in this fixed order, each setting id before its search. E.g. if
    // imageView_second_icon and textView_third_title are both missing, the first five lookups
    // succeed and the sixth breaks out. Only imageView_second_icon is reported, and the remaining
    // nine searches never run.
    missingId: {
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

      // constraintLayout_parent is looked up below the root like the other views; it is a
      // descendant of the ScrollView, not the root itself.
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

      // Reached only when all fifteen locals are non-null; the arguments follow the constructor's
      // parameter order exactly, including the run of same-typed TextViews.
      return new InvestFragmentInvestPropIntroScreenBinding((ScrollView) rootView,
          buttonSetUpInvestmentProfile, cardViewIntroScreenImage, constraintLayoutParent,
          imageViewFirstIcon, imageViewIntroScreenImage, imageViewSecondIcon, imageViewThirdIcon,
          linearLayoutBgIntroScreen, textViewFirstDescription, textViewFirstTitle,
          textViewIntroScreenTitle, textViewSecondDescription, textViewSecondTitle,
          textViewThirdDescription, textViewThirdTitle);
    }
    // id holds the first missing view's id; getResourceName turns it into a package:id/entry name,
    // so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
