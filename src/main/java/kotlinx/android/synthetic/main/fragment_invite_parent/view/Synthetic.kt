/* View accessors of layout fragment_invite_parent on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_invite_parent.view

import me.greenlight.R


