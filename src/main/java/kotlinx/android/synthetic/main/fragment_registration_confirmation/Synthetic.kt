/* View accessors of layout fragment_registration_confirmation, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_registration_confirmation

import me.greenlight.R


