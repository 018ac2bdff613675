// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c;

/** A callback: a(T) on success, a() on cancel, a(i) on error. */
public interface g_2<T> {

    void a(T result);

    void a();

    void a(i error);
}
