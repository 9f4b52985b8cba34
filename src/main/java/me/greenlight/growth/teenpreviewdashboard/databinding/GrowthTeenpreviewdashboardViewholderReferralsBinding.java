/*
 * Binds the growth_teenpreviewdashboard_viewholder_referrals layout, a CardView with a referral
 * button and a title text view. The inflate overloads inflate without attaching, add the root to
 * parent when asked, and pass it to bind. bind looks up the button, then the title, and throws
 * naming the first missing one, so every binding object holds non-null views.
 */
package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardViewholderReferralsBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatButton buttonPostTeenRegReferral;

  public final AppCompatTextView textViewPostTeenRegReferralTitle;

  private GrowthTeenpreviewdashboardViewholderReferralsBinding(CardView rootView,
      AppCompatButton buttonPostTeenRegReferral,
      AppCompatTextView textViewPostTeenRegReferralTitle) {
    this.rootView = rootView;
    this.buttonPostTeenRegReferral = buttonPostTeenRegReferral;
    this.textViewPostTeenRegReferralTitle = textViewPostTeenRegReferralTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardViewholderReferralsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardViewholderReferralsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_viewholder_referrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardViewholderReferralsBinding bind(View rootView) {
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.button_postTeenReg_referral;
      AppCompatButton buttonPostTeenRegReferral = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegReferral == null) {
        // If the button is missing, the title is never looked up, and the message names
        // button_postTeenReg_referral.
        break missingId;
      }

      id = R.id.textView_postTeenReg_referralTitle;
      AppCompatTextView textViewPostTeenRegReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostTeenRegReferralTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new GrowthTeenpreviewdashboardViewholderReferralsBinding((CardView) rootView, buttonPostTeenRegReferral, textViewPostTeenRegReferralTitle);
    }
    // getResourceName turns the int ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
