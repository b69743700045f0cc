/*
 * Wraps a PathMeasure; extractSegment appends the part of the path between the start and stop
 * distances to dst's path, beginning with a move to the segment start.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHelper {
    public final PathMeasure measure;

    public PathMeasureHelper(PathMeasure measure) {
        this.measure = measure;
    }

    public final void extractSegment(float start, float stop, PathWrapper dst) {
        this.measure.getSegment(start, stop, dst.path, true);
    }
}
