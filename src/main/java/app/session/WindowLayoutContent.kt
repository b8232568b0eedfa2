/*
 * Builds the activity's window content. Kind 0 sets up a nav controller, the window's adaptive
 * info and the activity's event and result flows for AppNavHost. Any other kind wraps that same
 * kind-0 content in ThemeContent.
 */
package app.session

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController

import app.theme.ThemeContent
import app.wizard.AppNavHost

import work.shulman.credit.MainActivity

class WindowLayoutContent(
    private val activity: MainActivity,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val navController = rememberNavController()
                val windowInfo = currentWindowAdaptiveInfo()
                // remember keeps the first flow references across recompositions, so the effect
                // and the nav host always see the same flows.
                val events = remember { activity.events }
                val results = remember { activity.results }
                // Hands incoming events to the navigation controller while this content is composed.
                LaunchedEffect(Unit) { EventCollector(events, navController).collect() }
                AppNavHost(navController, windowInfo, events, results)
            }
            else -> ThemeContent(false, false) { WindowLayoutContent(activity, 0)() }
        }
    }
}
