package app.session

import androidx.navigation.NavHostController

import app.navigation.NavigationCollector

import kotlinx.coroutines.flow.SharedFlow

/**
 * Every value from source goes to a single NavigationCollector built with 4 and this controller.
 */
class EventCollector(
    private val source: SharedFlow<*>,
    private val navController: NavHostController,
) {
    // A shared flow never completes, so this only ends by cancellation.
    suspend fun collect(): Nothing = source.collect(NavigationCollector(4, navController))
}
