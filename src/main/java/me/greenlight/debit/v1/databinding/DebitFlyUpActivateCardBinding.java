package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.debit.v1.R;

public final class DebitFlyUpActivateCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewActivateCardFlyUpDismiss;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatButton buttonActivateCard;

  @NonNull
  public final AppCompatButton buttonMaybeLater;

  private DebitFlyUpActivateCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewActivateCardFlyUpDismiss,
      @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewBody,
      @NonNull AppCompatButton buttonActivateCard,
      @NonNull AppCompatButton buttonMaybeLater) {
    this.rootView = rootView;
    this.imageViewActivateCardFlyUpDismiss = imageViewActivateCardFlyUpDismiss;
    this.textViewTitle = textViewTitle;
    this.textViewBody = textViewBody;
    this.buttonActivateCard = buttonActivateCard;
    this.buttonMaybeLater = buttonMaybeLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFlyUpActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFlyUpActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debit_fly_up_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFlyUpActivateCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_activateCardFlyUpDismiss;
      AppCompatImageView imageViewActivateCardFlyUpDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActivateCardFlyUpDismiss == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.button_activateCard;
      AppCompatButton buttonActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivateCard == null) {
        break missingId;
      }

      id = R.id.button_maybeLater;
      AppCompatButton buttonMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaybeLater == null) {
        break missingId;
      }

      return new DebitFlyUpActivateCardBinding((LinearLayout) rootView, imageViewActivateCardFlyUpDismiss, textViewTitle, textViewBody, buttonActivateCard, buttonMaybeLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
