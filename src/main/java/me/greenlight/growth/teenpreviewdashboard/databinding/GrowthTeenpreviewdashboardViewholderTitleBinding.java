package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardViewholderTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView textViewPostTeenRegTitle;

  public final AppCompatButton buttonPostTeenRegTitle;

  public final AppCompatButton buttonPostTeenRegSignOut;

  private GrowthTeenpreviewdashboardViewholderTitleBinding(LinearLayout rootView, AppCompatTextView textViewPostTeenRegTitle, AppCompatButton buttonPostTeenRegTitle, AppCompatButton buttonPostTeenRegSignOut) {
    this.rootView = rootView;
    this.textViewPostTeenRegTitle = textViewPostTeenRegTitle;
    this.buttonPostTeenRegTitle = buttonPostTeenRegTitle;
    this.buttonPostTeenRegSignOut = buttonPostTeenRegSignOut;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardViewholderTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardViewholderTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_viewholder_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardViewholderTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView_postTeenReg_title;
      AppCompatTextView textViewPostTeenRegTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostTeenRegTitle == null) {
        break missingId;
      }

      id = R.id.button_postTeenReg_title;
      AppCompatButton buttonPostTeenRegTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegTitle == null) {
        break missingId;
      }

      id = R.id.button_postTeenReg_signOut;
      AppCompatButton buttonPostTeenRegSignOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSignOut == null) {
        break missingId;
      }

      return new GrowthTeenpreviewdashboardViewholderTitleBinding((LinearLayout) rootView, textViewPostTeenRegTitle, buttonPostTeenRegTitle, buttonPostTeenRegSignOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
