/*
 * Declares a Retrofit suspending GET call that returns the identity user response.
 */
package me.greenlight.platform.core.data.identitybff

import retrofit2.http.GET

interface IdentityBFFApi {

    @GET("v1/identity-bff/user")
    suspend fun getUser(): UserResponse
}
