/*
 * Looks up the holder's title, subtitle and icon views in the row and assigns them to its fields
 * on creation. unbind clears those fields and the holder reference, and works only once.
 */
package me.greenlight.app.wallet.funding;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coil.base.R;

public class FundingAccountAdapter$FundingAccountItemViewHolder_ViewBinding implements Unbinder {
  private FundingAccountAdapter.FundingAccountItemViewHolder target;

  @UiThread
  public FundingAccountAdapter$FundingAccountItemViewHolder_ViewBinding(
      FundingAccountAdapter.FundingAccountItemViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field if the view is missing or is not of the expected type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, me.greenlight.R.id.subtitle, "field 'subtitle'", AppCompatTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    FundingAccountAdapter.FundingAccountItemViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.icon = null;
  }
}
