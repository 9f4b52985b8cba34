package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

import me.greenlight.R;

public final class ViewCardArrivedItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView fsTextViewCardSubtitle;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textViewCardArrivedTitle;

  private ViewCardArrivedItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView fsTextViewCardSubtitle, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView textViewCardArrivedTitle) {
    this.rootView = rootView;
    this.fsTextViewCardSubtitle = fsTextViewCardSubtitle;
    this.lottieAnimationView = lottieAnimationView;
    this.textViewCardArrivedTitle = textViewCardArrivedTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardArrivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardArrivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_arrived_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardArrivedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fsTextView_cardSubtitle;
      TextView fsTextViewCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fsTextViewCardSubtitle == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textView_cardArrivedTitle;
      TextView textViewCardArrivedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardArrivedTitle == null) {
        break missingId;
      }

      return new ViewCardArrivedItemBinding((MaterialCardView) rootView, fsTextViewCardSubtitle,
          lottieAnimationView, textViewCardArrivedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
