/*
 * Wraps the referrals banner layout, a LinearLayout root holding one required TextView, so callers
 * can reach that view through a typed field. The inflate overloads build the layout and pass its
 * root to bind, and bind is the only path to the private constructor, so every instance has
 * already found its text view.
 */
package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.referrals.R;

public final class ReferralsBannerTextViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutBanner;

  @NonNull
  public final TextView textviewBannerContent;

  private ReferralsBannerTextViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutBanner, @NonNull TextView textviewBannerContent) {
    this.rootView = rootView;
    this.linearLayoutBanner = linearLayoutBanner;
    this.textviewBannerContent = textviewBannerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsBannerTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsBannerTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets the parent's layout params. Attaching
    // happens separately below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.referrals_banner_text_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsBannerTextViewLayoutBinding bind(@NonNull View rootView) {
    // The root itself serves as the banner layout, so no ID lookup is needed for it, but a root
    // that is not a LinearLayout fails this cast.
    LinearLayout linearLayoutBanner = (LinearLayout) rootView;

    int id = R.id.textview_banner_content;
    TextView textviewBannerContent = ViewBindings.findChildViewById(rootView, id);
    // A layout without the content text view cannot produce a binding, so the resource name of the
    // missing ID goes into the exception.
    if (textviewBannerContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ReferralsBannerTextViewLayoutBinding((LinearLayout) rootView, linearLayoutBanner,
        textviewBannerContent);
  }
}
