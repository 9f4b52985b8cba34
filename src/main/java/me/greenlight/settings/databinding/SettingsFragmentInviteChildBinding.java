/*
 * Binds the invite-child settings layout to typed references, so callers reach its button,
 * credentials card, icon, card-status selector and text labels without doing their own lookups.
 * Control flows from inflate to bind to the private constructor. inflate builds the view tree from
 * the layout resource, bind finds each required child by id in a fixed order, and the constructor
 * stores the results. Any absent child stops bind with a NullPointerException that names its id,
 * so a returned binding never holds a null reference.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

public final class SettingsFragmentInviteChildBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot; it is the view passed to bind itself, not a child
   * found by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonInviteChild;

  @NonNull
  public final MaterialCardView cardViewCredentialsContainer;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ListSelectionView selectionViewCardStatus;

  @NonNull
  public final TextView textViewChildNameTitle;

  @NonNull
  public final TextView textViewDoThisLater;

  @NonNull
  public final TextView textViewInviteTitle;

  @NonNull
  public final TextView textViewPasswordLabel;

  @NonNull
  public final TextView textViewPasswordValue;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewUsername;

  @NonNull
  public final TextView textViewUsernameValue;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup returned
   * non-null; that is what keeps the NonNull fields true.
   */
  private SettingsFragmentInviteChildBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonInviteChild,
      @NonNull MaterialCardView cardViewCredentialsContainer, @NonNull ImageView imageViewIcon,
      @NonNull ListSelectionView selectionViewCardStatus, @NonNull TextView textViewChildNameTitle,
      @NonNull TextView textViewDoThisLater, @NonNull TextView textViewInviteTitle,
      @NonNull TextView textViewPasswordLabel, @NonNull TextView textViewPasswordValue,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewUsername,
      @NonNull TextView textViewUsernameValue) {
    this.rootView = rootView;
    this.buttonInviteChild = buttonInviteChild;
    this.cardViewCredentialsContainer = cardViewCredentialsContainer;
    this.imageViewIcon = imageViewIcon;
    this.selectionViewCardStatus = selectionViewCardStatus;
    this.textViewChildNameTitle = textViewChildNameTitle;
    this.textViewDoThisLater = textViewDoThisLater;
    this.textViewInviteTitle = textViewInviteTitle;
    this.textViewPasswordLabel = textViewPasswordLabel;
    this.textViewPasswordValue = textViewPasswordValue;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewUsername = textViewUsername;
    this.textViewUsernameValue = textViewUsernameValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static SettingsFragmentInviteChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentInviteChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent is still passed so the root gets layout params that suit it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.settings_fragment_invite_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentInviteChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in field order, and the first one that returns null decides which id is
    // reported, even if later ones are missing too. findChildViewById searches only the root's
    // descendants; if an id repeats, the first child subtree that holds it wins.
    missingId: {
      id = R.id.button_inviteChild;
      AppCompatButton buttonInviteChild = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteChild == null) {
        break missingId;
      }

      id = R.id.cardView_credentialsContainer;
      MaterialCardView cardViewCredentialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCredentialsContainer == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.selectionView_cardStatus;
      ListSelectionView selectionViewCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectionViewCardStatus == null) {
        break missingId;
      }

      id = R.id.textView_childName_title;
      TextView textViewChildNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildNameTitle == null) {
        break missingId;
      }

      id = R.id.textView_doThisLater;
      TextView textViewDoThisLater = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoThisLater == null) {
        break missingId;
      }

      id = R.id.textView_inviteTitle;
      TextView textViewInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteTitle == null) {
        break missingId;
      }

      id = R.id.textView_passwordLabel;
      TextView textViewPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordLabel == null) {
        break missingId;
      }

      id = R.id.textView_passwordValue;
      TextView textViewPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordValue == null) {
        break missingId;
      }

      id = R.id.textView_subTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textView_username;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      id = R.id.textView_usernameValue;
      TextView textViewUsernameValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsernameValue == null) {
        break missingId;
      }

      // The ScrollView cast is reached only after all twelve lookups succeed, so a layout with
      // another root type fails with ClassCastException rather than the missing-view message.
      return new SettingsFragmentInviteChildBinding((ScrollView) rootView, buttonInviteChild,
          cardViewCredentialsContainer, imageViewIcon, selectionViewCardStatus,
          textViewChildNameTitle, textViewDoThisLater, textViewInviteTitle, textViewPasswordLabel,
          textViewPasswordValue, textViewSubTitle, textViewUsername, textViewUsernameValue);
    }
    // id still holds the value set just before the failed lookup. For example, if the button is
    // found but the credentials card is not, id is R.id.cardView_credentialsContainer, and
    // getResourceName turns it into a "package:id/cardView_credentialsContainer" style name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
