/*
 * Binds the children of invest_fly_up_order_successful into one object: a ScrollView root holding
 * a dismiss button, an icon and a title text. The inflate overloads build that layout and pass its
 * root to bind. bind looks up the three children by id and either returns the filled instance or
 * throws naming the first missing id.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestFlyUpOrderSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonDismiss;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only source of instances and each view it passes has been
   * null-checked.
   */
  private InvestFlyUpOrderSuccessfulBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonDismiss, @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.imageViewIcon = imageViewIcon;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestFlyUpOrderSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFlyUpOrderSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it without attaching. The root is
    // added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.invest_fly_up_order_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFlyUpOrderSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button_dismiss, imageView_icon, textView_title. For example, if only the dismiss
    // button is found, id is left at R.id.imageView_icon and the title is never searched.
    missingId: {
      id = R.id.button_dismiss;
      AppCompatButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, after all three
      // lookups succeeded.
      return new InvestFlyUpOrderSuccessfulBinding((ScrollView) rootView, buttonDismiss,
          imageViewIcon, textViewTitle);
    }
    // Reached only through a break. The exception names the id that failed, as a resource name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
