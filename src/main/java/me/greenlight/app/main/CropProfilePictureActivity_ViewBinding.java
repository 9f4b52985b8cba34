/*
 * ButterKnife binding for CropProfilePictureActivity. The constructor finds the crop view and the
 * submit button in the view tree, assigns them to the activity's fields and wires the button's
 * click to onSubmitClicked. unbind clears those fields and the listener, and it can succeed only
 * once.
 */
package me.greenlight.app.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lyft.android.scissors.CropView;

import me.greenlight.R;

public class CropProfilePictureActivity_ViewBinding implements Unbinder {
  private CropProfilePictureActivity target;

  private View submitFabView;

  @UiThread
  public CropProfilePictureActivity_ViewBinding(CropProfilePictureActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CropProfilePictureActivity_ViewBinding(final CropProfilePictureActivity target,
      View source) {
    this.target = target;

    View view;
    target.cropView = Utils.findRequiredViewAsType(source, R.id.crop_view, "field 'cropView'", CropView.class);
    // findRequiredView throws if the id is missing, using the quoted text to name the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.submit_fab, "field 'pickButton' and method 'onSubmitClicked'");
    target.pickButton = Utils.castView(view, R.id.submit_fab, "field 'pickButton'", FloatingActionButton.class);
    submitFabView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap runs
    // onSubmitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CropProfilePictureActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropView = null;
    target.pickButton = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    submitFabView.setOnClickListener(null);
    submitFabView = null;
  }
}
