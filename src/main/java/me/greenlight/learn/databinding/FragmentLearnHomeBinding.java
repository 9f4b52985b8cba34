/*
 * Holds typed references to the views of the fragment_learn_home layout, whose root is a
 * FrameLayout. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * six required child views by id and throws if any is absent, so a constructed instance never
 * holds a null view. Callers attach the hierarchy through getRoot and then read the public final
 * fields directly.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.learn.R;

public final class FragmentLearnHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationHomeHeader;

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final ComposeView composeViewModal;

  @NonNull
  public final ConstraintLayout generalErrorMessage;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView recyclerViewHomeList;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentLearnHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationHomeHeader, @NonNull Button buttonTryAgain,
      @NonNull ComposeView composeViewModal, @NonNull ConstraintLayout generalErrorMessage,
      @NonNull LottieAnimationView loading, @NonNull RecyclerView recyclerViewHomeList) {
    this.rootView = rootView;
    this.animationHomeHeader = animationHomeHeader;
    this.buttonTryAgain = buttonTryAgain;
    this.composeViewModal = composeViewModal;
    this.generalErrorMessage = generalErrorMessage;
    this.loading = loading;
    this.recyclerViewHomeList = recyclerViewHomeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent without
    // adding the root. attachToParent then decides whether addView runs, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_learn_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in a fixed order and only the first absent one is reported. If both
    // button_try_again and loading were missing, the message would name button_try_again.
    missingId: {
      id = R.id.animation_home_header;
      LottieAnimationView animationHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (animationHomeHeader == null) {
        break missingId;
      }

      id = R.id.button_try_again;
      Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.composeViewModal;
      ComposeView composeViewModal = ViewBindings.findChildViewById(rootView, id);
      if (composeViewModal == null) {
        break missingId;
      }

      id = R.id.general_error_message;
      ConstraintLayout generalErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorMessage == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerViewHomeList;
      RecyclerView recyclerViewHomeList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHomeList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentLearnHomeBinding((FrameLayout) rootView, animationHomeHeader,
          buttonTryAgain, composeViewModal, generalErrorMessage, loading, recyclerViewHomeList);
    }
    // Turns the numeric id into its full resource name, so the exception text names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
