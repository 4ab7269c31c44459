/*
 * Converts density-independent lengths to whole pixels.
 */
package unnamed;

public class DensityProvider {
    public final float density;

    public DensityProvider(float density) {
        this.density = density;
    }

    public int toPx(float value) {
        return Math.round(value * this.density);
    }
}
