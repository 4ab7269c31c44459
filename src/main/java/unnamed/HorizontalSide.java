/*
 * Names the two horizontal sides, left and right, as enum constants.
 */
package unnamed;

public enum HorizontalSide {
   LEFT,
   RIGHT;
}
