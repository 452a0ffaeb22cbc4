// Stand-in for g.l.b.r, the obfuscated event of the life-restart game library (the maker's own
// module, not served by any registry): posted on EventBus's default bus when a restart may go on.
package g.l.b;

public class r {
}
