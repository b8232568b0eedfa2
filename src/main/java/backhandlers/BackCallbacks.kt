package backhandlers

/** A back press callback. */
typealias BackCallback = androidx.activity.OnBackPressedCallback

/** A back callback that also follows the progress of a predictive back gesture. */
typealias ProgressBackCallback = androidx.activity.OnBackPressedCallback
