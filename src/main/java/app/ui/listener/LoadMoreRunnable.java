/*
 * Runnable that calls checkDisableLoadMoreIfNotFullPage on a load-more module when run. The two
 * constructors take the same module and layout manager in opposite orders and set kind to 0 or 1.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreRunnable implements Runnable {
    public final int kind;
    public final RecyclerView.LayoutManager layoutManager;
    public final BaseLoadMoreModule loadMoreModule;

    public LoadMoreRunnable(BaseLoadMoreModule module, RecyclerView.LayoutManager lmgr) {
        this.kind = 0;
        this.loadMoreModule = module;
        this.layoutManager = lmgr;
    }

    public LoadMoreRunnable(RecyclerView.LayoutManager lmgr, BaseLoadMoreModule module) {
        this.kind = 1;
        this.layoutManager = lmgr;
        this.loadMoreModule = module;
    }

    @Override
    public final void run() {
        // Either value of kind leads to the same call on the module.
        if (this.kind == 0) {
            this.loadMoreModule.checkDisableLoadMoreIfNotFullPage();
        } else {
            this.loadMoreModule.checkDisableLoadMoreIfNotFullPage();
        }
    }
}
