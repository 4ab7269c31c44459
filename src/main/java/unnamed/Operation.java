/*
 * One operation in a label block; visiting a Counter counts it once.
 */
package unnamed;

public final class Operation {
    public void visit(Counter counter) {
        counter.count++;
    }
}
