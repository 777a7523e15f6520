/*
 * Exposes a fixed twelve-entry array of attribute resource ids as one shared static constant.
 */
package app.theme;

public abstract class ThemeAttrs {

    // Attribute resource ids.
    public static final int[] attrs = new int[] {
            16842948, 16842987, 16842993, 2130968783, 2130968784, 2130968785, 2130968786,
            2130968787, 2130968866, 2130969063, 2130969091, 2130969103
    };
}
