/*
 * Holds typed references to the views of the replace-card layout, whose root is a ScrollView, so
 * callers reach each child through a final field instead of repeated lookups. Both inflate
 * overloads end in bind. bind resolves ten child ids in a fixed order and passes them, with the
 * root, to the private constructor. The first id not found aborts the whole bind with an exception
 * that names it. getRoot returns the same root view that bind received.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.debit.v1.R;

public final class DebitFragmentReplaceCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationViewAirplane;

  @NonNull
  public final View textViewBottomDivider1;

  @NonNull
  public final TextView textViewReportCardDamaged;

  @NonNull
  public final TextView textViewReportCardLost;

  @NonNull
  public final TextView textViewReportCardStolen;

  @NonNull
  public final TextView textViewSectionHeader;

  @NonNull
  public final TextView textViewSectionHeaderSubtitle;

  @NonNull
  public final TextView textViewSectionHeaderTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewBottomDivider2;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each argument.
   */
  private DebitFragmentReplaceCardBinding(
      @NonNull ScrollView rootView,
      @NonNull LottieAnimationView lottieAnimationViewAirplane,
      @NonNull View textViewBottomDivider1,
      @NonNull TextView textViewReportCardDamaged,
      @NonNull TextView textViewReportCardLost,
      @NonNull TextView textViewReportCardStolen,
      @NonNull TextView textViewSectionHeader,
      @NonNull TextView textViewSectionHeaderSubtitle,
      @NonNull TextView textViewSectionHeaderTitle,
      @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewBottomDivider2) {
    this.rootView = rootView;
    this.lottieAnimationViewAirplane = lottieAnimationViewAirplane;
    this.textViewBottomDivider1 = textViewBottomDivider1;
    this.textViewReportCardDamaged = textViewReportCardDamaged;
    this.textViewReportCardLost = textViewReportCardLost;
    this.textViewReportCardStolen = textViewReportCardStolen;
    this.textViewSectionHeader = textViewSectionHeader;
    this.textViewSectionHeaderSubtitle = textViewSectionHeaderSubtitle;
    this.textViewSectionHeaderTitle = textViewSectionHeaderTitle;
    this.textViewTitle = textViewTitle;
    this.viewBottomDivider2 = viewBottomDivider2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentReplaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without
    // parent-generated layout params; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentReplaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, since passing true would make inflate return the
    // parent rather than the layout root that bind expects; parent is still passed so the root
    // gets matching layout params.
    View root = inflater.inflate(R.layout.debit_fragment_replace_card, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentReplaceCardBinding bind(@NonNull View rootView) {
    // Left holding the id of the lookup that failed, so the code after the block can name that
    // view.
    int id;
    // A break on the first null skips every later lookup; falling through to the return means all
    // ten views were found.
    missingId: {
      id = R.id.lottieAnimationView_airplane;
      LottieAnimationView lottieAnimationViewAirplane = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewAirplane == null) {
        break missingId;
      }

      id = R.id.textView_bottomDivider1;
      View textViewBottomDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomDivider1 == null) {
        break missingId;
      }

      id = R.id.textView_reportCardDamaged;
      TextView textViewReportCardDamaged = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportCardDamaged == null) {
        break missingId;
      }

      id = R.id.textView_reportCardLost;
      TextView textViewReportCardLost = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportCardLost == null) {
        break missingId;
      }

      id = R.id.textView_reportCardStolen;
      TextView textViewReportCardStolen = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportCardStolen == null) {
        break missingId;
      }

      id = R.id.textView_sectionHeader;
      TextView textViewSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionHeader == null) {
        break missingId;
      }

      id = R.id.textView_sectionHeaderSubtitle;
      TextView textViewSectionHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_sectionHeaderTitle;
      TextView textViewSectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider2;
      View viewBottomDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; another root class throws
      // ClassCastException here.
      return new DebitFragmentReplaceCardBinding((ScrollView) rootView, lottieAnimationViewAirplane,
          textViewBottomDivider1, textViewReportCardDamaged, textViewReportCardLost,
          textViewReportCardStolen, textViewSectionHeader, textViewSectionHeaderSubtitle,
          textViewSectionHeaderTitle, textViewTitle, viewBottomDivider2);
    }
    // Example: with textView_reportCardLost absent, the first three lookups succeed and id stays
    // at that id. getResourceName then gives its full name, of the form
    // package:id/textView_reportCardLost, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
