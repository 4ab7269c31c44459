/*
 * Running count that operations add to.
 */
package unnamed;

public final class Counter {
    public int count;

    public Counter(int count) {
        this.count = count;
    }
}
