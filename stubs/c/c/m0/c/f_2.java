// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c.m0.c;

/** Link content: a URL and a quote. */
public final class f_2 extends d_2 {

    public final String quote;

    private f_2(b_2 builder) {
        super(builder);
        quote = builder.quote;
    }

    public static final class b_2 extends d_2.a_2 {

        private String quote;

        public b_2 d(String quote) {
            this.quote = quote;
            return this;
        }

        public f_2 a() {
            return new f_2(this);
        }
    }
}
