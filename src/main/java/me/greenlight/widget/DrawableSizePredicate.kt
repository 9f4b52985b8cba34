/*
 * Tests a drawable by checking that both stored dimensions are positive.
 */
package me.greenlight.widget

import android.graphics.drawable.Drawable

internal class DrawableSizePredicate(private val drawableWidth: Int, private val drawableHeight: Int) :
  (Drawable) -> Boolean {
  /**
   * The drawable argument is ignored; for example, width 0 always yields false.
   */
  override fun invoke(it: Drawable): Boolean = drawableWidth > 0 && drawableHeight > 0
}
