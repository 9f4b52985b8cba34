/*
 * Holds typed references to the views of the fragment_learn_skin_config layout: three buttons, a
 * close image and two text views under a ConstraintLayout root. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each child by id and builds the binding only when
 * every one is present. Callers reach the root through getRoot and the children through the public
 * final fields.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class FragmentLearnSkinConfigBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; every field below was found by id somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonFifthTheme;

  @NonNull
  public final AppCompatButton buttonFirstTheme;

  @NonNull
  public final AppCompatButton buttonSecondTheme;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatTextView textViewFourthTheme;

  @NonNull
  public final AppCompatTextView textViewThirdTheme;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private FragmentLearnSkinConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonFifthTheme, @NonNull AppCompatButton buttonFirstTheme,
      @NonNull AppCompatButton buttonSecondTheme, @NonNull AppCompatImageView imageViewClose,
      @NonNull AppCompatTextView textViewFourthTheme, @NonNull AppCompatTextView textViewThirdTheme) {
    this.rootView = rootView;
    this.buttonFifthTheme = buttonFifthTheme;
    this.buttonFirstTheme = buttonFirstTheme;
    this.buttonSecondTheme = buttonSecondTheme;
    this.imageViewClose = imageViewClose;
    this.textViewFourthTheme = textViewFourthTheme;
    this.textViewThirdTheme = textViewThirdTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnSkinConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnSkinConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done separately below. So
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_learn_skin_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnSkinConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. The lookup order decides which view is reported when several are absent.
    missingId: {
      id = R.id.button_fifthTheme;
      AppCompatButton buttonFifthTheme = ViewBindings.findChildViewById(rootView, id);
      if (buttonFifthTheme == null) {
        break missingId;
      }

      id = R.id.button_firstTheme;
      AppCompatButton buttonFirstTheme = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirstTheme == null) {
        break missingId;
      }

      id = R.id.button_secondTheme;
      AppCompatButton buttonSecondTheme = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondTheme == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textView_fourthTheme;
      AppCompatTextView textViewFourthTheme = ViewBindings.findChildViewById(rootView, id);
      if (textViewFourthTheme == null) {
        break missingId;
      }

      id = R.id.textView_thirdTheme;
      AppCompatTextView textViewThirdTheme = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirdTheme == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentLearnSkinConfigBinding((ConstraintLayout) rootView, buttonFifthTheme,
          buttonFirstTheme, buttonSecondTheme, imageViewClose, textViewFourthTheme,
          textViewThirdTheme);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
