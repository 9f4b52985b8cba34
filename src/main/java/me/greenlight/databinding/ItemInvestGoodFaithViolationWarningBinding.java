package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * {@code ItemInvestGoodFaithViolationWarningBinding} is a view binding class generated for the XML
 * layout file {@code R.layout.item_invest_good_faith_violation_warning}. This class provides
 * references to the UI elements inside the layout, ensuring type-safe and efficient access to views
 * without the need for `findViewById` calls.
 * <p>
 * The layout corresponds to a UI component that displays information related to good faith
 * violations. It includes three {@link TextView} elements that present different parts of the
 * warning message.
 * <p>
 * This binding class implements {@link ViewBinding}, which allows for direct interaction with the
 * UI elements defined in the XML layout.
 *
 * @see TextView
 * @see CardView
 * @see ViewBinding
 */
public final class ItemInvestGoodFaithViolationWarningBinding implements ViewBinding {
  /**
   * The root is a CardView. bind casts whatever view it receives to this type, so a layout whose
   * root is not a CardView makes bind fail with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewGoodFaithViolationMessage;

  @NonNull
  public final TextView textViewPleaseNoteTitle;

  @NonNull
  public final TextView textViewWhatIsAGoodFaithViolationMessage;

  private ItemInvestGoodFaithViolationWarningBinding(@NonNull CardView rootView,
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
  public static ItemInvestGoodFaithViolationWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's layout_*
    // attributes are dropped, and a caller adding the view later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestGoodFaithViolationWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root rather than the parent. The
    // parent is still used to build the root's layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_invest_good_faith_violation_warning, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestGoodFaithViolationWarningBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. After a break it names the first view that was not found,
    // and the message below is built from it.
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

      return new ItemInvestGoodFaithViolationWarningBinding((CardView) rootView,
          textViewGoodFaithViolationMessage, textViewPleaseNoteTitle,
          textViewWhatIsAGoodFaithViolationMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as an
    // inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
