/*
 * Acts as a no-argument function that returns AddChildFragment.newInstance() on each call.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment

object AddChildFragmentProvider : () -> AddChildFragment {
  override fun invoke(): AddChildFragment = AddChildFragment.newInstance()
}
