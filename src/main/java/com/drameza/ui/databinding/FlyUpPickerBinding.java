/*
 * Holds typed references to the views of the fly_up_picker layout: a LinearLayout root with a
 * title, a description, a RecyclerView list and an apply button with a LinearLayout wrapper. The
 * inflate overloads create the layout and hand the inflated root to bind. bind resolves each
 * required child by id and constructs the binding only when every one is present; otherwise it
 * throws. The private constructor is reached only through bind, so each instance refers to one
 * fully resolved tree.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class FlyUpPickerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; declared as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final LinearLayout buttonApplyWrapper;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private FlyUpPickerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttonApply,
      @NonNull LinearLayout buttonApplyWrapper, @NonNull RecyclerView recyclerViewList,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonApplyWrapper = buttonApplyWrapper;
    this.recyclerViewList = recyclerViewList;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyUpPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params; the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the inflated root and not the parent, which
    // is the view bind has to search.
    View root = inflater.inflate(R.layout.fly_up_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyUpPickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a failed lookup leaves the block. If, say, recyclerView_list is absent, the break
    // leaves id at R.id.recyclerView_list, and textView_description and textView_title are never
    // looked up.
    missingId: {
      id = R.id.button_apply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_apply_wrapper;
      LinearLayout buttonApplyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyWrapper == null) {
        break missingId;
      }

      id = R.id.recyclerView_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; reaching it means all five children were found.
      return new FlyUpPickerBinding((LinearLayout) rootView, buttonApply, buttonApplyWrapper,
          recyclerViewList, textViewDescription, textViewTitle);
    }
    // Resolves the id to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
