/*
 * Binds the list_selection_view_holder layout, whose views are inflated straight into a parent the
 * caller must supply rather than under a root of their own. inflate fills that parent and then
 * binds the parent itself, so getRoot returns it. bind looks up six required children in a fixed
 * order and builds the binding only when every one is found. The first missing child ends the
 * search, and its resource name goes into a NullPointerException.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class ListSelectionViewHolderBinding implements ViewBinding {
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
    // There is no overload without a parent, and a null parent is rejected before inflation with
    // an exception named "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to the parent, so the layout's views become the parent's
    // children; that is why bind receives the parent and the return value here is not used.
    inflater.inflate(R.layout.list_selection_view_holder, parent);
    return bind(parent);
  }

  @NonNull
  public static ListSelectionViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a check breaks out of this labelled block the
    // code below knows which view was missing; for example, if only the title view is absent, the
    // first four lookups succeed and id still holds R.id.textView_title at the throw.
    missingId: {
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
    // Only a break reaches here; getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
