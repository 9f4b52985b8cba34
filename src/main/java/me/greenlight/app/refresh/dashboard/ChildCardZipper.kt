/*
 * Pairs an avatar response and a user response, unchanged and in that order, into the Pair that
 * ChildCardMapper takes as input.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.BiFunction
import me.greenlight.api.next.data.api.v1.response.UserAvatarResponse
import me.greenlight.api.next.data.api.v1.response.UserResponse

object ChildCardZipper: BiFunction<UserAvatarResponse,UserResponse,Pair<UserAvatarResponse,UserResponse>>{
    override fun apply(
           profilePic: UserAvatarResponse,
        user:UserResponse
    ): Pair<UserAvatarResponse, UserResponse> {
        return Pair(profilePic,user)
    }


}
