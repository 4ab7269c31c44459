/*
 * Runs a text composable under Robolectric, so a real string resource is formatted with its
 * argument. The composable either shows the formatted text through the composer or, for a
 * different changed value, skips its group without showing anything.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import dev.ujhhgtg.wekit.R;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeTextTest {
    @Test
    public void showsFormattedStringOrSkips() {
        // The string resource id, 0, and the format argument x.y that is inserted into the
        // message.
        TextComposable text = new TextComposable(R.string.module_app_open_wechat_failed, 0, "x.y");
        ComposerImpl composer = new ComposerImpl(RuntimeEnvironment.getApplication(), true);
        // With changed 0 the body runs and adds one formatted string to the composer's shown list.
        assertEquals(Unit.INSTANCE, text.invoke(composer, 0));
        assertEquals(Arrays.asList("Could not open x.y"), composer.shown);
        // With changed 2 nothing new is shown, and the composer counts one skipped group instead.
        assertEquals(Unit.INSTANCE, text.invoke(composer, 2));
        assertEquals(1, composer.shown.size());
        assertEquals(1, composer.skippedGroups);
    }
}
