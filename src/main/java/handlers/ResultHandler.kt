package handlers

import results.ResultData

/** Receives results. */
fun interface ResultHandler {
    /**
     * The result's values map may hold null values.
     */
    fun handle(result: ResultData)
}
