/*
 * Binds the credit_layout_add_authorized_user_tile layout, whose root is a CardView, to one image
 * view and three text views. inflate builds the tree and passes its root to bind. bind looks up
 * the four children in a fixed order, stops at the first one missing, and casts the root only once
 * all are found.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

/**
 * The root is kept as a CardView, which is the type getRoot returns. The four child fields are
 * final and non-null once constructed.
 */
public final class CreditLayoutAddAuthorizedUserTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageViewAddAuthorizedUserTileImage;

  @NonNull
  public final AppCompatTextView appCompatTextViewAddAuthorizedUserTileCaption;

  @NonNull
  public final AppCompatTextView appCompatTextViewAddAuthorizedUserTileSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewAddAuthorizedUserTileTitle;

  private CreditLayoutAddAuthorizedUserTileBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageViewAddAuthorizedUserTileImage,
      @NonNull AppCompatTextView appCompatTextViewAddAuthorizedUserTileCaption,
      @NonNull AppCompatTextView appCompatTextViewAddAuthorizedUserTileSubtitle,
      @NonNull AppCompatTextView appCompatTextViewAddAuthorizedUserTileTitle) {
    this.rootView = rootView;
    this.appCompatImageViewAddAuthorizedUserTileImage = appCompatImageViewAddAuthorizedUserTileImage;
    this.appCompatTextViewAddAuthorizedUserTileCaption = appCompatTextViewAddAuthorizedUserTileCaption;
    this.appCompatTextViewAddAuthorizedUserTileSubtitle = appCompatTextViewAddAuthorizedUserTileSubtitle;
    this.appCompatTextViewAddAuthorizedUserTileTitle = appCompatTextViewAddAuthorizedUserTileTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutAddAuthorizedUserTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutAddAuthorizedUserTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and addView does that instead. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.credit_layout_add_authorized_user_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutAddAuthorizedUserTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the ConstraintLayout-rooted bindings, nothing is cast before the lookups. A root of
      // the wrong type is only detected after all four children are found.
      id = R.id.appCompatImageView_addAuthorizedUserTile_image;
      AppCompatImageView appCompatImageViewAddAuthorizedUserTileImage = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewAddAuthorizedUserTileImage == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_addAuthorizedUserTile_caption;
      AppCompatTextView appCompatTextViewAddAuthorizedUserTileCaption = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAddAuthorizedUserTileCaption == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_addAuthorizedUserTile_subtitle;
      AppCompatTextView appCompatTextViewAddAuthorizedUserTileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAddAuthorizedUserTileSubtitle == null) {
        break missingId;
      }

      // This is the last lookup. If the image and caption are present but the subtitle is missing,
      // the break happens at the subtitle and this check never runs.
      id = R.id.appCompatTextView_addAuthorizedUserTile_title;
      AppCompatTextView appCompatTextViewAddAuthorizedUserTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAddAuthorizedUserTileTitle == null) {
        break missingId;
      }

      // The CardView cast is reached only after every lookup succeeds. A root of another type with
      // all four children fails here with ClassCastException.
      return new CreditLayoutAddAuthorizedUserTileBinding((CardView) rootView,
          appCompatImageViewAddAuthorizedUserTileImage, appCompatTextViewAddAuthorizedUserTileCaption,
          appCompatTextViewAddAuthorizedUserTileSubtitle, appCompatTextViewAddAuthorizedUserTileTitle);
    }
    // id holds the id of the lookup that returned null. For example, a missing caption yields a
    // message ending in package:id/appCompatTextView_addAuthorizedUserTile_caption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
