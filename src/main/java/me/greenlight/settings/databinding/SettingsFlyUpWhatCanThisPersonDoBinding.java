/*
 * Binds the fly-up layout that lists what a person can do, handing callers typed references to its
 * close button, three list selection rows and two text views. inflate builds the view tree from
 * the layout resource and always passes it to bind. bind finds each child by ID, and the private
 * constructor only stores what bind found. If any child is missing, bind throws before any binding
 * is created, so a caller never gets a binding with absent views.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

public final class SettingsFlyUpWhatCanThisPersonDoBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It stays private and callers reach it through getRoot; bind supplies
   * it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor from a successful lookup in bind, so it
   * is non-null for the life of the binding.
   */
  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final ListSelectionView listSelectionViewApprovePurchases;

  @NonNull
  public final ListSelectionView listSelectionViewManageChores;

  @NonNull
  public final ListSelectionView listSelectionViewSendMoney;

  @NonNull
  public final TextView textViewWhatCanThisPersonDoFlyUpSubtitle;

  @NonNull
  public final TextView textViewWhatCanThisPersonDoFlyUpTitle;

  /**
   * Kept private so that bind, which checks every child first, is the only way to build an
   * instance.
   */
  private SettingsFlyUpWhatCanThisPersonDoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonClose,
      @NonNull ListSelectionView listSelectionViewApprovePurchases,
      @NonNull ListSelectionView listSelectionViewManageChores,
      @NonNull ListSelectionView listSelectionViewSendMoney,
      @NonNull TextView textViewWhatCanThisPersonDoFlyUpSubtitle,
      @NonNull TextView textViewWhatCanThisPersonDoFlyUpTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.listSelectionViewApprovePurchases = listSelectionViewApprovePurchases;
    this.listSelectionViewManageChores = listSelectionViewManageChores;
    this.listSelectionViewSendMoney = listSelectionViewSendMoney;
    this.textViewWhatCanThisPersonDoFlyUpSubtitle = textViewWhatCanThisPersonDoFlyUpSubtitle;
    this.textViewWhatCanThisPersonDoFlyUpTitle = textViewWhatCanThisPersonDoFlyUpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFlyUpWhatCanThisPersonDoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so the caller must attach it
    // and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFlyUpWhatCanThisPersonDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate with attach true returns the
    // parent rather than the layout root, and bind needs the root. The parent is still passed so
    // the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.settings_fly_up_what_can_this_person_do, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFlyUpWhatCanThisPersonDoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the throw below, and id still holds the ID that was just
    // tried. For example, if button_close and the title are both absent, button_close is the one
    // reported.
    missingId: {
      id = R.id.button_close;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.listSelectionView_approvePurchases;
      ListSelectionView listSelectionViewApprovePurchases = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewApprovePurchases == null) {
        break missingId;
      }

      id = R.id.listSelectionView_manageChores;
      ListSelectionView listSelectionViewManageChores = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewManageChores == null) {
        break missingId;
      }

      id = R.id.listSelectionView_sendMoney;
      ListSelectionView listSelectionViewSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewSendMoney == null) {
        break missingId;
      }

      id = R.id.textView_whatCanThisPersonDoFlyUp_subtitle;
      TextView textViewWhatCanThisPersonDoFlyUpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhatCanThisPersonDoFlyUpSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_whatCanThisPersonDoFlyUp_title;
      TextView textViewWhatCanThisPersonDoFlyUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhatCanThisPersonDoFlyUpTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new SettingsFlyUpWhatCanThisPersonDoBinding((ConstraintLayout) rootView, buttonClose,
          listSelectionViewApprovePurchases, listSelectionViewManageChores,
          listSelectionViewSendMoney, textViewWhatCanThisPersonDoFlyUpSubtitle,
          textViewWhatCanThisPersonDoFlyUpTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the error names
    // the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
