/*
 * Binds the pause-account confirmation layout to typed view references. Inflate builds the view
 * tree from the layout resource, and bind then finds two buttons and two text views under that
 * root. The private constructor stores those four views with the root. The one-argument inflate
 * delegates to the three-argument one, so every path ends in bind. If any of the four views is
 * absent, bind throws instead of returning a partly filled object, so a caller holding an instance
 * can use every field without null checks.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanFragmentPauseAccountConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root view to ConstraintLayout, so a layout whose
   * top element is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPauseAccountConfirmationFragmentNeverMind;

  @NonNull
  public final AppCompatButton buttonPauseAccountConfirmationFragmentPauseMyAccount;

  @NonNull
  public final AppCompatTextView textViewPauseAccountConfirmationFragmentBody;

  @NonNull
  public final AppCompatTextView textViewPauseAccountConfirmationFragmentTitle;

  private PlanFragmentPauseAccountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPauseAccountConfirmationFragmentNeverMind,
      @NonNull
      AppCompatButton buttonPauseAccountConfirmationFragmentPauseMyAccount,
      @NonNull AppCompatTextView textViewPauseAccountConfirmationFragmentBody,
      @NonNull AppCompatTextView textViewPauseAccountConfirmationFragmentTitle) {
    this.rootView = rootView;
    this.buttonPauseAccountConfirmationFragmentNeverMind = buttonPauseAccountConfirmationFragmentNeverMind;
    this.buttonPauseAccountConfirmationFragmentPauseMyAccount = buttonPauseAccountConfirmationFragmentPauseMyAccount;
    this.textViewPauseAccountConfirmationFragmentBody = textViewPauseAccountConfirmationFragmentBody;
    this.textViewPauseAccountConfirmationFragmentTitle = textViewPauseAccountConfirmationFragmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentPauseAccountConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays unattached, and its XML layout params are not
    // resolved against any container, so the caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentPauseAccountConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below so that bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.plan_fragment_pause_account_confirmation, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentPauseAccountConfirmationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching. The first null breaks out of this block,
    // skipping the constructor, and later ids are never checked. Example: if the body text view is
    // absent, id still holds the body id when control reaches the throw.
    missingId: {
      id = R.id.button_pauseAccountConfirmationFragment_neverMind;
      AppCompatButton buttonPauseAccountConfirmationFragmentNeverMind = ViewBindings.findChildViewById(rootView, id);
      if (buttonPauseAccountConfirmationFragmentNeverMind == null) {
        break missingId;
      }

      id = R.id.button_pauseAccountConfirmationFragment_pauseMyAccount;
      AppCompatButton buttonPauseAccountConfirmationFragmentPauseMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonPauseAccountConfirmationFragmentPauseMyAccount == null) {
        break missingId;
      }

      id = R.id.textView_pauseAccountConfirmationFragment_body;
      AppCompatTextView textViewPauseAccountConfirmationFragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewPauseAccountConfirmationFragmentBody == null) {
        break missingId;
      }

      id = R.id.textView_pauseAccountConfirmationFragment_title;
      AppCompatTextView textViewPauseAccountConfirmationFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPauseAccountConfirmationFragmentTitle == null) {
        break missingId;
      }

      return new PlanFragmentPauseAccountConfirmationBinding((ConstraintLayout) rootView,
          buttonPauseAccountConfirmationFragmentNeverMind,
          buttonPauseAccountConfirmationFragmentPauseMyAccount,
          textViewPauseAccountConfirmationFragmentBody, textViewPauseAccountConfirmationFragmentTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
