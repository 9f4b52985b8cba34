/*
 * Inflates the subtitle-free variant of the pronoun fly-up and keeps typed references to its
 * views. inflate builds the view tree and hands it to bind. bind requires six children: four
 * ListSelectionView options, a title TextView and a background container. It wraps them with the
 * ConstraintLayout root in an immutable holder. The ids match the subtitled variant except that
 * textView_subtitle is not looked up, so a layout that has it still binds here. A missing id stops
 * binding with a NullPointerException naming that resource.
 */
package me.greenlight.dtc.common_widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.dtc.common_widgets.R;

public final class SelectPronounFlyUpNoSubtitleBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListSelectionView listSelectionViewFemalePronoun;

  @NonNull
  public final ListSelectionView listSelectionViewMalePronoun;

  @NonNull
  public final ListSelectionView listSelectionViewNonBinaryPronoun;

  @NonNull
  public final ListSelectionView listSelectionViewPreferNotToSay;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewBackgroundContainer;

  /**
   * Private, so only bind creates holders, and only once all six views are found.
   */
  private SelectPronounFlyUpNoSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListSelectionView listSelectionViewFemalePronoun,
      @NonNull ListSelectionView listSelectionViewMalePronoun,
      @NonNull ListSelectionView listSelectionViewNonBinaryPronoun,
      @NonNull ListSelectionView listSelectionViewPreferNotToSay, @NonNull TextView textViewTitle,
      @NonNull View viewBackgroundContainer) {
    this.rootView = rootView;
    this.listSelectionViewFemalePronoun = listSelectionViewFemalePronoun;
    this.listSelectionViewMalePronoun = listSelectionViewMalePronoun;
    this.listSelectionViewNonBinaryPronoun = listSelectionViewNonBinaryPronoun;
    this.listSelectionViewPreferNotToSay = listSelectionViewPreferNotToSay;
    this.textViewTitle = textViewTitle;
    this.viewBackgroundContainer = viewBackgroundContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPronounFlyUpNoSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPronounFlyUpNoSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that root is the inflated layout itself; the manual
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.select_pronoun_fly_up_no_subtitle, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPronounFlyUpNoSubtitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the first absent view in
      // this fixed order.
      id = R.id.listSelectionView_femalePronoun;
      ListSelectionView listSelectionViewFemalePronoun = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewFemalePronoun == null) {
        break missingId;
      }

      id = R.id.listSelectionView_malePronoun;
      ListSelectionView listSelectionViewMalePronoun = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewMalePronoun == null) {
        break missingId;
      }

      id = R.id.listSelectionView_nonBinaryPronoun;
      ListSelectionView listSelectionViewNonBinaryPronoun = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewNonBinaryPronoun == null) {
        break missingId;
      }

      id = R.id.listSelectionView_preferNotToSay;
      ListSelectionView listSelectionViewPreferNotToSay = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewPreferNotToSay == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_backgroundContainer;
      View viewBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundContainer == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails this cast with
      // ClassCastException.
      return new SelectPronounFlyUpNoSubtitleBinding((ConstraintLayout) rootView,
          listSelectionViewFemalePronoun, listSelectionViewMalePronoun,
          listSelectionViewNonBinaryPronoun, listSelectionViewPreferNotToSay, textViewTitle,
          viewBackgroundContainer);
    }
    // getResourceName resolves the int id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright instead of returning a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
