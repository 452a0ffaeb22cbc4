// Stand-in for g.l.b.n, the obfuscated helper of the life-restart game library (the maker's own
// module, not served by any registry): the one helper instance and the host's callback, which the
// game's pages call (com.calsalix.lib_restart.base.RestartBaseFragment, RestartMainFragmentRestart).
package g.l.b;

public final class n {
    public static final n h = new n();

    /** The host's callback; null until the host sets it. */
    public p g_3;

    public static n c() {
        return h;
    }
}
