/*
 * Repeats the accept path of ConsentDialog.onClick through the dialog's activity, then closes the
 * dialog.
 */
package com.privanex.chainsaw;

import android.view.View;

/**
 * Non-personalised ads (mode 2) become personalised (mode 1); the choice is saved and recorded and the dialog closes.
 */
final class GiveConsentClickListener implements View.OnClickListener {
    private ConsentDialog dialog;

    GiveConsentClickListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.activity.consentMode = 1;
        this.dialog.activity.savePreferences();
        this.dialog.activity.saveConsentRecord(this.dialog.activity.getString(R.string.i_accept));
        this.dialog.activity.applyConsent();
        // alertDialog is created by ConsentDialog.show(), which must have run before this click.
        this.dialog.alertDialog.dismiss();
    }
}
