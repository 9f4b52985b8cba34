/*
 * Binds the fragment_skip_setup_kid_login layout, whose root is a ScrollView, to a RecyclerView
 * and two text views. inflate creates the tree and delegates to bind, which finds each child by id
 * and throws, naming the first one that is missing.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentSkipSetupKidLoginBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot narrows the ViewBinding return type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewSkipSetupLoginReasons;

  @NonNull
  public final AppCompatTextView textViewSkipSetupLoginSubtitle;

  @NonNull
  public final AppCompatTextView textViewSkipSetupLoginTitle;

  private FragmentSkipSetupKidLoginBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerViewSkipSetupLoginReasons,
      @NonNull AppCompatTextView textViewSkipSetupLoginSubtitle,
      @NonNull AppCompatTextView textViewSkipSetupLoginTitle) {
    this.rootView = rootView;
    this.recyclerViewSkipSetupLoginReasons = recyclerViewSkipSetupLoginReasons;
    this.textViewSkipSetupLoginSubtitle = textViewSkipSetupLoginSubtitle;
    this.textViewSkipSetupLoginTitle = textViewSkipSetupLoginTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkipSetupKidLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkipSetupKidLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; with true it
    // would be parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_skip_setup_kid_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkipSetupKidLoginBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order reasons list, subtitle, title; the error names only the first
    // absent one, even if several are missing.
    missingId: {
      id = R.id.recyclerView_skipSetupLogin_reasons;
      RecyclerView recyclerViewSkipSetupLoginReasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSkipSetupLoginReasons == null) {
        break missingId;
      }

      id = R.id.textView_skipSetupLogin_subtitle;
      // findChildViewById is generic, so the result is cast to AppCompatTextView on assignment; a
      // view of another type under this id throws ClassCastException.
      AppCompatTextView textViewSkipSetupLoginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkipSetupLoginSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_skipSetupLogin_title;
      AppCompatTextView textViewSkipSetupLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkipSetupLoginTitle == null) {
        break missingId;
      }

      return new FragmentSkipSetupKidLoginBinding((ScrollView) rootView,
          recyclerViewSkipSetupLoginReasons, textViewSkipSetupLoginSubtitle,
          textViewSkipSetupLoginTitle);
    }
    // getResourceName turns the saved id into a readable name for the message; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
