// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c.j0;

import c.c.a_2;

/** A login's result: its token. */
public class p {

    private final a_2 token;

    /**
     * Holds only the token; the SDK's login result also carries the granted and declined
     * permissions.
     */
    public p(a_2 token) {
        this.token = token;
    }

    public a_2 a() {
        return token;
    }
}
