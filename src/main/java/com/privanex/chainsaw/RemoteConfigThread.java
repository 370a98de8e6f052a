/*
 * Sets up Firebase Remote Config on a background thread. It stores the instance in the activity,
 * applies settings when a network is up, and registers in-app defaults. It then starts a fetch
 * whose result RemoteConfigFetchListener handles.
 */
package com.privanex.chainsaw;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

final class RemoteConfigThread extends Thread {
    final MainActivity activity;

    RemoteConfigThread(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        try {
            this.activity.remoteConfig = FirebaseApp.getInstance().get(com.google.firebase.remoteconfig.RemoteConfigComponent.class).get("firebase");
            // Config settings are applied only while a network is available.
            if (this.activity.isNetworkAvailable()) {
                this.activity.remoteConfig.setConfigSettings(new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build());
            }
            // The defaults take adIntervalMs and moreButtonMode from the activity as they are when
            // this runs, so those fields must hold their intended values before the thread starts.
            Map defaultConfigs = new HashMap();
            defaultConfigs.put("max_ad_content_rating", "G");
            defaultConfigs.put("interstitial_period", this.activity.adIntervalMs);
            defaultConfigs.put("show_ad_on_exit", "false");
            defaultConfigs.put("show_banner_for_children", "true");
            defaultConfigs.put("more_button_mode", this.activity.moreButtonMode);
            this.activity.remoteConfig.setDefaults(defaultConfigs);
            // RemoteConfigFetchListener handles the fetch result.
            this.activity.remoteConfig.fetch().addOnCompleteListener(new RemoteConfigFetchListener(this));
        } catch (Exception e) {
            // Any failure, including FirebaseApp.getInstance throwing because no default Firebase
            // app exists, is only printed; the fetch is then never started.
            e.printStackTrace();
        }
    }
}
