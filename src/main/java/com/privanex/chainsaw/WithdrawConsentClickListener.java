/*
 * Click handler used by ConsentDialog that lowers the activity's consent and closes the dialog
 * through its alertDialog.
 */
package com.privanex.chainsaw;

import android.view.View;

/**
 * Personalised ads (mode 1) become non-personalised (mode 2); the choice is saved and recorded and the dialog closes.
 */
final class WithdrawConsentClickListener implements View.OnClickListener {
    private ConsentDialog dialog;

    WithdrawConsentClickListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Set before the calls below, so any of them that reads consentMode sees 2.
        this.dialog.activity.consentMode = 2;
        this.dialog.activity.savePreferences();
        this.dialog.activity.saveConsentRecord(this.dialog.activity.getString(R.string.if_you_dont_want));
        this.dialog.activity.applyConsent();
        this.dialog.alertDialog.dismiss();
    }
}
