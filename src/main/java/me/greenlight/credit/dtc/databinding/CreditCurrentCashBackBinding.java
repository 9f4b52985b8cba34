/*
 * Binds the current cash-back layout, whose views are inflated directly into a parent the caller
 * supplies rather than under a root of their own. inflate requires that parent, adds the layout's
 * views to it and then binds the parent itself, so getRoot returns the caller's container. bind
 * looks up the progress indicator, group, image and two text views by id under the given root and
 * throws if any of them is missing.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import me.greenlight.credit.dtc.R;

public final class CreditCurrentCashBackBinding implements ViewBinding {

   /**
    * Typed as a plain View, since the root is whatever container the layout was inflated into and
    * bind performs no cast on it.
    */
   private final View rootView;
   public final CircularProgressIndicator circularProgressCurrentCashBack;
   public final Group groupCurrentCashBackProgress;
   public final AppCompatImageView imageViewCurrentCashBackProgress;
   public final AppCompatTextView textViewCurrentCashBackSubtitle;
   public final AppCompatTextView textViewCurrentCashBackTitle;

   private CreditCurrentCashBackBinding(View rootView, CircularProgressIndicator circularProgressCurrentCashBack, Group groupCurrentCashBackProgress, AppCompatImageView imageViewCurrentCashBackProgress, AppCompatTextView textViewCurrentCashBackSubtitle, AppCompatTextView textViewCurrentCashBackTitle) {
      this.rootView = rootView;
      this.circularProgressCurrentCashBack = circularProgressCurrentCashBack;
      this.groupCurrentCashBackProgress = groupCurrentCashBackProgress;
      this.imageViewCurrentCashBackProgress = imageViewCurrentCashBackProgress;
      this.textViewCurrentCashBackSubtitle = textViewCurrentCashBackSubtitle;
      this.textViewCurrentCashBackTitle = textViewCurrentCashBackTitle;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   public static CreditCurrentCashBackBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // The two-argument inflate attaches the inflated views to parent, so a null parent is
      // rejected up front with a NullPointerException naming the parameter.
      if (parent == null) throw new NullPointerException("parent");
      inflater.inflate(R.layout.credit_current_cash_back, parent);
      // The lookups search parent, which after the inflate call above holds the layout's children.
      return bind(parent);
   }

   public static CreditCurrentCashBackBinding bind(View rootView) {
      int id;
      // Lookups run in declaration order; the first one that comes back null breaks to the code
      // after this block, with id still holding that view's id for the error message.
      missingId: {
        id = R.id.circularProgress_currentCashBack;
        CircularProgressIndicator circularProgressCurrentCashBack = ViewBindings.findChildViewById(rootView, id);
        if (circularProgressCurrentCashBack == null) {
          break missingId;
        }
        id = R.id.group_currentCashBack_progress;
        Group groupCurrentCashBackProgress = ViewBindings.findChildViewById(rootView, id);
        if (groupCurrentCashBackProgress == null) {
          break missingId;
        }
        id = R.id.imageView_currentCashBack_progress;
        AppCompatImageView imageViewCurrentCashBackProgress = ViewBindings.findChildViewById(rootView, id);
        if (imageViewCurrentCashBackProgress == null) {
          break missingId;
        }
        id = R.id.textView_currentCashBack_subtitle;
        AppCompatTextView textViewCurrentCashBackSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewCurrentCashBackSubtitle == null) {
          break missingId;
        }
        id = R.id.textView_currentCashBack_title;
        AppCompatTextView textViewCurrentCashBackTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewCurrentCashBackTitle == null) {
          break missingId;
        }
        return new CreditCurrentCashBackBinding(rootView, circularProgressCurrentCashBack, groupCurrentCashBackProgress, imageViewCurrentCashBackProgress, textViewCurrentCashBackSubtitle, textViewCurrentCashBackTitle);
      }
      // getResourceName turns the numeric id into its resource name so the message is readable; it
      // runs only on the failure path.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
