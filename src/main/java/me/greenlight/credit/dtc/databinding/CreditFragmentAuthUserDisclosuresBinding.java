/*
 * Connects the auth user disclosures layout to typed references: accept and cancel buttons, a
 * title, and five numbered pairs of label and text views. Both inflate methods inflate the layout
 * without letting the inflater attach it, optionally add it to the parent, and hand the root to
 * bind. bind checks the thirteen required children one by one and builds the object only when all
 * are present; otherwise it throws with the resource name of the first one missing. Nothing here
 * sets text or listeners; the fields only give callers direct access to the views.
 */
package me.greenlight.credit.dtc.databinding;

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

import me.greenlight.credit.dtc.R;

/**
 * Each instance keeps strong references to its root and all thirteen children, so keeping the
 * binding alive also keeps every one of those views alive.
 */
public final class CreditFragmentAuthUserDisclosuresBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton appCompatButtonAuthUserDisclosuresAccept;

  @NonNull
  public final AppCompatButton appCompatButtonAuthUserDisclosuresCancel;

  /**
   * The numbered text fields appear in alphabetical order of their names (five, four, one, three,
   * two), not in numeric order; the label fields follow the same rule.
   */
  @NonNull
  public final AppCompatTextView appCompatTextViewAuthUserDisclosuresFive;

  @NonNull
  public final AppCompatTextView appCompatTextViewAuthUserDisclosuresFour;

  @NonNull
  public final AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelFive;

  @NonNull
  public final AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelFour;

  @NonNull
  public final AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelOne;

  @NonNull
  public final AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelThree;

  @NonNull
  public final AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelTwo;

  @NonNull
  public final AppCompatTextView appCompatTextViewAuthUserDisclosuresOne;

  @NonNull
  public final AppCompatTextView appCompatTextViewAuthUserDisclosuresThree;

  @NonNull
  public final AppCompatTextView appCompatTextViewAuthUserDisclosuresTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewAuthUserDisclosuresTwo;

  /**
   * Eleven parameters share the type AppCompatTextView, so a swapped pair of arguments in bind
   * would compile without complaint and wire, say, the labelOne view into the labelTwo field; keep
   * this list and that call in the same order.
   */
  private CreditFragmentAuthUserDisclosuresBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appCompatButtonAuthUserDisclosuresAccept,
      @NonNull AppCompatButton appCompatButtonAuthUserDisclosuresCancel,
      @NonNull AppCompatTextView appCompatTextViewAuthUserDisclosuresFive,
      @NonNull AppCompatTextView appCompatTextViewAuthUserDisclosuresFour,
      @NonNull AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelFive,
      @NonNull AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelFour,
      @NonNull AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelOne,
      @NonNull AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelThree,
      @NonNull AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelTwo,
      @NonNull AppCompatTextView appCompatTextViewAuthUserDisclosuresOne,
      @NonNull AppCompatTextView appCompatTextViewAuthUserDisclosuresThree,
      @NonNull AppCompatTextView appCompatTextViewAuthUserDisclosuresTitle,
      @NonNull AppCompatTextView appCompatTextViewAuthUserDisclosuresTwo) {
    this.rootView = rootView;
    this.appCompatButtonAuthUserDisclosuresAccept = appCompatButtonAuthUserDisclosuresAccept;
    this.appCompatButtonAuthUserDisclosuresCancel = appCompatButtonAuthUserDisclosuresCancel;
    this.appCompatTextViewAuthUserDisclosuresFive = appCompatTextViewAuthUserDisclosuresFive;
    this.appCompatTextViewAuthUserDisclosuresFour = appCompatTextViewAuthUserDisclosuresFour;
    this.appCompatTextViewAuthUserDisclosuresLabelFive = appCompatTextViewAuthUserDisclosuresLabelFive;
    this.appCompatTextViewAuthUserDisclosuresLabelFour = appCompatTextViewAuthUserDisclosuresLabelFour;
    this.appCompatTextViewAuthUserDisclosuresLabelOne = appCompatTextViewAuthUserDisclosuresLabelOne;
    this.appCompatTextViewAuthUserDisclosuresLabelThree = appCompatTextViewAuthUserDisclosuresLabelThree;
    this.appCompatTextViewAuthUserDisclosuresLabelTwo = appCompatTextViewAuthUserDisclosuresLabelTwo;
    this.appCompatTextViewAuthUserDisclosuresOne = appCompatTextViewAuthUserDisclosuresOne;
    this.appCompatTextViewAuthUserDisclosuresThree = appCompatTextViewAuthUserDisclosuresThree;
    this.appCompatTextViewAuthUserDisclosuresTitle = appCompatTextViewAuthUserDisclosuresTitle;
    this.appCompatTextViewAuthUserDisclosuresTwo = appCompatTextViewAuthUserDisclosuresTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very reference bind received, so callers use this view when they need the whole
    // screen rather than one child.
    return rootView;
  }

  @NonNull
  public static CreditFragmentAuthUserDisclosuresBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes in the
    // layout file go unused because no container is there to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentAuthUserDisclosuresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off still lets the inflater build layout params for the
    // root from the parent, while returning the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.credit_fragment_auth_user_disclosures, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentAuthUserDisclosuresBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in alphabetical order of the id names, which decides which id the error names
    // when several are absent; if both labelOne and title were missing, labelOne would be reported
    // because it is checked first.
    missingId: {
      id = R.id.appCompatButton_authUserDisclosures_accept;
      // The lookup result is assigned straight to a typed local, so a view with this id but an
      // unrelated class fails here with ClassCastException instead of reaching the missing-id
      // path.
      AppCompatButton appCompatButtonAuthUserDisclosuresAccept = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonAuthUserDisclosuresAccept == null) {
        break missingId;
      }

      id = R.id.appCompatButton_authUserDisclosures_cancel;
      AppCompatButton appCompatButtonAuthUserDisclosuresCancel = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonAuthUserDisclosuresCancel == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_authUserDisclosures_five;
      AppCompatTextView appCompatTextViewAuthUserDisclosuresFive = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAuthUserDisclosuresFive == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_authUserDisclosures_four;
      AppCompatTextView appCompatTextViewAuthUserDisclosuresFour = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAuthUserDisclosuresFour == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_authUserDisclosures_labelFive;
      AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelFive = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAuthUserDisclosuresLabelFive == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_authUserDisclosures_labelFour;
      AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelFour = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAuthUserDisclosuresLabelFour == null) {
        break missingId;
      }

      // The label and the text of each numbered item are separate required ids, so a layout that
      // drops either one of a pair fails its lookup.
      id = R.id.appCompatTextView_authUserDisclosures_labelOne;
      AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAuthUserDisclosuresLabelOne == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_authUserDisclosures_labelThree;
      AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAuthUserDisclosuresLabelThree == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_authUserDisclosures_labelTwo;
      AppCompatTextView appCompatTextViewAuthUserDisclosuresLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAuthUserDisclosuresLabelTwo == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_authUserDisclosures_one;
      AppCompatTextView appCompatTextViewAuthUserDisclosuresOne = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAuthUserDisclosuresOne == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_authUserDisclosures_three;
      AppCompatTextView appCompatTextViewAuthUserDisclosuresThree = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAuthUserDisclosuresThree == null) {
        break missingId;
      }

      // title is the only text view without a number and is checked between three and two only
      // because of alphabetical order.
      id = R.id.appCompatTextView_authUserDisclosures_title;
      AppCompatTextView appCompatTextViewAuthUserDisclosuresTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAuthUserDisclosuresTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_authUserDisclosures_two;
      AppCompatTextView appCompatTextViewAuthUserDisclosuresTwo = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAuthUserDisclosuresTwo == null) {
        break missingId;
      }

      // The root cast comes after all thirteen lookups, so a root of another class passes every
      // check above and then fails with ClassCastException here.
      return new CreditFragmentAuthUserDisclosuresBinding((ConstraintLayout) rootView,
          appCompatButtonAuthUserDisclosuresAccept, appCompatButtonAuthUserDisclosuresCancel,
          appCompatTextViewAuthUserDisclosuresFive, appCompatTextViewAuthUserDisclosuresFour,
          appCompatTextViewAuthUserDisclosuresLabelFive,
          appCompatTextViewAuthUserDisclosuresLabelFour,
          appCompatTextViewAuthUserDisclosuresLabelOne,
          appCompatTextViewAuthUserDisclosuresLabelThree,
          appCompatTextViewAuthUserDisclosuresLabelTwo, appCompatTextViewAuthUserDisclosuresOne,
          appCompatTextViewAuthUserDisclosuresThree, appCompatTextViewAuthUserDisclosuresTitle,
          appCompatTextViewAuthUserDisclosuresTwo);
    }
    // Reached only through a break, with id still holding the last value assigned, which is the id
    // whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package:type/entry name, for example one
    // ending in id/appCompatButton_authUserDisclosures_cancel when the cancel button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
