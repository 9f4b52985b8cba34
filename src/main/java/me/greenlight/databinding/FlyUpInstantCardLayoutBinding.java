/*
 * Holds typed references to the manage-card button, background image and three text views of the
 * tree inflated from R.layout.fly_up_instant_card_layout, with a ScrollView as root. Callers
 * inflate through either overload or pass an already built tree to bind. Every path creates the
 * instance in bind, which checks the five children in a fixed order. If any of them is absent,
 * bind throws, so a returned binding has all fields filled.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FlyUpInstantCardLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonManageCard;

  @NonNull
  public final ImageView layoutBackground;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewMaybeLater;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Private, so the only way to get an instance is through bind, once every lookup has succeeded.
   */
  private FlyUpInstantCardLayoutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonManageCard, @NonNull ImageView layoutBackground,
      @NonNull AppCompatTextView textViewBody, @NonNull AppCompatTextView textViewMaybeLater,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonManageCard = buttonManageCard;
    this.layoutBackground = layoutBackground;
    this.textViewBody = textViewBody;
    this.textViewMaybeLater = textViewMaybeLater;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyUpInstantCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpInstantCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fly_up_instant_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyUpInstantCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check jumps past the return to the throw below, so only one missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.button_manageCard;
      AppCompatButton buttonManageCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonManageCard == null) {
        break missingId;
      }

      id = R.id.layout_background;
      ImageView layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_maybeLater;
      AppCompatTextView textViewMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaybeLater == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView; any other root class throws ClassCastException here.
      return new FlyUpInstantCardLayoutBinding((ScrollView) rootView, buttonManageCard,
          layoutBackground, textViewBody, textViewMaybeLater, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
