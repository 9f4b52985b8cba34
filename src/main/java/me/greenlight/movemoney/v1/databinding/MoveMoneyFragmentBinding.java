/*
 * Wraps the move_money_fragment layout, whose root is a NestedScrollView, in typed public fields.
 * The fields include a nested MoveMoneyViewNotesBinding for the view under layout_viewNotes. bind
 * looks up thirteen children in a fixed order, wrapping the included notes view as soon as it is
 * found. It throws on the first missing id, so a returned instance has every field set. Both
 * inflate overloads end in bind, and a caller with an existing view can call bind directly.
 */
package me.greenlight.movemoney.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.cannedamounts.CannedAmountsView;

import me.greenlight.movemoney.v1.R;

public final class MoveMoneyFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object as the public nestedScrollView field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierInput;

  @NonNull
  public final AppCompatButton buttonSendMoney;

  @NonNull
  public final CannedAmountsView cannedAmountsViewMoveMoney;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.layout_viewNotes.
   */
  @NonNull
  public final MoveMoneyViewNotesBinding layoutViewNotes;

  @NonNull
  public final ListSelectionView listSelectionViewDestination;

  @NonNull
  public final ListSelectionView listSelectionViewMoveMoneySource;

  @NonNull
  public final RecyclerView moveMoneyRecyclerViewComments;

  /**
   * Filled by casting rootView, not by a lookup, so it always equals getRoot().
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarMoveMoneyPageLoading;

  @NonNull
  public final ProgressBar progressBarSendLoading;

  @NonNull
  public final TextView textViewFundsLoading;

  @NonNull
  public final TextView textViewInputValidationMessage;

  @NonNull
  public final TextView textViewMinDebitMessage;

  @NonNull
  public final TextView textViewMoveMoneyInput;

  /**
   * Private, so instances come only from bind; every argument has already passed its null check.
   */
  private MoveMoneyFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierInput, @NonNull AppCompatButton buttonSendMoney,
      @NonNull CannedAmountsView cannedAmountsViewMoveMoney,
      @NonNull MoveMoneyViewNotesBinding layoutViewNotes,
      @NonNull ListSelectionView listSelectionViewDestination,
      @NonNull ListSelectionView listSelectionViewMoveMoneySource,
      @NonNull RecyclerView moveMoneyRecyclerViewComments, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBarMoveMoneyPageLoading, @NonNull ProgressBar progressBarSendLoading,
      @NonNull TextView textViewFundsLoading, @NonNull TextView textViewInputValidationMessage,
      @NonNull TextView textViewMinDebitMessage, @NonNull TextView textViewMoveMoneyInput) {
    this.rootView = rootView;
    this.barrierInput = barrierInput;
    this.buttonSendMoney = buttonSendMoney;
    this.cannedAmountsViewMoveMoney = cannedAmountsViewMoveMoney;
    this.layoutViewNotes = layoutViewNotes;
    this.listSelectionViewDestination = listSelectionViewDestination;
    this.listSelectionViewMoveMoneySource = listSelectionViewMoveMoneySource;
    this.moveMoneyRecyclerViewComments = moveMoneyRecyclerViewComments;
    this.nestedScrollView = nestedScrollView;
    this.progressBarMoveMoneyPageLoading = progressBarMoveMoneyPageLoading;
    this.progressBarSendLoading = progressBarSendLoading;
    this.textViewFundsLoading = textViewFundsLoading;
    this.textViewInputValidationMessage = textViewInputValidationMessage;
    this.textViewMinDebitMessage = textViewMinDebitMessage;
    this.textViewMoveMoneyInput = textViewMoveMoneyInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so parent-dependent layout params are
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the NestedScrollView root, which bind casts;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.move_money_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveMoneyFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup fails the break leaves id naming that
    // view for the message below.
    missingId: {
      id = R.id.barrier_input;
      Barrier barrierInput = ViewBindings.findChildViewById(rootView, id);
      if (barrierInput == null) {
        break missingId;
      }

      id = R.id.button_sendMoney;
      AppCompatButton buttonSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMoney == null) {
        break missingId;
      }

      id = R.id.cannedAmountsView_MoveMoney;
      CannedAmountsView cannedAmountsViewMoveMoney = ViewBindings.findChildViewById(rootView, id);
      if (cannedAmountsViewMoveMoney == null) {
        break missingId;
      }

      id = R.id.layout_viewNotes;
      // Found as a plain View because only its presence matters here; the typed fields inside it
      // are resolved by the nested bind call.
      View layoutViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewNotes == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws leaves this
      // method at once, and the ids after layout_viewNotes are never checked.
      MoveMoneyViewNotesBinding binding_layoutViewNotes = MoveMoneyViewNotesBinding.bind(layoutViewNotes);

      id = R.id.listSelectionView_destination;
      ListSelectionView listSelectionViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewDestination == null) {
        break missingId;
      }

      id = R.id.listSelectionView_moveMoney_source;
      ListSelectionView listSelectionViewMoveMoneySource = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewMoveMoneySource == null) {
        break missingId;
      }

      id = R.id.moveMoney_recyclerView_comments;
      RecyclerView moveMoneyRecyclerViewComments = ViewBindings.findChildViewById(rootView, id);
      if (moveMoneyRecyclerViewComments == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of rootView, so the root is cast; a root that
      // is not a NestedScrollView throws ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.progressBar_moveMoney_pageLoading;
      ProgressBar progressBarMoveMoneyPageLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMoveMoneyPageLoading == null) {
        break missingId;
      }

      id = R.id.progressBar_sendLoading;
      ProgressBar progressBarSendLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSendLoading == null) {
        break missingId;
      }

      id = R.id.textView_fundsLoading;
      TextView textViewFundsLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewFundsLoading == null) {
        break missingId;
      }

      id = R.id.textView_inputValidationMessage;
      TextView textViewInputValidationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputValidationMessage == null) {
        break missingId;
      }

      id = R.id.textView_minDebitMessage;
      TextView textViewMinDebitMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinDebitMessage == null) {
        break missingId;
      }

      id = R.id.textView_moveMoney_input;
      TextView textViewMoveMoneyInput = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoveMoneyInput == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as nestedScrollView, so both fields hold
      // the same object.
      return new MoveMoneyFragmentBinding((NestedScrollView) rootView, barrierInput, buttonSendMoney,
          cannedAmountsViewMoveMoney, binding_layoutViewNotes, listSelectionViewDestination,
          listSelectionViewMoveMoneySource, moveMoneyRecyclerViewComments, nestedScrollView,
          progressBarMoveMoneyPageLoading, progressBarSendLoading, textViewFundsLoading,
          textViewInputValidationMessage, textViewMinDebitMessage, textViewMoveMoneyInput);
    }
    // Example: if every view up to moveMoney_recyclerView_comments exists but
    // progressBar_moveMoney_pageLoading does not, id holds that id here. The message ends with its
    // resource name, and the later progress bar and text views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
