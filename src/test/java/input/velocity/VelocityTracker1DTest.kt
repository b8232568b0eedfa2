package input.velocity

import org.junit.Assert.assertEquals
import org.junit.Test

class VelocityTracker1DTest {
    /**
     * Position is 2 × time, so the slope is 2 per ms, that is 2000 per second.
     */
    private fun tracker(vararg times: Long) = VelocityTracker1D().apply { times.forEach { addDataPoint(2f * it, it) } }

    @Test
    fun estimatesSlopePerSecondAndClamps() {
        assertEquals(2000f, tracker(0, 10, 20, 30, 40).computeVelocity(1e6f), 1f)
        // The argument caps the result, so 2000 is clamped to 500.
        assertEquals(500f, tracker(0, 10, 20, 30, 40).computeVelocity(500f), 0f)
        // Two samples are fewer than the least-squares fit needs; a gap over 40 ends the window.
        assertEquals(0f, tracker(0, 10).computeVelocity(1e6f), 0f)
        assertEquals(0f, tracker(0, 10, 100).computeVelocity(1e6f), 0f)
    }
}
