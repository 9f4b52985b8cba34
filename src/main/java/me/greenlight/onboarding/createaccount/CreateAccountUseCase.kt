/*
 * Fixes the UseCase type arguments to CreateAccountAction and CreateAccountState for this flow.
 */
package me.greenlight.onboarding.createaccount

import me.greenlight.platform.arch.legacy.UseCase

interface CreateAccountUseCase : UseCase<CreateAccountAction, CreateAccountState>
