/*
 * Shows a consent dialog that cannot be dismissed without a choice, and turns that choice into
 * MainActivity.consentMode. show() creates and stores alertDialog, so it must run on the UI thread
 * before any listener that dismisses it. The accept and under-age buttons both report back to
 * onClick here, while the decline button uses its own DeclineClickListener.
 */
package com.privanex.chainsaw;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The first-run consent dialog; the info dialog uses it to hold the activity and the dialog.
 */
final class ConsentDialog implements DialogInterface.OnClickListener {
    final MainActivity activity;
    /**
     * Stays null until show() runs; the click listeners holding this object reach the dialog
     * through it.
     */
    AlertDialog alertDialog;

    ConsentDialog(MainActivity activity) {
        this.activity = activity;
    }

    final void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.app_name);
        builder.setMessage(activity.getString(R.string.consent_text) + "\n\n" + activity.getString(R.string.you_will_still));
        // A choice is needed: the dialog cannot be cancelled.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.i_accept, this);
        builder.setNeutralButton(R.string.if_you_are_under, this);
        builder.setNegativeButton(R.string.if_you_dont_want, new DeclineClickListener(activity));
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * "I accept" gives personalised ads (mode 1), the under-age option mode 3.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean accepted = which == DialogInterface.BUTTON_POSITIVE;
        // Any button other than the positive one maps to 3, and in practice that is only the
        // neutral button. The mode is set first so that savePreferences stores the new value, and
        // applyConsent runs only after saving and recording.
        activity.consentMode = accepted ? 1 : 3;
        activity.savePreferences();
        activity.saveConsentRecord(activity.getString(accepted ? R.string.i_accept : R.string.if_you_are_under));
        activity.applyConsent();
    }
}
