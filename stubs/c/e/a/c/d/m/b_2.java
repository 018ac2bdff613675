// Stand-in for Google sign-in, under the names of the shipped build: no Google is here.
package c.e.a.c.d.m;

/** A failed call, with its status code. */
public class b_2 extends Exception {

    private final int status;

    public b_2(int status) {
        super("status " + status);
        this.status = status;
    }

    public int a() {
        return status;
    }
}
