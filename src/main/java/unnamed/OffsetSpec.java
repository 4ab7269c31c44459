/*
 * Computes the scroll offset that brings a range into view.
 */
package unnamed;

public interface OffsetSpec {
    float computeOffset(float offset, float size, float containerSize);
}
