/*
 * Wraps an inflated bottom sheet layout whose root is a LinearLayout, giving typed access to a
 * list, a title, a close container and a funding source text container. Both inflate methods build
 * the tree from R.layout.gift_bottom_sheet_dialog and pass its root to bind. bind looks up each
 * required child by id and either builds the immutable holder or throws naming the missing id.
 */
package me.greenlight.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.gift.R;

public final class GiftBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetDialog;

  @NonNull
  public final RecyclerView bottomSheetDialogList;

  @NonNull
  public final TextView bottomSheetDialogTitle;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final LinearLayout fundingSourceTextContainer;

  /**
   * Private, so bind is the only way to get an instance, and every field is known to be non-null
   * once construction happens.
   */
  private GiftBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDialog, @NonNull RecyclerView bottomSheetDialogList,
      @NonNull TextView bottomSheetDialogTitle, @NonNull LinearLayout close,
      @NonNull LinearLayout fundingSourceTextContainer) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.bottomSheetDialogList = bottomSheetDialogList;
    this.bottomSheetDialogTitle = bottomSheetDialogTitle;
    this.close = close;
    this.fundingSourceTextContainer = fundingSourceTextContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to create the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters and attaching
    // is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gift_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException. rootView and bottomSheetDialog then refer to the same object.
    LinearLayout bottomSheetDialog = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.bottom_sheet_dialog_list;
      RecyclerView bottomSheetDialogList = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogList == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_dialog_title;
      TextView bottomSheetDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogTitle == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.funding_source_text_container;
      LinearLayout fundingSourceTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundingSourceTextContainer == null) {
        break missingId;
      }

      return new GiftBottomSheetDialogBinding((LinearLayout) rootView, bottomSheetDialog,
          bottomSheetDialogList, bottomSheetDialogTitle, close, fundingSourceTextContainer);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // a missing title gives a name ending in id/bottom_sheet_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
