package me.greenlight.learn

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import me.greenlight.learn.ui.model.SkinData

/**
 * Holds app-wide theme state for the learn section in a singleton: the chosen skin, its game mode,
 * and the header drawable and two loader raw resources that go with that mode. setTheme(SkinData)
 * parses the skin's reference into a GameModes value and then switches all three resources
 * together. Until it runs, the getters return the DEFAULT resources. getThemeId maps a mode to a
 * style without touching the state. refreshFragment detaches and reattaches a fragment in two
 * separate commits.
 */
object ConfigManager {
    /**
     * Null until setTheme is called with a non-null skin, after which it holds the last one given.
     */
    private var selectedSkinData: SkinData? = null
    private var themeSelected: GameModes = GameModes.DEFAULT
    private var themeBackground = R.drawable.header_background
    private var themeHomeLoader = R.raw.home_loader
    private var themeLessonsLoader = R.raw.home_lessons_loader

    /**
     * Constant names must match SkinData.reference exactly, because getSaveGameMode resolves them
     * with valueOf. Renaming a constant makes that skin fall back to DEFAULT.
     */
    enum class GameModes {
        DEFAULT,
        FUTURISTIC,
        RETRO,
        ORGANIC_DIGITAL,
        HONEY_AMETHYST,
        MIDNIGHT,
        GARNET,
    }

    /**
     * Uses two separate transactions, so the detach is committed before the attach. commit()
     * schedules each transaction rather than running it immediately.
     */
    internal fun refreshFragment(fm: FragmentManager, fragment: Fragment) {
        val ft = fm.beginTransaction()
        ft.detach(fragment)
        ft.commit()
        val ftAttach = fm.beginTransaction()
        ftAttach.attach(fragment)
        ftAttach.commit()
    }

    /**
     * Private overload in which every branch sets all three resources, so no value from a previous
     * mode survives a switch.
     */
    private fun setTheme(gameMode: GameModes) {
        themeSelected = gameMode
        when (gameMode) {
            GameModes.DEFAULT -> {
                themeBackground = R.drawable.header_background
                themeHomeLoader = R.raw.home_loader
                themeLessonsLoader = R.raw.home_lessons_loader
            }
            GameModes.FUTURISTIC -> {
                themeBackground = R.drawable.futuristic_header_background
                themeHomeLoader = R.raw.matrix_loader
                themeLessonsLoader = R.raw.matrix_bottomloader
            }
            GameModes.RETRO -> {
                themeBackground = R.drawable.retro_header_background
                themeHomeLoader = R.raw.broadwalk_loading
                themeLessonsLoader = R.raw.broadwalk_bottomloader
            }
            GameModes.ORGANIC_DIGITAL -> {
                themeBackground = R.drawable.organic_header_background
                themeHomeLoader = R.raw.bubble_pop
                themeLessonsLoader = R.raw.bubble_pop_bottomloader
            }
            GameModes.HONEY_AMETHYST -> {
                themeBackground = R.drawable.honey_amethyst_header_background
                themeHomeLoader = R.raw.honey_am_loader
                themeLessonsLoader = R.raw.honey_amethyst_bottomloader
            }
            GameModes.MIDNIGHT -> {
                themeBackground = R.drawable.midnight_header_background
                themeHomeLoader = R.raw.midnight_loader
                themeLessonsLoader = R.raw.midnight_bottomloader
            }
            GameModes.GARNET -> {
                themeBackground = R.drawable.garnet_header_background
                themeHomeLoader = R.raw.garnet_loader
                themeLessonsLoader = R.raw.garnet_bottomloader
            }
        }
    }

    internal fun setTheme(skinData: SkinData?) {
        // A null skin is ignored entirely, leaving the previous skin and theme in place.
        skinData?.let {
            selectedSkinData = it
            val selectedGamemode = getSaveGameMode(it.reference)
            setTheme(selectedGamemode)
        }
    }

    /**
     * A null or unknown name yields DEFAULT. For example, "RETRO" gives RETRO, but "retro" makes
     * valueOf throw, which is logged and falls back to DEFAULT.
     */
    internal fun getSaveGameMode(gameModeName: String?): GameModes {
        var gameMode = GameModes.DEFAULT
        gameModeName?.let {
            try {
                gameMode = GameModes.valueOf(it)
            } catch (e: Exception) {
                Log.e("ConfigManager", "Error getting Game Mode")
            }
        }
        return gameMode
    }

    /**
     * Reads no stored state. The when is exhaustive, so a new GameModes constant needs a style
     * here and a branch in the private setTheme.
     */
    internal fun getThemeId(gameMode: GameModes): Int {
        return when (gameMode) {
            GameModes.DEFAULT -> {
                R.style.CustomThemeOne
            }
            GameModes.FUTURISTIC -> {
                R.style.FuturisticTheme
            }
            GameModes.RETRO -> {
                R.style.RetroTheme
            }
            GameModes.ORGANIC_DIGITAL -> {
                R.style.OrganicTheme
            }
            GameModes.HONEY_AMETHYST -> {
                R.style.HoneyAmethystTheme
            }
            GameModes.MIDNIGHT -> {
                R.style.MidnightTheme
            }
            GameModes.GARNET -> {
                R.style.GarnetTheme
            }
        }
    }

    /**
     * Read-only views of the state that setTheme writes.
     */
    internal val selectedTheme: GameModes
        get() = themeSelected

    internal val skinData: SkinData?
        get() = selectedSkinData

    internal val headerBackgroundResourceImage: Int
        get() = themeBackground

    internal val lessonLoader: Int
        get() = themeLessonsLoader

    internal val homeLoader: Int
        get() = themeHomeLoader
}
