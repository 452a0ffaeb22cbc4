// Stand-in for the OAID reader (Android_CN_OAID) under its obfuscated name: the callback of
// g.g.a.a.a.d(Context, c), i.e. IGetter.
package g.g.a.a;

public interface c {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
