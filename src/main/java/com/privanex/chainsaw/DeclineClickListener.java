package com.privanex.chainsaw;

import android.content.DialogInterface;

final class DeclineClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    DeclineClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Stores consentMode 2, saves it, records the text that was shown, then brings up the menu.
        this.activity.consentMode = 2;
        this.activity.savePreferences();
        this.activity.saveConsentRecord(this.activity.getResources().getString(R.string.if_you_dont_want));
        this.activity.applyConsent();
    }
}
