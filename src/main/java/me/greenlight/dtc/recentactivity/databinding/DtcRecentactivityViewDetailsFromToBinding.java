/*
 * Holds typed references to a from/to section under a ConstraintLayout root: two PictureIconView
 * avatars, a vertical-line image, and a title and subtitle text view for each side. inflate
 * creates the section from its layout and delegates to bind. bind resolves every child by id in a
 * fixed order and throws with the resource name of the first missing view. Either path yields a
 * binding whose final fields stay tied to the same views for its lifetime.
 */
package me.greenlight.dtc.recentactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.profilepicture.PictureIconView;

import me.greenlight.dtc.recentactivity.R;

public final class DtcRecentactivityViewDetailsFromToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PictureIconView imageViewToAvatar;

  @NonNull
  public final AppCompatImageView imageViewVerticalLine;

  @NonNull
  public final PictureIconView pictureIconViewFromAvatar;

  @NonNull
  public final AppCompatTextView textViewSubtitleFrom;

  @NonNull
  public final AppCompatTextView textViewSubtitleTo;

  @NonNull
  public final AppCompatTextView textViewTitleFrom;

  @NonNull
  public final AppCompatTextView textViewTitleTo;

  private DtcRecentactivityViewDetailsFromToBinding(@NonNull ConstraintLayout rootView,
      @NonNull PictureIconView imageViewToAvatar, @NonNull AppCompatImageView imageViewVerticalLine,
      @NonNull PictureIconView pictureIconViewFromAvatar,
      @NonNull AppCompatTextView textViewSubtitleFrom,
      @NonNull AppCompatTextView textViewSubtitleTo, @NonNull AppCompatTextView textViewTitleFrom,
      @NonNull AppCompatTextView textViewTitleTo) {
    this.rootView = rootView;
    this.imageViewToAvatar = imageViewToAvatar;
    this.imageViewVerticalLine = imageViewVerticalLine;
    this.pictureIconViewFromAvatar = pictureIconViewFromAvatar;
    this.textViewSubtitleFrom = textViewSubtitleFrom;
    this.textViewSubtitleTo = textViewSubtitleTo;
    this.textViewTitleFrom = textViewTitleFrom;
    this.textViewTitleTo = textViewTitleTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtcRecentactivityViewDetailsFromToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtcRecentactivityViewDetailsFromToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the section root because attachToRoot is false, and parent, if given,
    // only shapes its layout parameters. A true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.dtc_recentactivity_view_details_from_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtcRecentactivityViewDetailsFromToBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this order: toAvatar, verticalLine, fromAvatar, the two subtitles, then the
    // two titles. The first null breaks out with id still set to that view's id. If only
    // textView_titleTo is absent, six views are found before the block exits, and the message
    // names titleTo.
    missingId: {
      id = R.id.imageView_toAvatar;
      // findChildViewById searches the views under rootView and returns null, instead of throwing,
      // when no view has the id.
      PictureIconView imageViewToAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToAvatar == null) {
        break missingId;
      }

      id = R.id.imageView_verticalLine;
      AppCompatImageView imageViewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerticalLine == null) {
        break missingId;
      }

      id = R.id.pictureIconView_fromAvatar;
      PictureIconView pictureIconViewFromAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewFromAvatar == null) {
        break missingId;
      }

      id = R.id.textView_subtitleFrom;
      AppCompatTextView textViewSubtitleFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitleFrom == null) {
        break missingId;
      }

      id = R.id.textView_subtitleTo;
      AppCompatTextView textViewSubtitleTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitleTo == null) {
        break missingId;
      }

      id = R.id.textView_titleFrom;
      AppCompatTextView textViewTitleFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleFrom == null) {
        break missingId;
      }

      id = R.id.textView_titleTo;
      AppCompatTextView textViewTitleTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTo == null) {
        break missingId;
      }

      // Reached only when all seven children exist. The cast to ConstraintLayout throws
      // ClassCastException if the root is some other view type.
      return new DtcRecentactivityViewDetailsFromToBinding((ConstraintLayout) rootView,
          imageViewToAvatar, imageViewVerticalLine, pictureIconViewFromAvatar, textViewSubtitleFrom,
          textViewSubtitleTo, textViewTitleFrom, textViewTitleTo);
    }
    // The numeric id becomes a readable package:id/name string, so the NullPointerException says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
