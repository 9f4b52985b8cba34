/*
 * Binds the move_money_fragment_funding_request layout, whose root is a RelativeLayout. Twelve
 * children are exposed as typed fields, one of them a nested MoveMoneyViewNotesBinding for the
 * view under layout_viewNotes. Both inflate overloads create the tree and pass it to bind. bind
 * resolves the children in a fixed order and throws with the resource name of the first missing
 * id. An instance therefore exists only when every child, and the nested binding, was found.
 */
package me.greenlight.movemoney.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.movemoney.v1.R;

public final class MoveMoneyFragmentFundingRequestBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike the other bindings here, no public field repeats the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonMoveMoneyFundingRequestApprove;

  @NonNull
  public final AppCompatButton buttonMoveMoneyFundingRequestDecline;

  @NonNull
  public final AppCompatButton buttonMoveMoneyFundingRequestEditRequest;

  @NonNull
  public final AppCompatButton buttonMoveMoneyFundingRequestEditRequestChild;

  /**
   * A nested binding rather than a View, built from the view found under R.id.layout_viewNotes.
   */
  @NonNull
  public final MoveMoneyViewNotesBinding layoutViewNotes;

  @NonNull
  public final LinearLayout linearLayoutMoveMoneyFundingRequestButtons;

  @NonNull
  public final ListSelectionView listSelectionViewDestination;

  /**
   * Looked up under R.id.listSelectionView_moveMoneyFundinRequest_source, spelled as it stands.
   */
  @NonNull
  public final ListSelectionView listSelectionViewMoveMoneyFundinRequestSource;

  @NonNull
  public final ProgressBar progressBarMoveMoneyFundingRequestPageLoading;

  @NonNull
  public final RecyclerView recyclerViewMoveMoneyFundingComments;

  @NonNull
  public final TextView textViewMoveMoneyFundingRequestInput;

  @NonNull
  public final TextView textViewRequested;

  /**
   * Private and reached only from bind after all twelve lookups and the nested bind have
   * succeeded.
   */
  private MoveMoneyFragmentFundingRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonMoveMoneyFundingRequestApprove,
      @NonNull AppCompatButton buttonMoveMoneyFundingRequestDecline,
      @NonNull AppCompatButton buttonMoveMoneyFundingRequestEditRequest,
      @NonNull AppCompatButton buttonMoveMoneyFundingRequestEditRequestChild,
      @NonNull MoveMoneyViewNotesBinding layoutViewNotes,
      @NonNull LinearLayout linearLayoutMoveMoneyFundingRequestButtons,
      @NonNull ListSelectionView listSelectionViewDestination,
      @NonNull ListSelectionView listSelectionViewMoveMoneyFundinRequestSource,
      @NonNull ProgressBar progressBarMoveMoneyFundingRequestPageLoading,
      @NonNull RecyclerView recyclerViewMoveMoneyFundingComments,
      @NonNull TextView textViewMoveMoneyFundingRequestInput,
      @NonNull TextView textViewRequested) {
    this.rootView = rootView;
    this.buttonMoveMoneyFundingRequestApprove = buttonMoveMoneyFundingRequestApprove;
    this.buttonMoveMoneyFundingRequestDecline = buttonMoveMoneyFundingRequestDecline;
    this.buttonMoveMoneyFundingRequestEditRequest = buttonMoveMoneyFundingRequestEditRequest;
    this.buttonMoveMoneyFundingRequestEditRequestChild = buttonMoveMoneyFundingRequestEditRequestChild;
    this.layoutViewNotes = layoutViewNotes;
    this.linearLayoutMoveMoneyFundingRequestButtons = linearLayoutMoveMoneyFundingRequestButtons;
    this.listSelectionViewDestination = listSelectionViewDestination;
    this.listSelectionViewMoveMoneyFundinRequestSource = listSelectionViewMoveMoneyFundinRequestSource;
    this.progressBarMoveMoneyFundingRequestPageLoading = progressBarMoveMoneyFundingRequestPageLoading;
    this.recyclerViewMoveMoneyFundingComments = recyclerViewMoveMoneyFundingComments;
    this.textViewMoveMoneyFundingRequestInput = textViewMoveMoneyFundingRequestInput;
    this.textViewRequested = textViewRequested;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveMoneyFragmentFundingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveMoneyFragmentFundingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout root rather than parent;
    // parent, if any, shapes only the root's layout params.
    View root = inflater.inflate(R.layout.move_money_fragment_funding_request, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveMoneyFragmentFundingRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the first view not
    // found.
    missingId: {
      id = R.id.button_moveMoneyFundingRequest_approve;
      AppCompatButton buttonMoveMoneyFundingRequestApprove = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoveMoneyFundingRequestApprove == null) {
        break missingId;
      }

      id = R.id.button_moveMoneyFundingRequest_decline;
      AppCompatButton buttonMoveMoneyFundingRequestDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoveMoneyFundingRequestDecline == null) {
        break missingId;
      }

      id = R.id.button_moveMoneyFundingRequest_editRequest;
      AppCompatButton buttonMoveMoneyFundingRequestEditRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoveMoneyFundingRequestEditRequest == null) {
        break missingId;
      }

      id = R.id.button_moveMoneyFundingRequest_editRequest_child;
      AppCompatButton buttonMoveMoneyFundingRequestEditRequestChild = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoveMoneyFundingRequestEditRequestChild == null) {
        break missingId;
      }

      id = R.id.layout_viewNotes;
      // Found as a plain View and then wrapped; the views inside the included layout are resolved
      // by the nested bind.
      View layoutViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewNotes == null) {
        break missingId;
      }
      // Runs before the later lookups, so an exception from the nested bind propagates out and the
      // ids after layout_viewNotes are never checked.
      MoveMoneyViewNotesBinding binding_layoutViewNotes = MoveMoneyViewNotesBinding.bind(layoutViewNotes);

      id = R.id.linearLayout_moveMoneyFundingRequest_buttons;
      LinearLayout linearLayoutMoveMoneyFundingRequestButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMoveMoneyFundingRequestButtons == null) {
        break missingId;
      }

      id = R.id.listSelectionView_destination;
      ListSelectionView listSelectionViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewDestination == null) {
        break missingId;
      }

      id = R.id.listSelectionView_moveMoneyFundinRequest_source;
      ListSelectionView listSelectionViewMoveMoneyFundinRequestSource = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewMoveMoneyFundinRequestSource == null) {
        break missingId;
      }

      id = R.id.progressBar_moveMoneyFundingRequest_pageLoading;
      ProgressBar progressBarMoveMoneyFundingRequestPageLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMoveMoneyFundingRequestPageLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView_moveMoneyFunding_comments;
      RecyclerView recyclerViewMoveMoneyFundingComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoveMoneyFundingComments == null) {
        break missingId;
      }

      id = R.id.textView_moveMoneyFundingRequest_input;
      TextView textViewMoveMoneyFundingRequestInput = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoveMoneyFundingRequestInput == null) {
        break missingId;
      }

      id = R.id.textView_requested;
      TextView textViewRequested = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequested == null) {
        break missingId;
      }

      // This cast is the only check of the root's type. It runs after all lookups succeed, so a
      // non-RelativeLayout root throws ClassCastException only when every child was found.
      return new MoveMoneyFragmentFundingRequestBinding((RelativeLayout) rootView,
          buttonMoveMoneyFundingRequestApprove, buttonMoveMoneyFundingRequestDecline,
          buttonMoveMoneyFundingRequestEditRequest, buttonMoveMoneyFundingRequestEditRequestChild,
          binding_layoutViewNotes, linearLayoutMoveMoneyFundingRequestButtons,
          listSelectionViewDestination, listSelectionViewMoveMoneyFundinRequestSource,
          progressBarMoveMoneyFundingRequestPageLoading, recyclerViewMoveMoneyFundingComments,
          textViewMoveMoneyFundingRequestInput, textViewRequested);
    }
    // Example: if the approve and decline buttons exist but
    // button_moveMoneyFundingRequest_editRequest does not, id holds that id here. The message ends
    // with its resource name, and no later lookup, including the nested bind, runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
