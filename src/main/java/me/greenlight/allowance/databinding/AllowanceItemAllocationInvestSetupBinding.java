/*
 * Binds the invest setup allocation item layout, a ConstraintLayout holding a warning FrameLayout
 * and two text views, to typed fields. inflate builds the tree and passes its root to bind. bind
 * checks the three ids in order and returns a binding holding all of them, or throws naming the
 * first absent one.
 */
package me.greenlight.allowance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.allowance.R;

public final class AllowanceItemAllocationInvestSetupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to ConstraintLayout, so a layout whose top view is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutWarning;

  @NonNull
  public final AppCompatTextView textViewInvestSetupAction;

  @NonNull
  public final AppCompatTextView textViewInvestSetupTitle;

  private AllowanceItemAllocationInvestSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutWarning,
      @NonNull AppCompatTextView textViewInvestSetupAction,
      @NonNull AppCompatTextView textViewInvestSetupTitle) {
    this.rootView = rootView;
    this.frameLayoutWarning = frameLayoutWarning;
    this.textViewInvestSetupAction = textViewInvestSetupAction;
    this.textViewInvestSetupTitle = textViewInvestSetupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceItemAllocationInvestSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceItemAllocationInvestSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a caller asking to attach must pass a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.allowance_item_allocation_invest_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceItemAllocationInvestSetupBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out to the throw and skips the constructor, so no binding is ever built
    // with a missing view.
    missingId: {
      id = R.id.frameLayout_warning;
      FrameLayout frameLayoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWarning == null) {
        break missingId;
      }

      id = R.id.textView_investSetupAction;
      AppCompatTextView textViewInvestSetupAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestSetupAction == null) {
        break missingId;
      }

      id = R.id.textView_investSetupTitle;
      AppCompatTextView textViewInvestSetupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestSetupTitle == null) {
        break missingId;
      }

      return new AllowanceItemAllocationInvestSetupBinding((ConstraintLayout) rootView,
          frameLayoutWarning, textViewInvestSetupAction, textViewInvestSetupTitle);
    }
    // Example: if only textView_investSetupTitle is missing, the first two lookups succeed and the
    // third breaks, so the message names that id in the package:id/name form getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
