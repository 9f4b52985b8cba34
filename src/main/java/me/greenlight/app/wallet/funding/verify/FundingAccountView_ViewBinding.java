/*
 * Connects a FundingAccountView to its child views. Each annotated field is looked up in source by
 * id and cast to the field's type, and the primary, help, why and skip buttons get click listeners
 * that call the view's handler methods. Those four views are kept so unbind can detach their
 * listeners. unbind then nulls every bound field, which is why the view null-checks some fields
 * after it is detached.
 */
package me.greenlight.app.wallet.funding.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.R;

public class FundingAccountView_ViewBinding implements Unbinder {
  private FundingAccountView target;

  /**
   * References to the four views given click listeners, kept only so unbind can clear them.
   */
  private View view2131428357;

  private View view2131428347;

  private View view2131428377;

  private View view2131428363;

  @UiThread
  public FundingAccountView_ViewBinding(FundingAccountView target) {
    // Searches for the children inside the target view itself.
    this(target, target);
  }

  @UiThread
  public FundingAccountView_ViewBinding(final FundingAccountView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted description names the field in that error.
    target.amountOneInputLayout = Utils.findRequiredViewAsType(source, R.id.amountOneInputLayout, "field 'amountOneInputLayout'", TextInputLayout.class);
    target.amountOneInput = Utils.findRequiredViewAsType(source, R.id.amountOneInput, "field 'amountOneInput'", TextInputEditText.class);
    target.amountTwoInputLayout = Utils.findRequiredViewAsType(source, R.id.amountTwoInputLayout, "field 'amountTwoInputLayout'", TextInputLayout.class);
    target.amountTwoInput = Utils.findRequiredViewAsType(source, R.id.amountTwoInput, "field 'amountTwoInput'", TextInputEditText.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.gl_icon, "field 'iconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.gl_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.gl_subtitle, "field 'subtitleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.gl_description, "field 'descriptionView'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.gl_error, "field 'errorView'", TextView.class);
    target.verifyLayout = Utils.findRequiredViewAsType(source, R.id.verifyLayout, "field 'verifyLayout'", LinearLayout.class);
    target.verifyButton = Utils.findRequiredViewAsType(source, R.id.verifyButton, "field 'verifyButton'", AppCompatButton.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.editButton, "field 'editButton'", AppCompatButton.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'deleteButton'", AppCompatButton.class);
    // For a clicked view, lookup and cast are split so the same view can both fill the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.primaryButton, "field 'primaryButton' and method 'onClickMakePrimary'");
    target.primaryButton = Utils.castView(view, R.id.primaryButton, "field 'primaryButton'", AppCompatButton.class);
    view2131428357 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMakePrimary();
      }
    });
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.helpButton, "field 'helpButton' and method 'onClickHelp'");
    target.helpButton = Utils.castView(view, R.id.helpButton, "field 'helpButton'", AppCompatButton.class);
    view2131428347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.whyButton, "field 'whyButton' and method 'onClickWhy'");
    target.whyButton = Utils.castView(view, R.id.whyButton, "field 'whyButton'", AppCompatButton.class);
    view2131428377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWhy();
      }
    });
    view = Utils.findRequiredView(source, R.id.skipButton, "field 'skipButton' and method 'onClickSkip'");
    target.skipButton = Utils.castView(view, R.id.skipButton, "field 'skipButton'", AppCompatButton.class);
    view2131428363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind fails this guard with an
    // IllegalStateException instead of clearing again.
    FundingAccountView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountOneInputLayout = null;
    target.amountOneInput = null;
    target.amountTwoInputLayout = null;
    target.amountTwoInput = null;
    target.iconView = null;
    target.titleView = null;
    target.subtitleView = null;
    target.descriptionView = null;
    target.errorView = null;
    target.verifyLayout = null;
    target.verifyButton = null;
    target.editButton = null;
    target.deleteButton = null;
    target.primaryButton = null;
    target.cancelButton = null;
    target.helpButton = null;
    target.whyButton = null;
    target.skipButton = null;

    // Removes the click listeners so the released views no longer call back into the view.
    view2131428357.setOnClickListener(null);
    view2131428357 = null;
    view2131428347.setOnClickListener(null);
    view2131428347 = null;
    view2131428377.setOnClickListener(null);
    view2131428377 = null;
    view2131428363.setOnClickListener(null);
    view2131428363 = null;
  }
}
