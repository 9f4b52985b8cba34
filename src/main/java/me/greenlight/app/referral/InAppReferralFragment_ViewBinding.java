/*
 * ButterKnife binding that attaches click handlers to six views of the referral fragment: default
 * share, how referrals work, terms and conditions, and sharing by SMS, email and Facebook. Each
 * view is kept in its own field so that unbind can later detach its listener and drop the
 * reference.
 */
package me.greenlight.app.referral;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.greenlight.R;

public final class InAppReferralFragment_ViewBinding implements Unbinder {
  private InAppReferralFragment target;

  /**
   * Each of these fields holds one bound view only so that unbind can reach it. The fragment
   * itself receives no view fields from this binding.
   */
  private View view2131429458;

  private View view2131428467;

  private View view2131429212;

  private View view2131429463;

  private View view2131429459;

  private View view2131429461;

  /**
   * source is the root view to search. Every id must be present, or findRequiredView throws with
   * the handler's method name in the message.
   */
  public InAppReferralFragment_ViewBinding(final InAppReferralFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_default, "method 'onClickShareDefault'");
    view2131429458 = view;
    // DebouncingOnClickListener ignores a click that follows another click too quickly, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the target captured from the constructor parameter, not the field. It therefore
        // keeps working after the field is cleared, until unbind removes the listener.
        target.onClickShareDefault();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_how_referral_work, "method 'onClickHowReferralsWork'");
    view2131428467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHowReferralsWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.tnc, "method 'onClickReferralsTermsAndConditions'");
    view2131429212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReferralsTermsAndConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_sms, "method 'onClickShareSms'");
    view2131429463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_email, "method 'onClickShareEmail'");
    view2131429459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_fb, "method 'onClickShareFB'");
    view2131429461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareFB();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws. The listeners are removed below so that no further clicks reach the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous listener that captures the fragment, so views
    // that outlive the fragment no longer hold it.
    view2131429458.setOnClickListener(null);
    view2131429458 = null;
    view2131428467.setOnClickListener(null);
    view2131428467 = null;
    view2131429212.setOnClickListener(null);
    view2131429212 = null;
    view2131429463.setOnClickListener(null);
    view2131429463 = null;
    view2131429459.setOnClickListener(null);
    view2131429459 = null;
    view2131429461.setOnClickListener(null);
    view2131429461 = null;
  }
}
