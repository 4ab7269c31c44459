/*
 * The app's main screen: a button that opens the host app, a field and button that save the host
 * package, and a button that shows or hides the launcher icon. Each button runs a
 * HostPackageSwitcher of its mode; the message line shows what the open action stored.
 */
package dev.ujhhgtg.wekit.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import dev.ujhhgtg.wekit.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ComponentUtils;
import unnamed.HostPackageSwitcher;
import unnamed.ObservableValue;

public class MainActivity extends Activity {
    public final Lazy preferences = LazyKt.lazy(() -> getSharedPreferences("settings", MODE_PRIVATE));
    public boolean hostLaunched;

    /**
     * Closes the menu.
     */
    public static void resetMenuState(ObservableValue menuOpen) {
        menuOpen.setValue(Boolean.FALSE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EditText hostField = findViewById(R.id.host_field);
        TextView messageView = findViewById(R.id.message);
        ObservableValue message = new ObservableValue(null);
        ObservableValue dialogOpen = new ObservableValue(Boolean.TRUE);
        ObservableValue hostPackage = new ObservableValue(null);
        ObservableValue menuOpen = new ObservableValue(Boolean.TRUE);
        ComponentName alias = new ComponentName(this, "dev.ujhhgtg.wekit.activity.MainActivityAlias");
        ObservableValue iconShown = new ObservableValue(ComponentUtils.isComponentEnabled(alias, this));
        HostPackageSwitcher open = new HostPackageSwitcher(this, new ObservableValue(this), message, 0);
        HostPackageSwitcher save = new HostPackageSwitcher(this, dialogOpen, hostPackage, 1);
        HostPackageSwitcher toggleIcon = new HostPackageSwitcher(this, menuOpen, iconShown, 2);
        findViewById(R.id.open_host).setOnClickListener(v -> {
            open.invoke();
            messageView.setText((CharSequence) message.getValue());
        });
        findViewById(R.id.save_host).setOnClickListener(v -> {
            hostPackage.setValue(hostField.getText().toString());
            save.invoke();
        });
        findViewById(R.id.toggle_icon).setOnClickListener(v -> toggleIcon.invoke());
    }
}
