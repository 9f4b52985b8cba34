/*
 * Binds the children of the invest_dialog_info_ok layout into one object: a ScrollView root
 * holding a body paragraph, a close image and ok, question and title texts. Both inflate overloads
 * build that layout and pass its root to bind. bind can also take a root that was already
 * inflated. bind looks up each child by id and either returns a filled instance or throws naming
 * the first id it could not find.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestDialogInfoOkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds what InvestParagraphViewBinding.bind returned for the body view, not the raw body view.
   */
  @NonNull
  public final InvestParagraphViewBinding body;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only caller, and each view argument it passes has already passed a
   * null check.
   */
  private InvestDialogInfoOkBinding(@NonNull ScrollView rootView,
      @NonNull InvestParagraphViewBinding body, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView ok, @NonNull AppCompatTextView question,
      @NonNull AppCompatTextView title) {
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
  public static InvestDialogInfoOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestDialogInfoOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // leaving attachment to the next step. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.invest_dialog_info_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestDialogInfoOkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. For example, if body and close resolve but ok does not, id stays R.id.ok and
    // question and title are never searched.
    missingId: {
      id = R.id.body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      InvestParagraphViewBinding bodyBinding = InvestParagraphViewBinding.bind(body);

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

      // The cast throws ClassCastException if rootView is not a ScrollView. That is checked only
      // after all five lookups succeed.
      return new InvestDialogInfoOkBinding((ScrollView) rootView, bodyBinding, close, ok, question,
          title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
