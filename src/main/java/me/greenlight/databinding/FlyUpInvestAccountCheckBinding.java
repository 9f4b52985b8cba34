/*
 * Binds the tree inflated from R.layout.fly_up_invest_account_check and exposes its continue
 * button, the cancel_investAccount text view, an icon and two text views as typed fields on a
 * ConstraintLayout root. Inflation and binding are split: the inflate overloads only create the
 * tree and optionally attach it, and bind resolves the children by id. bind checks all five
 * children before it builds the object, so callers never see a binding with a missing field.
 */
package me.greenlight.databinding;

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

import me.greenlight.R;

public final class FlyUpInvestAccountCheckBinding implements ViewBinding {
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

  private FlyUpInvestAccountCheckBinding(@NonNull ConstraintLayout rootView,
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
  public static FlyUpInvestAccountCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpInvestAccountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The tree is added by hand below, so root
    // stays the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.fly_up_invest_account_check, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails at this call with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyUpInvestAccountCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the checks decides which id is reported. If only imageView_icon is absent,
    // button_continue and cancel_investAccount pass, and the message names imageView_icon.
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // Looked up as a plain TextView, so any TextView subclass at this id binds.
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

      return new FlyUpInvestAccountCheckBinding((ConstraintLayout) rootView, buttonContinue,
          cancelInvestAccount, imageViewIcon, textViewSubtitle, textViewTitle);
    }
    // getResourceName turns the numeric id into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
