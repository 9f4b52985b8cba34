/*
 * Binds the chore creation screen: a ConstraintLayout root with name and description inputs,
 * occurrence and start-date selectors, their error texts, and the done, add-another and delete
 * buttons in an action container. inflate always inflates detached and then calls bind. bind
 * resolves thirteen required children in a fixed order and returns a holder with each as a public
 * final field. A missing child aborts the whole bind, so callers never see a partly filled
 * binding.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.earn.R;

public final class EarnChoresCreateFragmentBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every other field is a view found by id beneath it.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton buttonAddAnotherChore;

  public final AppCompatButton buttonDeleteChore;

  public final AppCompatButton buttonDone;

  public final LinearLayoutCompat linearLayoutActionButtonsContainer;

  /**
   * The occurrence and start-date fields use the custom ListSelectionView type rather than a
   * platform widget.
   */
  public final ListSelectionView listSelectionViewChoreOccurrence;

  public final ListSelectionView listSelectionViewChoreStartDate;

  public final ScrollView scrollView;

  public final TextInputEditText textInputEditTextChoreDescription;

  public final TextInputEditText textInputEditTextChoreName;

  public final TextInputLayout textInputLayoutChoreDescription;

  public final TextInputLayout textInputLayoutChoreName;

  public final AppCompatTextView textViewChooseStartDateErrorMessage;

  public final AppCompatTextView textViewChoreNameErrorMessage;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private EarnChoresCreateFragmentBinding(ConstraintLayout rootView,
      AppCompatButton buttonAddAnotherChore, AppCompatButton buttonDeleteChore,
      AppCompatButton buttonDone,
      LinearLayoutCompat linearLayoutActionButtonsContainer,
      ListSelectionView listSelectionViewChoreOccurrence,
      ListSelectionView listSelectionViewChoreStartDate, ScrollView scrollView,
      TextInputEditText textInputEditTextChoreDescription,
      TextInputEditText textInputEditTextChoreName,
      TextInputLayout textInputLayoutChoreDescription,
      TextInputLayout textInputLayoutChoreName,
      AppCompatTextView textViewChooseStartDateErrorMessage,
      AppCompatTextView textViewChoreNameErrorMessage) {
    this.rootView = rootView;
    this.buttonAddAnotherChore = buttonAddAnotherChore;
    this.buttonDeleteChore = buttonDeleteChore;
    this.buttonDone = buttonDone;
    this.linearLayoutActionButtonsContainer = linearLayoutActionButtonsContainer;
    this.listSelectionViewChoreOccurrence = listSelectionViewChoreOccurrence;
    this.listSelectionViewChoreStartDate = listSelectionViewChoreStartDate;
    this.scrollView = scrollView;
    this.textInputEditTextChoreDescription = textInputEditTextChoreDescription;
    this.textInputEditTextChoreName = textInputEditTextChoreName;
    this.textInputLayoutChoreDescription = textInputLayoutChoreDescription;
    this.textInputLayoutChoreName = textInputLayoutChoreName;
    this.textViewChooseStartDateErrorMessage = textViewChooseStartDateErrorMessage;
    this.textViewChoreNameErrorMessage = textViewChoreNameErrorMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EarnChoresCreateFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static EarnChoresCreateFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is still passed so that layout params can be derived, but attaching is done by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.earn_chores_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EarnChoresCreateFragmentBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // naming that child.
    missingId: {
      // id is reassigned before each lookup, so on failure it identifies exactly the missing view;
      // for example, if only button_done were absent, the exception would name button_done.
      id = R.id.button_addAnotherChore;
      AppCompatButton buttonAddAnotherChore = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAnotherChore == null) {
        break missingId;
      }

      id = R.id.button_deleteChore;
      AppCompatButton buttonDeleteChore = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteChore == null) {
        break missingId;
      }

      id = R.id.button_done;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.linearLayout_actionButtonsContainer;
      LinearLayoutCompat linearLayoutActionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.listSelectionView_choreOccurrence;
      // findChildViewById returns a generic type, so a view of the wrong class under this id fails
      // with ClassCastException at this assignment rather than coming back as null.
      ListSelectionView listSelectionViewChoreOccurrence = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChoreOccurrence == null) {
        break missingId;
      }

      id = R.id.listSelectionView_choreStartDate;
      ListSelectionView listSelectionViewChoreStartDate = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChoreStartDate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The scroll container is checked like any other child, so removing it from the layout makes
      // bind throw.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textInputEditText_choreDescription;
      TextInputEditText textInputEditTextChoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextChoreDescription == null) {
        break missingId;
      }

      id = R.id.textInputEditText_choreName;
      TextInputEditText textInputEditTextChoreName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextChoreName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_choreDescription;
      TextInputLayout textInputLayoutChoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutChoreDescription == null) {
        break missingId;
      }

      id = R.id.textInputLayout_choreName;
      TextInputLayout textInputLayoutChoreName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutChoreName == null) {
        break missingId;
      }

      // Error message views are required too, even if they are hidden at runtime; visibility does
      // not affect the lookup.
      id = R.id.textView_chooseStartDate_errorMessage;
      AppCompatTextView textViewChooseStartDateErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseStartDateErrorMessage == null) {
        break missingId;
      }

      id = R.id.textView_choreName_errorMessage;
      AppCompatTextView textViewChoreNameErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoreNameErrorMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which here matches the lookup order; reordering
      // same-typed parameters, such as the three buttons, would still compile but would swap the
      // fields.
      return new EarnChoresCreateFragmentBinding((ConstraintLayout) rootView, buttonAddAnotherChore,
          buttonDeleteChore, buttonDone, linearLayoutActionButtonsContainer,
          listSelectionViewChoreOccurrence, listSelectionViewChoreStartDate, scrollView,
          textInputEditTextChoreDescription, textInputEditTextChoreName,
          textInputLayoutChoreDescription, textInputLayoutChoreName,
          textViewChooseStartDateErrorMessage, textViewChoreNameErrorMessage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a missing view surfaces as an unchecked
    // failure at inflate or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
