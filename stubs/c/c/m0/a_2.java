// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c.m0;

/** A share's result: the id of the post. */
public class a_2 {

    public final String postId;

    public a_2(String postId) {
        this.postId = postId;
    }
}
