/*
 * Exposes a fixed two-entry array of attribute resource ids as a constant.
 */
package app.main;

public abstract class MenuAttrs {

    // Attribute resource ids.
    public static final int[] attrs = new int[] {
            2130969000, 2130969064
    };
}
