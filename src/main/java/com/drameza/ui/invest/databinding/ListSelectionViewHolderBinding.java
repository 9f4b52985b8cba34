/*
 * Holds typed references to the six child views of the list selection row layout, so callers can
 * set its icons, texts and divider without repeated lookups. inflate attaches the inflated views
 * to a given parent and then hands that parent to bind, so the parent itself becomes the binding's
 * root. bind looks up each child by id in a fixed order and builds the binding only when all six
 * are found. The first missing child ends the search with an exception that names its id.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

@SuppressWarnings("all")
public final class ListSelectionViewHolderBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent rather than a new view, because the inflated views
   * are attached to it and bind is called with the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageViewLeftIcon;

  @NonNull
  public final AppCompatImageView imageViewRightIcon;

  @NonNull
  public final AppCompatTextView textViewAdditionalInformation;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewBottomDivider;

  private ListSelectionViewHolderBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageViewLeftIcon,
      @NonNull AppCompatImageView imageViewRightIcon,
      @NonNull AppCompatTextView textViewAdditionalInformation,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.imageViewLeftIcon = imageViewLeftIcon;
    this.imageViewRightIcon = imageViewRightIcon;
    this.textViewAdditionalInformation = textViewAdditionalInformation;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the parent becomes the root and nothing
    // else can receive the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.list_selection_view_holder, parent);
    return bind(parent);
  }

  @NonNull
  public static ListSelectionViewHolderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups stop at the first null, so a layout missing both icons reports only
      // imageView_leftIcon.
      id = R.id.imageView_leftIcon;
      AppCompatImageView imageViewLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftIcon == null) {
        break missingId;
      }

      id = R.id.imageView_rightIcon;
      AppCompatImageView imageViewRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightIcon == null) {
        break missingId;
      }

      id = R.id.textView_additionalInformation;
      AppCompatTextView textViewAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new ListSelectionViewHolderBinding(rootView, imageViewLeftIcon, imageViewRightIcon,
          textViewAdditionalInformation, textViewSubtitle, textViewTitle, viewBottomDivider);
    }
    // The resource name makes the message readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
