/*
 * Contract a host implements to show or dismiss messages for its fragments, immediately or after a
 * delay, optionally with a click action.
 */
package me.greenlight.app.base;

import android.view.View;

import me.greenlight.util.Toasts;

public interface UINotificationCallback
{
   void showMessage(Toasts.Message message);
   void showMessage(Toasts.Message message, View.OnClickListener onClickListener);
   void showMessageDelayed(Toasts.Message message, int delay);

   void dismissMessage();

   void dismissMessageDelayed(int delay);
}
