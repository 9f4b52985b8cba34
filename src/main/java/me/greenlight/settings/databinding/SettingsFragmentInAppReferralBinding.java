/*
 * Binds a layout rooted in a CoordinatorLayout, exposing the root a second time as a field
 * alongside seventeen child views found by id. bind first casts the given view to
 * CoordinatorLayout, then looks up the seventeen children in field order and breaks out at the
 * first one not found. That id is turned into a resource name and thrown in a
 * NullPointerException, so a holder is only ever created with every view present. The inflate
 * overloads create the view tree, optionally attach it to a parent, and then defer to bind.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsFragmentInAppReferralBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a child lookup: bind fills it with the root view itself, so it and rootView are the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatButton howReferralsWorkButton;

  @NonNull
  public final ImageView iconShareEmail;

  @NonNull
  public final ImageView iconShareFacebook;

  @NonNull
  public final ImageView iconShareSms;

  @NonNull
  public final TextView inAppReferralDescription;

  @NonNull
  public final TextView inAppReferralTitle;

  @NonNull
  public final ImageView referralHero;

  /**
   * An EditText, unlike the other text fields here, which are TextViews.
   */
  @NonNull
  public final EditText referralLinkText;

  @NonNull
  public final AppCompatButton referralTermsAndConditions;

  @NonNull
  public final LinearLayout shareActionLayout;

  @NonNull
  public final ImageView shareDefault;

  /**
   * shareEmail, shareFb and shareSms are LinearLayouts, separate from the iconShare ImageViews and
   * textShare TextViews, which are looked up by their own ids.
   */
  @NonNull
  public final LinearLayout shareEmail;

  @NonNull
  public final LinearLayout shareFb;

  @NonNull
  public final LinearLayout shareSms;

  @NonNull
  public final TextView textShareEmail;

  @NonNull
  public final TextView textShareFacebook;

  @NonNull
  public final TextView textShareSms;

  private SettingsFragmentInAppReferralBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatButton howReferralsWorkButton, @NonNull ImageView iconShareEmail,
      @NonNull ImageView iconShareFacebook, @NonNull ImageView iconShareSms,
      @NonNull TextView inAppReferralDescription, @NonNull TextView inAppReferralTitle,
      @NonNull ImageView referralHero, @NonNull EditText referralLinkText,
      @NonNull AppCompatButton referralTermsAndConditions,
      @NonNull LinearLayout shareActionLayout, @NonNull ImageView shareDefault,
      @NonNull LinearLayout shareEmail, @NonNull LinearLayout shareFb,
      @NonNull LinearLayout shareSms, @NonNull TextView textShareEmail,
      @NonNull TextView textShareFacebook, @NonNull TextView textShareSms) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.howReferralsWorkButton = howReferralsWorkButton;
    this.iconShareEmail = iconShareEmail;
    this.iconShareFacebook = iconShareFacebook;
    this.iconShareSms = iconShareSms;
    this.inAppReferralDescription = inAppReferralDescription;
    this.inAppReferralTitle = inAppReferralTitle;
    this.referralHero = referralHero;
    this.referralLinkText = referralLinkText;
    this.referralTermsAndConditions = referralTermsAndConditions;
    this.shareActionLayout = shareActionLayout;
    this.shareDefault = shareDefault;
    this.shareEmail = shareEmail;
    this.shareFb = shareFb;
    this.shareSms = shareSms;
    this.textShareEmail = textShareEmail;
    this.textShareFacebook = textShareFacebook;
    this.textShareSms = textShareSms;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentInAppReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentInAppReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root rather than parent. The addView
    // below is the only attachment, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_fragment_in_app_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the holder wraps the same views that are now in the parent.
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentInAppReferralBinding bind(@NonNull View rootView) {
    // The cast happens before any id lookup, so a root of the wrong type fails with
    // ClassCastException even when every child exists. The result is reused as the
    // coordinatorLayout field.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, and when one returns null the break keeps that id. For
    // example, a layout lacking share_fb ends with id equal to R.id.share_fb, and every later
    // lookup is skipped.
    missingId: {
      id = R.id.how_referrals_work_button;
      AppCompatButton howReferralsWorkButton = ViewBindings.findChildViewById(rootView, id);
      if (howReferralsWorkButton == null) {
        break missingId;
      }

      id = R.id.icon_share_email;
      ImageView iconShareEmail = ViewBindings.findChildViewById(rootView, id);
      if (iconShareEmail == null) {
        break missingId;
      }

      id = R.id.icon_share_facebook;
      ImageView iconShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (iconShareFacebook == null) {
        break missingId;
      }

      id = R.id.icon_share_sms;
      ImageView iconShareSms = ViewBindings.findChildViewById(rootView, id);
      if (iconShareSms == null) {
        break missingId;
      }

      id = R.id.in_app_referral_description;
      TextView inAppReferralDescription = ViewBindings.findChildViewById(rootView, id);
      if (inAppReferralDescription == null) {
        break missingId;
      }

      id = R.id.in_app_referral_title;
      TextView inAppReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (inAppReferralTitle == null) {
        break missingId;
      }

      id = R.id.referral_hero;
      ImageView referralHero = ViewBindings.findChildViewById(rootView, id);
      if (referralHero == null) {
        break missingId;
      }

      id = R.id.referral_link_text;
      // Uses the same generic lookup as the other children, so a view of another type carrying
      // this id would throw ClassCastException on assignment to EditText.
      EditText referralLinkText = ViewBindings.findChildViewById(rootView, id);
      if (referralLinkText == null) {
        break missingId;
      }

      id = R.id.referral_terms_and_conditions;
      AppCompatButton referralTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (referralTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.share_action_layout;
      LinearLayout shareActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareActionLayout == null) {
        break missingId;
      }

      id = R.id.share_default;
      ImageView shareDefault = ViewBindings.findChildViewById(rootView, id);
      if (shareDefault == null) {
        break missingId;
      }

      id = R.id.share_email;
      LinearLayout shareEmail = ViewBindings.findChildViewById(rootView, id);
      if (shareEmail == null) {
        break missingId;
      }

      id = R.id.share_fb;
      LinearLayout shareFb = ViewBindings.findChildViewById(rootView, id);
      if (shareFb == null) {
        break missingId;
      }

      id = R.id.share_sms;
      LinearLayout shareSms = ViewBindings.findChildViewById(rootView, id);
      if (shareSms == null) {
        break missingId;
      }

      id = R.id.text_share_email;
      TextView textShareEmail = ViewBindings.findChildViewById(rootView, id);
      if (textShareEmail == null) {
        break missingId;
      }

      id = R.id.text_share_facebook;
      TextView textShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (textShareFacebook == null) {
        break missingId;
      }

      id = R.id.text_share_sms;
      TextView textShareSms = ViewBindings.findChildViewById(rootView, id);
      if (textShareSms == null) {
        break missingId;
      }

      // rootView is cast again here and passed along with coordinatorLayout, so both fields point
      // at the one root object.
      return new SettingsFragmentInAppReferralBinding((CoordinatorLayout) rootView, coordinatorLayout,
          howReferralsWorkButton, iconShareEmail, iconShareFacebook, iconShareSms,
          inAppReferralDescription, inAppReferralTitle, referralHero, referralLinkText,
          referralTermsAndConditions, shareActionLayout, shareDefault, shareEmail, shareFb,
          shareSms, textShareEmail, textShareFacebook, textShareSms);
    }
    // Turns the last id tried into its package:id/entry name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never get a holder with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
