package app.shop;

/**
 * Callback that ignores the event, for places that require a listener but need no follow-up.
 */
public final class NoOpCallback implements p6.b_2 {
    @Override
    public final void a() {
    }
}
