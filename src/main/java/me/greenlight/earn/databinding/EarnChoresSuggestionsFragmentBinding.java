/*
 * Holds typed references to the views of the chore-suggestions layout, so callers avoid repeated
 * lookups. Both inflate methods end in bind, which finds each required child by id. It then either
 * builds the object or throws, naming the first id it could not find. The root and the four child
 * references are fixed once bind succeeds.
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

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.earn.R;

public final class EarnChoresSuggestionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListSelectionView listSelectionViewCreateChore;

  @NonNull
  public final RecyclerView recyclerViewChoresSuggestions;

  @NonNull
  public final AppCompatTextView textViewPopularChores;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private EarnChoresSuggestionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListSelectionView listSelectionViewCreateChore,
      @NonNull RecyclerView recyclerViewChoresSuggestions,
      @NonNull AppCompatTextView textViewPopularChores, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.listSelectionViewCreateChore = listSelectionViewCreateChore;
    this.recyclerViewChoresSuggestions = recyclerViewChoresSuggestions;
    this.textViewPopularChores = textViewPopularChores;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnChoresSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnChoresSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and the inflater never attaches the root
    // itself. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.earn_chores_suggestions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnChoresSuggestionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view in the order listed.
    missingId: {
      id = R.id.listSelectionView_createChore;
      ListSelectionView listSelectionViewCreateChore = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewCreateChore == null) {
        break missingId;
      }

      id = R.id.recyclerView_choresSuggestions;
      RecyclerView recyclerViewChoresSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChoresSuggestions == null) {
        break missingId;
      }

      id = R.id.textView_popularChores;
      AppCompatTextView textViewPopularChores = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopularChores == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type fails this cast with a
      // ClassCastException.
      return new EarnChoresSuggestionsFragmentBinding((ConstraintLayout) rootView,
          listSelectionViewCreateChore, recyclerViewChoresSuggestions, textViewPopularChores,
          viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
