/*
 * Binds a layout whose root is a NestedScrollView, exposing twelve child views plus one included
 * sub-layout as public final fields. inflate creates the tree and defers to bind. bind looks up
 * each id in turn under the root, stops at the first one not found and throws a
 * NullPointerException that names it; otherwise it builds the holder. The title_view child is the
 * one exception to plain lookup: it is found as a generic View and then wrapped by
 * GlUiKidTitleViewBinding.bind, so callers reach its contents through that nested binding rather
 * than through a view reference.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.settings.R;

public final class SettingsFragmentInAppReferral2Binding implements ViewBinding {
  /**
   * The view given to bind, cast to NestedScrollView; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView completedReferralCount;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView earningsValue;

  @NonNull
  public final AppCompatButton howReferralsWorkButton;

  @NonNull
  public final TextView inAppReferralDescription;

  @NonNull
  public final TextView inAppReferralTitle;

  @NonNull
  public final TextView referralEarningsTitle;

  @NonNull
  public final ImageView referralHero;

  @NonNull
  public final AppCompatTextView referralLink;

  @NonNull
  public final AppCompatButton referralTermsAndConditions;

  @NonNull
  public final ImageView shareEmail;

  @NonNull
  public final ImageView shareSms;

  /**
   * Not a view but the object returned by GlUiKidTitleViewBinding.bind for the view with id
   * title_view.
   */
  @NonNull
  public final GlUiKidTitleViewBinding titleView;

  private SettingsFragmentInAppReferral2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView completedReferralCount, @NonNull View divider,
      @NonNull TextView earningsValue, @NonNull AppCompatButton howReferralsWorkButton,
      @NonNull TextView inAppReferralDescription, @NonNull TextView inAppReferralTitle,
      @NonNull TextView referralEarningsTitle, @NonNull ImageView referralHero,
      @NonNull AppCompatTextView referralLink,
      @NonNull AppCompatButton referralTermsAndConditions, @NonNull ImageView shareEmail,
      @NonNull ImageView shareSms, @NonNull GlUiKidTitleViewBinding titleView) {
    this.rootView = rootView;
    this.completedReferralCount = completedReferralCount;
    this.divider = divider;
    this.earningsValue = earningsValue;
    this.howReferralsWorkButton = howReferralsWorkButton;
    this.inAppReferralDescription = inAppReferralDescription;
    this.inAppReferralTitle = inAppReferralTitle;
    this.referralEarningsTitle = referralEarningsTitle;
    this.referralHero = referralHero;
    this.referralLink = referralLink;
    this.referralTermsAndConditions = referralTermsAndConditions;
    this.shareEmail = shareEmail;
    this.shareSms = shareSms;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentInAppReferral2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentInAppReferral2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent is honoured by the addView below, which
    // dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_fragment_in_app_referral2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentInAppReferral2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the fields. id is assigned before each one, so a break
    // leaves it holding the id that failed.
    missingId: {
      id = R.id.completed_referral_count;
      TextView completedReferralCount = ViewBindings.findChildViewById(rootView, id);
      if (completedReferralCount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.earnings_value;
      TextView earningsValue = ViewBindings.findChildViewById(rootView, id);
      if (earningsValue == null) {
        break missingId;
      }

      id = R.id.how_referrals_work_button;
      AppCompatButton howReferralsWorkButton = ViewBindings.findChildViewById(rootView, id);
      if (howReferralsWorkButton == null) {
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

      id = R.id.referral_earnings_title;
      TextView referralEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralEarningsTitle == null) {
        break missingId;
      }

      id = R.id.referral_hero;
      ImageView referralHero = ViewBindings.findChildViewById(rootView, id);
      if (referralHero == null) {
        break missingId;
      }

      id = R.id.referral_link;
      AppCompatTextView referralLink = ViewBindings.findChildViewById(rootView, id);
      if (referralLink == null) {
        break missingId;
      }

      id = R.id.referral_terms_and_conditions;
      AppCompatButton referralTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (referralTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.share_email;
      ImageView shareEmail = ViewBindings.findChildViewById(rootView, id);
      if (shareEmail == null) {
        break missingId;
      }

      id = R.id.share_sms;
      ImageView shareSms = ViewBindings.findChildViewById(rootView, id);
      if (shareSms == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Looked up as View because only its presence is checked here; typed access comes from the
      // nested binding built next.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after the null check, so GlUiKidTitleViewBinding.bind always receives a found
      // view; anything that goes wrong with its inner children happens inside that call.
      GlUiKidTitleViewBinding binding_titleView = GlUiKidTitleViewBinding.bind(titleView);

      // Casting to NestedScrollView throws ClassCastException if bind was handed a view that is
      // not this layout's root.
      return new SettingsFragmentInAppReferral2Binding((NestedScrollView) rootView,
          completedReferralCount, divider, earningsValue, howReferralsWorkButton,
          inAppReferralDescription, inAppReferralTitle, referralEarningsTitle, referralHero,
          referralLink, referralTermsAndConditions, shareEmail, shareSms, binding_titleView);
    }
    // Resolves the failing int id, for example R.id.share_sms, to its package:id/share_sms
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
