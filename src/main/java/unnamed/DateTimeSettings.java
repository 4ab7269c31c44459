/*
 * Settings of the date and time panel: the required id and the lunar calendar flag (default
 * false). The mask bits are 1 for id and 2 for showLunarCalendar.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DateTimeSettings {
    public final String id;
    public final boolean showLunarCalendar;

    public DateTimeSettings(int mask, String id, boolean showLunarCalendar) {
        if ((mask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, DateTimeSettingsSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.showLunarCalendar = (mask & 2) != 0 && showLunarCalendar;
    }
}
