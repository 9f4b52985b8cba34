/*
 * ButterKnife binding for HowReferralsWorkActivity. It looks up the activity's app bar, toolbar
 * and content text view and assigns them to the activity's fields, and unbind clears those fields
 * again.
 */
package me.greenlight.app.referral;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braintreepayments.api.R;
import com.google.android.material.appbar.AppBarLayout;

public class HowReferralsWorkActivity_ViewBinding implements Unbinder {
  private HowReferralsWorkActivity target;

  public HowReferralsWorkActivity_ViewBinding(HowReferralsWorkActivity target) {
    // When no source view is given, it searches the window's decor view, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HowReferralsWorkActivity_ViewBinding(HowReferralsWorkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, me.greenlight.R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentView = Utils.findRequiredViewAsType(source, me.greenlight.R.id.content, "field 'contentView'", TextView.class);
  }

  @Override
  public void unbind() {
    HowReferralsWorkActivity target = this.target;
    // A second unbind throws. Otherwise target is cleared first, so the binding no longer holds
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.contentView = null;
  }
}
