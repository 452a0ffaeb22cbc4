// Stand-in for g.l.b.p, the obfuscated callback interface of the life-restart game library (the
// maker's own module, not served by any registry): the host's hooks on the game's pages.
package g.l.b;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface p {
    /** Called when a game page has been opened. */
    void onPageStart(@NonNull Fragment fragment);

    /**
     * Called when the user asks for a restart. True: the host takes it over and posts a g.l.b.r
     * on EventBus's default bus when the restart may go on; false: the game goes on at once.
     */
    boolean onRestartClick();
}
