package callback

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.solvalin.accompaniment.ui.list.AudioListActivity
import com.solvalin.accompaniment.ui.person.PayActivity

/**
 * Screens that pick an audio from the list: the list hands the chosen item back on the
 * LiveDataBus channel "INTENT_AUDIO" and closes.
 */
interface AudioPickCallback {

    fun selectAudio(requestCode: Int) {
        val activity = this as Activity
        activity.startActivity(Intent(activity, AudioListActivity::class.java).putExtra("INTENT_KER", "INTENT_AUDIO_ADD"))
    }

    fun startBuyVip(context: Context, packageName: String) {
        context.startActivity(Intent(context, PayActivity::class.java))
    }
}
