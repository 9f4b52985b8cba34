/*
 * Binds a request card with approve, decline and edit buttons and two text views, on a CardView
 * root. inflate inflates detached, attaches on request and hands the root to bind. bind looks up
 * all five children in a fixed order and throws naming the first missing id before any instance is
 * built.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestCardApproveDeclineEditChildInvestRequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonApprove;

  @NonNull
  public final AppCompatButton buttonDecline;

  @NonNull
  public final AppCompatButton buttonEdit;

  @NonNull
  public final TextView textViewRequestDescription;

  @NonNull
  public final TextView textViewRequestFrom;

  /**
   * Private; bind calls it only after all five lookups succeed, so no public field is ever null.
   */
  private InvestCardApproveDeclineEditChildInvestRequestBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonApprove, @NonNull AppCompatButton buttonDecline,
      @NonNull AppCompatButton buttonEdit, @NonNull TextView textViewRequestDescription,
      @NonNull TextView textViewRequestFrom) {
    this.rootView = rootView;
    this.buttonApprove = buttonApprove;
    this.buttonDecline = buttonDecline;
    this.buttonEdit = buttonEdit;
    this.textViewRequestDescription = textViewRequestDescription;
    this.textViewRequestFrom = textViewRequestFrom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestCardApproveDeclineEditChildInvestRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestCardApproveDeclineEditChildInvestRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.invest_card_approve_decline_edit_child_invest_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestCardApproveDeclineEditChildInvestRequestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Buttons are checked before the text views, so a layout missing both button_edit and
      // textView_requestFrom reports button_edit.
      id = R.id.button_approve;
      AppCompatButton buttonApprove = ViewBindings.findChildViewById(rootView, id);
      if (buttonApprove == null) {
        break missingId;
      }

      id = R.id.button_decline;
      AppCompatButton buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.button_edit;
      AppCompatButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.textView_requestDescription;
      TextView textViewRequestDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestDescription == null) {
        break missingId;
      }

      id = R.id.textView_requestFrom;
      TextView textViewRequestFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestFrom == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong type still passes the lookups
      // and only then throws ClassCastException.
      return new InvestCardApproveDeclineEditChildInvestRequestBinding((CardView) rootView,
          buttonApprove, buttonDecline, buttonEdit, textViewRequestDescription,
          textViewRequestFrom);
    }
    // id is the last value assigned before the break, the lookup that returned null, turned into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
