package unnamed;

import android.graphics.Typeface;

/** Stand-in for the font callback's delivery runnable of the copied code; kind 11 delivers a loaded typeface. */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final FontCallback callback;
    public final Typeface typeface;

    public CallbackRunnable(int kind, FontCallback callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onRetrieved(typeface);
    }
}
