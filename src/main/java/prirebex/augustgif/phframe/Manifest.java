/*
 * Holds the C2D_MESSAGE permission name as a constant string.
 */
package prirebex.augustgif.phframe;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="prirebex.naturegif.phframe.permission.C2D_MESSAGE";
    }
}
