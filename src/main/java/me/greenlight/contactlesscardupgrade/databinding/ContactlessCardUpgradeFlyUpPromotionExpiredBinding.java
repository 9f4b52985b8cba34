/*
 * Connects the promotion-expired fly-up layout to typed references to its close button and its
 * title and subtitle text views. The inflate overloads load the layout and can add it to a parent,
 * then delegate to bind. bind checks the three children one after another and either builds the
 * binding or throws NullPointerException naming the first missing id.
 */
package me.greenlight.contactlesscardupgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.contactlesscardupgrade.R;

/**
 * Every field is final and non-null, because the only constructor is private and bind calls it
 * after all checks pass.
 */
public final class ContactlessCardUpgradeFlyUpPromotionExpiredBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because of the cast in bind, which runs after all three lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCloseFlyUp;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ContactlessCardUpgradeFlyUpPromotionExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCloseFlyUp, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCloseFlyUp = buttonCloseFlyUp;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactlessCardUpgradeFlyUpPromotionExpiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout_ attributes stay unresolved until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactlessCardUpgradeFlyUpPromotionExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root and not the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.contactless_card_upgrade_fly_up_promotion_expired, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactlessCardUpgradeFlyUpPromotionExpiredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id tracks the current lookup, so when several views are missing the message names the
      // earliest in this order. For example, with both button_closeFlyUp and textView_title
      // absent, it names button_closeFlyUp.
      id = R.id.button_closeFlyUp;
      AppCompatButton buttonCloseFlyUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseFlyUp == null) {
        break missingId;
      }

      // Shares its id constant with other layouts. The lookup only searches beneath this root, so
      // that causes no clash.
      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist.
      return new ContactlessCardUpgradeFlyUpPromotionExpiredBinding((ConstraintLayout) rootView,
          buttonCloseFlyUp, textViewSubtitle, textViewTitle);
    }
    // Reached only through break. getResourceName converts the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
