/*
 * Wraps the move_money_fragment_interstitial_loading layout so callers reach its Lottie animation
 * and loading text as typed fields instead of repeated view lookups. Either inflate overload
 * creates the view tree and hands it to bind, which resolves each child by id and builds the
 * binding. bind can also wrap a view tree inflated elsewhere, as long as its root is a
 * ConstraintLayout.
 */
package me.greenlight.movemoney.v1.databinding;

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

import me.greenlight.movemoney.v1.R;

public final class MoveMoneyFragmentInterstitialLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationViewInterstitialLoading;

  @NonNull
  public final TextView textViewLoadingText;

  private MoveMoneyFragmentInterstitialLoadingBinding(@NonNull ConstraintLayout rootView,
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
  public static MoveMoneyFragmentInterstitialLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveMoneyFragmentInterstitialLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the layout's root take its layout params from the parent, while the
    // false flag leaves attaching to the next step.
    View root = inflater.inflate(R.layout.move_money_fragment_interstitial_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveMoneyFragmentInterstitialLoadingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that could not be found.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the first id not found is
    // the one reported.
    missingId: {
      // The root view itself is the coordinatorLayout field; a root that is not a ConstraintLayout
      // fails here with a ClassCastException before any lookup.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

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

      return new MoveMoneyFragmentInterstitialLoadingBinding((ConstraintLayout) rootView,
          coordinatorLayout, lottieAnimationViewInterstitialLoading, textViewLoadingText);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
