/*
 * Binds six amount text views that the canned-amounts layout adds directly into a caller's parent.
 * inflate attaches the layout into that parent and passes the parent to bind. bind finds each text
 * view beneath it and throws on the first that is absent, so a returned binding has all six.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class CannedAmountsLayoutBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent that was passed in, not a view created
   * by this layout, because bind receives that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textViewCannedFive;

  @NonNull
  public final AppCompatTextView textViewCannedFour;

  @NonNull
  public final AppCompatTextView textViewCannedOne;

  @NonNull
  public final AppCompatTextView textViewCannedSix;

  @NonNull
  public final AppCompatTextView textViewCannedThree;

  @NonNull
  public final AppCompatTextView textViewCannedTwo;

  private CannedAmountsLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView textViewCannedFive,
      @NonNull AppCompatTextView textViewCannedFour,
      @NonNull AppCompatTextView textViewCannedOne,
      @NonNull AppCompatTextView textViewCannedSix,
      @NonNull AppCompatTextView textViewCannedThree,
      @NonNull AppCompatTextView textViewCannedTwo) {
    this.rootView = rootView;
    this.textViewCannedFive = textViewCannedFive;
    this.textViewCannedFour = textViewCannedFour;
    this.textViewCannedOne = textViewCannedOne;
    this.textViewCannedSix = textViewCannedSix;
    this.textViewCannedThree = textViewCannedThree;
    this.textViewCannedTwo = textViewCannedTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CannedAmountsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects null with a named exception before inflation; without a parent
    // there would be no view for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // views become parent's children.
    inflater.inflate(R.layout.canned_amounts_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CannedAmountsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks go in alphabetical field order, not numeric order: Five, Four, One, Six, Three,
      // Two. If One and Two are both missing, Five and Four are found, the break happens at One,
      // and the message names textView_cannedOne.
      id = R.id.textView_cannedFive;
      AppCompatTextView textViewCannedFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewCannedFive == null) {
        break missingId;
      }

      id = R.id.textView_cannedFour;
      AppCompatTextView textViewCannedFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewCannedFour == null) {
        break missingId;
      }

      id = R.id.textView_cannedOne;
      AppCompatTextView textViewCannedOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewCannedOne == null) {
        break missingId;
      }

      id = R.id.textView_cannedSix;
      AppCompatTextView textViewCannedSix = ViewBindings.findChildViewById(rootView, id);
      if (textViewCannedSix == null) {
        break missingId;
      }

      id = R.id.textView_cannedThree;
      AppCompatTextView textViewCannedThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewCannedThree == null) {
        break missingId;
      }

      id = R.id.textView_cannedTwo;
      AppCompatTextView textViewCannedTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCannedTwo == null) {
        break missingId;
      }

      return new CannedAmountsLayoutBinding(rootView, textViewCannedFive, textViewCannedFour,
          textViewCannedOne, textViewCannedSix, textViewCannedThree, textViewCannedTwo);
    }
    // id is the value set just before the failed lookup, so the resource name reported is that of
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
