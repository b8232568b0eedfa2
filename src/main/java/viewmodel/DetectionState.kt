package viewmodel

/** Whether a detection run is in progress; the provider picker counts as busy while it is. */
data class DetectionState(val isDetecting: Boolean = false)
