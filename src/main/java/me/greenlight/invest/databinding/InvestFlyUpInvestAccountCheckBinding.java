/*
 * Binds the children of invest_fly_up_invest_account_check into one object: a ConstraintLayout
 * root holding a continue button, a cancel text, an icon and title and subtitle texts. The inflate
 * overloads build that layout and hand its root to bind. bind finds each child by id and either
 * constructs the instance or throws naming the first id that was absent.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestFlyUpInvestAccountCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final TextView cancelInvestAccount;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so every instance comes from bind, after each child has passed its null check.
   */
  private InvestFlyUpInvestAccountCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull TextView cancelInvestAccount,
      @NonNull ImageView imageViewIcon, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.cancelInvestAccount = cancelInvestAccount;
    this.imageViewIcon = imageViewIcon;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestFlyUpInvestAccountCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFlyUpInvestAccountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation. The root is added to it below,
    // and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.invest_fly_up_invest_account_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFlyUpInvestAccountCheckBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button_continue, cancel_investAccount, imageView_icon, textView_subtitle,
    // textView_title. For example, if the first two resolve but imageView_icon does not, the break
    // leaves id at R.id.imageView_icon and the exception names that id.
    missingId: {
      id = R.id.button_continue;
      // The assignment casts the found view, so a view with this id that is not an AppCompatButton
      // throws ClassCastException instead of breaking out.
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cancel_investAccount;
      TextView cancelInvestAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancelInvestAccount == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups succeeded.
      return new InvestFlyUpInvestAccountCheckBinding((ConstraintLayout) rootView, buttonContinue,
          cancelInvestAccount, imageViewIcon, textViewSubtitle, textViewTitle);
    }
    // id still holds the failed lookup's id; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
