/*
 * Contract a host implements to receive title changes from its fragments.
 */
package me.greenlight.app.base;

public interface UpdateTitleCallback
{
   void onUpdateTitle(CharSequence title);
}
