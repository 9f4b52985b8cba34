/*
 * Binds the fragment_my_game_modes layout, whose ConstraintLayout root holds a Lottie animation
 * view, a plain image view, a RecyclerView and two text views. Inflation always goes through bind,
 * which checks the five children in declaration order and stops at the first absent one, reporting
 * its resource name. The binding holds only final references, so it reflects the tree at bind
 * time; views swapped in later are not picked up.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.learn.R;

public final class FragmentMyGameModesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageViewLottieMascot and imageViewMascot are separate views, and both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView imageViewLottieMascot;

  @NonNull
  public final AppCompatImageView imageViewMascot;

  @NonNull
  public final RecyclerView recyclerViewThemes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSelectMode;

  private FragmentMyGameModesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageViewLottieMascot,
      @NonNull AppCompatImageView imageViewMascot, @NonNull RecyclerView recyclerViewThemes,
      @NonNull TextView textViewName, @NonNull TextView textViewSelectMode) {
    this.rootView = rootView;
    this.imageViewLottieMascot = imageViewLottieMascot;
    this.imageViewMascot = imageViewMascot;
    this.recyclerViewThemes = recyclerViewThemes;
    this.textViewName = textViewName;
    this.textViewSelectMode = textViewSelectMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGameModesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGameModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_game_modes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGameModesBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out with id set to the view just searched, so the code after the
    // block always knows which id failed.
    missingId: {
      id = R.id.imageView_lottieMascot;
      LottieAnimationView imageViewLottieMascot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLottieMascot == null) {
        break missingId;
      }

      id = R.id.imageView_mascot;
      AppCompatImageView imageViewMascot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMascot == null) {
        break missingId;
      }

      id = R.id.recyclerView_themes;
      RecyclerView recyclerViewThemes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewThemes == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_selectMode;
      TextView textViewSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectMode == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentMyGameModesBinding((ConstraintLayout) rootView, imageViewLottieMascot,
          imageViewMascot, recyclerViewThemes, textViewName, textViewSelectMode);
    }
    // getResourceName yields the package:type/entry form of the id, and the exception type is
    // NullPointerException, as for any required view that is null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
