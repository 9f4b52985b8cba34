/*
 * Gives typed access to the three TextViews of the invest_item_invest_good_faith_violation_warning
 * layout, whose root is a CardView. Both inflate overloads create the view tree and hand its root
 * to bind, and bind can also be called on a tree built elsewhere. bind resolves each required
 * child by id and either returns a holder whose fields are all non-null or throws, so callers
 * never see a partly bound instance.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestItemInvestGoodFaithViolationWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewGoodFaithViolationMessage;

  @NonNull
  public final TextView textViewPleaseNoteTitle;

  @NonNull
  public final TextView textViewWhatIsAGoodFaithViolationMessage;

  /**
   * Private, so bind is the only caller, and it has already checked every argument against null.
   */
  private InvestItemInvestGoodFaithViolationWarningBinding(@NonNull CardView rootView,
      @NonNull TextView textViewGoodFaithViolationMessage,
      @NonNull TextView textViewPleaseNoteTitle,
      @NonNull TextView textViewWhatIsAGoodFaithViolationMessage) {
    this.rootView = rootView;
    this.textViewGoodFaithViolationMessage = textViewGoodFaithViolationMessage;
    this.textViewPleaseNoteTitle = textViewPleaseNoteTitle;
    this.textViewWhatIsAGoodFaithViolationMessage = textViewWhatIsAGoodFaithViolationMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestItemInvestGoodFaithViolationWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestItemInvestGoodFaithViolationWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Attach
    // stays false so the call returns the inflated root instead of the parent; attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.invest_item_invest_good_faith_violation_warning, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestItemInvestGoodFaithViolationWarningBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.textView_goodFaithViolationMessage;
      TextView textViewGoodFaithViolationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoodFaithViolationMessage == null) {
        break missingId;
      }

      id = R.id.textView_pleaseNoteTitle;
      TextView textViewPleaseNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPleaseNoteTitle == null) {
        break missingId;
      }

      id = R.id.textView_whatIsAGoodFaithViolationMessage;
      TextView textViewWhatIsAGoodFaithViolationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhatIsAGoodFaithViolationMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new InvestItemInvestGoodFaithViolationWarningBinding((CardView) rootView,
          textViewGoodFaithViolationMessage, textViewPleaseNoteTitle,
          textViewWhatIsAGoodFaithViolationMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
