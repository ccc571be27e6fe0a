/*
 * Exposes one permission-name string constant, assembled from two concatenated literals.
 */
package cn.mellezo.ddyshz.cunt;

public final class Manifest {
    public final static class permission {
        public static final String cunt = "getui.permission.GetuiService."
                + "cn.mellezo.ddyshz.cunt";
    }
}
