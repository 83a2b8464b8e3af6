/*
 * Application subclass, built on MultiDexApplication, that on process start asks TypefaceUtil to
 * map the "SERIF" font name to the bundled Avenir asset.
 */
package fuka.michal.slovnifotbal2019

import androidx.multidex.MultiDexApplication

import fuka.michal.slovnifotbal2019.backend.utils.TypefaceUtil

class App : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        setupDefaultFont()
    }

    private fun setupDefaultFont() {
        TypefaceUtil.overrideFont(
            applicationContext,
            "SERIF",
            "fonts/Avenir.otf"
        );
    }

}
