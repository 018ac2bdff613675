// Stand-in for Google sign-in, under the names of the shipped build: no Google is here.
package c.e.a.c.j;

/** A finished task: its result, or its failure. */
public class g_2<T> {

    private final T result;
    private final Exception failure;

    public g_2(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /** The result; a failure of the given type is thrown as it is. */
    public <X extends Throwable> T a(Class<X> type) throws X {
        if (failure == null) return result;
        if (type.isInstance(failure)) throw type.cast(failure);
        throw new IllegalStateException(failure);
    }
}
