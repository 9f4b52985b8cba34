/*
 * Holds typed references to a notes section under a ConstraintLayout root, with a
 * ShapeableImageView, a date text view and a message text view for each of the from and to sides.
 * inflate builds the section from its layout and hands the root to bind. bind resolves the six
 * children by id and either returns a fully populated binding or throws, naming the first view it
 * could not find.
 */
package me.greenlight.dtc.recentactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.greenlight.dtc.recentactivity.R;

public final class DtcRecentactivityViewDetailsNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewNoteFrom;

  @NonNull
  public final ShapeableImageView imageViewNoteTo;

  @NonNull
  public final AppCompatTextView textViewDateFrom;

  @NonNull
  public final AppCompatTextView textViewDateTo;

  @NonNull
  public final AppCompatTextView textViewMessageFrom;

  @NonNull
  public final AppCompatTextView textViewMessageTo;

  private DtcRecentactivityViewDetailsNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewNoteFrom, @NonNull ShapeableImageView imageViewNoteTo,
      @NonNull AppCompatTextView textViewDateFrom, @NonNull AppCompatTextView textViewDateTo,
      @NonNull AppCompatTextView textViewMessageFrom,
      @NonNull AppCompatTextView textViewMessageTo) {
    this.rootView = rootView;
    this.imageViewNoteFrom = imageViewNoteFrom;
    this.imageViewNoteTo = imageViewNoteTo;
    this.textViewDateFrom = textViewDateFrom;
    this.textViewDateTo = textViewDateTo;
    this.textViewMessageFrom = textViewMessageFrom;
    this.textViewMessageTo = textViewMessageTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtcRecentactivityViewDetailsNotesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtcRecentactivityViewDetailsNotesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the section root itself for bind. Attaching is done
    // afterwards by hand, so passing true with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.dtc_recentactivity_view_details_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtcRecentactivityViewDetailsNotesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order here decides which id a failure reports: the two images, then the dates, then the
    // messages, stopping at the first null with id left on that view. For example, a layout
    // lacking both textView_dateTo and textView_messageFrom reports only textView_dateTo.
    missingId: {
      id = R.id.imageView_noteFrom;
      ShapeableImageView imageViewNoteFrom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoteFrom == null) {
        break missingId;
      }

      id = R.id.imageView_noteTo;
      ShapeableImageView imageViewNoteTo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoteTo == null) {
        break missingId;
      }

      id = R.id.textView_dateFrom;
      AppCompatTextView textViewDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateFrom == null) {
        break missingId;
      }

      id = R.id.textView_dateTo;
      AppCompatTextView textViewDateTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTo == null) {
        break missingId;
      }

      id = R.id.textView_messageFrom;
      AppCompatTextView textViewMessageFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageFrom == null) {
        break missingId;
      }

      id = R.id.textView_messageTo;
      AppCompatTextView textViewMessageTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageTo == null) {
        break missingId;
      }

      // Every child is known to be non-null here, matching the @NonNull fields. The root cast can
      // still throw ClassCastException if the layout root is not a ConstraintLayout.
      return new DtcRecentactivityViewDetailsNotesBinding((ConstraintLayout) rootView,
          imageViewNoteFrom, imageViewNoteTo, textViewDateFrom, textViewDateTo, textViewMessageFrom,
          textViewMessageTo);
    }
    // getResourceName maps the int id back to its package:id/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
