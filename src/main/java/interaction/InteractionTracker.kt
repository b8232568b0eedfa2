package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The interaction source of a text field. */
typealias InteractionTracker = MutableInteractionSource

/** The interaction source of a component. */
typealias InteractionHandle = MutableInteractionSource
