/*
 * Holds one VelocityTracker1D for the x axis and one for the y axis, plus a lastTime value that
 * starts at 0.
 */
package input.velocity;

import androidx.compose.ui.geometry.Offset;

public final class VelocityTracker2D {

    public long lastTime;
    public final VelocityTracker1D xTracker = new VelocityTracker1D();
    public final VelocityTracker1D yTracker = new VelocityTracker1D();

    public VelocityTracker2D() {
        androidx.compose.ui.geometry.R8GeometryLib.getZero_F1C5BW0();
    }
}
