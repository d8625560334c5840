/*
 * Click handler shared by the tool entries of ToolsFragment: the index given at construction picks
 * which ToolsToggleHandler code to start, and every branch passes that handler to
 * PermissionFragment.run with the fragment's host activity. ToolsFragment builds ten of these with
 * indices 0 to 9, so one class serves all of its tool views. For most entries the handler code is
 * not equal to the index, so the mapping in onClick is what decides which tool opens.
 */
package com.solvalin.accompaniment.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.engine.PermissionFragment;
import app.payment.KotlinChecks;

public final class ToolsClickListener implements View.OnClickListener {
    /**
     * Position key set by ToolsFragment; it is read only in onClick.
     */
    public final int index;
    public final ToolsFragment fragment;

    public ToolsClickListener(ToolsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Index to handler code: 0 gives 0, 1 to 8 give the index plus one (1 gives 2, 8 gives 9), and
     * 9 or any other value falls to the default and gives 1. For example, the view given index 4
     * starts ToolsToggleHandler with code 5.
     */
    public final void onClick(View view) {
        ToolsFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                KotlinChecks.checkNotNullParameter(fragment, "this$0");
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached when the click arrives, so a click after detach fails here rather than
                // inside the handler.
                FragmentActivity activity = fragment.requireActivity();
                KotlinChecks.checkNotNullExpressionValue(activity, "requireActivity()");
                // The handler runs through PermissionFragment with the host activity, not with the
                // fragment.
                PermissionFragment.run(activity, new ToolsToggleHandler(fragment, 0));
                return;
            case 1:
                KotlinChecks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity2 = fragment.requireActivity();
                KotlinChecks.checkNotNullExpressionValue(activity2, "requireActivity()");
                // Index 1 skips code 1, which only the default branch uses.
                PermissionFragment.run(activity2, new ToolsToggleHandler(fragment, 2));
                return;
            case 2:
                KotlinChecks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity3 = fragment.requireActivity();
                KotlinChecks.checkNotNullExpressionValue(activity3, "requireActivity()");
                PermissionFragment.run(activity3, new ToolsToggleHandler(fragment, 3));
                return;
            case 3:
                KotlinChecks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity4 = fragment.requireActivity();
                KotlinChecks.checkNotNullExpressionValue(activity4, "requireActivity()");
                PermissionFragment.run(activity4, new ToolsToggleHandler(fragment, 4));
                return;
            case 4:
                KotlinChecks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity5 = fragment.requireActivity();
                KotlinChecks.checkNotNullExpressionValue(activity5, "requireActivity()");
                PermissionFragment.run(activity5, new ToolsToggleHandler(fragment, 5));
                return;
            case 5:
                KotlinChecks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity6 = fragment.requireActivity();
                KotlinChecks.checkNotNullExpressionValue(activity6, "requireActivity()");
                PermissionFragment.run(activity6, new ToolsToggleHandler(fragment, 6));
                return;
            case 6:
                KotlinChecks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity7 = fragment.requireActivity();
                KotlinChecks.checkNotNullExpressionValue(activity7, "requireActivity()");
                PermissionFragment.run(activity7, new ToolsToggleHandler(fragment, 7));
                return;
            case 7:
                KotlinChecks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity8 = fragment.requireActivity();
                KotlinChecks.checkNotNullExpressionValue(activity8, "requireActivity()");
                PermissionFragment.run(activity8, new ToolsToggleHandler(fragment, 8));
                return;
            case 8:
                KotlinChecks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity9 = fragment.requireActivity();
                KotlinChecks.checkNotNullExpressionValue(activity9, "requireActivity()");
                PermissionFragment.run(activity9, new ToolsToggleHandler(fragment, 9));
                return;
            // Reached by index 9, the last view ToolsFragment wires, and by any index outside 0 to
            // 8; all of them start code 1.
            default:
                KotlinChecks.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity10 = fragment.requireActivity();
                KotlinChecks.checkNotNullExpressionValue(activity10, "requireActivity()");
                PermissionFragment.run(activity10, new ToolsToggleHandler(fragment, 1));
                return;
        }
    }
}
