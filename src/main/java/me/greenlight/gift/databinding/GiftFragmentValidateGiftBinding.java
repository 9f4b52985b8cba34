package me.greenlight.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import me.greenlight.gift.R;

/**
 * Holds the views of R.layout.gift_fragment_validate_gift. All 3 child views are required.
 */
public final class GiftFragmentValidateGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutValidateGiftTabs;

  @NonNull
  public final TabLayout tabLayoutValidateGiftType;

  @NonNull
  public final ViewPager2 viewPagerValidateGiftType;

  private GiftFragmentValidateGiftBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayoutValidateGiftTabs, @NonNull TabLayout tabLayoutValidateGiftType, @NonNull ViewPager2 viewPagerValidateGiftType) {
    this.rootView = rootView;
    this.frameLayoutValidateGiftTabs = frameLayoutValidateGiftTabs;
    this.tabLayoutValidateGiftType = tabLayoutValidateGiftType;
    this.viewPagerValidateGiftType = viewPagerValidateGiftType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftFragmentValidateGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftFragmentValidateGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_fragment_validate_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftFragmentValidateGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout_validateGift_tabs;
      FrameLayout frameLayoutValidateGiftTabs = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutValidateGiftTabs == null) {
        break missingId;
      }

      id = R.id.tabLayout_validateGift_type;
      TabLayout tabLayoutValidateGiftType = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutValidateGiftType == null) {
        break missingId;
      }

      id = R.id.viewPager_validateGift_type;
      ViewPager2 viewPagerValidateGiftType = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerValidateGiftType == null) {
        break missingId;
      }

      return new GiftFragmentValidateGiftBinding((ConstraintLayout) rootView, frameLayoutValidateGiftTabs, tabLayoutValidateGiftType, viewPagerValidateGiftType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
