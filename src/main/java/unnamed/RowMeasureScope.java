/*
 * Measure scope of a row: the running offset at which the next item is placed.
 */
package unnamed;

public final class RowMeasureScope {
    public float offset;
}
