/*
 * Binds the SOS trigger screen's layout, a LinearLayout root holding a SliderView, a contacts
 * RecyclerView, a label and a toolbar, and hands those views to callers as final fields. inflate
 * builds the view tree, adds it to the parent if asked, and then delegates to bind. bind resolves
 * the four children in a fixed order and fails on the first one it cannot find, so a returned
 * binding always has every field set.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.SliderView;
import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.safety.R;

public final class SafetySosTriggerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SliderView buttonSosTrigger;

  @NonNull
  public final RecyclerView recyclerViewContacts;

  @NonNull
  public final TextView textviewSelectSosAlertLabel;

  @NonNull
  public final Toolbar toolbar;

  private SafetySosTriggerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SliderView buttonSosTrigger, @NonNull RecyclerView recyclerViewContacts,
      @NonNull TextView textviewSelectSosAlertLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSosTrigger = buttonSosTrigger;
    this.recyclerViewContacts = recyclerViewContacts;
    this.textviewSelectSosAlertLabel = textviewSelectSosAlertLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetySosTriggerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetySosTriggerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. The parent only supplies
    // layout params, and attaching happens once, through addView below.
    View root = inflater.inflate(R.layout.safety_sos_trigger_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetySosTriggerFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field-name order. If both the label and the toolbar are absent, the error
    // names textview_select_sos_alert_label, because the block exits at the label before the
    // toolbar is checked.
    missingId: {
      id = R.id.button_sos_trigger;
      SliderView buttonSosTrigger = ViewBindings.findChildViewById(rootView, id);
      if (buttonSosTrigger == null) {
        break missingId;
      }

      id = R.id.recycler_view_contacts;
      RecyclerView recyclerViewContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContacts == null) {
        break missingId;
      }

      id = R.id.textview_select_sos_alert_label;
      TextView textviewSelectSosAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectSosAlertLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new SafetySosTriggerFragmentBinding((LinearLayout) rootView, buttonSosTrigger,
          recyclerViewContacts, textviewSelectSosAlertLabel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
