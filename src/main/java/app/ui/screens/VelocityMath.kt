package app.ui.screens

import kotlin.math.sqrt

/** Error reporting and the least-squares solver behind input.velocity.VelocityTracker1D. */
object VelocityMath {
    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * Fits a polynomial of degree 2 (or less, with fewer samples) to (x, y) by least squares,
     * through a QR decomposition of the Vandermonde matrix. The coefficients go to
     * [coefficients], lowest power first.
     */
    @JvmStatic
    fun solveLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
        // With no samples there is nothing to fit, so this throws IllegalArgumentException.
        if (sampleCount == 0) reportError("At least one point must be provided")
        // Fewer samples lower the degree: two samples with three coefficients give n = 2, a line,
        // and coefficients[2] is left untouched.
        val n = minOf(coefficients.size, sampleCount)
        val m = sampleCount
        val a = Array(n) { FloatArray(m) }
        for (h in 0 until m) {
            a[0][h] = 1f
            for (i in 1 until n) a[i][h] = a[i - 1][h] * x[h]
        }
        val q = Array(n) { FloatArray(m) }
        val r = Array(n) { FloatArray(n) }
        for (j in 0 until n) {
            val w = q[j]
            a[j].copyInto(w, 0, 0, m)
            for (i in 0 until j) {
                val dot = dot(q[i], w, m)
                for (h in 0 until m) w[h] -= dot * q[i][h]
            }
            val norm = sqrt(dot(w, w, m))
            // Gram-Schmidt has left almost nothing of this column, as happens with repeated x
            // values, so no unique fit exists.
            if (norm < 0.000001f) reportError("Vectors are linearly dependent or zero so no solution.")
            for (h in 0 until m) w[h] /= norm
            for (i in 0 until n) r[j][i] = if (i < j) 0f else dot(w, a[i], m)
        }
        // Back substitution on the upper-triangular r, highest power first, since each coefficient
        // needs the ones above it.
        for (i in n - 1 downTo 0) {
            var sum = dot(q[i], y, m)
            for (j in n - 1 downTo i + 1) sum -= r[i][j] * coefficients[j]
            coefficients[i] = sum / r[i][i]
        }
    }

    private fun dot(u: FloatArray, v: FloatArray, count: Int): Float {
        var sum = 0f
        for (h in 0 until count) sum += u[h] * v[h]
        return sum
    }
}
