/*
 * A dialog button listener whose onClick does nothing, so pressing the button only closes the
 * dialog, as AlertDialog buttons do by default.
 */
package com.privanex.chainsaw;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    NoOpClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
