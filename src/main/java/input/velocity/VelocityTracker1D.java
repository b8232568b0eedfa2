/*
 * Estimates the rate of change of one float signal from recent timestamped samples. addDataPoint
 * writes into a 20-slot ring of reused TimedDataPoint objects, and computeVelocity walks back from
 * the newest slot, copies samples that lie close enough in time into scratch buffers, fits them,
 * scales by 1000 and clamps the result. The scratch arrays are fields and are overwritten on every
 * computeVelocity call.
 */
package input.velocity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;
import app.ui.screens.VelocityMath;
import s.i;

public final class VelocityTracker1D {
    /**
     * Slot of the newest sample; it starts at 0, so the first addDataPoint writes slot 1, and slot
     * 0 is first written by the 20th.
     */
    public int index;
    public final boolean isDataDifferential;
    public final int mode;
    public final int minDataPointsNeeded;
    public final TimedDataPoint[] dataPoints = new TimedDataPoint[20];
    public final float[] dataPointsBuffer = new float[20];
    public final float[] timesBuffer = new float[20];
    public final float[] parametersBuffer = new float[3];

    public VelocityTracker1D() {
        this.isDataDifferential = false;
        this.mode = 1;
        // The constructor and computeVelocity both map mode through i.b; result 0 pairs a minimum
        // of 3 samples with least squares, and result 1 pairs 2 with the pairwise estimate.
        int modeIndex = i.b(1);
        int minPoints;
        if (modeIndex != 0) {
            if (modeIndex != 1) {
                throw new NoWhenBranchMatchedException();
            }
            minPoints = 2;
        } else {
            minPoints = 3;
        }
        this.minDataPointsNeeded = minPoints;
    }

    public final void addDataPoint(float value, long time) {
        int next = this.index + 1;
        // The index advances before the write, so it ends on the slot just filled, e.g. index 19
        // wraps to 0.
        int slot = next % 20;
        this.index = slot;
        TimedDataPoint[] timedDataPointArr = this.dataPoints;
        TimedDataPoint timedDataPoint = timedDataPointArr[slot];
        if (timedDataPoint == null) {
            TimedDataPoint created = new TimedDataPoint();
            created.time = time;
            created.value = value;
            timedDataPointArr[slot] = created;
            return;
        }
        timedDataPoint.time = time;
        timedDataPoint.value = value;
    }

    public final float computeVelocity(float maxVelocity) {
        float velocity = 0.0f;
        // The negated test also rejects NaN, since NaN > 0 is false.
        if (!(maxVelocity > 0.0f)) {
            VelocityMath.reportError("maximumVelocity should be a positive value. You specified=" + maxVelocity);
            throw null;
        }
        int cursor = this.index;
        TimedDataPoint[] timedDataPointArr = this.dataPoints;
        TimedDataPoint timedDataPoint = timedDataPointArr[cursor];
        if (timedDataPoint != null) {
            int sampleCount = 0;
            TimedDataPoint previous = timedDataPoint;
            int currentMode;
            float[] values;
            float[] times;
            boolean differential;
            // Walk back from the newest sample while samples stay close enough in time
            do {
                TimedDataPoint sample = timedDataPointArr[cursor];
                differential = this.isDataDifferential;
                currentMode = this.mode;
                values = this.dataPointsBuffer;
                times = this.timesBuffer;
                if (sample == null) {
                    break;
                }
                // A sample more than 100 time units older than the newest, or more than 40 from
                // the one before it, ends the walk; e.g. times 150, 120 and 100 pass, then 40
                // stops it with an age of 110.
                float age = timedDataPoint.time - sample.time;
                float gap = Math.abs(sample.time - previous.time);
                // With mode 1, the gap is measured between consecutive kept samples; the
                // newest-sample branch applies only to other non-differential modes.
                previous = currentMode != 1 && !differential ? timedDataPoint : sample;
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                values[sampleCount] = sample.value;
                // Times are stored relative to the newest sample, so times[0] is 0 and older
                // entries are negative.
                times[sampleCount] = -age;
                cursor = (cursor == 0 ? 20 : cursor) - 1;
            } while (++sampleCount < 20);
            if (sampleCount >= this.minDataPointsNeeded) {
                int modeIndex = i.b(currentMode);
                float estimate;
                if (modeIndex != 0) {
                    if (modeIndex != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Energy-based estimate over consecutive sample pairs
                    int last = sampleCount - 1;
                    float laterTime = times[last];
                    int k = last;
                    float work = 0.0f;
                    while (k > 0) {
                        int prev = k - 1;
                        float earlierTime = times[prev];
                        // Pairs with equal times are skipped, which avoids a zero divisor.
                        if (laterTime != earlierTime) {
                            // The buffers run newest first, so k is the older sample of each pair;
                            // e.g. values 10 at time 0 and 4 at time -30 give (4-10)/(-30-0) =
                            // 0.2, work 0.04 halved to 0.02, and an estimate of 0.2.
                            float segmentVelocity = (differential ? -values[prev] : values[k] - values[prev]) / (laterTime - earlierTime);
                            float delta = segmentVelocity - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                            work += Math.abs(segmentVelocity) * delta;
                            if (k == last) {
                                work *= 0.5f;
                            }
                        }
                        k--;
                        laterTime = earlierTime;
                    }
                    estimate = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                } else {
                    estimate = 0.0f;
                    // If the solver throws IllegalArgumentException, the estimate stays 0.
                    try {
                        // Least-squares fit; the second coefficient is the slope
                        float[] parameters = this.parametersBuffer;
                        VelocityMath.solveLeastSquares(times, values, sampleCount, parameters);
                        estimate = parameters[1];
                    } catch (IllegalArgumentException unused) {
                    }
                }
                // The 1000 factor scales the per-time-unit slope, e.g. 0.2 becomes 200, which a
                // maxVelocity of 150 then clamps to 150.
                velocity = estimate * 1000;
            } else {
                velocity = 0.0f;
            }
        }
        // Zero and NaN both return 0. Positive results go to RangesKt.coerceAtMost with maxVelocity, and negative
        // ones to RangesKt.coerceAtLeast with -maxVelocity.
        return velocity == 0.0f || Float.isNaN(velocity) ? 0.0f : velocity > 0.0f ? RangesKt.coerceAtMost(velocity, maxVelocity) : RangesKt.coerceAtLeast(velocity, -maxVelocity);
    }
}
