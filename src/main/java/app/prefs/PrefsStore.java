package app.prefs;

import app.media.SpUtils;

import com.solvalin.accompaniment.base.advert.AdvertTools;

/**
 * The daily free-use limit of the tools, kept per TIMES_* key in the app's preferences, and the id
 * provider that ContextTask creates once.
 */
public final class PrefsStore {
    public static IdProvider provider;
    public static boolean initialized;

    /**
     * True when a user who is not VIP has used the tool of this key MAX_TIMES times on the day of
     * NOW_TIME (the server's time, stored at launch); the tool then shows the VIP dialog instead.
     */
    public static boolean isLimitReached(String key) {
        if ("USER_STATES_VIP".equals(SpUtils.get("USER_STATES_NOTLOGIN", "USER_STATES"))) {
            return false;
        }
        return usesToday(key) >= ((Number) SpUtils.get(2, "MAX_TIMES")).intValue();
    }

    /** Counts one finished use of the tool of this key. */
    public static void countUse(String key) {
        SpUtils.put(key, usesToday(key) + 1);
    }

    /**
     * The count of this key, started again when NOW_TIME has moved to another day since the count
     * was last read (key + "_DAY" keeps that day; a count with none is taken as of NOW_TIME's day).
     */
    private static int usesToday(String key) {
        long day = ((Number) SpUtils.get(0L, "NOW_TIME")).longValue();
        long countDay = ((Number) SpUtils.get(day, key + "_DAY")).longValue();
        if (!AdvertTools.INSTANCE.isSameDay(countDay, day)) {
            SpUtils.put(key, 0);
        }
        SpUtils.put(key + "_DAY", day);
        return ((Number) SpUtils.get(0, key)).intValue();
    }
}
