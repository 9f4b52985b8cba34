/*
 * Binds the interstitial loading layout. inflate builds the tree and bind first casts the root to
 * ConstraintLayout, then finds the animation view and the loading text by id and builds the
 * binding. Because the cast comes before any lookup, a root of another type throws
 * ClassCastException before the id checks. The root is stored twice, as rootView and as
 * coordinatorLayout, so getRoot and coordinatorLayout return the same object.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.invest.R;

public final class InvestFragmentInterstitialLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationViewInterstitialLoading;

  @NonNull
  public final TextView textViewLoadingText;

  private InvestFragmentInterstitialLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout,
      @NonNull LottieAnimationView lottieAnimationViewInterstitialLoading,
      @NonNull TextView textViewLoadingText) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.lottieAnimationViewInterstitialLoading = lottieAnimationViewInterstitialLoading;
    this.textViewLoadingText = textViewLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestFragmentInterstitialLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentInterstitialLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root that bind expects, not
    // parent; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invest_fragment_interstitial_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentInterstitialLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

    int id;
    // Only two lookups run, in this order; if both views are missing, only
    // lottieAnimationView_interstitial_loading is named, because the first break skips the second
    // search.
    missingId: {
      id = R.id.lottieAnimationView_interstitial_loading;
      LottieAnimationView lottieAnimationViewInterstitialLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewInterstitialLoading == null) {
        break missingId;
      }

      id = R.id.textView_loadingText;
      TextView textViewLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingText == null) {
        break missingId;
      }

      return new InvestFragmentInterstitialLoadingBinding((ConstraintLayout) rootView,
          coordinatorLayout, lottieAnimationViewInterstitialLoading, textViewLoadingText);
    }
    // Every break follows an assignment to id, so id here is the missing view's id, which is
    // resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
