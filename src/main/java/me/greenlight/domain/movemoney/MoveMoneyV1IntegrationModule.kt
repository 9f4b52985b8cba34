/*
 * Dagger module that binds the v1 invest use case to its implementation. It also provides the v1
 * integration as an object that reads a refusal counter from SharedPreferences and turns on
 * detailed logging outside production.
 */
package me.greenlight.domain.movemoney

import android.content.SharedPreferences
import dagger.Binds
import dagger.Module
import dagger.Provides
import me.greenlight.Env
import me.greenlight.movemoney.v1.MoveMoneyV1Integration
import me.greenlight.movemoney.v1.MoveMoneyV1InvestUseCase

@Module
object MoveMoneyV1IntegrationModule {
    @Module
    interface InvestUseCaseModule {
        @Binds
        fun bindMoveMoneyV1InvestUseCase(impl: MoveMoneyV1InvestUseCaseImpl): MoveMoneyV1InvestUseCase
    }

    @Provides
    fun provideMoveMoneyV1Integration(
        sharedPreferences: SharedPreferences
    ): MoveMoneyV1Integration =
        object : MoveMoneyV1Integration {
            override fun spendFlexPromptRefusedCount(): Int {
                // Returns 0 when the counter has never been stored.
                return sharedPreferences.getInt("spend_flex_prompt_refused_count", 0)
            }

            override fun useDetailedLogging(): Boolean {
                // Any non-production environment gets detailed logging.
                return !Env.isProduction()
            }
        }
}
