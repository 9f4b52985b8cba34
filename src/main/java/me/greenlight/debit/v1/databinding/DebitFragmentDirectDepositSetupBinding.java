/*
 * Binds the debit_fragment_direct_deposit_setup layout, rooted at a ScrollView, to two nested
 * bindings for included layouts and a RecyclerView. inflate creates the layout and passes its root
 * to bind. bind finds each included root by id and wraps it with its own binding class in turn,
 * then finds the list. A missing id ends in a NullPointerException naming it.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.debit.v1.R;

public final class DebitFragmentDirectDepositSetupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  /**
   * A binding of the included setup-instructions layout, reached through this object rather than
   * as a raw view.
   */
  @NonNull
  public final DebitViewCollapsibleSetupInstructionsBinding layoutSetupInstructions;

  @NonNull
  public final RecyclerView recyclerViewDirectDepositItems;

  private DebitFragmentDirectDepositSetupBinding(@NonNull ScrollView rootView,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull DebitViewCollapsibleSetupInstructionsBinding layoutSetupInstructions,
      @NonNull RecyclerView recyclerViewDirectDepositItems) {
    this.rootView = rootView;
    this.layoutKidTitleView = layoutKidTitleView;
    this.layoutSetupInstructions = layoutSetupInstructions;
    this.recyclerViewDirectDepositItems = recyclerViewDirectDepositItems;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentDirectDepositSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentDirectDepositSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the flag below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.debit_fragment_direct_deposit_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentDirectDepositSetupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each included layout is found as a plain View first, since its binding class takes that
      // view as its root.
      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // The kid title binding is built before the setup instructions are looked up, so an
      // exception from this nested bind stops the method before the later ids are checked.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.layout_setupInstructions;
      View layoutSetupInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetupInstructions == null) {
        break missingId;
      }
      // The setup instructions are wrapped the same way. Its fields come from
      // DebitViewCollapsibleSetupInstructionsBinding, not from this class.
      DebitViewCollapsibleSetupInstructionsBinding binding_layoutSetupInstructions = DebitViewCollapsibleSetupInstructionsBinding.bind(layoutSetupInstructions);

      id = R.id.recyclerView_directDepositItems;
      RecyclerView recyclerViewDirectDepositItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDirectDepositItems == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new DebitFragmentDirectDepositSetupBinding((ScrollView) rootView,
          binding_layoutKidTitleView, binding_layoutSetupInstructions,
          recyclerViewDirectDepositItems);
    }
    // id is whichever of the three lookups failed first. The message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
