/*
 * Callback through which a row reports its edited view object along with its adapter position.
 */
package me.greenlight.app.registration.invite;

public interface OnViewObjectUpdated<T> {
  void onViewObjectUpdated(int adapterPosition, T viewObject);
}
