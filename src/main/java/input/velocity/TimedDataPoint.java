/*
 * Mutable pair of a timestamp and a float sample, compared by value. equals matches time exactly
 * and value through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. hashCode
 * combines the same two fields, which keeps it consistent with equals.
 */
package input.velocity;

import l.B_2;

public final class TimedDataPoint {
    public long time;
    public float value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedDataPoint)) {
            return false;
        }
        TimedDataPoint timedDataPoint = (TimedDataPoint) other;
        return this.time == timedDataPoint.time && Float.compare(this.value, timedDataPoint.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value) + (Long.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return B_2.f(sb, this.value, ')');
    }
}
