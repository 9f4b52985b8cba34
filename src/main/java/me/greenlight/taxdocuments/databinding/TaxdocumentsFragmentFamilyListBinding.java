/*
 * Wraps the family-list screen layout, whose root is a ScrollView, and keeps typed references to
 * its RecyclerView and title text. The inflate overloads inflate the layout detached, attach it
 * only when asked, and then hand it to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first absent id.
 */
package me.greenlight.taxdocuments.databinding;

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

import me.greenlight.taxdocuments.R;

public final class TaxdocumentsFragmentFamilyListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewFamilyList;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private TaxdocumentsFragmentFamilyListBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerViewFamilyList, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewFamilyList = recyclerViewFamilyList;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxdocumentsFragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxdocumentsFragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is left to the flag. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.taxdocuments_fragment_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxdocumentsFragmentFamilyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The RecyclerView is checked before the title, so when both are missing, the error names
      // the RecyclerView's id.
      id = R.id.recyclerView_familyList;
      RecyclerView recyclerViewFamilyList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFamilyList == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise this cast throws a ClassCastException.
      return new TaxdocumentsFragmentFamilyListBinding((ScrollView) rootView, recyclerViewFamilyList,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
