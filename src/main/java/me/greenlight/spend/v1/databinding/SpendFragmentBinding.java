/*
 * Binds the main spend screen, whose root is a NestedScrollView. inflate loads the layout, and
 * bind collects ten children by id; two of them are included layouts wrapped in their own
 * bindings. The add-store include goes through SpendLayoutAddStoreBinding.bind, so its five
 * children must also be present, and a gap there throws from that nested call with the inner id.
 * Outer lookups stop at the first missing id, which becomes the message of a NullPointerException.
 */
package me.greenlight.spend.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.RuleView;

import me.greenlight.spend.v1.R;

public final class SpendFragmentBinding implements ViewBinding {
  /**
   * Not looked up: this is the root itself, cast to NestedScrollView only when the result is
   * built.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonAddStore;

  /**
   * Nested binding over the included add-store card, so its views are reached as
   * layoutAddStore.addButton and so on.
   */
  @NonNull
  public final SpendLayoutAddStoreBinding layoutAddStore;

  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ListSelectionView listSelectionViewGetCashbackOnMax;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerViewSpecificStores;

  @NonNull
  public final RecyclerView recyclerViewSpendCategories;

  @NonNull
  public final RuleView ruleViewAnywhereSpending;

  @NonNull
  public final MaterialTextView textViewSpecificStoresTitle;

  @NonNull
  public final AppCompatTextView textViewSpendCategoriesTitle;

  private SpendFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonAddStore, @NonNull SpendLayoutAddStoreBinding layoutAddStore,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull ListSelectionView listSelectionViewGetCashbackOnMax,
      @NonNull ProgressBar progressBarLoading,
      @NonNull RecyclerView recyclerViewSpecificStores,
      @NonNull RecyclerView recyclerViewSpendCategories,
      @NonNull RuleView ruleViewAnywhereSpending,
      @NonNull MaterialTextView textViewSpecificStoresTitle,
      @NonNull AppCompatTextView textViewSpendCategoriesTitle) {
    this.rootView = rootView;
    this.buttonAddStore = buttonAddStore;
    this.layoutAddStore = layoutAddStore;
    this.layoutKidTitleView = layoutKidTitleView;
    this.listSelectionViewGetCashbackOnMax = listSelectionViewGetCashbackOnMax;
    this.progressBarLoading = progressBarLoading;
    this.recyclerViewSpecificStores = recyclerViewSpecificStores;
    this.recyclerViewSpendCategories = recyclerViewSpendCategories;
    this.ruleViewAnywhereSpending = ruleViewAnywhereSpending;
    this.textViewSpecificStoresTitle = textViewSpecificStoresTitle;
    this.textViewSpendCategoriesTitle = textViewSpendCategoriesTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; the explicit addView below
    // handles attaching.
    View root = inflater.inflate(R.layout.spend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Ids are set before each lookup, so the order here decides which id is reported. For example,
    // if both button_addStore and progressBar_loading are absent, only button_addStore appears in
    // the message.
    missingId: {
      id = R.id.button_addStore;
      AppCompatButton buttonAddStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddStore == null) {
        break missingId;
      }

      id = R.id.layout_addStore;
      View layoutAddStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddStore == null) {
        break missingId;
      }
      // Runs only after the include is found. SpendLayoutAddStoreBinding.bind checks five more ids
      // and casts the view to CardView, so a failure from this line names an id from the inner
      // layout, not from this one.
      SpendLayoutAddStoreBinding binding_layoutAddStore = SpendLayoutAddStoreBinding.bind(layoutAddStore);

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // The title include is bound the same way; what it requires of its subtree is decided by
      // GlUiKidTitleViewBinding.bind.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.listSelectionView_getCashbackOnMax;
      // Assigned without an explicit cast, so a view of another class under this id throws
      // ClassCastException at the assignment rather than breaking out.
      ListSelectionView listSelectionViewGetCashbackOnMax = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewGetCashbackOnMax == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView_specificStores;
      RecyclerView recyclerViewSpecificStores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecificStores == null) {
        break missingId;
      }

      id = R.id.recyclerView_spendCategories;
      RecyclerView recyclerViewSpendCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpendCategories == null) {
        break missingId;
      }

      id = R.id.ruleView_anywhereSpending;
      RuleView ruleViewAnywhereSpending = ViewBindings.findChildViewById(rootView, id);
      if (ruleViewAnywhereSpending == null) {
        break missingId;
      }

      id = R.id.textView_specificStoresTitle;
      MaterialTextView textViewSpecificStoresTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecificStoresTitle == null) {
        break missingId;
      }

      id = R.id.textView_spendCategoriesTitle;
      AppCompatTextView textViewSpendCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpendCategoriesTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup succeeded. A root of the wrong type
      // therefore fails with ClassCastException, not with the missing-view exception.
      return new SpendFragmentBinding((NestedScrollView) rootView, buttonAddStore, binding_layoutAddStore, binding_layoutKidTitleView, listSelectionViewGetCashbackOnMax, progressBarLoading, recyclerViewSpecificStores, recyclerViewSpendCategories, ruleViewAnywhereSpending, textViewSpecificStoresTitle, textViewSpendCategoriesTitle);
    }
    // The resource name is resolved from the root's resources, so the message shows the entry name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
