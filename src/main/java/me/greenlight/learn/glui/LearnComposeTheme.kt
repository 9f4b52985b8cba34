/*
 * Picks a colour palette for the current game mode and wraps composable content in GLUiTheme with
 * it. The default palette is a getter that copies whatever GLUiTheme.colors yields where it is
 * read and overrides three slots. The other six palettes are fixed GLUiColors objects built once,
 * when the file's top-level values are first initialised. Each passes its colours by position,
 * followed by a final false flag. LearnComposeTheme reads the mode, which defaults to
 * ConfigManager.selectedTheme on each call, selects the matching palette and hands it to GLUiTheme
 * so that everything inside content renders with those colours.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import me.greenlight.learn.ConfigManager
import me.greenlight.ui.token.GLUiColors
import me.greenlight.ui.token.GLUiTheme

// ---------------------------------------------------------------------------
// --- default theme
// ---------------------------------------------------------------------------

private val defaultColorPalette: GLUiColors
    @Composable
    get() = GLUiTheme.colors.copy(
        secondary = Color(0xFFFEE74F),
        onSecondary = Color.Black,
        onScreenSurface = Color.Black,
    )

// ---------------------------------------------------------------------------
// --- Retro theme
// ---------------------------------------------------------------------------

private val retroColorPalette = GLUiColors(
    Color(0xFF1D0642),
    Color(0xFF371C58),
    Color.Black,
    Color(0xFFF9B652),
    Color(0xFF63C6F7),
    Color.White,
    Color.White,
    Color.Black,
    Color.Black,
    Color.Black,
    Color(0xFFD24462),
    Color(0xFF070025),
    Color.White,
    Color(0xFF070025),
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    false,
)

// ---------------------------------------------------------------------------
// --- Midnight theme
// ---------------------------------------------------------------------------

private val midnightColorPalette = GLUiColors(
    Color.Black,
    Color.Black,
    Color.Black,
    Color(0xFF95F3E2),
    Color(0xFF1C2FE2),
    Color.White,
    Color.White,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.White,
    Color.White,
    Color(0xFFF1F1F1),
    Color.White,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    false,
)

// ---------------------------------------------------------------------------
// --- Garnet theme
// ---------------------------------------------------------------------------

private val garnetColorPalette = GLUiColors(
    Color.Black,
    Color.Black,
    Color.White,
    Color(0xFFF37E7E),
    Color(0xFF1C1D1D),
    Color(0xFF1C1D1D),
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.White,
    Color(0xFFFFDF00),
    Color.Black,
    Color.White,
    Color.White,
    Color.Black,
    Color.White,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.White,
    Color.Black,
    false,
)

// ---------------------------------------------------------------------------
// --- Futuristic theme
// ---------------------------------------------------------------------------

private val futuristicColorPalette = GLUiColors(
    Color.Black,
    Color.Black,
    Color.Black,
    Color(0xFF95F3E2),
    Color(0xFF191C21),
    Color(0xFF9EFFE8),
    Color(0xFF9EFFE8),
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.White,
    Color.White,
    Color.White,
    Color(0xFFF1F1F1),
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color(0xFF00C9A7),
    Color.Black,
    false,
)

// ---------------------------------------------------------------------------
// --- Organic Digital theme
// ---------------------------------------------------------------------------

private val organicDigitalColorPalette = GLUiColors(
    Color.Black,
    Color.Black,
    Color.Black,
    Color(0xFF95F3E2),
    Color(0xFFF6F6F6),
    Color(0xFFF6F6F6),
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color(0xFFF6F6F6),
    Color(0xFFC80067),
    Color.White,
    Color.White,
    Color(0xFFF1F1F1),
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color(0xFFF95FAF),
    Color.Black,
    Color.Black,
    Color(0xFFF95FAF),
    Color.Black,
    false,
)

// ---------------------------------------------------------------------------
// --- Honey Amethyst theme
// ---------------------------------------------------------------------------

private val honeyAmethystColorPalette = GLUiColors(
    Color.Black,
    Color.Black,
    Color.Black,
    Color(0xFFFFC042),
    Color(0xFF8032E8),
    Color(0xFFFEC0FF),
    Color(0xFFFFC042),
    Color.Black,
    Color.Black,
    Color.Black,
    Color(0xFFFFC042),
    Color.White,
    Color.White,
    Color.White,
    Color(0xFFF1F1F1),
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    Color.Black,
    false,
)

// ---------------------------------------------------------------------------
// --- component
// ---------------------------------------------------------------------------

@Composable
fun LearnComposeTheme(
    gameMode: ConfigManager.GameModes = ConfigManager.selectedTheme,
    content: @Composable () -> Unit
) {
    // The when is used as an expression and has no else branch, so Kotlin requires it to cover
    // every GameModes constant. Adding a new mode will not compile until it is mapped here. The
    // gameMode default is evaluated on each call, so callers that omit it follow whatever
    // ConfigManager.selectedTheme holds at that moment.
    val colorPalette =
        when (gameMode) {
            // This is the only branch whose colours depend on the surrounding theme. For example,
            // if an outer theme changes primary, DEFAULT keeps that primary, while the six other
            // branches always return the same fixed colours.
            ConfigManager.GameModes.DEFAULT -> defaultColorPalette
            // The retro, midnight, garnet, futuristic, organic digital and honey amethyst palettes
            // are shared single instances, so every composition in those modes receives the same
            // object.
            ConfigManager.GameModes.RETRO -> retroColorPalette
            ConfigManager.GameModes.MIDNIGHT -> midnightColorPalette
            ConfigManager.GameModes.GARNET -> garnetColorPalette
            ConfigManager.GameModes.FUTURISTIC -> futuristicColorPalette
            ConfigManager.GameModes.ORGANIC_DIGITAL -> organicDigitalColorPalette
            ConfigManager.GameModes.HONEY_AMETHYST -> honeyAmethystColorPalette
        }
    // The palette only takes effect for composables called inside this block. Anything drawn
    // outside it keeps the enclosing theme's colours.
    GLUiTheme(colors = colorPalette)
    {
        // The content is invoked exactly once per composition of this theme, with no extra layout
        // of its own around it.
        content()
    }
}
