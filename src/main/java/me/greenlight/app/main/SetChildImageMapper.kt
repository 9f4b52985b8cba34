/*
 * Wraps a loaded UserImages value in the toolbar update state that sets the user image.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.data.model.UserImages

object SetChildImageMapper : Function<UserImages, TDOMainState> {
    override fun apply(userImage: UserImages): TDOMainState {
        return TDOMainState.UpdateToolbar.SetUserImage(userImage)
    }
}
