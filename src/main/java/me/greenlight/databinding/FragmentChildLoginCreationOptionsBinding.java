/*
 * Binds the views of the fragment_child_login_creation_options layout: a ScrollView root holding a
 * next button, a card background image, two ConstraintLayout blocks that each have a title,
 * description and arrow image, and a heading text. The inflate methods turn the layout into views
 * and pass the root to bind. bind looks up each required child by id, and either builds the
 * binding or throws naming the first id it could not find. Callers then use the public final
 * fields for the views and getRoot for the root.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * non-null, so a built binding keeps pointing at the same views for its whole life.
 */
public final class FragmentChildLoginCreationOptionsBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView so that getRoot can override ViewBinding's View-returning
   * method with this narrower type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSetupKidLoginNext;

  @NonNull
  public final AppCompatImageView imageViewSetupKidLoginCardBackground;

  @NonNull
  public final ImageView imageViewSetupKidLoginCreateTheirLoginOpenArrow;

  @NonNull
  public final ImageView imageViewSetupKidLoginInviteToCreateLoginOpenArrow;

  /**
   * These two ConstraintLayout fields are the containers bound to setupKidLogin_createTheirLogin
   * and setupKidLogin_inviteToCreateLogin. Each container's title, description and arrow views are
   * bound as separate fields.
   */
  @NonNull
  public final ConstraintLayout setupKidLoginCreateTheirLogin;

  @NonNull
  public final ConstraintLayout setupKidLoginInviteToCreateLogin;

  @NonNull
  public final TextView textViewSetupKidLoginCreateTheirLoginDescription;

  @NonNull
  public final TextView textViewSetupKidLoginCreateTheirLoginTitle;

  @NonNull
  public final TextView textViewSetupKidLoginInviteToCreateDescription;

  @NonNull
  public final TextView textViewSetupKidLoginInviteToCreateLoginTitle;

  @NonNull
  public final AppCompatTextView textViewSetupKidLoginTitle;

  /**
   * Only stores views that were already found. It does no lookup or null check of its own and
   * relies on bind to reject any missing view first.
   */
  private FragmentChildLoginCreationOptionsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonSetupKidLoginNext,
      @NonNull AppCompatImageView imageViewSetupKidLoginCardBackground,
      @NonNull ImageView imageViewSetupKidLoginCreateTheirLoginOpenArrow,
      @NonNull ImageView imageViewSetupKidLoginInviteToCreateLoginOpenArrow,
      @NonNull ConstraintLayout setupKidLoginCreateTheirLogin,
      @NonNull ConstraintLayout setupKidLoginInviteToCreateLogin,
      @NonNull TextView textViewSetupKidLoginCreateTheirLoginDescription,
      @NonNull TextView textViewSetupKidLoginCreateTheirLoginTitle,
      @NonNull TextView textViewSetupKidLoginInviteToCreateDescription,
      @NonNull TextView textViewSetupKidLoginInviteToCreateLoginTitle,
      @NonNull AppCompatTextView textViewSetupKidLoginTitle) {
    this.rootView = rootView;
    this.buttonSetupKidLoginNext = buttonSetupKidLoginNext;
    this.imageViewSetupKidLoginCardBackground = imageViewSetupKidLoginCardBackground;
    this.imageViewSetupKidLoginCreateTheirLoginOpenArrow = imageViewSetupKidLoginCreateTheirLoginOpenArrow;
    this.imageViewSetupKidLoginInviteToCreateLoginOpenArrow = imageViewSetupKidLoginInviteToCreateLoginOpenArrow;
    this.setupKidLoginCreateTheirLogin = setupKidLoginCreateTheirLogin;
    this.setupKidLoginInviteToCreateLogin = setupKidLoginInviteToCreateLogin;
    this.textViewSetupKidLoginCreateTheirLoginDescription = textViewSetupKidLoginCreateTheirLoginDescription;
    this.textViewSetupKidLoginCreateTheirLoginTitle = textViewSetupKidLoginCreateTheirLoginTitle;
    this.textViewSetupKidLoginInviteToCreateDescription = textViewSetupKidLoginInviteToCreateDescription;
    this.textViewSetupKidLoginInviteToCreateLoginTitle = textViewSetupKidLoginInviteToCreateLoginTitle;
    this.textViewSetupKidLoginTitle = textViewSetupKidLoginTitle;
  }

  /**
   * Returns the view that bind was given, cast to ScrollView, rather than doing a fresh lookup.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent. The root therefore gets no layout
   * params from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentChildLoginCreationOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentChildLoginCreationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so inflate returns the layout's own root and
    // not the parent. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_child_login_creation_options, parent, false);
    // Attaching by hand afterwards means bind receives the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child id is missing, bind throws and so does this method. When attachToParent was true,
    // the root has already been added to the parent by that point.
    return bind(root);
  }

  /**
   * Also binds a root that was inflated elsewhere. It throws NullPointerException if a required
   * child is absent, and ClassCastException from the final cast if rootView is not a ScrollView.
   */
  @NonNull
  public static FragmentChildLoginCreationOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block gives a single exit. Any failed lookup breaks out to the error path below,
    // and only a run in which all eleven views are found reaches the return.
    missingId: {
      id = R.id.button_setupKidLogin_next;
      AppCompatButton buttonSetupKidLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetupKidLoginNext == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so later ids are never checked.
      // For example, if the button is found but the card background is not, the break happens here
      // with id set to imageView_setupKidLogin_cardBackground.
      id = R.id.imageView_setupKidLogin_cardBackground;
      AppCompatImageView imageViewSetupKidLoginCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetupKidLoginCardBackground == null) {
        break missingId;
      }

      id = R.id.imageView_setupKidLogin_createTheirLoginOpenArrow;
      ImageView imageViewSetupKidLoginCreateTheirLoginOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetupKidLoginCreateTheirLoginOpenArrow == null) {
        break missingId;
      }

      id = R.id.imageView_setupKidLogin_inviteToCreateLoginOpenArrow;
      ImageView imageViewSetupKidLoginInviteToCreateLoginOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetupKidLoginInviteToCreateLoginOpenArrow == null) {
        break missingId;
      }

      id = R.id.setupKidLogin_createTheirLogin;
      ConstraintLayout setupKidLoginCreateTheirLogin = ViewBindings.findChildViewById(rootView, id);
      if (setupKidLoginCreateTheirLogin == null) {
        break missingId;
      }

      id = R.id.setupKidLogin_inviteToCreateLogin;
      ConstraintLayout setupKidLoginInviteToCreateLogin = ViewBindings.findChildViewById(rootView, id);
      if (setupKidLoginInviteToCreateLogin == null) {
        break missingId;
      }

      id = R.id.textView_setupKidLogin_createTheirLoginDescription;
      TextView textViewSetupKidLoginCreateTheirLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetupKidLoginCreateTheirLoginDescription == null) {
        break missingId;
      }

      id = R.id.textView_setupKidLogin_createTheirLoginTitle;
      TextView textViewSetupKidLoginCreateTheirLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetupKidLoginCreateTheirLoginTitle == null) {
        break missingId;
      }

      id = R.id.textView_setupKidLogin_inviteToCreateDescription;
      TextView textViewSetupKidLoginInviteToCreateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetupKidLoginInviteToCreateDescription == null) {
        break missingId;
      }

      id = R.id.textView_setupKidLogin_inviteToCreateLoginTitle;
      TextView textViewSetupKidLoginInviteToCreateLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetupKidLoginInviteToCreateLoginTitle == null) {
        break missingId;
      }

      id = R.id.textView_setupKidLogin_title;
      AppCompatTextView textViewSetupKidLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetupKidLoginTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast assumes the layout's root
      // element is a ScrollView.
      return new FragmentChildLoginCreationOptionsBinding((ScrollView) rootView,
          buttonSetupKidLoginNext, imageViewSetupKidLoginCardBackground,
          imageViewSetupKidLoginCreateTheirLoginOpenArrow,
          imageViewSetupKidLoginInviteToCreateLoginOpenArrow, setupKidLoginCreateTheirLogin,
          setupKidLoginInviteToCreateLogin, textViewSetupKidLoginCreateTheirLoginDescription,
          textViewSetupKidLoginCreateTheirLoginTitle, textViewSetupKidLoginInviteToCreateDescription,
          textViewSetupKidLoginInviteToCreateLoginTitle, textViewSetupKidLoginTitle);
    }
    // getResourceName returns a package:type/entry string. In the example above, the message ends
    // with <package>:id/imageView_setupKidLogin_cardBackground.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
