/*
 * Wraps the confetti layout, whose root is a RelativeLayout, exposing a KonfettiView and a second
 * view by id. inflate builds the tree and passes its root to bind, which either returns the holder
 * or throws naming the first required id it cannot find.
 */
package me.greenlight.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.gift.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class GiftDialogConfettiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View confettiDismissForTest;

  @NonNull
  public final KonfettiView confettiView;

  private GiftDialogConfettiBinding(@NonNull RelativeLayout rootView,
      @NonNull View confettiDismissForTest, @NonNull KonfettiView confettiView) {
    this.rootView = rootView;
    this.confettiDismissForTest = confettiDismissForTest;
    this.confettiView = confettiView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDialogConfettiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDialogConfettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_dialog_confetti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDialogConfettiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the exception below; reaching the return
    // means both views were found.
    missingId: {
      id = R.id.confetti_dismiss_for_test;
      View confettiDismissForTest = ViewBindings.findChildViewById(rootView, id);
      if (confettiDismissForTest == null) {
        break missingId;
      }

      id = R.id.confetti_view;
      KonfettiView confettiView = ViewBindings.findChildViewById(rootView, id);
      if (confettiView == null) {
        break missingId;
      }

      // Unlike the bottom sheet binding, the root cast comes only after both lookups, so a missing
      // child is reported before a wrong root type.
      return new GiftDialogConfettiBinding((RelativeLayout) rootView, confettiDismissForTest,
          confettiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
