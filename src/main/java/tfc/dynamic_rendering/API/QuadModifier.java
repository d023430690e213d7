/*
 * Static helpers that read and set the transparency and primary flags stored directly on a
 * TexturedQuad.
 */
package tfc.dynamic_rendering.API;

public class QuadModifier {

    /**
     * Changes the given quad in place and returns that same object, so calls can be chained.
     */
    public static TexturedQuad setTransparency(TexturedQuad qd, boolean trans) {
        qd.isTransparent = trans;
        return qd;
    }

    public static boolean getTransparency(TexturedQuad qd) {
        return qd.isTransparent;
    }

    public static TexturedQuad setPrimary(TexturedQuad qd, boolean set) {
        qd.isPrimary = set;
        return qd;
    }

    public static boolean getIsPrime(TexturedQuad qd) {
        return qd.isPrimary;
    }

}
