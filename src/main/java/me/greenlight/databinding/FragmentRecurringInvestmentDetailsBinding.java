/*
 * Binds the recurring investment details layout to typed fields: three list selection rows, a
 * switch, three text views, a linear layout and three plain View elements. inflate creates the
 * layout and passes it to bind. bind looks up all eleven children in order and either builds the
 * binding or throws, naming the first missing ID. Once constructed, the object only hands out
 * references, with getRoot returning the ConstraintLayout root.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.R;

public final class FragmentRecurringInvestmentDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to ConstraintLayout, so another top element type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutChildSendRequestInfoMessage;

  @NonNull
  public final ListSelectionView listSelectionViewAmount;

  @NonNull
  public final ListSelectionView listSelectionViewInvestDashboardEtfContainer;

  @NonNull
  public final ListSelectionView listSelectionViewInvestFrequency;

  /**
   * spacer1, spacer2 and viewBackground are typed as plain View, so any view class under those IDs
   * satisfies the lookup, but only View methods are reachable without a cast.
   */
  @NonNull
  public final View spacer1;

  @NonNull
  public final View spacer2;

  @NonNull
  public final SwitchMaterial switchRecurringInvestmentDetailsChecked;

  @NonNull
  public final TextView textViewChildCancelRequestToEdit;

  @NonNull
  public final TextView textViewChildSendRequestTitle;

  @NonNull
  public final TextView textViewRecurringInvestmentCancel;

  @NonNull
  public final View viewBackground;

  /**
   * Private; only bind creates instances, and only after all eleven views have been found.
   */
  private FragmentRecurringInvestmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutChildSendRequestInfoMessage,
      @NonNull ListSelectionView listSelectionViewAmount,
      @NonNull ListSelectionView listSelectionViewInvestDashboardEtfContainer,
      @NonNull ListSelectionView listSelectionViewInvestFrequency, @NonNull View spacer1,
      @NonNull View spacer2, @NonNull SwitchMaterial switchRecurringInvestmentDetailsChecked,
      @NonNull TextView textViewChildCancelRequestToEdit,
      @NonNull TextView textViewChildSendRequestTitle,
      @NonNull TextView textViewRecurringInvestmentCancel, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.linearLayoutChildSendRequestInfoMessage = linearLayoutChildSendRequestInfoMessage;
    this.listSelectionViewAmount = listSelectionViewAmount;
    this.listSelectionViewInvestDashboardEtfContainer = listSelectionViewInvestDashboardEtfContainer;
    this.listSelectionViewInvestFrequency = listSelectionViewInvestFrequency;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.switchRecurringInvestmentDetailsChecked = switchRecurringInvestmentDetailsChecked;
    this.textViewChildCancelRequestToEdit = textViewChildCancelRequestToEdit;
    this.textViewChildSendRequestTitle = textViewChildSendRequestTitle;
    this.textViewRecurringInvestmentCancel = textViewRecurringInvestmentCancel;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecurringInvestmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurringInvestmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; the flag below
    // decides whether to add the root.
    View root = inflater.inflate(R.layout.fragment_recurring_investment_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurringInvestmentDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // IDs are checked in alphabetical order, so listSelectionView_investDashboard_etfContainer
    // comes before listSelectionView_invest_frequency; if both are missing, the first is the one
    // named in the message.
    missingId: {
      id = R.id.linearLayout_child_send_request_info_message;
      LinearLayout linearLayoutChildSendRequestInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChildSendRequestInfoMessage == null) {
        break missingId;
      }

      id = R.id.listSelectionView_amount;
      ListSelectionView listSelectionViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewAmount == null) {
        break missingId;
      }

      id = R.id.listSelectionView_investDashboard_etfContainer;
      ListSelectionView listSelectionViewInvestDashboardEtfContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewInvestDashboardEtfContainer == null) {
        break missingId;
      }

      id = R.id.listSelectionView_invest_frequency;
      ListSelectionView listSelectionViewInvestFrequency = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewInvestFrequency == null) {
        break missingId;
      }

      id = R.id.spacer1;
      View spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.switch_recurring_investment_details_checked;
      // The generic lookup result is cast to SwitchMaterial at this assignment, so a view of
      // another class under this ID throws ClassCastException instead of taking the missing-view
      // path.
      SwitchMaterial switchRecurringInvestmentDetailsChecked = ViewBindings.findChildViewById(rootView, id);
      if (switchRecurringInvestmentDetailsChecked == null) {
        break missingId;
      }

      id = R.id.textView_child_cancel_request_to_edit;
      TextView textViewChildCancelRequestToEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildCancelRequestToEdit == null) {
        break missingId;
      }

      id = R.id.textView_child_send_request_title;
      TextView textViewChildSendRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildSendRequestTitle == null) {
        break missingId;
      }

      id = R.id.textView_recurring_investment_cancel;
      TextView textViewRecurringInvestmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecurringInvestmentCancel == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed.
      return new FragmentRecurringInvestmentDetailsBinding((ConstraintLayout) rootView,
          linearLayoutChildSendRequestInfoMessage, listSelectionViewAmount,
          listSelectionViewInvestDashboardEtfContainer, listSelectionViewInvestFrequency, spacer1,
          spacer2, switchRecurringInvestmentDetailsChecked, textViewChildCancelRequestToEdit,
          textViewChildSendRequestTitle, textViewRecurringInvestmentCancel, viewBackground);
    }
    // id holds the ID of the lookup that failed; its resource name in package:type/entry form
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
