/*
 * Ties the contacts-access justification fly-up layout to its allow-access button, enter-manually
 * text, icon, body text and title, all under a ScrollView root. Callers create the holder with
 * inflate or bind. bind checks all five children by id in a fixed order and throws on the first
 * one missing, so a returned holder always has every field set. getRoot returns the ScrollView, so
 * callers can scroll or size it without a cast.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.p2p.R;

public final class P2pFlyUpContactsAccessJustificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonAllowAccess;

  /**
   * Though named as a button, this is an AppCompatTextView, and bind assigns the looked-up view to
   * that type.
   */
  @NonNull
  public final AppCompatTextView buttonEnterManually;

  @NonNull
  public final ImageView imageViewAddContactsIcon;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private P2pFlyUpContactsAccessJustificationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonAllowAccess,
      @NonNull AppCompatTextView buttonEnterManually,
      @NonNull ImageView imageViewAddContactsIcon, @NonNull AppCompatTextView textViewBody,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAllowAccess = buttonAllowAccess;
    this.buttonEnterManually = buttonEnterManually;
    this.imageViewAddContactsIcon = imageViewAddContactsIcon;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pFlyUpContactsAccessJustificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFlyUpContactsAccessJustificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the addView below attaches instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_fly_up_contacts_access_justification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFlyUpContactsAccessJustificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is allow-access, enter-manually, icon, body, title. id is overwritten before each
    // search, so after a break it identifies the first gap. For example, with the body missing, id
    // equals R.id.textView_body and the title is never looked up.
    missingId: {
      id = R.id.button_allowAccess;
      AppCompatButton buttonAllowAccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllowAccess == null) {
        break missingId;
      }

      id = R.id.button_enterManually;
      // The view under button_enterManually must be an AppCompatTextView or a subclass of it; a
      // view of an unrelated class fails the implicit cast with ClassCastException.
      AppCompatTextView buttonEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterManually == null) {
        break missingId;
      }

      id = R.id.imageView_addContactsIcon;
      ImageView imageViewAddContactsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddContactsIcon == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a ScrollView root.
      return new P2pFlyUpContactsAccessJustificationBinding((ScrollView) rootView, buttonAllowAccess,
          buttonEnterManually, imageViewAddContactsIcon, textViewBody, textViewTitle);
    }
    // The failing id is turned into its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
