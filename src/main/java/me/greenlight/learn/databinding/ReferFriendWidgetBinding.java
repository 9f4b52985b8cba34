/*
 * Exposes the icon, call-to-action button and title text of a widget whose root is a LinearLayout.
 * Both inflate overloads end in bind, which requires all three children and resolves them by id in
 * the order icon, button, title. If any child is absent, bind throws rather than returning a
 * partial binding, so every public field of a returned binding is non-null.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class ReferFriendWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView burgerAndFiresIcon;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final TextView textViewTitle;

  private ReferFriendWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView burgerAndFiresIcon, @NonNull AppCompatButton buttonCta,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.burgerAndFiresIcon = burgerAndFiresIcon;
    this.buttonCta = buttonCta;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferFriendWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferFriendWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refer_friend_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The one-argument inflate never reaches this branch because
      // it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferFriendWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for all three failure checks, with id recording
    // which lookup failed.
    missingId: {
      id = R.id.burger_and_fires_icon;
      ImageView burgerAndFiresIcon = ViewBindings.findChildViewById(rootView, id);
      if (burgerAndFiresIcon == null) {
        break missingId;
      }

      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ReferFriendWidgetBinding((LinearLayout) rootView, burgerAndFiresIcon, buttonCta,
          textViewTitle);
    }
    // For a layout missing button_cta, id holds R.id.button_cta and the message reads Missing
    // required view with ID: followed by its package:id/button_cta resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
