// Stand-in for the measurement SDK's component base that app.consent.LocaleTimeInfo extends.
package app.consent;

/** Runs refresh() once, on the first getter call, so the getters return filled values. */
public abstract class RefreshableBase {
    public final AppContext appContext;
    public boolean initialized;

    public RefreshableBase(AppContext appContext) {
        this.appContext = appContext;
    }

    /** Fills the values; false means nothing is left to do. */
    public abstract boolean refresh();

    public final void ensureInitialized() {
        if (!this.initialized) {
            this.initialized = true;
            refresh();
        }
    }
}
