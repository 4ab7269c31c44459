/*
 * Layout direction.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
