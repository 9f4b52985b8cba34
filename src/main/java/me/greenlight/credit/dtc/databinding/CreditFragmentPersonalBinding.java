/*
 * Binds the personal-details layout to typed references for its twenty-two named views, so a
 * screen can read and fill them without repeated id lookups. Callers either use one of the two
 * inflate methods, which both end in bind, or call bind directly on a view that is already
 * inflated. bind looks up every required id in a fixed order and builds the binding only when all
 * of them are found. Otherwise it throws with the resource name of the first missing one. getRoot
 * then returns the top ConstraintLayout, which is the view to attach or return to the host.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.drameza.ui.view.input.BasicEditText;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentPersonalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the top view through the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that is not drawn; its edge is derived from the views
   * it references, so changing where it sits means editing the layout, not this reference.
   */
  @NonNull
  public final Barrier barrierStateOrZipcode;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final CardView cardViewSaveButtonContainer;

  @NonNull
  public final CardView cardViewVerify;

  @NonNull
  public final CardView cardviewAutocompleteCard;

  @NonNull
  public final Chip chipProgress;

  /**
   * The seven inputs share the BasicEditText type, and bind finds them in the order apt, city,
   * email, phone, state, street address, zip code.
   */
  @NonNull
  public final BasicEditText editTextApt;

  @NonNull
  public final BasicEditText editTextCity;

  @NonNull
  public final BasicEditText editTextEmail;

  @NonNull
  public final BasicEditText editTextPhone;

  @NonNull
  public final BasicEditText editTextState;

  @NonNull
  public final BasicEditText editTextStreetAddress;

  @NonNull
  public final BasicEditText editTextZipCode;

  /**
   * bind only stores this reference and assigns it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerviewAutocomplete;

  @NonNull
  public final ScrollView scrollViewPersonalDetailsContainer;

  @NonNull
  public final AppCompatTextView textViewContactTitle;

  @NonNull
  public final AppCompatTextView textViewMailingTitle;

  /**
   * Typed as AppCompatImageView, so image calls rather than text calls apply to it, whatever its
   * name.
   */
  @NonNull
  public final AppCompatImageView textViewTitleIcon;

  @NonNull
  public final AppCompatTextView textViewUserDob;

  @NonNull
  public final AppCompatTextView textViewUserFullName;

  @NonNull
  public final AppCompatTextView textViewVerifySubtitle;

  @NonNull
  public final AppCompatTextView textViewVerifyTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument. The parameter order must match the call in bind: many parameters share a type, and a
   * swap would compile silently but wire the wrong views.
   */
  private CreditFragmentPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierStateOrZipcode, @NonNull AppCompatButton buttonNext,
      @NonNull CardView cardViewSaveButtonContainer, @NonNull CardView cardViewVerify,
      @NonNull CardView cardviewAutocompleteCard, @NonNull Chip chipProgress,
      @NonNull BasicEditText editTextApt, @NonNull BasicEditText editTextCity,
      @NonNull BasicEditText editTextEmail, @NonNull BasicEditText editTextPhone,
      @NonNull BasicEditText editTextState, @NonNull BasicEditText editTextStreetAddress,
      @NonNull BasicEditText editTextZipCode, @NonNull RecyclerView recyclerviewAutocomplete,
      @NonNull ScrollView scrollViewPersonalDetailsContainer,
      @NonNull AppCompatTextView textViewContactTitle, @NonNull AppCompatTextView textViewMailingTitle,
      @NonNull AppCompatImageView textViewTitleIcon, @NonNull AppCompatTextView textViewUserDob,
      @NonNull AppCompatTextView textViewUserFullName,
      @NonNull AppCompatTextView textViewVerifySubtitle,
      @NonNull AppCompatTextView textViewVerifyTitle) {
    this.rootView = rootView;
    this.barrierStateOrZipcode = barrierStateOrZipcode;
    this.buttonNext = buttonNext;
    this.cardViewSaveButtonContainer = cardViewSaveButtonContainer;
    this.cardViewVerify = cardViewVerify;
    this.cardviewAutocompleteCard = cardviewAutocompleteCard;
    this.chipProgress = chipProgress;
    this.editTextApt = editTextApt;
    this.editTextCity = editTextCity;
    this.editTextEmail = editTextEmail;
    this.editTextPhone = editTextPhone;
    this.editTextState = editTextState;
    this.editTextStreetAddress = editTextStreetAddress;
    this.editTextZipCode = editTextZipCode;
    this.recyclerviewAutocomplete = recyclerviewAutocomplete;
    this.scrollViewPersonalDetailsContainer = scrollViewPersonalDetailsContainer;
    this.textViewContactTitle = textViewContactTitle;
    this.textViewMailingTitle = textViewMailingTitle;
    this.textViewTitleIcon = textViewTitleIcon;
    this.textViewUserDob = textViewUserDob;
    this.textViewUserFullName = textViewUserFullName;
    this.textViewVerifySubtitle = textViewVerifySubtitle;
    this.textViewVerifyTitle = textViewVerifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view; attaching, when asked for, happens separately just below.
    View root = inflater.inflate(R.layout.credit_fragment_personal, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; with a null
      // parent this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so an exception from it means the layout file and
    // this binding disagree on ids.
    return bind(root);
  }

  @NonNull
  public static CreditFragmentPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so on a break id holds the first missing view's id and
    // later views are never searched. For example, if button_next is absent, the barrier was
    // found, the lookups stop at button_next, and that id is the one reported.
    missingId: {
      id = R.id.barrier_stateOrZipcode;
      Barrier barrierStateOrZipcode = ViewBindings.findChildViewById(rootView, id);
      if (barrierStateOrZipcode == null) {
        break missingId;
      }

      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.cardView_saveButtonContainer;
      CardView cardViewSaveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSaveButtonContainer == null) {
        break missingId;
      }

      id = R.id.cardView_verify;
      CardView cardViewVerify = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVerify == null) {
        break missingId;
      }

      id = R.id.cardview_autocomplete_card;
      CardView cardviewAutocompleteCard = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAutocompleteCard == null) {
        break missingId;
      }

      id = R.id.chip_progress;
      Chip chipProgress = ViewBindings.findChildViewById(rootView, id);
      if (chipProgress == null) {
        break missingId;
      }

      id = R.id.editText_apt;
      BasicEditText editTextApt = ViewBindings.findChildViewById(rootView, id);
      if (editTextApt == null) {
        break missingId;
      }

      id = R.id.editText_city;
      BasicEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editText_email;
      BasicEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_phone;
      BasicEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editText_state;
      BasicEditText editTextState = ViewBindings.findChildViewById(rootView, id);
      if (editTextState == null) {
        break missingId;
      }

      id = R.id.editText_streetAddress;
      BasicEditText editTextStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreetAddress == null) {
        break missingId;
      }

      id = R.id.editText_zipCode;
      BasicEditText editTextZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextZipCode == null) {
        break missingId;
      }

      id = R.id.recyclerview_autocomplete;
      RecyclerView recyclerviewAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAutocomplete == null) {
        break missingId;
      }

      id = R.id.scrollView_personalDetailsContainer;
      ScrollView scrollViewPersonalDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPersonalDetailsContainer == null) {
        break missingId;
      }

      id = R.id.textView_contactTitle;
      AppCompatTextView textViewContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactTitle == null) {
        break missingId;
      }

      id = R.id.textView_mailingTitle;
      AppCompatTextView textViewMailingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailingTitle == null) {
        break missingId;
      }

      id = R.id.textView_titleIcon;
      AppCompatImageView textViewTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleIcon == null) {
        break missingId;
      }

      id = R.id.textView_userDob;
      AppCompatTextView textViewUserDob = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserDob == null) {
        break missingId;
      }

      id = R.id.textView_userFullName;
      AppCompatTextView textViewUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserFullName == null) {
        break missingId;
      }

      id = R.id.textView_verifySubtitle;
      AppCompatTextView textViewVerifySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifySubtitle == null) {
        break missingId;
      }

      id = R.id.textView_verifyTitle;
      AppCompatTextView textViewVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout, as when bind is handed the root of some other layout.
      return new CreditFragmentPersonalBinding((ConstraintLayout) rootView, barrierStateOrZipcode,
          buttonNext, cardViewSaveButtonContainer, cardViewVerify, cardviewAutocompleteCard,
          chipProgress, editTextApt, editTextCity, editTextEmail, editTextPhone, editTextState,
          editTextStreetAddress, editTextZipCode, recyclerviewAutocomplete,
          scrollViewPersonalDetailsContainer, textViewContactTitle, textViewMailingTitle,
          textViewTitleIcon, textViewUserDob, textViewUserFullName, textViewVerifySubtitle,
          textViewVerifyTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the NonNull return of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
