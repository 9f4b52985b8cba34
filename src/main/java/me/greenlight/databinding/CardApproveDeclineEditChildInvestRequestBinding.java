/*
 * Binds the card that lets a request be approved, declined or edited, exposing its three buttons
 * and two texts. Callers use one of the inflate overloads, or call bind on a view inflated
 * elsewhere; inflate always builds the view detached and then passes it to bind. bind checks the
 * five children in field order and fails with a NullPointerException naming the first absent id.
 * No extra field aliases the root here; it is reachable only through getRoot.
 */
package me.greenlight.databinding;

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

import me.greenlight.R;

/**
 * A card view with approve, decline and edit buttons for a request,
 *  along with text views for the request description and its sender.
 */
@SuppressWarnings("all")
public final class CardApproveDeclineEditChildInvestRequestBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; the five public views are its descendants.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Approve request button.
   */
  @NonNull
  public final AppCompatButton buttonApprove;

  /**
   * Decline request button.
   */
  @NonNull
  public final AppCompatButton buttonDecline;

  /**
   * Edit request button.
   */
  @NonNull
  public final AppCompatButton buttonEdit;

  /**
   * Gives a summary of what the request entails.
   */
  @NonNull
  public final TextView textViewRequestDescription;

  /**
   * Specifies who the request is from.
   */
  @NonNull
  public final TextView textViewRequestFrom;

  private CardApproveDeclineEditChildInvestRequestBinding(@NonNull CardView rootView,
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
  public static CardApproveDeclineEditChildInvestRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardApproveDeclineEditChildInvestRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent for the root's layout
    // parameters without adding it. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.card_approve_decline_edit_child_invest_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardApproveDeclineEditChildInvestRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Every failed lookup breaks here, so the code after this block runs only with id set to the
    // first missing view.
    missingId: {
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

      // The cast of rootView to CardView happens only after all five lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new CardApproveDeclineEditChildInvestRequestBinding((CardView) rootView, buttonApprove,
          buttonDecline, buttonEdit, textViewRequestDescription, textViewRequestFrom);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
