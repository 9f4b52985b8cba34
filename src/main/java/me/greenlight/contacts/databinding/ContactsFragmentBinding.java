/*
 * Binds the contacts list screen to typed fields: the contact RecyclerView, a done button, a drop
 * shadow view, a progress bar, and the search row with its icon and chip input. inflate creates
 * the layout and passes the root to bind, which requires all seven children and reports the first
 * one it cannot find. getRoot returns the coordinator root.
 */
package me.greenlight.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pchmn.materialchips.ChipsInput;

import me.greenlight.contacts.R;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final View dropShadow;

  @NonNull
  public final MaterialProgressBar progress;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ChipsInput searchInput;

  @NonNull
  public final LinearLayout searchLayout;

  private ContactsFragmentBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull RecyclerView contactsList,
                                  @NonNull AppCompatButton doneButton, @NonNull View dropShadow,
                                  @NonNull MaterialProgressBar progress,
                                  @NonNull ImageView searchIcon, @NonNull ChipsInput searchInput,
                                  @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.doneButton = doneButton;
    this.dropShadow = dropShadow;
    this.progress = progress;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is attached afterwards
    // when attachToParent is set, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each one records its id first. A layout lacking several
    // views therefore reports only the earliest one checked, starting with the contacts list.
    missingId: {
      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.done_button;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.drop_shadow;
      // dropShadow is typed as a plain View, so a view of any class with this id is accepted.
      View dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      id = R.id.progress;
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      ChipsInput searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here. If the layout's root is a different type, this
      // throws ClassCastException after all seven lookups have passed.
      return new ContactsFragmentBinding((CoordinatorLayout) rootView, contactsList, doneButton,
          dropShadow, progress, searchIcon, searchInput, searchLayout);
    }
    // Resolves the id held when the block was left into its resource name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
