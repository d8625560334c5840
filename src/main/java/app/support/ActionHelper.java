/*
 * Several unrelated behaviours are selected by the integer type stored at construction. transform
 * picks hex encryption or decryption. startMediaActivity and startPersonActivity map type codes to
 * screens. accept acts as a Consumer that reports errors or requests from a Subscription. toString
 * names a few codes. The static getInstance and startAudition ignore type: the first lazily
 * creates the shared AuditionPlayerHolder, and the second opens the audition screen with four
 * strings.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import files.FileUtil;

import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.audio.AuditionActivity;
import com.solvalin.accompaniment.ui.list.AudioListActivity;
import com.solvalin.accompaniment.ui.person.AgreementActivity;
import com.solvalin.accompaniment.ui.person.FeedBackActivity;
import com.solvalin.accompaniment.ui.person.LoginActivity;
import com.solvalin.accompaniment.ui.person.PayActivity;
import com.solvalin.accompaniment.ui.video.VideoListActivity;

import app.media.MediaUtils;
import app.media.AuditionPlayerHolder;
import app.payment.KotlinChecks;
import util.reactive.Subscription;

import util.exceptions.UnhandledErrorException;

import util.functions.Consumer;

public final class ActionHelper implements Consumer {
    /**
     * Read on every call, so changing this public field later changes which branch each method
     * takes.
     */
    public int type;

    public ActionHelper(int type) {
        this.type = type;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a holder.
     */
    public static AuditionPlayerHolder getInstance() {
        if (AuditionPlayerHolder.instance == null) {
            synchronized (AuditionPlayerHolder.class) {
                if (AuditionPlayerHolder.instance == null) {
                    AuditionPlayerHolder.instance = new AuditionPlayerHolder();
                }
            }
        }
        return AuditionPlayerHolder.instance;
    }

    public static void startAudition(BaseBindingActivity baseBindingActivity, String vocals, String accompaniment, String vocalsName, String accompanimentName) {
        // Fails before any Intent is built if the activity is null; the label passed is "context".
        KotlinChecks.checkNotNull(baseBindingActivity, "context");
        Bundle bundle = new Bundle();
        Intent intent = new Intent(baseBindingActivity, AuditionActivity.class);
        bundle.putString("vocals", vocals);
        bundle.putString("accompaniment", accompaniment);
        bundle.putString("vocalsName", vocalsName);
        bundle.putString("accompanimentName", accompanimentName);
        intent.putExtras(bundle);
        baseBindingActivity.startActivity(intent);
    }

    public final String transform(String text) {
        int type = this.type;
        // Only type 0 encrypts; every other value, for example 1 or 7, goes through
        // decryptFromHex.
        return type != 0 ? type != 1 ? MediaUtils.decryptFromHex(text) : MediaUtils.decryptFromHex(text) : MediaUtils.encryptToHex(text);
    }

    /**
     * Type 11 opens AudioPlayActivity, 14 AudioListActivity and 15 AgreementActivity; any other
     * value falls to VideoListActivity. Each passes extra under the key "INTENT_KER".
     */
    public final void startMediaActivity(Context context, String extra) {
        switch (this.type) {
            case 11: {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, AudioPlayActivity.class);
                bundle.putString("INTENT_KER", extra);
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            }
            case 14: {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, AudioListActivity.class);
                bundle.putString("INTENT_KER", extra);
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            }
            case 15: {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, AgreementActivity.class);
                bundle.putString("INTENT_KER", extra);
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            }
            default: {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, VideoListActivity.class);
                bundle.putString("INTENT_KER", extra);
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Type 16 opens feedback and 17 opens login; every other value, including 0, opens the pay
     * screen.
     */
    public final void startPersonActivity(Context context) {
        int type = this.type;
        if (type == 16) {
            context.startActivity(new Intent(context, FeedBackActivity.class));
        } else if (type != 17) {
            context.startActivity(new Intent(context, PayActivity.class));
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    @Override
    public final void accept(Object value) {
        // Except for types 21 and 26, value must be a Throwable, or the cast throws
        // ClassCastException.
        switch (this.type) {
            case 21:
                return;
            case 23:
                FileUtil.reportError((Throwable) value);
                return;
            case 26:
                ((Subscription) value).request(Long.MAX_VALUE);
                return;
            default:
                // Unlisted types wrap the throwable before reporting, so it reaches FileUtil
                // marked as unhandled.
                FileUtil.reportError(new UnhandledErrorException((Throwable) value));
                return;
        }
    }

    // Types outside 3..19 fall back to 2; the second argument is not used.
    public ActionHelper(int type, int ignored) {
        // For example, (1, 0) and (20, 0) both store 2, while (19, 0) keeps 19.
        this((type < 3 || type > 19) ? 2 : type);
    }

    @Override
    public final String toString() {
        // Only 20, 21 and 25 get a fixed name; other types use Object's default class-and-hash
        // form.
        int type = this.type;
        if (type == 20) {
            return "EmptyAction";
        }
        if (type == 21) {
            return "EmptyConsumer";
        }
        if (type == 25) {
            return "IdentityFunction";
        }
        return super.toString();
    }
}
