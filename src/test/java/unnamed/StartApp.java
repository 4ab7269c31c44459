/*
 * Resolves the launcher entry first and reuses that component both to start MainActivity and for
 * the final enabled check, so the output reflects the alias the launcher would use. Every tap goes
 * through the same activity instance, and the intents each click starts are drained from its
 * Robolectric shadow before the next click, so what is printed for a tap belongs to that tap.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import dev.ujhhgtg.wekit.R;
import dev.ujhhgtg.wekit.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would and taps its screen: -Dhost=PACKAGE types the host package,
 * -Dtap=save,open,icon taps those buttons in order. Prints the screen, the started intent and the
 * launcher alias's state. Not named *Test, so the test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("dev.ujhhgtg.wekit");
        // Takes the first launcher match for the package; with no match, get(0) throws before the
        // activity is built.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        ComponentName alias = new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        System.out.println("launcher entry: " + alias.flattenToShortString());
        // setComponent changes launch itself, so the activity receives the category-tagged intent
        // aimed at the alias; setup() drives it through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch.setComponent(alias)).setup().get();
        ((EditText) activity.findViewById(R.id.host_field)).setText(System.getProperty("host", ""));
        // With no tap property the split yields a single empty string, which maps to 0 below and
        // is skipped; "save,,icon" likewise skips its empty middle entry.
        for (String tap : System.getProperty("tap", "").split(",")) {
            // 0 marks an unknown name.
            int id = tap.equals("save") ? R.id.save_host : tap.equals("open") ? R.id.open_host : tap.equals("icon") ? R.id.toggle_icon : 0;
            if (id == 0) {
                continue;
            }
            activity.findViewById(id).performClick();
            System.out.println("tapped " + tap);
            // Pops one queued intent; if a click started more than one, the rest would be reported
            // after a later tap.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                System.out.println("started " + started.getComponent().flattenToShortString() + " extra WeKit=" + started.getStringExtra("WeKit"));
            }
        }
        // Only direct children of the open button's parent are listed; EditText and Button count
        // because both extend TextView.
        ViewGroup screen = (ViewGroup) activity.findViewById(R.id.open_host).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            View view = screen.getChildAt(i);
            if (view instanceof TextView) {
                // Each printed view needs an id, since the entry-name lookup throws for a view
                // without one.
                System.out.println("screen: " + activity.getResources().getResourceEntryName(view.getId()) + " = " + ((TextView) view).getText());
            }
        }
        System.out.println("hostLaunched: " + activity.hostLaunched);
        System.out.println("launcher icon enabled: " + ComponentUtils.isComponentEnabled(alias, activity));
    }
}
