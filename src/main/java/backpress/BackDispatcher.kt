package backpress

/**
 * Only a second name for the same type, so values pass between both.
 */
typealias BackDispatcher = androidx.activity.OnBackPressedDispatcher
