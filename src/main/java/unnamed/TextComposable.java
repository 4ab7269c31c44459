/*
 * Composable lambda that shows a string resource formatted with a single fallback argument, or
 * skips its group when the composer says no render is needed. Every kind value takes the same path
 * through the switch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int kind;
    public final int resId;
    public final String fallback;

    /**
     * The constructor takes resId before kind, which is the reverse of the field order.
     */
    public TextComposable(int resId, int kind, String fallback) {
        this.kind = kind;
        this.resId = resId;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind)
        {
            case 0: {
                Composer c = (Composer) composer;
                int changedInt = (Integer) changed;
                // The low two bits of changed and its lowest bit are passed to shouldRender, which
                // decides between rendering and skipping the group.
                boolean skip = (changedInt & 3) != 2;
                int mask = changedInt & 1;

                ComposerImpl impl = (ComposerImpl) c;
                if (impl.shouldRender(mask, skip))
                {
                    // The fallback string is the only format argument given for resId.
                    String bodyText = StringResources.format(resId, new Object[] {fallback}, impl);

                    Text.show(
                            bodyText,
                            null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null,
                            impl, 0, 0, 0x3FFFE
                    );
                }
                else
                {
                    ((ComposerImpl) c).skipGroup();
                }
                break;
            }
            default: {
                Composer c = (Composer) composer;
                int changedInt = (Integer) changed;
                boolean skip = (changedInt & 3) != 2;
                int mask = changedInt & 1;

                ComposerImpl impl = (ComposerImpl) c;
                if (impl.shouldRender(mask, skip))
                {
                    String bodyText = StringResources.format(resId, new Object[] {fallback}, impl);

                    Text.show(
                            bodyText,
                            null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null,
                            impl, 0, 0, 0x3FFFE
                    );
                }
                else
                {
                    ((ComposerImpl) c).skipGroup();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
