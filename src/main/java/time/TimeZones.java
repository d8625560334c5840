/*
 * Holds one shared GMT time zone, looked up once when the class loads.
 */
package time;

import java.util.TimeZone;

public final class TimeZones {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    private TimeZones() {
    }
}
