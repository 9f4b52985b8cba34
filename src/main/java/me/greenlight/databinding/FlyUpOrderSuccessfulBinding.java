/*
 * Binds the tree inflated from R.layout.fly_up_order_successful: a ScrollView root that holds a
 * dismiss button, an icon and a title. inflate builds the tree and passes it to bind, which
 * resolves the three children by id and throws if any is missing, so the returned fields are never
 * null.
 */
package me.greenlight.databinding;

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

import me.greenlight.R;

public final class FlyUpOrderSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonDismiss;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewTitle;

  private FlyUpOrderSuccessfulBinding(@NonNull ScrollView rootView,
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
  public static FlyUpOrderSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpOrderSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fly_up_order_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, since attaching only adds it
    // to the parent's children.
    return bind(root);
  }

  @NonNull
  public static FlyUpOrderSuccessfulBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only three children are required here. If the icon is absent but the button exists, the
    // break leaves id set to imageView_icon for the message.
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

      // The cast to ScrollView succeeds only when the layout's root is a ScrollView.
      return new FlyUpOrderSuccessfulBinding((ScrollView) rootView, buttonDismiss, imageViewIcon,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
