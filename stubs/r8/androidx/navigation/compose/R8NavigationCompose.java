// Maps R8-renamed names onto the real library (androidx.navigation.compose): Java forwarder for
// ComposeNavigator.Destination's content, which is internal, for the NavHost entry body in ItemContent.
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

public final class R8NavigationCompose {
    private R8NavigationCompose() {
    }

    public static void entryContent(NavBackStackEntry entry, AnimatedContentScope scope, Composer composer) {
        ((ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose_release().invoke(scope, entry, composer, 0);
    }
}
