/*
 * Gives typed access to the option selection fragment layout: a ConstraintLayout root with an
 * apply button, a RecyclerView and a title text view. inflate creates the tree detached, adds it
 * only when asked, and passes the root to bind. bind resolves the three children in declaration
 * order and builds the binding only when all are present. The fields are final and set once, so a
 * binding stays tied to the tree it was bound to.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.greenlight.earn.R;

public final class EarnOptionSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonApplySelectedOption;

  @NonNull
  public final RecyclerView recyclerViewOptionSelection;

  @NonNull
  public final AppCompatTextView textViewRecurrenceSelectionTitle;

  /**
   * Private, so instances only come from bind, after every child lookup has returned non-null.
   */
  private EarnOptionSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonApplySelectedOption,
      @NonNull RecyclerView recyclerViewOptionSelection,
      @NonNull AppCompatTextView textViewRecurrenceSelectionTitle) {
    this.rootView = rootView;
    this.buttonApplySelectedOption = buttonApplySelectedOption;
    this.recyclerViewOptionSelection = recyclerViewOptionSelection;
    this.textViewRecurrenceSelectionTitle = textViewRecurrenceSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnOptionSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnOptionSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view, not the parent, while
    // still using the parent to build its layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.earn_option_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnOptionSelectionFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button_applySelectedOption;
      MaterialButton buttonApplySelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplySelectedOption == null) {
        break missingId;
      }

      id = R.id.recyclerView_optionSelection;
      RecyclerView recyclerViewOptionSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptionSelection == null) {
        break missingId;
      }

      id = R.id.textView_recurrenceSelectionTitle;
      AppCompatTextView textViewRecurrenceSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecurrenceSelectionTitle == null) {
        break missingId;
      }

      return new EarnOptionSelectionFragmentBinding((ConstraintLayout) rootView,
          buttonApplySelectedOption, recyclerViewOptionSelection, textViewRecurrenceSelectionTitle);
    }
    // If the button and RecyclerView are found but the title is absent, id still holds the title's
    // id at the break, and the message ends with that id's resource name. Lookups after the first
    // absent view never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
