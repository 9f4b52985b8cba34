/*
 * Binds the fragment_send_money_to_children layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id and throws if any is
 * absent. The result holds the root ConstraintLayout, a nested binding for an included title
 * layout, and a RecyclerView.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.R;

public final class FragmentSendMoneyToChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included title layout rather than a View; that layout's own children are
   * reached through this object.
   */
  @NonNull
  public final ParentTitleViewBinding includeSendMoneyChrildrenParentTitleView;

  @NonNull
  public final RecyclerView recyclerViewSendMoneyToChildren;

  private FragmentSendMoneyToChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParentTitleViewBinding includeSendMoneyChrildrenParentTitleView,
      @NonNull RecyclerView recyclerViewSendMoneyToChildren) {
    this.rootView = rootView;
    this.includeSendMoneyChrildrenParentTitleView = includeSendMoneyChrildrenParentTitleView;
    this.recyclerViewSendMoneyToChildren = recyclerViewSendMoneyToChildren;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendMoneyToChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMoneyToChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the returned view is always this layout's root, never
    // parent; attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_money_to_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMoneyToChildrenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view for the error below.
    missingId: {
      id = R.id.include_sendMoneyChrildren_parentTitleView;
      View includeSendMoneyChrildrenParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeSendMoneyChrildrenParentTitleView == null) {
        break missingId;
      }
      // Only reached once the included view exists; it is wrapped in its own binding class.
      ParentTitleViewBinding binding_includeSendMoneyChrildrenParentTitleView = ParentTitleViewBinding.bind(includeSendMoneyChrildrenParentTitleView);

      id = R.id.recyclerView_sendMoneyToChildren;
      RecyclerView recyclerViewSendMoneyToChildren = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSendMoneyToChildren == null) {
        break missingId;
      }

      return new FragmentSendMoneyToChildrenBinding((ConstraintLayout) rootView,
          binding_includeSendMoneyChrildrenParentTitleView, recyclerViewSendMoneyToChildren);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
