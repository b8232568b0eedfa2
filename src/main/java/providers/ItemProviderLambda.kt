package providers

/** Gives the current item provider. */
typealias ItemProviderLambda = () -> Any?
