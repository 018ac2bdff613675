// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c;

/** The SDK's error. */
public class i extends RuntimeException {

    public i(String message) {
        super(message);
    }
}
