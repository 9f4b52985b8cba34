/*
 * Binds the credit_item_reward_redemption layout, whose root view is itself a
 * GLContainedTripleTextListItemView. bind does no child lookups: after a null check it casts the
 * root and stores that same object as both the root and glContainedItem.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.view.GLContainedTripleTextListItemView;

import me.greenlight.credit.dtc.R;

public final class CreditItemRewardRedemptionBinding implements ViewBinding {
  @NonNull
  private final GLContainedTripleTextListItemView rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the one view.
   */
  @NonNull
  public final GLContainedTripleTextListItemView glContainedItem;

  private CreditItemRewardRedemptionBinding(@NonNull GLContainedTripleTextListItemView rootView,
      @NonNull GLContainedTripleTextListItemView glContainedItem) {
    this.rootView = rootView;
    this.glContainedItem = glContainedItem;
  }

  @Override
  @NonNull
  public GLContainedTripleTextListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemRewardRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemRewardRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value handed to bind is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.credit_item_reward_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemRewardRedemptionBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check gives a null root an explicit
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly instead of being searched for by id; the cast throws
    // ClassCastException if the supplied view is any other type.
    GLContainedTripleTextListItemView glContainedItem = (GLContainedTripleTextListItemView) rootView;

    return new CreditItemRewardRedemptionBinding((GLContainedTripleTextListItemView) rootView,
        glContainedItem);
  }
}
