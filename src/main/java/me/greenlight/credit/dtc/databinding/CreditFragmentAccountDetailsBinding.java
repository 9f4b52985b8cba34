/*
 * Binds the account details screen layout, making its list, header, body text and error banner
 * reachable as final fields. The one-argument inflate delegates to the three-argument form, which
 * inflates detached, optionally attaches, and passes the root to bind. bind resolves all four
 * views under the root in a fixed order and either returns a fully populated instance or throws
 * for the first missing id.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentAccountDetailsBinding implements ViewBinding {

   private final ConstraintLayout rootView;
   public final RecyclerView recyclerViewAccountDetails;
   /**
    * Declared as a plain TextView while the header is an AppCompatTextView; findChildViewById
    * infers its return type from these declarations.
    */
   public final TextView textViewAccountDetailsBody;
   public final AppCompatTextView textViewAccountDetailsHeader;
   public final WarningBanner warningBannerError;

   private CreditFragmentAccountDetailsBinding(ConstraintLayout rootView, RecyclerView recyclerViewAccountDetails, TextView textViewAccountDetailsBody, AppCompatTextView textViewAccountDetailsHeader, WarningBanner warningBannerError) {
      this.rootView = rootView;
      this.recyclerViewAccountDetails = recyclerViewAccountDetails;
      this.textViewAccountDetailsBody = textViewAccountDetailsBody;
      this.textViewAccountDetailsHeader = textViewAccountDetailsHeader;
      this.warningBannerError = warningBannerError;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static CreditFragmentAccountDetailsBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToParent false, the root gets no parent layout parameters and
      // is not added anywhere; placing it is up to the caller.
      return inflate(inflater, null, false);
   }

   public static CreditFragmentAccountDetailsBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.credit_fragment_account_details, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   public static CreditFragmentAccountDetailsBinding bind(View rootView) {
      int id;
      // Order only affects error reporting: if both the body and the banner are absent, the break
      // happens at the body, so only the body's id is named.
      missingId: {
        id = R.id.recyclerView_accountDetails;
        RecyclerView recyclerViewAccountDetails = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewAccountDetails == null) {
          break missingId;
        }
        id = R.id.textView_accountDetailsBody;
        TextView textViewAccountDetailsBody = ViewBindings.findChildViewById(rootView, id);
        if (textViewAccountDetailsBody == null) {
          break missingId;
        }
        id = R.id.textView_accountDetailsHeader;
        AppCompatTextView textViewAccountDetailsHeader = ViewBindings.findChildViewById(rootView, id);
        if (textViewAccountDetailsHeader == null) {
          break missingId;
        }
        id = R.id.warningBanner_Error;
        WarningBanner warningBannerError = ViewBindings.findChildViewById(rootView, id);
        if (warningBannerError == null) {
          break missingId;
        }
        // Construction happens only after every lookup returned non-null, so none of the public
        // fields is ever null.
        return new CreditFragmentAccountDetailsBinding((ConstraintLayout) rootView, recyclerViewAccountDetails, textViewAccountDetailsBody, textViewAccountDetailsHeader, warningBannerError);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
