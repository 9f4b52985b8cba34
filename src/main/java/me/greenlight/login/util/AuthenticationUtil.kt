package me.greenlight.login.util

import me.greenlight.login.signin.SignInCredentials
import me.greenlight.login.signin.formattedValue
import me.greenlight.platform.arch.auth.credentials.Credentials
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.foundation.authentication.TokenInfo

/** Save v1 authentication data. */
fun saveV1AuthenticationData(
    credentialsStorage: CredentialsStorage,
    credentials: SignInCredentials,
    password: String,
) {
    // Exactly one of username, mobileNumber and email ends up non-null, matching the credential
    // subtype. The other two are overwritten with null, and an Empty credential clears all three.
    credentialsStorage.update {
        // the third and fourth fields are cleared and the last one is reset to false; the rest are kept
        it.copy(
            username = (credentials as? SignInCredentials.Username)?.formattedValue(),
            phoneNumber = (credentials as? SignInCredentials.PhoneNumber)?.formattedValue(),
            null,
            null,
            password = password,
            it.component6(),
            it.component7(),
            it.component8(),
            email = (credentials as? SignInCredentials.Email)?.formattedValue(),
            it.component10(),
            it.component11(),
            false,
        )
    }
}

/** Save v2 authentication token info. */
fun saveV2AuthenticationData(accessTokenVault: AccessTokenVault, tokenInfo: TokenInfo) {
    accessTokenVault.setTokenInfo(tokenInfo)
}
