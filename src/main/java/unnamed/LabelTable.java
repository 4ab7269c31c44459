/*
 * Table of labels that finds a label by its numeric id and counts operations across all label
 * blocks. The count is computed once, by visiting every operation with a Counter, and then cached.
 */
package unnamed;

public final class LabelTable extends BaseTable {
    public int cachedCount;

    public LabelTable(int size) {
        super(size);
        // -1 marks the count as not yet computed.
        this.cachedCount = -1;
    }

    public final Label findLabel(int label) {
        int index = this.indexOf(label);
        if(index >= 0) {
            return (Label)this.get(index);
        }

        // An unknown label goes to Errors.fail with its text form in the message.
        Errors.fail(("no such label: " + TextUtil.labelText(label)));
        return null;
    }

    public final int computeTotalCount() {
        int c = this.cachedCount;
        if(c == -1) {
            Counter counter = new Counter(0);
            counter.count = 0;
            // Every operation in every label's block visits the same counter, so the total is the
            // sum over all blocks.
            for(int i = 0; i < this.items.length; ++i) {
                LabelBlock block = ((Label)this.get(i)).block;
                for(int j = 0; j < block.items.length; ++j) {
                    ((Operation)block.get(j)).visit(counter);
                }
            }

            c = counter.count;
            this.cachedCount = c;
        }

        return c;
    }
}
