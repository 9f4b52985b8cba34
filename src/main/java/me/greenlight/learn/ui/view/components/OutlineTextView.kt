package me.greenlight.learn.ui.view.components

import android.content.Context

 /**
  * Uses scaledDensity, so the result follows font scale. For example, 10 at scale 2.0 gives 20.5.
  */
 fun Float.toPx(context: Context): Float {
    val scale = context.resources.displayMetrics.scaledDensity
    return (this * scale + 0.5f)
}
