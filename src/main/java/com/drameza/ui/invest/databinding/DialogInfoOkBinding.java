/*
 * Binds the dialog_info_ok layout, rooted in a ScrollView, to a title, a question, a close icon,
 * an ok text and a body section. The body is a nested layout: bind finds its root view by ID and
 * binds it with ParagraphViewBinding. Callers then reach the paragraph's own views through the
 * body field. The inflate overloads inflate the layout, optionally attach it, then call bind.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class DialogInfoOkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field holds a nested binding object rather than a view.
   */
  @NonNull
  public final ParagraphViewBinding body;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final AppCompatTextView title;

  private DialogInfoOkBinding(@NonNull ScrollView rootView, @NonNull ParagraphViewBinding body,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView ok,
      @NonNull AppCompatTextView question, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.close = close;
    this.ok = ok;
    this.question = question;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_info_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoOkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      // The nested bind runs right after body is found and before close is looked up, so any
      // failure inside it surfaces before this method checks the remaining views.
      ParagraphViewBinding binding_body = ParagraphViewBinding.bind(body);

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // binding_body is stored, not the raw body view. rootView must be a ScrollView or the cast
      // throws.
      return new DialogInfoOkBinding((ScrollView) rootView, binding_body, close, ok, question,
          title);
    }
    // Names the first missing view in lookup order: body, then close, ok, question and title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
