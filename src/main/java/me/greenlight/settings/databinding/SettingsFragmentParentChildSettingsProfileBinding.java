/*
 * Binds the views of one profile settings layout to typed fields, so callers reach them without
 * their own lookups. Either inflate overload builds the layout's view tree and hands its root to
 * bind. bind looks up fifteen required child views by resource id and passes them, with the root,
 * to the private constructor only when every one is found. A missing view stops bind with a
 * NullPointerException that names that view's resource, so every instance holds non-null
 * references. The instance keeps no other state, and getRoot returns the ScrollView at the top of
 * the tree.
 */
package me.greenlight.settings.databinding;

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

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so the references stay tied to the tree that was passed to bind for the object's whole
 * life.
 */
public final class SettingsFragmentParentChildSettingsProfileBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type. It is the layout's own root,
   * never the parent given to inflate, and callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonChildSettingsProfileAction;

  /**
   * bind requires this image and the verified one below to exist in the layout. The binding itself
   * sets no visibility or content on either of them.
   */
  @NonNull
  public final AppCompatImageView imageViewChildSettingsProfileEmailUnverified;

  @NonNull
  public final AppCompatImageView imageViewChildSettingsProfileEmailVerified;

  /**
   * This field and the six ListSelectionView fields after it follow the same pattern: each must be
   * found under its own id or bind fails.
   */
  @NonNull
  public final ListSelectionView listSelectionViewChildSettingsProfileChangePassword;

  @NonNull
  public final ListSelectionView listSelectionViewChildSettingsProfileDateOfBirth;

  @NonNull
  public final ListSelectionView listSelectionViewChildSettingsProfileEmailAddress;

  @NonNull
  public final ListSelectionView listSelectionViewChildSettingsProfileName;

  @NonNull
  public final ListSelectionView listSelectionViewChildSettingsProfilePhoneNumber;

  @NonNull
  public final ListSelectionView listSelectionViewChildSettingsProfilePronouns;

  @NonNull
  public final ListSelectionView listSelectionViewChildSettingsProfileUsername;

  @NonNull
  public final AppCompatTextView textViewChildSettingsProfileDescription;

  @NonNull
  public final AppCompatTextView textViewChildSettingsProfileHeader;

  @NonNull
  public final AppCompatTextView textViewChildSettingsProfileTitle;

  /**
   * Plain View fields impose no subtype, so the layout may declare any view class under these two
   * divider ids.
   */
  @NonNull
  public final View viewChildSettingsProfileAreaDivider;

  @NonNull
  public final View viewChildSettingsProfileDivider;

  /**
   * Only bind calls this, after each argument has passed its null check, so the NonNull
   * annotations hold. The parameter order must match the argument order in bind's return
   * statement, because several parameters share a type and a swap would still compile.
   */
  private SettingsFragmentParentChildSettingsProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonChildSettingsProfileAction,
      @NonNull AppCompatImageView imageViewChildSettingsProfileEmailUnverified,
      @NonNull AppCompatImageView imageViewChildSettingsProfileEmailVerified,
      @NonNull ListSelectionView listSelectionViewChildSettingsProfileChangePassword,
      @NonNull ListSelectionView listSelectionViewChildSettingsProfileDateOfBirth,
      @NonNull ListSelectionView listSelectionViewChildSettingsProfileEmailAddress,
      @NonNull ListSelectionView listSelectionViewChildSettingsProfileName,
      @NonNull ListSelectionView listSelectionViewChildSettingsProfilePhoneNumber,
      @NonNull ListSelectionView listSelectionViewChildSettingsProfilePronouns,
      @NonNull ListSelectionView listSelectionViewChildSettingsProfileUsername,
      @NonNull AppCompatTextView textViewChildSettingsProfileDescription,
      @NonNull AppCompatTextView textViewChildSettingsProfileHeader,
      @NonNull AppCompatTextView textViewChildSettingsProfileTitle,
      @NonNull View viewChildSettingsProfileAreaDivider,
      @NonNull View viewChildSettingsProfileDivider) {
    this.rootView = rootView;
    this.buttonChildSettingsProfileAction = buttonChildSettingsProfileAction;
    this.imageViewChildSettingsProfileEmailUnverified = imageViewChildSettingsProfileEmailUnverified;
    this.imageViewChildSettingsProfileEmailVerified = imageViewChildSettingsProfileEmailVerified;
    this.listSelectionViewChildSettingsProfileChangePassword = listSelectionViewChildSettingsProfileChangePassword;
    this.listSelectionViewChildSettingsProfileDateOfBirth = listSelectionViewChildSettingsProfileDateOfBirth;
    this.listSelectionViewChildSettingsProfileEmailAddress = listSelectionViewChildSettingsProfileEmailAddress;
    this.listSelectionViewChildSettingsProfileName = listSelectionViewChildSettingsProfileName;
    this.listSelectionViewChildSettingsProfilePhoneNumber = listSelectionViewChildSettingsProfilePhoneNumber;
    this.listSelectionViewChildSettingsProfilePronouns = listSelectionViewChildSettingsProfilePronouns;
    this.listSelectionViewChildSettingsProfileUsername = listSelectionViewChildSettingsProfileUsername;
    this.textViewChildSettingsProfileDescription = textViewChildSettingsProfileDescription;
    this.textViewChildSettingsProfileHeader = textViewChildSettingsProfileHeader;
    this.textViewChildSettingsProfileTitle = textViewChildSettingsProfileTitle;
    this.viewChildSettingsProfileAreaDivider = viewChildSettingsProfileAreaDivider;
    this.viewChildSettingsProfileDivider = viewChildSettingsProfileDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call, with no new lookup or inflation.
    return rootView;
  }

  @NonNull
  public static SettingsFragmentParentChildSettingsProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives the same result as calling the three-argument form with a null parent and false, so
    // the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentParentChildSettingsProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind and the ScrollView cast need. A non-null parent still supplies the layout params for
    // the root.
    View root = inflater.inflate(R.layout.settings_fragment_parent_child_settings_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is then appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from this layout. rootView must be a ScrollView for the cast
   * in the return statement to succeed.
   */
  @NonNull
  public static SettingsFragmentParentChildSettingsProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order. For example, if both the header and the title views were
      // absent, id would hold the header's id when the block exits, so the error would name the
      // header and never the title.
      id = R.id.button_childSettingsProfile_action;
      // findChildViewById searches the views beneath rootView for the id and yields null when none
      // matches. That null is what drives every break in this block.
      AppCompatButton buttonChildSettingsProfileAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonChildSettingsProfileAction == null) {
        break missingId;
      }

      id = R.id.imageView_childSettingsProfile_emailUnverified;
      AppCompatImageView imageViewChildSettingsProfileEmailUnverified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChildSettingsProfileEmailUnverified == null) {
        break missingId;
      }

      id = R.id.imageView_childSettingsProfile_emailVerified;
      AppCompatImageView imageViewChildSettingsProfileEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChildSettingsProfileEmailVerified == null) {
        break missingId;
      }

      id = R.id.listSelectionView_childSettingsProfile_changePassword;
      ListSelectionView listSelectionViewChildSettingsProfileChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChildSettingsProfileChangePassword == null) {
        break missingId;
      }

      id = R.id.listSelectionView_childSettingsProfile_dateOfBirth;
      ListSelectionView listSelectionViewChildSettingsProfileDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChildSettingsProfileDateOfBirth == null) {
        break missingId;
      }

      id = R.id.listSelectionView_childSettingsProfile_emailAddress;
      ListSelectionView listSelectionViewChildSettingsProfileEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChildSettingsProfileEmailAddress == null) {
        break missingId;
      }

      id = R.id.listSelectionView_childSettingsProfile_name;
      ListSelectionView listSelectionViewChildSettingsProfileName = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChildSettingsProfileName == null) {
        break missingId;
      }

      id = R.id.listSelectionView_childSettingsProfile_phoneNumber;
      ListSelectionView listSelectionViewChildSettingsProfilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChildSettingsProfilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.listSelectionView_childSettingsProfile_pronouns;
      ListSelectionView listSelectionViewChildSettingsProfilePronouns = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChildSettingsProfilePronouns == null) {
        break missingId;
      }

      id = R.id.listSelectionView_childSettingsProfile_username;
      ListSelectionView listSelectionViewChildSettingsProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChildSettingsProfileUsername == null) {
        break missingId;
      }

      id = R.id.textView_childSettingsProfile_description;
      AppCompatTextView textViewChildSettingsProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildSettingsProfileDescription == null) {
        break missingId;
      }

      id = R.id.textView_childSettingsProfile_header;
      AppCompatTextView textViewChildSettingsProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildSettingsProfileHeader == null) {
        break missingId;
      }

      id = R.id.textView_childSettingsProfile_title;
      AppCompatTextView textViewChildSettingsProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildSettingsProfileTitle == null) {
        break missingId;
      }

      id = R.id.view_childSettingsProfile_areaDivider;
      View viewChildSettingsProfileAreaDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewChildSettingsProfileAreaDivider == null) {
        break missingId;
      }

      id = R.id.view_childSettingsProfile_divider;
      View viewChildSettingsProfileDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewChildSettingsProfileDivider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. If the root is some other view
      // type, the cast throws ClassCastException here instead of the NullPointerException below.
      return new SettingsFragmentParentChildSettingsProfileBinding((ScrollView) rootView,
          buttonChildSettingsProfileAction, imageViewChildSettingsProfileEmailUnverified,
          imageViewChildSettingsProfileEmailVerified,
          listSelectionViewChildSettingsProfileChangePassword,
          listSelectionViewChildSettingsProfileDateOfBirth,
          listSelectionViewChildSettingsProfileEmailAddress, listSelectionViewChildSettingsProfileName,
          listSelectionViewChildSettingsProfilePhoneNumber,
          listSelectionViewChildSettingsProfilePronouns,
          listSelectionViewChildSettingsProfileUsername, textViewChildSettingsProfileDescription,
          textViewChildSettingsProfileHeader, textViewChildSettingsProfileTitle,
          viewChildSettingsProfileAreaDivider, viewChildSettingsProfileDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the NonNull contract on bind's result.
    // Callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
