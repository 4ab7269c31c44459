/*
 * Drives the main activity under Robolectric by clicking its views and checks what each click
 * leaves behind. Opening records a started launcher intent for the host package and sets
 * hostLaunched. Saving writes the typed package to shared preferences, and later opens use it. A
 * failed open leaves the failure text in the message view. The icon toggle flips the launcher
 * alias's enabled state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import dev.ujhhgtg.wekit.R;
import dev.ujhhgtg.wekit.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostPackageSwitcherTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly created, started and
     * resumed activity and starts from default settings.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private void tap(int id) {
        // performClick runs the view's click listener synchronously, so its effects can be
        // asserted right after tap returns.
        activity.findViewById(id).performClick();
    }

    @Test
    public void startShowsTheScreen() {
        assertEquals(activity.getString(R.string.open_host), ((TextView) activity.findViewById(R.id.open_host)).getText().toString());
        assertTrue(activity.findViewById(R.id.host_field) instanceof EditText);
    }

    @Test
    public void openStartsTheHostLauncherInTheDefaultPackage() {
        tap(R.id.open_host);
        // Robolectric records started intents instead of launching them, so the intent can be
        // inspected here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"), started.getComponent());
        // The launch intent carries a string extra with the value 1.
        assertEquals("1", started.getStringExtra("WeKit"));
        assertTrue(activity.hostLaunched);
    }

    @Test
    public void savedPackageIsOpenedNext() {
        ((EditText) activity.findViewById(R.id.host_field)).setText("org.example.host");
        tap(R.id.save_host);
        // The package is stored in the settings preferences file under host_pkg_name, and the next
        // open reads it from there.
        assertEquals("org.example.host", activity.getSharedPreferences("settings", 0).getString("host_pkg_name", null));
        tap(R.id.open_host);
        assertEquals("org.example.host", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void failedOpenShowsTheFailureMessage() {
        // With activity checking on, starting an intent that no installed activity can handle
        // throws, which drives the activity's failure path.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(R.id.open_host);
        assertFalse(activity.hostLaunched);
        // The failure text is formatted with the default host package name.
        assertEquals(activity.getString(R.string.module_app_open_wechat_failed, "com.tencent.mm"),
                ((TextView) activity.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void iconToggleFlipsTheAliasBothWays() {
        ComponentName alias = new ComponentName(activity, "dev.ujhhgtg.wekit.activity.MainActivityAlias");
        PackageManager packageManager = activity.getPackageManager();
        // The first tap disables the alias and the second enables it again, so each tap flips the
        // current state rather than setting a fixed one.
        tap(R.id.toggle_icon);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(alias));
        tap(R.id.toggle_icon);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(alias));
        assertTrue(ComponentUtils.isComponentEnabled(alias, activity));
    }
}
