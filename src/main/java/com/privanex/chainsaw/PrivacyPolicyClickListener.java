/*
 * Opens the URL from R.string.privacy_policy_url in a viewer through the consent dialog's
 * activity, requesting a result under code 672491. Any exception while starting it is swallowed,
 * so the tap then does nothing.
 */
package com.privanex.chainsaw;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the privacy policy; onActivityResult brings the menu back on return.
 */
final class PrivacyPolicyClickListener implements View.OnClickListener {
    private ConsentDialog dialog;

    PrivacyPolicyClickListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.dialog.activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(this.dialog.activity.getString(R.string.privacy_policy_url))), 672491);
        } catch (Exception e) {
        }
    }
}
