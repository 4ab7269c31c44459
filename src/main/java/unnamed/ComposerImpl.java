/*
 * The project's own plain composer (no UI framework): holds the Context whose resources format
 * strings, collects the texts shown and counts skipped groups.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ComposerImpl implements Composer {
    public final Context context;
    public final boolean skipping;
    public final ArrayList shown = new ArrayList();
    public int skippedGroups;

    public ComposerImpl(Context context, boolean skipping) {
        this.context = context;
        this.skipping = skipping;
    }

    @Override
    public boolean shouldRender(int flags, boolean changed) {
        return changed || !this.skipping;
    }

    @Override
    public void skipGroup() {
        this.skippedGroups++;
    }
}
