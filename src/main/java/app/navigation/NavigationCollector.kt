package app.navigation

import androidx.navigation.NavHostController
import app.wizard.PendingPairing
import kotlinx.coroutines.flow.FlowCollector

/** Navigation reactions to app events; kind 4 brings a pairing link to the providers step. */
class NavigationCollector(private val kind: Int, private val navController: NavHostController) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 4 && value is PendingPairing) {
            navController.navigate("wizard/providers") { launchSingleTop = true }
        }
    }
}
