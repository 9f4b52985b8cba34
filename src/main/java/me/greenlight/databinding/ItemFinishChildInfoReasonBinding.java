/*
 * Gives typed access to the two views of the item_finish_child_info_reason layout: a check icon
 * and a reason text. inflate builds the tree and passes it to bind, which finds both children by
 * ID and throws if either is absent. The references are final and fixed at construction, one
 * binding per inflated item.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class ItemFinishChildInfoReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final AppCompatTextView textViewReason;

  private ItemFinishChildInfoReasonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewCheck, @NonNull AppCompatTextView textViewReason) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.textViewReason = textViewReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishChildInfoReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishChildInfoReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater only. The root is attached by the addView
    // below, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_finish_child_info_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishChildInfoReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView_check;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.textView_reason;
      AppCompatTextView textViewReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewReason == null) {
        break missingId;
      }

      // Reached only once both views are found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemFinishChildInfoReasonBinding((LinearLayout) rootView, imageViewCheck,
          textViewReason);
    }
    // If both views are absent, imageView_check is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
