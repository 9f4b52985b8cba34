/*
 * Loads the user from IdentityBFFApi and turns it into the legacy User type. The success payload
 * is rendered with toString() and parsed back with Gson. An Error response becomes an exception.
 * That exception, or any throwable from the call or the parsing, is returned as Result.failure
 * rather than thrown to the caller.
 */
package me.greenlight.data.repository

import com.google.gson.Gson
import javax.inject.Inject
import me.greenlight.platform.core.data.identitybff.IdentityBFFApi
import me.greenlight.platform.core.data.identitybff.UserResponse
import me.greenlight.platform.core.data.user.legacy.User

class IdentityBFFRepositoryImpl @Inject constructor(
    private val api: IdentityBFFApi,
    private val gson: Gson,
) : IdentityBFFRepository {

    override suspend fun getUser(): Result<User> {
        return try {
            when (val response = api.getUser()) {
                is UserResponse.Success -> Result.success(
                    gson.fromJson(
                        response.user.toString(),
                        User::class.java
                    )
                )
                is UserResponse.Error -> {
                    throw Exception("$TAG: There was an error retrieving LTA user")
                }
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    companion object {
        private const val TAG = "IdentityBFFRepositoryImpl"
    }
}
