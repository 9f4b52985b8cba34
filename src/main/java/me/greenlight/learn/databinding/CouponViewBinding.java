/*
 * Binds coupon_view, a CardView root with one required reward image inside. bind casts the root,
 * which doubles as cardViewContainer, then looks up rewardImage and throws a NullPointerException
 * naming its resource when absent.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class CouponViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final AppCompatImageView rewardImage;

  private CouponViewBinding(@NonNull CardView rootView, @NonNull CardView cardViewContainer,
      @NonNull AppCompatImageView rewardImage) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.rewardImage = rewardImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching, if asked, is done by addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponViewBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another class fails with ClassCastException
    // before the image is checked.
    CardView cardViewContainer = (CardView) rootView;

    // With only one required child there is no labeled block; the missing case is handled inline.
    int id = R.id.rewardImage;
    AppCompatImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
    if (rewardImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and cardViewContainer are the same CardView.
    return new CouponViewBinding((CardView) rootView, cardViewContainer, rewardImage);
  }
}
