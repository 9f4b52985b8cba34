/*
 * Binds the credit_generic_review layout: two buttons, a rows container, a scroll container and
 * three text views under a ConstraintLayout root. inflate builds the view tree and delegates to
 * bind, which resolves each child id in field order and either returns a binding holding all seven
 * references or throws naming the first missing id. Nothing is added to the rows container here;
 * filling it is left to whoever holds the binding.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditGenericReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPrimary;

  @NonNull
  public final AppCompatButton buttonSecondary;

  /**
   * Container exposed so callers can add row views into it at run time; the binding keeps no list
   * of those rows.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutRowsContainer;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final AppCompatTextView textViewActionDisclaimer;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Only bind calls this, passing the cast root and the seven views it found.
   */
  private CreditGenericReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPrimary, @NonNull AppCompatButton buttonSecondary,
      @NonNull LinearLayoutCompat linearLayoutRowsContainer,
      @NonNull ScrollView scrollViewContainer, @NonNull AppCompatTextView textViewActionDisclaimer,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.linearLayoutRowsContainer = linearLayoutRowsContainer;
    this.scrollViewContainer = scrollViewContainer;
    this.textViewActionDisclaimer = textViewActionDisclaimer;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditGenericReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditGenericReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind needs;
    // attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.credit_generic_review, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditGenericReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Lookups follow the field order; if button_primary and button_secondary exist but
    // linearLayout_rowsContainer does not, the block exits on the third check and the message
    // names that id.
    missingId: {
      id = R.id.button_primary;
      AppCompatButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      AppCompatButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.linearLayout_rowsContainer;
      LinearLayoutCompat linearLayoutRowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRowsContainer == null) {
        break missingId;
      }

      id = R.id.scrollView_container;
      ScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.textView_actionDisclaimer;
      AppCompatTextView textViewActionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewActionDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CreditGenericReviewBinding((ConstraintLayout) rootView, buttonPrimary,
          buttonSecondary, linearLayoutRowsContainer, scrollViewContainer, textViewActionDisclaimer,
          textViewSubtitle, textViewTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
