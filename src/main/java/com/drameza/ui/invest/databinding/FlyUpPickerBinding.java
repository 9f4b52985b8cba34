/*
 * Wraps the fly_up_picker layout, rooted at a LinearLayout, exposing its apply button, the
 * LinearLayout around that button, a RecyclerView list, and the title and description text views.
 * Both inflate overloads go through the three-argument path, which inflates detached, optionally
 * attaches to the parent and then calls bind. bind looks up each child in a fixed order and throws
 * naming the first one it cannot find, so a constructed binding never holds a null view.
 */
package com.drameza.ui.invest.databinding;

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

import com.drameza.ui.invest.R;

public final class FlyUpPickerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  /**
   * A LinearLayout separate from the root, found by its own id.
   */
  @NonNull
  public final LinearLayout buttonApplyWrapper;

  /**
   * Only the reference is held; no adapter or layout manager is set here.
   */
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

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyUpPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fly_up_picker, parent, false);
    // Attaching here rather than through the inflater keeps the returned root equal to the
    // layout's own root; parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyUpPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FlyUpPickerBinding((LinearLayout) rootView, buttonApply, buttonApplyWrapper,
          recyclerViewList, textViewDescription, textViewTitle);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
