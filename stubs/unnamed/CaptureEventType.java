package unnamed;

/** Stand-in for Compose's ContentCaptureEventType under the name the copied code uses. */
public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
