/*
 * Immutable value object for one navigation gesture sample: swipe edge, progress, touch position
 * and frame time, with field-by-field equality and a readable toString.
 */
package unnamed;

public final class NavigationEvent {

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    /**
     * Parameters come in the order swipeEdge, progress, touchX, touchY, frameTimeMillis, which
     * differs from the field order, so check argument positions when calling.
     */
    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigationEvent.class != obj.getClass()) {
            return false;
        }
        NavigationEvent backEvent = (NavigationEvent) obj;
        // Floats are compared with ==, so a NaN field makes an event unequal to a copy of itself,
        // while 0.0 and -0.0 compare equal.
        return this.touchX == backEvent.touchX && touchY == backEvent.touchY && progress == backEvent.progress && swipeEdge == backEvent.swipeEdge && frameTimeMillis == backEvent.frameTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Folds touchX, touchY, progress and swipeEdge in that order through the Strings helpers,
        // passing 31 to each, then adds the hash of frameTimeMillis.
        return Long.hashCode(frameTimeMillis) + Strings.hashInt(swipeEdge, Strings.hashFloat(progress, Strings.hashFloat(touchY, Float.hashCode(touchX) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + ", frameTimeMillis=" + frameTimeMillis + ')';
    }
}
