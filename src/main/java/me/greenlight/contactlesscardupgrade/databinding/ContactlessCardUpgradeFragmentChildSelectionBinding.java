/*
 * Connects the child selection layout to typed references to a next button, a list, a warning
 * banner and a nested binding for an included title layout. inflate loads the layout and can add
 * it to a parent, then hands the root to bind. bind finds the children in a fixed order. It wraps
 * the included layout's root in its own binding before going on, and throws NullPointerException
 * naming the first id it cannot find.
 */
package me.greenlight.contactlesscardupgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.contactlesscardupgrade.R;

/**
 * Unlike the other fields, layoutParentTitleView holds a binding, not a view. Reach the included
 * layout's views through that binding.
 */
public final class ContactlessCardUpgradeFragmentChildSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  /**
   * Built by ParentTitleViewBinding.bind from the included layout's root during this class's bind.
   */
  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final RecyclerView listKids;

  @NonNull
  public final WarningBanner somethingWentWrongBanner;

  private ContactlessCardUpgradeFragmentChildSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull RecyclerView listKids, @NonNull WarningBanner somethingWentWrongBanner) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.layoutParentTitleView = layoutParentTitleView;
    this.listKids = listKids;
    this.somethingWentWrongBanner = somethingWentWrongBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactlessCardUpgradeFragmentChildSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no container LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactlessCardUpgradeFragmentChildSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so it returns this layout's root, which bind
    // needs. The parent still supplies LayoutParams when given.
    View root = inflater.inflate(R.layout.contactless_card_upgrade_fragment_child_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactlessCardUpgradeFragmentChildSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id holds the lookup in progress, so the message names the first missing view in this
      // order.
      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.layout_parentTitleView;
      // Found as a plain View, since only the included layout's root is needed here. Its own
      // children are resolved by the nested bind below.
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // Runs only after the include's root was found. Any exception thrown inside the nested bind
      // propagates directly, because only null results from this block's own lookups lead to the
      // missingId exit.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      // Must be a RecyclerView or a subclass, or the assignment throws ClassCastException.
      id = R.id.list_kids;
      RecyclerView listKids = ViewBindings.findChildViewById(rootView, id);
      if (listKids == null) {
        break missingId;
      }

      id = R.id.somethingWentWrongBanner;
      WarningBanner somethingWentWrongBanner = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongBanner == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind have succeeded. The nested binding is
      // stored in place of the raw included view.
      return new ContactlessCardUpgradeFragmentChildSelectionBinding((ConstraintLayout) rootView,
          buttonNext, binding_layoutParentTitleView, listKids, somethingWentWrongBanner);
    }
    // Reached only through break. The numeric id becomes its full resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
