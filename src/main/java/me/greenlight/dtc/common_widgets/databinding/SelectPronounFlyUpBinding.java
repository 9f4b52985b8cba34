/*
 * Inflates the pronoun selection fly-up layout and keeps typed references to its views, so callers
 * do not look them up by id. Either inflate overload builds the view tree and passes it to bind.
 * bind finds seven required children: four ListSelectionView options, a title and a subtitle
 * TextView, and a background container. It then wraps them with the ConstraintLayout root in an
 * immutable holder. bind also accepts a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout and it has every required id; otherwise no holder is created.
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

public final class SelectPronounFlyUpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout rather than a plain View.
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
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewBackgroundContainer;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private SelectPronounFlyUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListSelectionView listSelectionViewFemalePronoun,
      @NonNull ListSelectionView listSelectionViewMalePronoun,
      @NonNull ListSelectionView listSelectionViewNonBinaryPronoun,
      @NonNull ListSelectionView listSelectionViewPreferNotToSay, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull View viewBackgroundContainer) {
    this.rootView = rootView;
    this.listSelectionViewFemalePronoun = listSelectionViewFemalePronoun;
    this.listSelectionViewMalePronoun = listSelectionViewMalePronoun;
    this.listSelectionViewNonBinaryPronoun = listSelectionViewNonBinaryPronoun;
    this.listSelectionViewPreferNotToSay = listSelectionViewPreferNotToSay;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBackgroundContainer = viewBackgroundContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPronounFlyUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere;
    // the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPronounFlyUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so root is the layout's own
    // root and not the parent, which is what bind needs. Passing parent still lets its layout
    // parameters be applied to root.
    View root = inflater.inflate(R.layout.select_pronoun_fly_up, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPronounFlyUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so the order of these checks decides which
      // view is reported when several are absent.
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

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all children were found.
      return new SelectPronounFlyUpBinding((ConstraintLayout) rootView,
          listSelectionViewFemalePronoun, listSelectionViewMalePronoun,
          listSelectionViewNonBinaryPronoun, listSelectionViewPreferNotToSay, textViewSubtitle,
          textViewTitle, viewBackgroundContainer);
    }
    // Turns the numeric id into its resource name, so the message shows a readable id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
