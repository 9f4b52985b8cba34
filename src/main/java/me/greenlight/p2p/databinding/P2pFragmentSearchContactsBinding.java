/*
 * Binds the search-contacts layout to typed references for its root ConstraintLayout and ten child
 * views, so callers reach widgets through fields instead of repeated id lookups. Both inflate
 * overloads end in bind. bind looks up every required child by id and either builds the instance
 * through the private constructor or throws, naming the first view it could not find. Once built,
 * the references are final and exposed as public fields, with the root reachable through getRoot.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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

import me.greenlight.p2p.R;

public final class P2pFragmentSearchContactsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewChooseFromDeviceContacts;

  @NonNull
  public final AppCompatImageView imageViewClearButton;

  @NonNull
  public final ProgressBar progressBarLoadingSpinner;

  @NonNull
  public final RecyclerView recyclerViewContactsList;

  @NonNull
  public final TextInputEditText textInputEditTextSearchBar;

  @NonNull
  public final TextInputLayout textInputLayoutSearchBar;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewPageTitle;

  @NonNull
  public final AppCompatTextView textViewSendAndReceiveMoneyDescription;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the lookup. The typed
   * fields above instead need the found view to be their class or a subclass of it.
   */
  @NonNull
  public final View viewContactsSearchBarClicker;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private P2pFragmentSearchContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewChooseFromDeviceContacts,
      @NonNull AppCompatImageView imageViewClearButton, @NonNull ProgressBar progressBarLoadingSpinner,
      @NonNull RecyclerView recyclerViewContactsList,
      @NonNull TextInputEditText textInputEditTextSearchBar,
      @NonNull TextInputLayout textInputLayoutSearchBar, @NonNull TextView textViewBalance,
      @NonNull TextView textViewPageTitle,
      @NonNull AppCompatTextView textViewSendAndReceiveMoneyDescription,
      @NonNull View viewContactsSearchBarClicker) {
    this.rootView = rootView;
    this.cardViewChooseFromDeviceContacts = cardViewChooseFromDeviceContacts;
    this.imageViewClearButton = imageViewClearButton;
    this.progressBarLoadingSpinner = progressBarLoadingSpinner;
    this.recyclerViewContactsList = recyclerViewContactsList;
    this.textInputEditTextSearchBar = textInputEditTextSearchBar;
    this.textInputLayoutSearchBar = textInputLayoutSearchBar;
    this.textViewBalance = textViewBalance;
    this.textViewPageTitle = textViewPageTitle;
    this.textViewSendAndReceiveMoneyDescription = textViewSendAndReceiveMoneyDescription;
    this.viewContactsSearchBarClicker = viewContactsSearchBarClicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pFragmentSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFragmentSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. The inflater can still use parent to
    // build layout params, while the addView below does the attaching. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.p2p_fragment_search_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFragmentSearchContactsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means all ten views were found. Lookups stop at the first gap. For example, if
    // textView_balance is absent, the six earlier lookups succeed, the seventh breaks with id
    // still set to R.id.textView_balance, and the last three never run.
    missingId: {
      id = R.id.cardView_chooseFromDeviceContacts;
      // The generic result type is inferred from the variable. A view with this id but of an
      // unrelated class fails with a ClassCastException at this assignment rather than coming back
      // as null.
      CardView cardViewChooseFromDeviceContacts = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChooseFromDeviceContacts == null) {
        break missingId;
      }

      id = R.id.imageView_clearButton;
      AppCompatImageView imageViewClearButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClearButton == null) {
        break missingId;
      }

      id = R.id.progressBar_loadingSpinner;
      ProgressBar progressBarLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerView_contactsList;
      RecyclerView recyclerViewContactsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContactsList == null) {
        break missingId;
      }

      id = R.id.textInputEditText_searchBar;
      TextInputEditText textInputEditTextSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextSearchBar == null) {
        break missingId;
      }

      id = R.id.textInputLayout_searchBar;
      TextInputLayout textInputLayoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSearchBar == null) {
        break missingId;
      }

      id = R.id.textView_balance;
      TextView textViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalance == null) {
        break missingId;
      }

      id = R.id.textView_pageTitle;
      TextView textViewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      id = R.id.textView_sendAndReceiveMoneyDescription;
      AppCompatTextView textViewSendAndReceiveMoneyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendAndReceiveMoneyDescription == null) {
        break missingId;
      }

      id = R.id.view_contactsSearchBarClicker;
      View viewContactsSearchBarClicker = ViewBindings.findChildViewById(rootView, id);
      if (viewContactsSearchBarClicker == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root class throws a
      // ClassCastException here.
      return new P2pFragmentSearchContactsBinding((ConstraintLayout) rootView,
          cardViewChooseFromDeviceContacts, imageViewClearButton, progressBarLoadingSpinner,
          recyclerViewContactsList, textInputEditTextSearchBar, textInputLayoutSearchBar,
          textViewBalance, textViewPageTitle, textViewSendAndReceiveMoneyDescription,
          viewContactsSearchBarClicker);
    }
    // getResourceName turns the int id into its "package:id/name" form, ending in
    // "id/textView_balance" in the example above, so the message names the view instead of showing
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
