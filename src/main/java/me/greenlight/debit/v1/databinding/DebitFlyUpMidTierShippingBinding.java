package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.debit.v1.R;

public final class DebitFlyUpMidTierShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonOkay;

  private DebitFlyUpMidTierShippingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonOkay) {
    this.rootView = rootView;
    this.buttonOkay = buttonOkay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFlyUpMidTierShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFlyUpMidTierShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debit_fly_up_mid_tier_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFlyUpMidTierShippingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_okay;
      AppCompatButton buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      return new DebitFlyUpMidTierShippingBinding((LinearLayout) rootView, buttonOkay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
