/*
 * Inflates or wraps the plan_fragment_cancel_account layout and exposes a continue button, a
 * reasons list, a title text and the scroll container. bind looks up the three ID-based children
 * in order and throws on the first one missing. The container is not searched for: it is the root
 * view cast to NestedScrollView, so it and getRoot return the same object.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanFragmentCancelAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonCancelAccountContinue;

  /**
   * Not looked up by ID, so it can never cause the missing-view exception. It always refers to the
   * same NestedScrollView as rootView.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final RecyclerView recyclerViewCancelAccountReasons;

  @NonNull
  public final TextView textViewCancelAccountTitle;

  private PlanFragmentCancelAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonCancelAccountContinue, @NonNull NestedScrollView container,
      @NonNull RecyclerView recyclerViewCancelAccountReasons,
      @NonNull TextView textViewCancelAccountTitle) {
    this.rootView = rootView;
    this.buttonCancelAccountContinue = buttonCancelAccountContinue;
    this.container = container;
    this.recyclerViewCancelAccountReasons = recyclerViewCancelAccountReasons;
    this.textViewCancelAccountTitle = textViewCancelAccountTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater, so bind gets the layout root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_fragment_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A null result breaks out with id naming that view, so only
    // the first missing one in order is reported.
    missingId: {
      id = R.id.button_cancelAccount_continue;
      AppCompatButton buttonCancelAccountContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAccountContinue == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      NestedScrollView container = (NestedScrollView) rootView;

      // This lookup runs after the container cast. If the button is present but the root is not a
      // NestedScrollView, the cast above throws ClassCastException before this list is checked.
      id = R.id.recyclerView_cancelAccount_reasons;
      RecyclerView recyclerViewCancelAccountReasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCancelAccountReasons == null) {
        break missingId;
      }

      id = R.id.textView_cancelAccount_title;
      TextView textViewCancelAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountTitle == null) {
        break missingId;
      }

      // Casts the same root again for the private rootView field, so rootView and container always
      // hold the same object.
      return new PlanFragmentCancelAccountBinding((NestedScrollView) rootView,
          buttonCancelAccountContinue, container, recyclerViewCancelAccountReasons,
          textViewCancelAccountTitle);
    }
    // The recorded ID is resolved to its resource name and added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
