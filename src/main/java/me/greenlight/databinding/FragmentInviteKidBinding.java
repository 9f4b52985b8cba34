/*
 * Gives typed access to the views of the fragment_invite_kid layout, whose root is a ScrollView.
 * inflate builds the tree and passes its root to bind. bind resolves eight children by ID in a
 * fixed order and stops at the first one absent with an exception naming it. The found views are
 * stored in final fields by the private constructor. Both the username text field and the layout
 * that wraps it are exposed, so callers can read input from one and show hints or errors on the
 * other.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.R;

/**
 * No setters exist. Every view reference is fixed when bind succeeds and stays valid as long as
 * the tree is held.
 */
public final class FragmentInviteKidBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonInviteKidNext;

  @NonNull
  public final AppCompatImageView imageViewInviteKidCardBackground;

  /**
   * Gives the text of the username field; this binding adds no validation or listeners to it.
   */
  @NonNull
  public final TextInputEditText textInputEditTextInviteKidUsername;

  /**
   * Wrapper around the username field; error and hint display are set on this object, not on the
   * edit text.
   */
  @NonNull
  public final TextInputLayout textInputLayoutInviteKidUsername;

  @NonNull
  public final AppCompatTextView textViewInviteKidLearnMore;

  @NonNull
  public final AppCompatTextView textViewInviteKidProtectData;

  @NonNull
  public final AppCompatTextView textViewInviteKidTitle;

  @NonNull
  public final AppCompatTextView textViewInviteKidWhyAsk;

  /**
   * Private, so construction only happens after bind has null-checked all eight views.
   */
  private FragmentInviteKidBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonInviteKidNext,
      @NonNull AppCompatImageView imageViewInviteKidCardBackground,
      @NonNull TextInputEditText textInputEditTextInviteKidUsername,
      @NonNull TextInputLayout textInputLayoutInviteKidUsername,
      @NonNull AppCompatTextView textViewInviteKidLearnMore,
      @NonNull AppCompatTextView textViewInviteKidProtectData,
      @NonNull AppCompatTextView textViewInviteKidTitle,
      @NonNull AppCompatTextView textViewInviteKidWhyAsk) {
    this.rootView = rootView;
    this.buttonInviteKidNext = buttonInviteKidNext;
    this.imageViewInviteKidCardBackground = imageViewInviteKidCardBackground;
    this.textInputEditTextInviteKidUsername = textInputEditTextInviteKidUsername;
    this.textInputLayoutInviteKidUsername = textInputLayoutInviteKidUsername;
    this.textViewInviteKidLearnMore = textViewInviteKidLearnMore;
    this.textViewInviteKidProtectData = textViewInviteKidProtectData;
    this.textViewInviteKidTitle = textViewInviteKidTitle;
    this.textViewInviteKidWhyAsk = textViewInviteKidWhyAsk;
  }

  /**
   * Typed as ScrollView so callers can scroll the form without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteKidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes, so whoever adds the view
    // must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only supplies layout params, which keeps the returned
    // view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_invite_kid, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, and a later
    // bind failure leaves the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteKidBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return. id then still holds the ID that was not found,
    // because every lookup assigns it first.
    missingId: {
      id = R.id.button_inviteKid_next;
      AppCompatButton buttonInviteKidNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteKidNext == null) {
        break missingId;
      }

      id = R.id.imageView_inviteKid_cardBackground;
      AppCompatImageView imageViewInviteKidCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInviteKidCardBackground == null) {
        break missingId;
      }

      id = R.id.textInputEditText_inviteKid_username;
      // The generic lookup is cast to TextInputEditText; a view of another class under this ID
      // throws ClassCastException instead of reaching the missing-view path.
      TextInputEditText textInputEditTextInviteKidUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextInviteKidUsername == null) {
        break missingId;
      }

      id = R.id.textInputLayout_inviteKid_username;
      TextInputLayout textInputLayoutInviteKidUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutInviteKidUsername == null) {
        break missingId;
      }

      id = R.id.textView_inviteKid_learnMore;
      AppCompatTextView textViewInviteKidLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteKidLearnMore == null) {
        break missingId;
      }

      id = R.id.textView_inviteKid_protectData;
      AppCompatTextView textViewInviteKidProtectData = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteKidProtectData == null) {
        break missingId;
      }

      id = R.id.textView_inviteKid_title;
      AppCompatTextView textViewInviteKidTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteKidTitle == null) {
        break missingId;
      }

      // Checked last: for example, a tree lacking only this text view reports
      // textView_inviteKid_whyAsk, while a tree also lacking the button reports
      // button_inviteKid_next instead.
      id = R.id.textView_inviteKid_whyAsk;
      AppCompatTextView textViewInviteKidWhyAsk = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteKidWhyAsk == null) {
        break missingId;
      }

      // The root is cast without a check and throws ClassCastException if it is not a ScrollView.
      return new FragmentInviteKidBinding((ScrollView) rootView, buttonInviteKidNext,
          imageViewInviteKidCardBackground, textInputEditTextInviteKidUsername,
          textInputLayoutInviteKidUsername, textViewInviteKidLearnMore,
          textViewInviteKidProtectData, textViewInviteKidTitle, textViewInviteKidWhyAsk);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
