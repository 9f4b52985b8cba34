/*
 * Maps the nine widgets of the referrals_fragment_invite_friends layout, rooted in a LinearLayout,
 * onto final typed fields. The inflate overloads produce the view tree and route it through bind.
 * bind resolves each child by ID and stops at the first one that is absent. Otherwise it passes
 * all nine to the private constructor, together with the root cast to LinearLayout. A failed
 * lookup ends in a NullPointerException naming the missing resource, so callers get either a fully
 * populated binding or an exception, never a partial one.
 */
package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.referrals.R;

public final class ReferralsFragmentInviteFriendsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. The cast in bind makes a non-LinearLayout root fail with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView reference: the generic lookup in bind requires the view under this ID to be a
   * CardView, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CardView cardViewInviteFriendsRequestContactsPermission;

  @NonNull
  public final ConstraintLayout constraintLayoutInviteFriendsContactList;

  /**
   * Bound by its own ID, separately from textInputInviteFriendsSearch; bind does not check that
   * the edit text sits inside that input layout.
   */
  @NonNull
  public final TextInputEditText editTextInviteFriendsSearch;

  @NonNull
  public final AppCompatImageView imageViewInviteFriendsRequestContactsIcon;

  /**
   * The icon and indicator are both AppCompatImageView, so only their IDs keep them apart;
   * exchanging the IDs in the layout would exchange the fields without any error.
   */
  @NonNull
  public final AppCompatImageView imageViewInviteFriendsRequestContactsIndicator;

  @NonNull
  public final RecyclerView recyclerViewInviteFriendsContactList;

  @NonNull
  public final TextInputLayout textInputInviteFriendsSearch;

  @NonNull
  public final AppCompatTextView textViewInviteFriendsRequestContactsSubtitle;

  @NonNull
  public final AppCompatTextView textViewInviteFriendsRequestContactsTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ReferralsFragmentInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewInviteFriendsRequestContactsPermission,
      @NonNull ConstraintLayout constraintLayoutInviteFriendsContactList,
      @NonNull TextInputEditText editTextInviteFriendsSearch,
      @NonNull AppCompatImageView imageViewInviteFriendsRequestContactsIcon,
      @NonNull AppCompatImageView imageViewInviteFriendsRequestContactsIndicator,
      @NonNull RecyclerView recyclerViewInviteFriendsContactList,
      @NonNull TextInputLayout textInputInviteFriendsSearch,
      @NonNull AppCompatTextView textViewInviteFriendsRequestContactsSubtitle,
      @NonNull AppCompatTextView textViewInviteFriendsRequestContactsTitle) {
    this.rootView = rootView;
    this.cardViewInviteFriendsRequestContactsPermission = cardViewInviteFriendsRequestContactsPermission;
    this.constraintLayoutInviteFriendsContactList = constraintLayoutInviteFriendsContactList;
    this.editTextInviteFriendsSearch = editTextInviteFriendsSearch;
    this.imageViewInviteFriendsRequestContactsIcon = imageViewInviteFriendsRequestContactsIcon;
    this.imageViewInviteFriendsRequestContactsIndicator = imageViewInviteFriendsRequestContactsIndicator;
    this.recyclerViewInviteFriendsContactList = recyclerViewInviteFriendsContactList;
    this.textInputInviteFriendsSearch = textInputInviteFriendsSearch;
    this.textViewInviteFriendsRequestContactsSubtitle = textViewInviteFriendsRequestContactsSubtitle;
    this.textViewInviteFriendsRequestContactsTitle = textViewInviteFriendsRequestContactsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured at construction, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ReferralsFragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: a null parent gives no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsFragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, the view bind expects.
    View root = inflater.inflate(R.layout.referrals_fragment_invite_friends, parent, false);
    // true with a null parent throws NullPointerException at addView, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing-view exception leaves it in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ReferralsFragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and the first null breaks out with its ID in id. If both image
    // views were missing, imageView_inviteFriends_requestContactsIcon would be reported, because
    // it is checked before the indicator.
    missingId: {
      id = R.id.cardView_inviteFriends_requestContactsPermission;
      // A null here means no view with this ID exists under rootView.
      CardView cardViewInviteFriendsRequestContactsPermission = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInviteFriendsRequestContactsPermission == null) {
        break missingId;
      }

      id = R.id.constraintLayout_inviteFriends_contactList;
      ConstraintLayout constraintLayoutInviteFriendsContactList = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInviteFriendsContactList == null) {
        break missingId;
      }

      id = R.id.editText_inviteFriends_search;
      TextInputEditText editTextInviteFriendsSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextInviteFriendsSearch == null) {
        break missingId;
      }

      id = R.id.imageView_inviteFriends_requestContactsIcon;
      AppCompatImageView imageViewInviteFriendsRequestContactsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInviteFriendsRequestContactsIcon == null) {
        break missingId;
      }

      id = R.id.imageView_inviteFriends_requestContactsIndicator;
      AppCompatImageView imageViewInviteFriendsRequestContactsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInviteFriendsRequestContactsIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView_inviteFriends_contactList;
      RecyclerView recyclerViewInviteFriendsContactList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInviteFriendsContactList == null) {
        break missingId;
      }

      id = R.id.textInput_inviteFriends_search;
      TextInputLayout textInputInviteFriendsSearch = ViewBindings.findChildViewById(rootView, id);
      if (textInputInviteFriendsSearch == null) {
        break missingId;
      }

      id = R.id.textView_inviteFriends_requestContactsSubtitle;
      AppCompatTextView textViewInviteFriendsRequestContactsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteFriendsRequestContactsSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_inviteFriends_requestContactsTitle;
      AppCompatTextView textViewInviteFriendsRequestContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteFriendsRequestContactsTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ReferralsFragmentInviteFriendsBinding((LinearLayout) rootView,
          cardViewInviteFriendsRequestContactsPermission, constraintLayoutInviteFriendsContactList,
          editTextInviteFriendsSearch, imageViewInviteFriendsRequestContactsIcon,
          imageViewInviteFriendsRequestContactsIndicator, recyclerViewInviteFriendsContactList,
          textInputInviteFriendsSearch, textViewInviteFriendsRequestContactsSubtitle,
          textViewInviteFriendsRequestContactsTitle);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
