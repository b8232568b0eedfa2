package compat

/** Marker of objects that serve as library callbacks. */
interface Callbacks
