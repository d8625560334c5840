/*
 * A list fragment on FragmentFilesListBinding whose view setup only null-checks the view before
 * passing it to the base class.
 */
package com.solvalin.accompaniment.ui.list.fragment;

import android.os.Bundle;
import android.view.View;

import app.payment.KotlinChecks;

import com.solvalin.accompaniment.base.BaseBindingFragment;
import com.solvalin.accompaniment.databinding.FragmentFilesListBinding;

public final class FilesListFragment extends BaseBindingFragment<FragmentFilesListBinding> {
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        KotlinChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }
}
