/*
 * Binds the views of the debit_fragment_card_order_status layout, rooted in a ConstraintLayout, to
 * typed final fields. Instances come only from inflate, which builds the layout and passes its
 * root to bind, or from bind on an existing tree. bind looks up six views in a fixed order and
 * throws a NullPointerException naming the first absent one, so a returned binding never holds a
 * null field. Besides standard widgets, the fields include a Lottie animation view and a
 * StepProgressTracker, so the layout must declare those exact types for the assignments to hold.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drameza.ui.view.progress.StepProgressTracker;

import me.greenlight.debit.v1.R;

public final class DebitFragmentCardOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonActivateCardOrOk;

  @NonNull
  public final LottieAnimationView lottieAnimationViewMailBox;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final StepProgressTracker stepProgressTrackerOrderStatus;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private DebitFragmentCardOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonActivateCardOrOk,
      @NonNull LottieAnimationView lottieAnimationViewMailBox,
      @NonNull ProgressBar progressBarLoading,
      @NonNull StepProgressTracker stepProgressTrackerOrderStatus,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonActivateCardOrOk = buttonActivateCardOrOk;
    this.lottieAnimationViewMailBox = lottieAnimationViewMailBox;
    this.progressBarLoading = progressBarLoading;
    this.stepProgressTrackerOrderStatus = stepProgressTrackerOrderStatus;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentCardOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentCardOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind. A non-null
    // parent only lends layout params, and the manual addView then attaches the root, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.debit_fragment_card_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentCardOrderStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The order of the lookups decides which id is reported. If both progressBar_loading and
    // textView_title were missing, the message would name progressBar_loading, because the break
    // happens at the first null.
    missingId: {
      id = R.id.button_activateCardOrOk;
      AppCompatButton buttonActivateCardOrOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivateCardOrOk == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView_mailBox;
      LottieAnimationView lottieAnimationViewMailBox = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewMailBox == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.stepProgressTracker_orderStatus;
      // The generic lookup casts to the declared field type, so a view with this id but of another
      // class throws a ClassCastException instead of being treated as missing.
      StepProgressTracker stepProgressTrackerOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressTrackerOrderStatus == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DebitFragmentCardOrderStatusBinding((ConstraintLayout) rootView,
          buttonActivateCardOrOk, lottieAnimationViewMailBox, progressBarLoading,
          stepProgressTrackerOrderStatus, textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
