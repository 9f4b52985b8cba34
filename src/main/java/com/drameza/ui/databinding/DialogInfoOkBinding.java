/*
 * Binds the dialog_info_ok layout, whose root is a ScrollView with a title, a question, an ok
 * text, a close image and a nested body section. The body is not held as a raw view but wrapped in
 * its own ParagraphViewBinding, so callers reach its children through body. bind resolves the
 * children in order and throws a NullPointerException naming the first id not found.
 */
package com.drameza.ui.databinding;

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

import com.drameza.ui.R;

public final class DialogInfoOkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Child binding for the view with id body; its root is the view that bind found under that id.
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
    View root = inflater.inflate(R.layout.dialog_info_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoOkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.body;
      // Looked up as a plain View, since only ParagraphViewBinding needs its concrete type.
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      // The nested section is bound before close, ok, question and title are looked up, so
      // anything this call throws surfaces ahead of a missing id among those four.
      ParagraphViewBinding bodyBinding = ParagraphViewBinding.bind(body);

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

      // The ScrollView cast runs last; a root of another type throws ClassCastException.
      return new DialogInfoOkBinding((ScrollView) rootView, bodyBinding, close, ok, question,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
