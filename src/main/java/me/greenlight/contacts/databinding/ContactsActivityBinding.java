/*
 * Binds the contacts screen layout to typed fields for its app bar, toolbar and content container.
 * inflate builds the layout and hands the root to bind, which looks up each required child by id
 * and fails on the first one missing. getRoot returns the root view, which is the same view held
 * in the coordinator field.
 */
package me.greenlight.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import me.greenlight.contacts.R;

public final class ContactsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutContacts;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutContactsRoot;

  @NonNull
  public final FrameLayout frameLayoutContactsContainer;

  @NonNull
  public final Toolbar toolbarContacts;

  private ContactsActivityBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull AppBarLayout appBarLayoutContacts,
                                  @NonNull CoordinatorLayout coordinatorLayoutContactsRoot,
                                  @NonNull FrameLayout frameLayoutContactsContainer,
                                  @NonNull Toolbar toolbarContacts) {
    this.rootView = rootView;
    this.appBarLayoutContacts = appBarLayoutContacts;
    this.coordinatorLayoutContactsRoot = coordinatorLayoutContactsRoot;
    this.frameLayoutContactsContainer = frameLayoutContactsContainer;
    this.toolbarContacts = toolbarContacts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view itself when asked. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.contacts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check. Breaking out of this block therefore
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.appBarLayout_contacts;
      AppBarLayout appBarLayoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutContacts == null) {
        break missingId;
      }

      // The root itself is the coordinator, so this field and rootView refer to the same view. A
      // root of any other type fails here with ClassCastException.
      CoordinatorLayout coordinatorLayoutContactsRoot = (CoordinatorLayout) rootView;

      id = R.id.frameLayout_contacts_container;
      FrameLayout frameLayoutContactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContactsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_contacts;
      Toolbar toolbarContacts = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContacts == null) {
        break missingId;
      }

      return new ContactsActivityBinding((CoordinatorLayout) rootView, appBarLayoutContacts,
          coordinatorLayoutContactsRoot, frameLayoutContactsContainer, toolbarContacts);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    // For example, a layout without the toolbar passes the first two lookups and yields a message
    // ending in the toolbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
