/* View accessors of layout fragment_confirm_address on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_confirm_address.view

import me.greenlight.R


