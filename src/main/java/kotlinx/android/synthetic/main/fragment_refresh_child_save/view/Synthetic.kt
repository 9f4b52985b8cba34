/* View accessors of layout fragment_refresh_child_save on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_refresh_child_save.view

import me.greenlight.R


