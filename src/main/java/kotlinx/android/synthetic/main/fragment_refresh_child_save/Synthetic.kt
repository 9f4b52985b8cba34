/* View accessors of layout fragment_refresh_child_save, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_refresh_child_save

import me.greenlight.R


