/*
 * Ties ContactsFragment's bound fields and its done-button click to views under a given root. The
 * constructor looks up each view by id, and findRequired lookups throw if an id is absent, naming
 * the field or method in the message. Clicks pass through DebouncingOnClickListener, which ignores
 * rapid repeat taps. unbind clears the same fields and detaches the listener.
 */
package me.greenlight.app.contacts;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.greenlight.R;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  private View doneButtonView;

  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", MaterialProgressBar.class);
    target.dropShadow = Utils.findRequiredView(source, R.id.drop_shadow, "field 'dropShadow'");
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.done_button, "method 'onClickDoneButton'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDoneButton();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.dropShadow = null;
    target.searchIcon = null;

    // Detaching the listener stops the view from keeping a reference to the fragment.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
