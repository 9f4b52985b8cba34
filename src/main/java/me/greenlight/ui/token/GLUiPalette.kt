/*
 * Defines the fixed, fully opaque ARGB colour tokens of the design system as top-level Compose
 * `Color` values, one ramp per hue. Within each ramp the numeric suffix orders the shades: 100 is
 * the base, larger suffixes are darker and smaller ones lighter. For example, `Teal190` is
 * 0xFF1A3538 and `Teal10` is 0xFFE6F9F5. Nothing here reads state or needs an order of calls, so
 * any file can reference these values directly.
 */
package me.greenlight.ui.token

import androidx.compose.ui.graphics.Color

// 100~5
val Black100 = Color(0xFF1D252C)
val Black95 = Color(0xFF283037)
val Black90 = Color(0xFF343B41)
val Black75 = Color(0xFF555B61)
val Black50 = Color(0xFF8E9295)
val Black25 = Color(0xFFC6C8CA)
val Black10 = Color(0xFFE8E9EA)
val Black5 = Color(0xFFF4F4F4)
/**
 * White100 stands alone, with no ramp beside it, and is the only pure white here; the neutral ramp
 * above it runs from Black100 down to Black5 and has no shade above 100.
 */
val White100 = Color(0xFFFFFFFF)



/**
 * The hue ramps from here down mostly run 190 through 10; Teal adds a 5 step, which the other hue
 * ramps lack.
 */
val Teal190 = Color(0xFF1A3538)
val Teal175 = Color(0xFF164E4B)
val Teal150 = Color(0xFF0F7769)
val Teal125 = Color(0xFF07A088)
val Teal100 = Color(0xFF00C9A7)
val Teal75 = Color(0xFF40D6BD)
val Teal50 = Color(0xFF99E4D7)
val Teal25 = Color(0xFFCCF1EB)
val Teal10 = Color(0xFFE6F9F5)
val Teal5 = Color(0xFFF3F6F5)

/**
 * DarkTeal has the same steps as Teal without the 5; at every step its values are a darker, bluer
 * variant of the same hue.
 */
val DarkTeal190 = Color(0xFF122024)
val DarkTeal175 = Color(0xFF1B2830)
val DarkTeal150 = Color(0xFF17323A)
val DarkTeal125 = Color(0xFF0F444D)
val DarkTeal100 = Color(0xFF035C67)
val DarkTeal75 = Color(0xFF35939E)
val DarkTeal50 = Color(0xFF60AFB9)
val DarkTeal25 = Color(0xFFAFD7DC)
val DarkTeal10 = Color(0xFFF0F8F9)

val Mint190 = Color(0xFF283F3D)
val Mint175 = Color(0xFF295149)
val Mint150 = Color(0xFF3B7C64)
val Mint125 = Color(0xFF47AD84)
val Mint100 = Color(0xFF67D7A5)
val Mint75 = Color(0xFF7AE8B6)
val Mint50 = Color(0xFF99EDC5)
val Mint25 = Color(0xFFCCF6E2)
val Mint10 = Color(0xFFEEFBF5)

val MidBlue190 = Color(0xFF1F3139)
val MidBlue175 = Color(0xFF194A56)
val MidBlue150 = Color(0xFF086471)
val MidBlue125 = Color(0xFF007A8B)
val MidBlue100 = Color(0xFF4FA4AE)
val MidBlue75 = Color(0xFF78C2CA)
val MidBlue50 = Color(0xFF99D8D8)
val MidBlue25 = Color(0xFFCCEBEB)
/**
 * The name is used as spelled, so references elsewhere must match it exactly.
 */
val MidBluee10 = Color(0xFFEDF7F9)

val Yellow190 = Color(0xFF353427)
val Yellow175 = Color(0xFF5F502B)
val Yellow150 = Color(0xFF967224)
val Yellow125 = Color(0xFFCC9622)
val Yellow100 = Color(0xFFFFBA2A)
val Yellow75 = Color(0xFFFFCB5F)
val Yellow50 = Color(0xFFFAD799)
val Yellow25 = Color(0xFFFFEECA)
val Yellow10 = Color(0xFFFFFAEF)

val Red190 = Color(0xFF302328)
val Red175 = Color(0xFF4A1D1D)
val Red150 = Color(0xFF781C16)
val Red125 = Color(0xFFA41000)
val Red100 = Color(0xFFD31400)
val Red75 = Color(0xFFE45F51)
val Red50 = Color(0xFFE98980)
val Red25 = Color(0xFFF4C4BF)
val Red10 = Color(0xFFFFEEEB)

val Pink190 = Color(0xFF312031)
val Pink175 = Color(0xFF49273B)
val Pink150 = Color(0xFF712A44)
val Pink125 = Color(0xFFA6375A)
val Pink100 = Color(0xFFDE5D83)
val Pink75 = Color(0xFFF37D9F)
val Pink50 = Color(0xFFFFA9C2)
val Pink25 = Color(0xFFFFCFDE)
val Pink10 = Color(0xFFFFF0F5)

val Purple190 = Color(0xFF2A2A44)
val Purple175 = Color(0xFF422E66)
val Purple150 = Color(0xFF683499)
val Purple125 = Color(0xFF862EC0)
val Purple100 = Color(0xFFA95EDB)
val Purple75 = Color(0xFFC47FF2)
val Purple50 = Color(0xFFD698FF)
val Purple25 = Color(0xFFEACBFF)
val Purple10 = Color(0xFFFBF4FF)

val Violet190 = Color(0xFF1D2945)
val Violet175 = Color(0xFF263267)
val Violet150 = Color(0xFF3140A0)
val Violet125 = Color(0xFF3847CD)
val Violet100 = Color(0xFF5A6AFF)
val Violet75 = Color(0xFF838FFF)
val Violet50 = Color(0xFF9CA5FE)
val Violet25 = Color(0xFFD6DAFF)
val Violet10 = Color(0xFFF2F3FF)

val DarkViolet190 = Color(0xFF1C233A)
val DarkViolet175 = Color(0xFF212B4B)
val DarkViolet150 = Color(0xFF242F65)
val DarkViolet125 = Color(0xFF2E397E)
val DarkViolet100 = Color(0xFF344099)
val DarkViolet75 = Color(0xFF5662BB)
val DarkViolet50 = Color(0xFF7A86D9)
val DarkViolet25 = Color(0xFFBEC4F3)
val DarkViolet10 = Color(0xFFEAEDFF)
