/*
 * Binds the fragment_create_child_login_new layout: a ConstraintLayout root with a next button, an
 * icon, a title and subtitle, and username and password inputs. Each input has a TextInputLayout,
 * a TextInputEditText and a message TextView. The inflate methods create the views and delegate to
 * bind, which checks each of the ten required ids in order. bind returns the binding only if all
 * are present, and throws on the first absent id otherwise.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.R;

/**
 * The constructor is private, so bind is the only entry point. Every public field is final and
 * guaranteed non-null once bind returns.
 */
public final class FragmentCreateChildLoginNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCreateChildLoginNext;

  @NonNull
  public final AppCompatImageView imageViewCreateChildLoginIcon;

  /**
   * The edit text and its TextInputLayout are separate fields, so text can be read from one and
   * state such as errors set on the other without searching the tree.
   */
  @NonNull
  public final TextInputEditText textInputEditTextCreateChildLoginPassword;

  @NonNull
  public final TextInputEditText textInputEditTextCreateChildLoginUsername;

  @NonNull
  public final TextInputLayout textInputLayoutCreateChildLoginPassword;

  @NonNull
  public final TextInputLayout textInputLayoutCreateChildLoginUsername;

  /**
   * The two message TextViews are plain TextViews, separate from the TextInputLayouts, bound to
   * passwordMsg and usernameMsg.
   */
  @NonNull
  public final TextView textViewCreateChildLoginPasswordMsg;

  @NonNull
  public final AppCompatTextView textViewCreateChildLoginSubtitle;

  @NonNull
  public final AppCompatTextView textViewCreateChildLoginTitle;

  @NonNull
  public final TextView textViewCreateChildLoginUsernameMsg;

  /**
   * Assigns the views bind already found. There is no null check here, because bind never calls it
   * with a missing view.
   */
  private FragmentCreateChildLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCreateChildLoginNext,
      @NonNull AppCompatImageView imageViewCreateChildLoginIcon,
      @NonNull TextInputEditText textInputEditTextCreateChildLoginPassword,
      @NonNull TextInputEditText textInputEditTextCreateChildLoginUsername,
      @NonNull TextInputLayout textInputLayoutCreateChildLoginPassword,
      @NonNull TextInputLayout textInputLayoutCreateChildLoginUsername,
      @NonNull TextView textViewCreateChildLoginPasswordMsg,
      @NonNull AppCompatTextView textViewCreateChildLoginSubtitle,
      @NonNull AppCompatTextView textViewCreateChildLoginTitle,
      @NonNull TextView textViewCreateChildLoginUsernameMsg) {
    this.rootView = rootView;
    this.buttonCreateChildLoginNext = buttonCreateChildLoginNext;
    this.imageViewCreateChildLoginIcon = imageViewCreateChildLoginIcon;
    this.textInputEditTextCreateChildLoginPassword = textInputEditTextCreateChildLoginPassword;
    this.textInputEditTextCreateChildLoginUsername = textInputEditTextCreateChildLoginUsername;
    this.textInputLayoutCreateChildLoginPassword = textInputLayoutCreateChildLoginPassword;
    this.textInputLayoutCreateChildLoginUsername = textInputLayoutCreateChildLoginUsername;
    this.textViewCreateChildLoginPasswordMsg = textViewCreateChildLoginPasswordMsg;
    this.textViewCreateChildLoginSubtitle = textViewCreateChildLoginSubtitle;
    this.textViewCreateChildLoginTitle = textViewCreateChildLoginTitle;
    this.textViewCreateChildLoginUsernameMsg = textViewCreateChildLoginUsernameMsg;
  }

  /**
   * Returns the root given to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller decides where the root goes.
   */
  @NonNull
  public static FragmentCreateChildLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, a non-null parent is required, because addView is then called on
   * it.
   */
  @NonNull
  public static FragmentCreateChildLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which is what bind needs. A given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_create_child_login_new, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflating, keeps the attach choice separate from what bind
      // receives.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required id that is not found under rootView, and
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentCreateChildLoginNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking from this labeled block skips the constructor and falls to the error path with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.button_createChildLogin_next;
      AppCompatButton buttonCreateChildLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateChildLoginNext == null) {
        break missingId;
      }

      id = R.id.imageView_createChildLogin_icon;
      AppCompatImageView imageViewCreateChildLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreateChildLoginIcon == null) {
        break missingId;
      }

      // The edit texts are checked before their layouts. If both the password edit text and the
      // password layout were missing, the error names textInputEditText_createChildLogin_password,
      // because the loop stops at the first null.
      id = R.id.textInputEditText_createChildLogin_password;
      TextInputEditText textInputEditTextCreateChildLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCreateChildLoginPassword == null) {
        break missingId;
      }

      id = R.id.textInputEditText_createChildLogin_username;
      TextInputEditText textInputEditTextCreateChildLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCreateChildLoginUsername == null) {
        break missingId;
      }

      id = R.id.textInputLayout_createChildLogin_password;
      TextInputLayout textInputLayoutCreateChildLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCreateChildLoginPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_createChildLogin_username;
      TextInputLayout textInputLayoutCreateChildLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCreateChildLoginUsername == null) {
        break missingId;
      }

      id = R.id.textView_createChildLogin_passwordMsg;
      TextView textViewCreateChildLoginPasswordMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateChildLoginPasswordMsg == null) {
        break missingId;
      }

      id = R.id.textView_createChildLogin_subtitle;
      AppCompatTextView textViewCreateChildLoginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateChildLoginSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_createChildLogin_title;
      AppCompatTextView textViewCreateChildLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateChildLoginTitle == null) {
        break missingId;
      }

      id = R.id.textView_createChildLogin_usernameMsg;
      TextView textViewCreateChildLoginUsernameMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateChildLoginUsernameMsg == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires the layout's root element to be a
      // ConstraintLayout.
      return new FragmentCreateChildLoginNewBinding((ConstraintLayout) rootView,
          buttonCreateChildLoginNext, imageViewCreateChildLoginIcon,
          textInputEditTextCreateChildLoginPassword, textInputEditTextCreateChildLoginUsername,
          textInputLayoutCreateChildLoginPassword, textInputLayoutCreateChildLoginUsername,
          textViewCreateChildLoginPasswordMsg, textViewCreateChildLoginSubtitle,
          textViewCreateChildLoginTitle, textViewCreateChildLoginUsernameMsg);
    }
    // Resolves the failed id to its package:id/entry name, for example
    // <package>:id/textView_createChildLogin_usernameMsg when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a partial binding, lets callers use each field without
    // null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
