/* View accessors of layout fragment_password_refresh, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_password_refresh

import me.greenlight.R


