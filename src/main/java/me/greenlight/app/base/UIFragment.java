/*
 * Base fragment that passes messages and title changes to its host activity, turns thrown errors
 * into user-facing messages, and offers helpers for the toolbar, keyboard, progress dialog,
 * screenshot blocking and an animated help panel. onAttach stores the host as each callback
 * interface it implements, and onDetach clears them, so each forwarding method checks for null and
 * drops the call when there is no host. Subclasses customise it through hooks that default to
 * no-ops or nulls: fragmentTitle, hasHelpOption with helpView, getActionTextForError with
 * getActionForError, and the online/offline methods. onDestroy disposes the shared subscriptions
 * and closes any progress dialog.
 */
package me.greenlight.app.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import me.greenlight.Env;
import me.greenlight.R;
import me.greenlight.api.exception.HttpGeneralErrorException;
import me.greenlight.api.exception.HttpNoInternetConnectionException;
import me.greenlight.api.exception.HttpServerDownException;
import me.greenlight.api.v1.APIErrorException;
import me.greenlight.api.v1.response.error.APIErrorResponse;
import me.greenlight.app.util.BackPressedListener;
import me.greenlight.data.util.Errors;
import me.greenlight.util.Toasts;

import timber.log.Timber;

import zendesk.support.guide.HelpCenterActivity;

public abstract class UIFragment extends BaseFragment implements UINotificationCallback, UpdateTitleCallback, BackPressedListener
{
   /**
    * Format with one string placeholder that appends an offline marker to a title.
    */
   private static String OFFLINE_FMT = "%s (Offline)";
   /**
    * Each callback is set in onAttach only when the activity implements that interface, and stays
    * null otherwise.
    */
   private UINotificationCallback uiNotificationCallback;
   private UpdateTitleCallback updateTitleCallback;
   private PhotoHelperCallback photoHelperCallback;

   /**
    * Title read from the support action bar, or else the activity, when the fragment attaches.
    */
   CharSequence titleCache;

   public UpdateTitleCallback getUpdateTitleCallback()
   {
      return updateTitleCallback;
   }

   public PhotoHelperCallback getPhotoHelperCallback()
   {
      return photoHelperCallback;
   }

   /**
    * Disposed in onDestroy, which ends every subscription it holds.
    */
   private CompositeDisposable disposable = new CompositeDisposable();

   /**
    * onAttach runs before onCreate, so the title callback is already set when fragmentTitle is
    * pushed here; a null title leaves the host title unchanged.
    */
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      if (fragmentTitle() != null)
         onUpdateTitle(fragmentTitle());
   }

   /**
    * Does nothing when the host is not an AppCompatActivity or has no support action bar;
    * isShowing prevents hiding it twice.
    */
   public void hideToolbar()
   {
      if (getAppCompatActivity() != null &&
          getAppCompatActivity().getSupportActionBar() != null)
      {
         if (getAppCompatActivity().getSupportActionBar().isShowing())
            getAppCompatActivity().getSupportActionBar().hide();
      }
   }

   /**
    * Same guards as hideToolbar, showing the bar only if it is hidden.
    */
   public void showToolbar()
   {
      if (getAppCompatActivity() != null &&
          getAppCompatActivity().getSupportActionBar() != null)
      {
         if (!getAppCompatActivity().getSupportActionBar().isShowing())
            getAppCompatActivity().getSupportActionBar().show();
      }
   }

   /**
    * Each interface is checked on its own, so a host may implement any subset and only the
    * matching callbacks are set.
    */
   @Override
   public void onAttach(Activity activity)
   {
      super.onAttach(activity);
      if (activity instanceof UINotificationCallback)
         uiNotificationCallback = (UINotificationCallback)activity;
      if (activity instanceof UpdateTitleCallback)
      {
         updateTitleCallback = (UpdateTitleCallback)activity;
      }
      if (activity instanceof PhotoHelperCallback)
      {
         photoHelperCallback = (PhotoHelperCallback)activity;
      }

      // Cache the navigation title when we load
      titleCache = getTitle(activity);
   }

   /**
    * Drops the host references so the fragment no longer holds the activity once detached.
    */
   @Override
   public void onDetach()
   {
      if (uiNotificationCallback != null)
         uiNotificationCallback = null;
      if (updateTitleCallback != null)
         updateTitleCallback = null;
      if (photoHelperCallback != null)
         photoHelperCallback = null;

      super.onDetach();
   }

   /**
    * Only this variant logs when there is no host callback; the other forwarding methods drop the
    * call silently.
    */
   @Override
   public void showMessage(Toasts.Message message)
   {
      if (uiNotificationCallback != null)
         uiNotificationCallback.showMessage(message);
      else
         Timber.e("Unable to show error!");
   }

   @Override
   public void showMessage(Toasts.Message message, View.OnClickListener onClickListener)
   {
      if (uiNotificationCallback != null)
         uiNotificationCallback.showMessage(message, onClickListener);
   }

   @Override
   public void showMessageDelayed(Toasts.Message message, int delay)
   {
      if (uiNotificationCallback != null)
         uiNotificationCallback.showMessageDelayed(message, delay);
   }

   @Override
   public void dismissMessage()
   {
      if (uiNotificationCallback != null)
         uiNotificationCallback.dismissMessage();
   }

   @Override
   public void dismissMessageDelayed(int delay)
   {
      if (uiNotificationCallback != null)
         uiNotificationCallback.dismissMessageDelayed(delay);
   }

   /**
    * Returns true only when a message was shown; a null error or null message returns false so the
    * caller can handle it another way.
    */
   protected boolean handleAPIErrorException(APIErrorException error)
   {
      if (error != null && error.getMessage() != null)
      {
         showMessage(Toasts.errorMessage(error.getMessage()).build());
         return true;
      }

      return false;
   }

   /**
    * getThrowableAction may add action text to the builder, so it must run before fmsg.build() or
    * the button label would be missing from the shown message.
    */
   protected void logAndPrintError(String identifier, Throwable throwable)
   {
      Timber.e(throwable, "Error triggered in method: %s", identifier);


      Toasts.Message.Builder fmsg = Errors.getUserFriendlyMessage(throwable);

      View.OnClickListener action = getThrowableAction(fmsg, throwable);

      showMessage(fmsg.build(), action);
   }

   /**
    * Pushes the title again on resume, so it comes back after another screen changed it.
    */
   @Override
   public void onResume()
   {
      super.onResume();

      if (fragmentTitle() != null)
         onUpdateTitle(fragmentTitle());
   }

   protected void disableOnlineComponents()
   {
      // Implement in child classes to disable UI components when the application goes offline
   }

   protected void enableOnlineComponents()
   {
      // Implement in child classes to enable UI components after the application comes back online
   }

   protected void showOfflineMessage()
   {
      showMessage(Toasts.errorMessage("No Internet Connection!").build());
   }

   protected void showOnlineMessage()
   {
      showMessage(Toasts.backOnlineMessage("Connected!").build());
   }

   /**
    * Picks the action button for an error and may set its label on fmsg. Connection, timeout,
    * server-down and general HTTP errors get no action (null). An APIErrorException with a
    * response uses the subclass hooks. Anything else, including an APIErrorException whose
    * response is null, gets "Contact Support" that opens the help center. For example, a
    * SocketTimeoutException returns null and leaves fmsg unchanged, while an IllegalStateException
    * returns openZendeskTicketReporting.
    */
   protected View.OnClickListener getThrowableAction(Toasts.Message.Builder fmsg, Throwable throwable)
   {
      View.OnClickListener action = null;
      if (throwable instanceof ConnectException || throwable instanceof HttpNoInternetConnectionException)
      {
         action = null;
      }
      else if (throwable instanceof SocketTimeoutException || throwable instanceof HttpServerDownException)
      {
         action = null;
      }
      else if (throwable instanceof HttpGeneralErrorException)
      {
         action = null;
      }
      else
      {
         // The early return skips the Contact Support fallback, so with the default hooks the
         // label and listener are both null.
         if (throwable instanceof APIErrorException)
         {
            APIErrorResponse errorResponse = ((APIErrorException) throwable).getApiErrorResponse();
            if (errorResponse != null)
            {
               fmsg.action(getActionTextForError(errorResponse));
               return getActionForError(errorResponse);
            }
         }
         // Any other error prompts the user to report it
         fmsg.action("Contact Support");
         action = openZendeskTicketReporting;
      }
      return action;
   }

   /**
    * Needs an attached activity to build the help center intent, otherwise does nothing.
    */
   protected void openZendesk()
   {
      if (getActivity() != null)
         startActivity(HelpCenterActivity.builder().intent(getActivity()));
   }

   /**
    * Closing the dialog before super keeps it from outliving the fragment's window.
    */
   @Override
   public void onDestroy()
   {
      Env.INSTANCE.isDev();
      disposable.dispose();
      dismissProgress();

      super.onDestroy();
   }

   /**
    * Without a host UpdateTitleCallback the title is not changed.
    */
   @Override
   public void onUpdateTitle(CharSequence title)
   {
      if (updateTitleCallback != null)
         updateTitleCallback.onUpdateTitle(title);
   }

   /**
    * Hook for subclasses; the default null makes onCreate and onResume leave the title alone.
    */
   protected CharSequence fragmentTitle()
   {
      return null;
   }

   /**
    * Prefers the support action bar title, falling back to the activity title when the host is not
    * AppCompat or has no action bar.
    */
   private CharSequence getTitle(Activity activity)
   {
      if (activity instanceof AppCompatActivity)
      {
         AppCompatActivity appCompatActivity = (AppCompatActivity)getActivity();
         if (appCompatActivity.getSupportActionBar() != null)
         {
            return appCompatActivity.getSupportActionBar().getTitle();
         }
      }
      return activity.getTitle();
   }

   private void setTitleInternal(CharSequence title)
   {
      if (getActivity() instanceof AppCompatActivity)
      {
         AppCompatActivity appCompatActivity = (AppCompatActivity)getActivity();
         if (appCompatActivity.getSupportActionBar() != null)
         {
            appCompatActivity.getSupportActionBar().setTitle(title);
         }
      }

   }

   /**
    * Sets only the support action bar title; a plain Activity or missing action bar leaves the
    * title unchanged.
    */
   protected void setTitle(CharSequence title)
   {
      if (getActivity() instanceof AppCompatActivity)
      {
         AppCompatActivity appCompatActivity = (AppCompatActivity)getActivity();
         if (appCompatActivity.getSupportActionBar() != null)
         {
            appCompatActivity.getSupportActionBar().setTitle(title);
         }
      }
   }

   /**
    * Same as the CharSequence overload but takes a string resource id.
    */
   protected void setTitle(int titleRes)
   {
      if (getActivity() instanceof AppCompatActivity)
      {
         AppCompatActivity appCompatActivity = (AppCompatActivity)getActivity();
         if (appCompatActivity.getSupportActionBar() != null)
         {
            appCompatActivity.getSupportActionBar().setTitle(titleRes);
         }
      }
   }

   /**
    * Returns null when detached or when the host is a plain Activity, so callers must check.
    */
   protected AppCompatActivity getAppCompatActivity()
   {
      if (getActivity() instanceof AppCompatActivity)
         return (AppCompatActivity)getActivity();
      return null;
   }

   /**
    * A String argument selects this overload over the CharSequence one, since it is more specific.
    * Unlike that one, it sets the activity title, so it also works for a plain Activity.
    */
   protected void setTitle(String title)
   {
      if (getActivity() instanceof AppCompatActivity)
      {
         AppCompatActivity appCompatActivity = getAppCompatActivity();
         appCompatActivity.setTitle(title);
      }
      else if (getActivity() != null)
      {
         getActivity().setTitle(title);
      }
   }

   /**
    * The soft keyboard is hidden by window token, so nothing happens if no view has focus.
    */
   protected void hideKeyboard()
   {
      if (getActivity() != null)
      {
         View focusedView = getActivity().getCurrentFocus();
         if (focusedView != null)
         {
            InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
         }
      }
   }

   /**
    * Shows the keyboard only for the view that already has focus; with no focused view it does
    * nothing.
    */
   protected void showKeyboard()
   {
      if (getActivity() != null)
      {
         View focusedView = getActivity().getCurrentFocus();
         if (focusedView != null)
         {
            InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(focusedView, 0);
         }
      }
   }

   /**
    * At most one dialog is kept; showProgress replaces it and the hide methods null it.
    */
   private MaterialDialog progressDialog;

   /**
    * An open dialog is dismissed first so only one is ever visible. The new one shows an
    * indeterminate spinner. Call only while attached, since the builder takes getContext().
    */
   protected void showProgress(String title, String message)
   {
      if (progressDialog != null && progressDialog.isShowing())
      {
         progressDialog.dismiss();
         progressDialog = null;
      }

      progressDialog = new MaterialDialog.Builder(getContext())
            .progress(true, 0)
            .widgetColorRes(R.color.refresh_green)
            .content(message)
            .title(title).build();

      progressDialog.show();
   }

   /**
    * Clears the field even when the dialog was not showing.
    */
   protected void hideProgress()
   {
      if (progressDialog != null && progressDialog.isShowing())
      {
         progressDialog.dismiss();
      }
      progressDialog = null;
   }

   /**
    * Called from onDestroy; clears the field the same way as hideProgress.
    */
   protected void dismissProgress()
   {
      if (progressDialog != null && progressDialog.isShowing())
      {
         progressDialog.dismiss();
      }
      progressDialog = null;
   }

   /**
    * Default lets back presses through; subclasses return false to block them.
    */
   @Override
   public boolean allowBackPressed()
   {
      return true;
   }

   /**
    * FLAG_SECURE applies to the host window, so it blocks screenshots for the whole activity until
    * allowScreenshots clears it.
    */
   public void denyScreenshots()
   {
      if (getActivity() != null)
         getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
   }

   public void allowScreenshots()
   {
      if (getActivity() != null)
         getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
   }

   /**
    * Action attached to the Contact Support fallback in getThrowableAction; it checks for an
    * activity at click time, as the fragment may have detached since the message was shown.
    */
   protected View.OnClickListener openZendeskTicketReporting = new View.OnClickListener()
   {
      @Override
      public void onClick(View view)
      {
         if (getActivity() != null)
         {
            Intent helpCenterIntent = HelpCenterActivity
                  .builder().intent(getActivity());
            startActivity(helpCenterIntent);
         }
      }
   };
   /**
    * ACTION_DIAL only opens the dialer with the number filled in and places no call.
    */
   protected View.OnClickListener openCallSupport = new View.OnClickListener()
   {
      @Override
      public void onClick(View view)
      {
         Intent open_dialpad = new Intent(Intent.ACTION_DIAL);
         open_dialpad.setData(Uri.parse("tel:+15555550100"));
         startActivity(open_dialpad);
      }
   };

   /**
    * Hook for an APIErrorResponse's button label; the default null means no label.
    */
   protected String getActionTextForError(APIErrorResponse errorResponse)
   {
      return null;
   }

   /**
    * Hook for the APIErrorResponse's click action; the default null means no action.
    */
   protected View.OnClickListener getActionForError(APIErrorResponse errorResponse)
   {
      return null;
   }

   @Override
   public void onPrepareOptionsMenu(Menu menu)
   {
      super.onPrepareOptionsMenu(menu);
   }

   /**
    * Only when hasHelpOption is true, the menu is cleared first so the help menu replaces any
    * items already added to it.
    */
   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
   {
      Timber.e("<onCreateOptionsMenu>");

      if (hasHelpOption())
      {
         menu.clear();
         menuInflater.inflate(R.menu.menu_registration_help, menu);
      }
   }

   /**
    * The help item is consumed here; other items go to the default handling.
    */
   @Override
   public boolean onOptionsItemSelected(MenuItem menuItem)
   {
      if (menuItem.getItemId() == R.id.help_action)
      {
         toggleHelp();
         return true;
      }

      return super.onOptionsItemSelected(menuItem);
   }

   /**
    * Hook returning the id of the help panel in this fragment's layout; subclasses with a help
    * option override it.
    */
   protected int helpView()
   {
      return 0;
   }

   /**
    * Guards against a missing view; showHelp and hideHelp do not, so call them directly only after
    * the view is inflated.
    */
   protected void toggleHelp()
   {
      if (getView() == null)
      {
         Timber.w("Trying to toggle help when View is not inflated.");
         return;
      }
      View helpView = getView().findViewById(helpView());
      if (helpView != null)
      {
         if (helpView.getVisibility() != View.VISIBLE)
         {
            showHelp();
         }
         else
         {
            hideHelp();
         }
      }
   }

   /**
    * Shifts the panel up by its own height, then animates it back with a bounce; alpha 0 and
    * VISIBLE are set when the animation starts so it fades in as it drops.
    */
   protected void showHelp()
   {
      View helpView = getView().findViewById(helpView());
      if (helpView != null)
      {
         if (helpView.getVisibility() != View.VISIBLE)
         {
            helpView.setTranslationY(-helpView.getHeight());
            helpView
                  .animate().translationY(0).translationYBy(helpView.getHeight())
                  .alpha(1)
                  .setInterpolator(new BounceInterpolator())
                  .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime))
                  .setListener(new AnimatorListenerAdapter()
                  {
                     @Override
                     public void onAnimationStart(Animator animation)
                     {
                        super.onAnimationStart(animation);
                        helpView.setAlpha(0f);
                        helpView.setVisibility(View.VISIBLE);
                     }

                     @Override
                     public void onAnimationEnd(Animator animation)
                     {
                        super.onAnimationEnd(animation);
                        helpView.setVisibility(View.VISIBLE);
                     }
                  });
         }
      }
   }

   /**
    * Slides the panel up by its height while fading out; it becomes GONE only when the animation
    * ends, so toggleHelp during the slide still sees it as VISIBLE.
    */
   protected void hideHelp()
   {
      View helpView = getView().findViewById(helpView());
      if (helpView != null)
      {
         if (helpView.getVisibility() == View.VISIBLE)
         {
            helpView
                  .animate().translationY(-helpView.getHeight())
                  .alpha(0)
                  .setInterpolator(new LinearOutSlowInInterpolator())
                  .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime))
                  .setListener(new AnimatorListenerAdapter()
                  {
                     @Override
                     public void onAnimationEnd(Animator animation)
                     {
                        super.onAnimationEnd(animation);
                        helpView.setVisibility(View.GONE);
                     }
                  });


         }
      }
   }

   /**
    * Default hides the help menu; subclasses return true to add it.
    */
   protected boolean hasHelpOption()
   {
      return false;
   }
}
