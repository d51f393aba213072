// Stand-in for the loading-state layout library (z.hol.loadingstate, not served from Maven Central): only the listener
// that the app's pull-to-refresh layout calls, under the scrambled names its callers use.
package z.hol.loadingstate;

/** A layout showing loading, empty and error states; here only its reload listener. */
public final class LoadingStateLayout {

    private LoadingStateLayout() {
    }

    /** Told when the user taps the empty view (oOOooOoo) or the error view (oO0O0OoO) to reload. */
    public interface o0000oO {
        void oOOooOoo();

        void oO0O0OoO();
    }
}
