/*
 * Inflates the settings_fragment_spend_flex_prompt layout and holds typed references to its
 * ConstraintLayout root and five child views: two AppCompatButtons, an ImageView and two
 * TextViews. Both inflate overloads end in bind, which resolves each view by id and only then
 * calls the private constructor, so an instance exists only when all five were found. The
 * references are final and set once. A missing view ends bind with a NullPointerException that
 * names its resource id.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsFragmentSpendFlexPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSpendFlexAccept;

  @NonNull
  public final AppCompatButton buttonSpendFlexCancel;

  @NonNull
  public final ImageView imageViewSpendFlexPrompt;

  @NonNull
  public final TextView textViewSpendFlexPromptSubtitle;

  @NonNull
  public final TextView textViewSpendFlexPromptTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given and checks none of them.
   */
  private SettingsFragmentSpendFlexPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSpendFlexAccept,
      @NonNull AppCompatButton buttonSpendFlexCancel, @NonNull ImageView imageViewSpendFlexPrompt,
      @NonNull TextView textViewSpendFlexPromptSubtitle,
      @NonNull TextView textViewSpendFlexPromptTitle) {
    this.rootView = rootView;
    this.buttonSpendFlexAccept = buttonSpendFlexAccept;
    this.buttonSpendFlexCancel = buttonSpendFlexCancel;
    this.imageViewSpendFlexPrompt = imageViewSpendFlexPrompt;
    this.textViewSpendFlexPromptSubtitle = textViewSpendFlexPromptSubtitle;
    this.textViewSpendFlexPromptTitle = textViewSpendFlexPromptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentSpendFlexPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are dropped, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentSpendFlexPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // instead of the layout root that bind needs; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.settings_fragment_spend_flex_prompt, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case needs a non-null parent because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentSpendFlexPromptBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.button_spendFlexAccept;
      AppCompatButton buttonSpendFlexAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpendFlexAccept == null) {
        break missingId;
      }

      id = R.id.button_spendFlexCancel;
      AppCompatButton buttonSpendFlexCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpendFlexCancel == null) {
        break missingId;
      }

      id = R.id.imageView_spendFlexPrompt;
      ImageView imageViewSpendFlexPrompt = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpendFlexPrompt == null) {
        break missingId;
      }

      id = R.id.textView_spendFlexPromptSubtitle;
      TextView textViewSpendFlexPromptSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpendFlexPromptSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_spendFlexPromptTitle;
      TextView textViewSpendFlexPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpendFlexPromptTitle == null) {
        break missingId;
      }

      // Because of this cast, bind throws ClassCastException rather than the missing-view error if
      // the root is not a ConstraintLayout.
      return new SettingsFragmentSpendFlexPromptBinding((ConstraintLayout) rootView,
          buttonSpendFlexAccept, buttonSpendFlexCancel, imageViewSpendFlexPrompt,
          textViewSpendFlexPromptSubtitle, textViewSpendFlexPromptTitle);
    }
    // Reached only by a break. Subtitle is looked up before title, so if both text views are
    // missing the message names textView_spendFlexPromptSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
