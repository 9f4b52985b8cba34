/*
 * Binds the retry-failed-operation screen: a ConstraintLayout root with a try-again button, an
 * error card container, a toolbar, and close, description and title texts. Both inflate overloads
 * pass the unattached root into bind, which resolves the six children by ID in order and stops at
 * the first one that is missing. The failing ID becomes the NullPointerException message, so a
 * returned binding has every field non-null.
 */
package me.greenlight.p2p.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.p2p.p2p.R;

/** A view binding class for the layout file `p2p_p2p_retry_failed_operation_fragment.xml`. */
public final class P2pP2pRetryFailedOperationFragmentBinding implements ViewBinding {
  /** The {@link ConstraintLayout} of the inflated layout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** A {@link AppCompatButton} in the inflated view. */
  @NonNull
  public final AppCompatButton p2pP2pButtonTryAgain;

  /** A {@link ConstraintLayout} in the inflated view. */
  @NonNull
  public final ConstraintLayout p2pP2pConstraintLayoutSomethingWentWrongCard;

  /** A {@link Toolbar} in the inflated view. */
  @NonNull
  public final Toolbar p2pP2pRetryFailedOperationToolbar;

  /** A {@link AppCompatTextView} in the inflated view. */
  @NonNull
  public final AppCompatTextView p2pP2pTextViewClose;

  /** A {@link AppCompatTextView} in the inflated view. */
  @NonNull
  public final AppCompatTextView p2pP2pTextViewDescription;

  /** A {@link AppCompatTextView} in the inflated view. */
  @NonNull
  public final AppCompatTextView p2pP2pTextViewTitle;

  private P2pP2pRetryFailedOperationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton p2pP2pButtonTryAgain,
      @NonNull ConstraintLayout p2pP2pConstraintLayoutSomethingWentWrongCard,
      @NonNull Toolbar p2pP2pRetryFailedOperationToolbar,
      @NonNull AppCompatTextView p2pP2pTextViewClose,
      @NonNull AppCompatTextView p2pP2pTextViewDescription,
      @NonNull AppCompatTextView p2pP2pTextViewTitle) {
    this.rootView = rootView;
    this.p2pP2pButtonTryAgain = p2pP2pButtonTryAgain;
    this.p2pP2pConstraintLayoutSomethingWentWrongCard = p2pP2pConstraintLayoutSomethingWentWrongCard;
    this.p2pP2pRetryFailedOperationToolbar = p2pP2pRetryFailedOperationToolbar;
    this.p2pP2pTextViewClose = p2pP2pTextViewClose;
    this.p2pP2pTextViewDescription = p2pP2pTextViewDescription;
    this.p2pP2pTextViewTitle = p2pP2pTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pP2pRetryFailedOperationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pP2pRetryFailedOperationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; passing parent still lets
    // the inflater build layout params for it.
    View root = inflater.inflate(R.layout.p2p_p2p_retry_failed_operation_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pP2pRetryFailedOperationFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID just looked up, so after a break it names the missing view; for example, if
    // only the title text is absent, every earlier lookup succeeds and id ends as
    // R.id.p2p_p2p_textView_title.
    int id;
    missingId: {
      id = R.id.p2p_p2p_button_tryAgain;
      AppCompatButton p2pP2pButtonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pButtonTryAgain == null) {
        break missingId;
      }

      // The card is its own ConstraintLayout found below the root, a separate view from rootView,
      // although both share that class.
      id = R.id.p2p_p2p_constraintLayout_somethingWentWrongCard;
      ConstraintLayout p2pP2pConstraintLayoutSomethingWentWrongCard = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pConstraintLayoutSomethingWentWrongCard == null) {
        break missingId;
      }

      // The declared class is the Toolbar imported above, not the platform or AppCompat toolbar; a
      // view of another class under this ID fails with ClassCastException.
      id = R.id.p2p_p2p_retry_failed_operation_toolbar;
      Toolbar p2pP2pRetryFailedOperationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pRetryFailedOperationToolbar == null) {
        break missingId;
      }

      id = R.id.p2p_p2p_textView_close;
      AppCompatTextView p2pP2pTextViewClose = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pTextViewClose == null) {
        break missingId;
      }

      id = R.id.p2p_p2p_textView_description;
      AppCompatTextView p2pP2pTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pTextViewDescription == null) {
        break missingId;
      }

      id = R.id.p2p_p2p_textView_title;
      AppCompatTextView p2pP2pTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pTextViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, or the cast throws even though all six children
      // were found.
      return new P2pP2pRetryFailedOperationFragmentBinding((ConstraintLayout) rootView,
          p2pP2pButtonTryAgain, p2pP2pConstraintLayoutSomethingWentWrongCard,
          p2pP2pRetryFailedOperationToolbar, p2pP2pTextViewClose, p2pP2pTextViewDescription,
          p2pP2pTextViewTitle);
    }
    // getResourceName maps the numeric ID to a package:id/entry name, giving the message a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
