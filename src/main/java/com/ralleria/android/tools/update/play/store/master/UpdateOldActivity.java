/*
 * Shows one fixed layout with no logic of its own, and inherits up navigation and the compat
 * delegate from CompatActivity.
 */
package com.ralleria.android.tools.update.play.store.master;

import android.os.Bundle;

import compat.CompatActivity;

/**
 * Older steps to update the Play Store through its app-info page.
 */
public class UpdateOldActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_update_old);
    }
}
