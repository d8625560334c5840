/*
 * Static helpers. One picks an advert type from the app's channel metadata; the other tests
 * whether two timestamps fall on the same calendar day.
 */
package com.solvalin.accompaniment.base.advert;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import app.payment.KotlinChecks;

import java.util.Calendar;
import java.util.Random;

/**
 * 广告工具
 */
public final class AdvertTools {

    private AdvertTools() {
    }

    /**
     * @param context 上下文
     */
    public static int getAdvertTypes(Context context) {
        KotlinChecks.checkNotNullParameter(context, "context");
        // This default stays when the metadata is absent or cannot be read. It never equals the
        // matched channel, so the result is then 0.
        String channel = "UMENG_CHANNEL";
        try {
            PackageManager packageManager = context.getPackageManager();
            KotlinChecks.checkNotNullExpressionValue(packageManager, "mContext.packageManager");
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            KotlinChecks.checkNotNullExpressionValue(info, "packageManager.getApplic\u2026TA_DATA\n                )");
            BaseBundle bundle;
            if ((bundle = info.metaData) != null) {
                // A missing key makes String.valueOf return the text "null", which also leads to
                // 0.
                channel = String.valueOf(bundle.get("UMENG_CHANNEL"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns 0 or 1 at random for the matched channel, and 0 for any other channel.
        return KotlinChecks.areEqual(channel, "yingyongbao") ? new Random().nextInt(2) : 0;
    }

    public static boolean isSameDay(long timeA, long timeB) {
        Calendar calA = Calendar.getInstance();
        calA.setTimeInMillis(timeA);

        Calendar calB = Calendar.getInstance();
        calB.setTimeInMillis(timeB);

        // Uses the default time zone. For example, 23:59 and 00:01 of the next day are two minutes
        // apart but give false.
        return calA.get(Calendar.YEAR) == calB.get(Calendar.YEAR)
                && calA.get(Calendar.DAY_OF_YEAR) == calB.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Instance of a class whose methods are all static.
     */
    public static final AdvertTools INSTANCE = new AdvertTools();
}
