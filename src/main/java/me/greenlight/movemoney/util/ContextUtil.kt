/*
 * Walks a context's chain of wrapped base contexts to reach the hosting Activity, returning it or
 * its window.
 */
package me.greenlight.movemoney.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window

internal fun Context.findWindow(): Window? {
  var ctx = this
  // A non-wrapper context ends the walk with null.
  while (ctx is ContextWrapper) {
    if (ctx is Activity) {
      return ctx.window
    }
    ctx = ctx.baseContext
  }
  return null
}

internal fun Context.findActivity(): Activity? {
  var context = this
  while (context is ContextWrapper) {
    if (context is Activity) return context
    context = context.baseContext
  }
  return null
}
