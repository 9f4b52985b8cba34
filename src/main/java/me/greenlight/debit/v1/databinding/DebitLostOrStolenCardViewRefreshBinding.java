/*
 * Binds the lost-or-stolen card layout: a LinearLayout root holding a call-support button and a
 * message text view. inflate inflates the resource and passes the root to bind. bind finds both
 * children by id, button first, and builds the binding only if both exist. Otherwise it throws
 * with the resource name of the first id not found.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

public final class DebitLostOrStolenCardViewRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callSupportButton;

  @NonNull
  public final TextView lostOrStolenMessage;

  private DebitLostOrStolenCardViewRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull Button callSupportButton, @NonNull TextView lostOrStolenMessage) {
    this.rootView = rootView;
    this.callSupportButton = callSupportButton;
    this.lostOrStolenMessage = lostOrStolenMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitLostOrStolenCardViewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitLostOrStolenCardViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that inflate returns the layout's own LinearLayout
    // root, not the parent.
    View root = inflater.inflate(R.layout.debit_lost_or_stolen_card_view_refresh, parent, false);
    // With attachToParent true, parent has to be non-null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitLostOrStolenCardViewRefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out leaves id set to the lookup that failed; if the button is missing, the message
    // lookup never runs.
    missingId: {
      id = R.id.call_support_button;
      Button callSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (callSupportButton == null) {
        break missingId;
      }

      id = R.id.lost_or_stolen_message;
      TextView lostOrStolenMessage = ViewBindings.findChildViewById(rootView, id);
      if (lostOrStolenMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top view is a LinearLayout.
      return new DebitLostOrStolenCardViewRefreshBinding((LinearLayout) rootView, callSupportButton,
          lostOrStolenMessage);
    }
    // Builds the message from the resource name, for example "<package>:id/lost_or_stolen_message"
    // when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
