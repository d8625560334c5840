package idstats;

import idprovider.IdProviderClient;

/**
 * Counts the id lookups (OAID, VAID, AAID) of this period; PlaybackUpdater's default kind reports
 * and resets them.
 */
public final class IdStatsReporter {
    public static IdProviderClient provider;

    public static int oaidQueryCount;
    public static int oaidSuccessCount;
    public static int oaidFailCount;
    public static int oaidEmptyCount;
    public static int vaidQueryCount;
    public static int vaidSuccessCount;
    public static int vaidFailCount;
    public static int vaidEmptyCount;
    public static int aaidQueryCount;
    public static int aaidSuccessCount;
    public static int aaidFailCount;
    public static int aaidEmptyCount;

    /** One id type's counts as the provider's statistics value: query,success,fail,empty. */
    public static String buildStat(IdStatsReporter reporter, int query, int success, int fail, int empty) {
        return query + "," + success + "," + fail + "," + empty;
    }
}
