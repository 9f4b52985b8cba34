/*
 * Wraps the contacts header layout, whose root is a LinearLayoutCompat holding a single title text
 * view. The inflate overloads create the view tree and pass it to bind, which confirms the title
 * exists before building the holder. Because getRoot is declared to return LinearLayoutCompat,
 * callers get the root with that type without casting.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.p2p.R;

public final class P2pContactsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textViewHeaderTitle;

  private P2pContactsHeaderItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textViewHeaderTitle) {
    this.rootView = rootView;
    this.textViewHeaderTitle = textViewHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pContactsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the header
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pContactsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is a separate step,
    // and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.p2p_contacts_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pContactsHeaderItemBinding bind(@NonNull View rootView) {
    // Only the title is required; if it is missing, bind throws NullPointerException naming
    // textView_headerTitle by its resource name.
    int id = R.id.textView_headerTitle;
    AppCompatTextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
    if (textViewHeaderTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast succeeds only when the layout's top element is a LinearLayoutCompat, matching the
    // type getRoot returns.
    return new P2pContactsHeaderItemBinding((LinearLayoutCompat) rootView, textViewHeaderTitle);
  }
}
