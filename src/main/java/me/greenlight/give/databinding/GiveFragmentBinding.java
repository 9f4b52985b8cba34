/*
 * Holds typed references to the child views of the give_fragment layout, whose root is a
 * NestedScrollView. inflate builds the layout and hands its root to bind. bind looks up each
 * required child by id and wraps the kid title child in its own GlUiKidTitleViewBinding. If any
 * lookup returns null, it fails with that view's resource name. Callers then read the public
 * fields instead of repeating view lookups.
 */
package me.greenlight.give.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.give.R;

public final class GiveFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower NestedScrollView type.
   */
  private final NestedScrollView rootView;

  public final AppCompatButton giveButtonMoveIn;

  public final AppCompatButton giveButtonMoveOut;

  public final FrameLayout giveFrameLayoutHeaderContainer;

  /**
   * Holds a nested binding for the included title view rather than the raw View.
   */
  public final GlUiKidTitleViewBinding giveLayoutKidTitleView;

  public final ConstraintLayout giveLayoutLegacyHeader;

  public final RecyclerView giveRecyclerViewCharityList;

  public final TextView giveTextViewFindACharityLabel;

  private GiveFragmentBinding(NestedScrollView rootView,
      AppCompatButton giveButtonMoveIn, AppCompatButton giveButtonMoveOut,
      FrameLayout giveFrameLayoutHeaderContainer,
      GlUiKidTitleViewBinding giveLayoutKidTitleView,
      ConstraintLayout giveLayoutLegacyHeader,
      RecyclerView giveRecyclerViewCharityList,
      TextView giveTextViewFindACharityLabel) {
    this.rootView = rootView;
    this.giveButtonMoveIn = giveButtonMoveIn;
    this.giveButtonMoveOut = giveButtonMoveOut;
    this.giveFrameLayoutHeaderContainer = giveFrameLayoutHeaderContainer;
    this.giveLayoutKidTitleView = giveLayoutKidTitleView;
    this.giveLayoutLegacyHeader = giveLayoutLegacyHeader;
    this.giveRecyclerViewCharityList = giveRecyclerViewCharityList;
    this.giveTextViewFindACharityLabel = giveTextViewFindACharityLabel;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static GiveFragmentBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's parent-dependent layout attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  public static GiveFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind gets the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.give_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GiveFragmentBinding bind(View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // The only normal exit from this labeled block is the return. Every break lands below with id
    // still set to the lookup that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the error names the first
      // one, starting with give_button_moveIn.
      id = R.id.give_button_moveIn;
      AppCompatButton giveButtonMoveIn = ViewBindings.findChildViewById(rootView, id);
      if (giveButtonMoveIn == null) {
        break missingId;
      }

      id = R.id.give_button_moveOut;
      AppCompatButton giveButtonMoveOut = ViewBindings.findChildViewById(rootView, id);
      if (giveButtonMoveOut == null) {
        break missingId;
      }

      id = R.id.give_frameLayout_headerContainer;
      FrameLayout giveFrameLayoutHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (giveFrameLayoutHeaderContainer == null) {
        break missingId;
      }

      id = R.id.give_layout_kidTitleView;
      // The view is found as a plain View so the null check runs before it is handed to
      // GlUiKidTitleViewBinding.bind.
      View giveLayoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (giveLayoutKidTitleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_giveLayoutKidTitleView = GlUiKidTitleViewBinding.bind(giveLayoutKidTitleView);

      id = R.id.give_layout_legacy_header;
      ConstraintLayout giveLayoutLegacyHeader = ViewBindings.findChildViewById(rootView, id);
      if (giveLayoutLegacyHeader == null) {
        break missingId;
      }

      id = R.id.give_recyclerView_charityList;
      RecyclerView giveRecyclerViewCharityList = ViewBindings.findChildViewById(rootView, id);
      if (giveRecyclerViewCharityList == null) {
        break missingId;
      }

      id = R.id.give_textView_findACharityLabel;
      TextView giveTextViewFindACharityLabel = ViewBindings.findChildViewById(rootView, id);
      if (giveTextViewFindACharityLabel == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a NestedScrollView. Binding any other root type
      // throws ClassCastException here.
      return new GiveFragmentBinding((NestedScrollView) rootView, giveButtonMoveIn,
          giveButtonMoveOut, giveFrameLayoutHeaderContainer, binding_giveLayoutKidTitleView,
          giveLayoutLegacyHeader, giveRecyclerViewCharityList, giveTextViewFindACharityLabel);
    }
    // Turns the numeric id into its full resource name, in the form
    // package:id/give_recyclerView_charityList, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, matching the null that the lookup returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
