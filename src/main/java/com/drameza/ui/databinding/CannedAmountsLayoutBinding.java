/*
 * Binds canned_amounts_layout, which is inflated directly into a required parent, to six
 * AppCompatTextViews numbered one through six. The parent becomes the binding's root, so getRoot
 * returns the container the caller passed in rather than a view created here. bind looks the six
 * views up in the alphabetical order of their names, not their numeric order. It throws a
 * NullPointerException naming the first id it fails to find.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class CannedAmountsLayoutBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind. It need not be any
   * particular layout type.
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
    if (parent == null) {
      // The annotation alone does not stop a null at runtime, so this check fails before inflation
      // with the message parent.
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the six text views become children of the caller's
    // container and bind searches there.
    inflater.inflate(R.layout.canned_amounts_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CannedAmountsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if only textView_cannedSix were absent, the first three lookups succeed and
      // the fourth breaks out, leaving id set to the cannedSix value for the message.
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

      // The arguments follow the same alphabetical order as the fields and lookups. All six share
      // one type, so swapping two positions would bind the wrong view without any error.
      return new CannedAmountsLayoutBinding(rootView, textViewCannedFive, textViewCannedFour,
          textViewCannedOne, textViewCannedSix, textViewCannedThree, textViewCannedTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
