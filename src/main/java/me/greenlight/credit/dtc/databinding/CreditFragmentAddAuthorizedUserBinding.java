/*
 * Inflates the credit_fragment_add_authorized_user layout and collects its views into final
 * fields, so callers can reach each widget without searching by id again. Both inflate overloads
 * end in bind. bind looks up every required child by id in a fixed order and passes them to the
 * private constructor, which nothing else calls. The root must be a NestedScrollView, and that
 * same object also fills the scroll view field. If any lookup returns null, bind stops at once and
 * throws, naming the resource id that failed, so a partly filled binding is never returned.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drameza.ui.view.banner.WarningBanner;
import com.drameza.ui.view.input.BasicEditText;

import me.greenlight.credit.dtc.R;

/**
 * Holds references only and keeps no other state. Every field is assigned exactly once in the
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class CreditFragmentAddAuthorizedUserBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as scrollViewCreditAddAuthorizesUser, because
   * bind passes the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCreditAddAuthorizesUserContinue;

  @NonNull
  public final MaterialCardView cardViewCreditAddAuthorizesUserShippingAddressContainer;

  @NonNull
  public final ConstraintLayout constrainLayoutCreditAddAuthorizesUser;

  @NonNull
  public final BasicEditText editTextCreditAddAuthorizesUserDob;

  @NonNull
  public final BasicEditText editTextCreditAddAuthorizesUserFirstName;

  @NonNull
  public final BasicEditText editTextCreditAddAuthorizesUserLastName;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references all together; which
   * views those are is set in the layout, not in this class.
   */
  @NonNull
  public final Group groupCreditAddAuthorizesUser;

  @NonNull
  public final LinearLayoutCompat linearLayoutCreditAddAuthorizesUserShippingAddressContainer;

  /**
   * Not looked up by id: bind casts the root to fill this field, so it and rootView point to one
   * view.
   */
  @NonNull
  public final NestedScrollView scrollViewCreditAddAuthorizesUser;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserDetailsDescription;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserDetailsLabel;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserLegalLabel;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressCaption;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressLabel;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressSubtitle;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressTitle;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserSubtitle;

  @NonNull
  public final AppCompatTextView textViewCreditAddAuthorizesUserTitle;

  @NonNull
  public final View viewCreditAddAuthorizesUserDivider;

  @NonNull
  public final WarningBanner warningBannerCreditAddAuthorizesUserFailedToLoad;

  private CreditFragmentAddAuthorizedUserBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCreditAddAuthorizesUserContinue,
      @NonNull MaterialCardView cardViewCreditAddAuthorizesUserShippingAddressContainer,
      @NonNull ConstraintLayout constrainLayoutCreditAddAuthorizesUser,
      @NonNull BasicEditText editTextCreditAddAuthorizesUserDob,
      @NonNull BasicEditText editTextCreditAddAuthorizesUserFirstName,
      @NonNull BasicEditText editTextCreditAddAuthorizesUserLastName,
      @NonNull Group groupCreditAddAuthorizesUser,
      @NonNull LinearLayoutCompat linearLayoutCreditAddAuthorizesUserShippingAddressContainer,
      @NonNull NestedScrollView scrollViewCreditAddAuthorizesUser,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserDetailsDescription,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserDetailsLabel,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserLegalLabel,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressCaption,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressLabel,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressSubtitle,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressTitle,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserSubtitle,
      @NonNull AppCompatTextView textViewCreditAddAuthorizesUserTitle,
      @NonNull View viewCreditAddAuthorizesUserDivider,
      @NonNull WarningBanner warningBannerCreditAddAuthorizesUserFailedToLoad) {
    this.rootView = rootView;
    this.btnCreditAddAuthorizesUserContinue = btnCreditAddAuthorizesUserContinue;
    this.cardViewCreditAddAuthorizesUserShippingAddressContainer = cardViewCreditAddAuthorizesUserShippingAddressContainer;
    this.constrainLayoutCreditAddAuthorizesUser = constrainLayoutCreditAddAuthorizesUser;
    this.editTextCreditAddAuthorizesUserDob = editTextCreditAddAuthorizesUserDob;
    this.editTextCreditAddAuthorizesUserFirstName = editTextCreditAddAuthorizesUserFirstName;
    this.editTextCreditAddAuthorizesUserLastName = editTextCreditAddAuthorizesUserLastName;
    this.groupCreditAddAuthorizesUser = groupCreditAddAuthorizesUser;
    this.linearLayoutCreditAddAuthorizesUserShippingAddressContainer = linearLayoutCreditAddAuthorizesUserShippingAddressContainer;
    this.scrollViewCreditAddAuthorizesUser = scrollViewCreditAddAuthorizesUser;
    this.textViewCreditAddAuthorizesUserDetailsDescription = textViewCreditAddAuthorizesUserDetailsDescription;
    this.textViewCreditAddAuthorizesUserDetailsLabel = textViewCreditAddAuthorizesUserDetailsLabel;
    this.textViewCreditAddAuthorizesUserLegalLabel = textViewCreditAddAuthorizesUserLegalLabel;
    this.textViewCreditAddAuthorizesUserShippingAddressCaption = textViewCreditAddAuthorizesUserShippingAddressCaption;
    this.textViewCreditAddAuthorizesUserShippingAddressLabel = textViewCreditAddAuthorizesUserShippingAddressLabel;
    this.textViewCreditAddAuthorizesUserShippingAddressSubtitle = textViewCreditAddAuthorizesUserShippingAddressSubtitle;
    this.textViewCreditAddAuthorizesUserShippingAddressTitle = textViewCreditAddAuthorizesUserShippingAddressTitle;
    this.textViewCreditAddAuthorizesUserSubtitle = textViewCreditAddAuthorizesUserSubtitle;
    this.textViewCreditAddAuthorizesUserTitle = textViewCreditAddAuthorizesUserTitle;
    this.viewCreditAddAuthorizesUserDivider = viewCreditAddAuthorizesUserDivider;
    this.warningBannerCreditAddAuthorizesUserFailedToLoad = warningBannerCreditAddAuthorizesUserFailedToLoad;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll view
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentAddAuthorizedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentAddAuthorizedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // still passed so that LayoutInflater builds the root's layout params for it. Attaching is
    // done by hand below because an attaching inflate returns the parent, and bind must receive
    // the inflated root.
    View root = inflater.inflate(R.layout.credit_fragment_add_authorized_user, parent, false);
    // If attachToParent is true the parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already added to the parent before bind runs, so a
    // missing child makes bind throw with the half-built view still attached.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided its root is a NestedScrollView that contains
   * every id below. A root of another class fails with ClassCastException at the cast further
   * down.
   */
  @NonNull
  public static CreditFragmentAddAuthorizedUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it using
    // break, skipping the constructor. Reaching the return means all nineteen lookups succeeded.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both the button and the card were
      // absent, only the button's id would appear in the exception.
      id = R.id.btn_creditAddAuthorizesUser_continue;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // none has this id. Its generic result is cast to the declared type, so a view of the wrong
      // class at this id fails with ClassCastException rather than the missing-id error.
      AppCompatButton btnCreditAddAuthorizesUserContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditAddAuthorizesUserContinue == null) {
        break missingId;
      }

      id = R.id.cardView_creditAddAuthorizesUser_shippingAddressContainer;
      MaterialCardView cardViewCreditAddAuthorizesUserShippingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreditAddAuthorizesUserShippingAddressContainer == null) {
        break missingId;
      }

      id = R.id.constrainLayout_creditAddAuthorizesUser;
      ConstraintLayout constrainLayoutCreditAddAuthorizesUser = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutCreditAddAuthorizesUser == null) {
        break missingId;
      }

      id = R.id.editText_creditAddAuthorizesUser_dob;
      BasicEditText editTextCreditAddAuthorizesUserDob = ViewBindings.findChildViewById(rootView, id);
      if (editTextCreditAddAuthorizesUserDob == null) {
        break missingId;
      }

      id = R.id.editText_creditAddAuthorizesUser_firstName;
      BasicEditText editTextCreditAddAuthorizesUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCreditAddAuthorizesUserFirstName == null) {
        break missingId;
      }

      id = R.id.editText_creditAddAuthorizesUser_lastName;
      BasicEditText editTextCreditAddAuthorizesUserLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCreditAddAuthorizesUserLastName == null) {
        break missingId;
      }

      id = R.id.group_creditAddAuthorizesUser;
      Group groupCreditAddAuthorizesUser = ViewBindings.findChildViewById(rootView, id);
      if (groupCreditAddAuthorizesUser == null) {
        break missingId;
      }

      id = R.id.linearLayout_creditAddAuthorizesUser_shippingAddressContainer;
      LinearLayoutCompat linearLayoutCreditAddAuthorizesUserShippingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCreditAddAuthorizesUserShippingAddressContainer == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, because the child search would not
      // match the root itself. No id is set for this step, and a root that is not a
      // NestedScrollView throws ClassCastException here.
      NestedScrollView scrollViewCreditAddAuthorizesUser = (NestedScrollView) rootView;

      id = R.id.textView_creditAddAuthorizesUser_detailsDescription;
      AppCompatTextView textViewCreditAddAuthorizesUserDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserDetailsDescription == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_detailsLabel;
      AppCompatTextView textViewCreditAddAuthorizesUserDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserDetailsLabel == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_legalLabel;
      AppCompatTextView textViewCreditAddAuthorizesUserLegalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserLegalLabel == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_shippingAddressCaption;
      AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserShippingAddressCaption == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_shippingAddressLabel;
      AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserShippingAddressLabel == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_shippingAddressSubtitle;
      AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserShippingAddressSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_shippingAddressTitle;
      AppCompatTextView textViewCreditAddAuthorizesUserShippingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserShippingAddressTitle == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_subtitle;
      AppCompatTextView textViewCreditAddAuthorizesUserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_creditAddAuthorizesUser_title;
      AppCompatTextView textViewCreditAddAuthorizesUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAddAuthorizesUserTitle == null) {
        break missingId;
      }

      id = R.id.view_creditAddAuthorizesUser_divider;
      // Declared as plain View, so a view of any class at this id is accepted.
      View viewCreditAddAuthorizesUserDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditAddAuthorizesUserDivider == null) {
        break missingId;
      }

      id = R.id.warningBanner_creditAddAuthorizesUser_failedToLoad;
      WarningBanner warningBannerCreditAddAuthorizesUserFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditAddAuthorizesUserFailedToLoad == null) {
        break missingId;
      }

      // The root is cast again here, so the root field and the scroll view field receive this same
      // object.
      return new CreditFragmentAddAuthorizedUserBinding((NestedScrollView) rootView,
          btnCreditAddAuthorizesUserContinue, cardViewCreditAddAuthorizesUserShippingAddressContainer,
          constrainLayoutCreditAddAuthorizesUser, editTextCreditAddAuthorizesUserDob,
          editTextCreditAddAuthorizesUserFirstName, editTextCreditAddAuthorizesUserLastName,
          groupCreditAddAuthorizesUser, linearLayoutCreditAddAuthorizesUserShippingAddressContainer,
          scrollViewCreditAddAuthorizesUser, textViewCreditAddAuthorizesUserDetailsDescription,
          textViewCreditAddAuthorizesUserDetailsLabel, textViewCreditAddAuthorizesUserLegalLabel,
          textViewCreditAddAuthorizesUserShippingAddressCaption,
          textViewCreditAddAuthorizesUserShippingAddressLabel,
          textViewCreditAddAuthorizesUserShippingAddressSubtitle,
          textViewCreditAddAuthorizesUserShippingAddressTitle, textViewCreditAddAuthorizesUserSubtitle,
          textViewCreditAddAuthorizesUserTitle, viewCreditAddAuthorizesUserDivider,
          warningBannerCreditAddAuthorizesUserFailedToLoad);
    }
    // id still holds the value from the lookup that failed, so getResourceName turns it into the
    // full package:type/entry name for the message. This call would itself throw
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
