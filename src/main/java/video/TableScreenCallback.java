package video;

import com.solvalin.accompaniment.base.advert.TableScreenTools;

/**
 * The interstitial on the add-audio screen needs no follow-up: success and failure are both ignored.
 */
public final class TableScreenCallback implements TableScreenTools.TableScreenListener {
    @Override
    public final void onListener(boolean isSuccess, String errMsg, Integer errCode) {
    }
}
