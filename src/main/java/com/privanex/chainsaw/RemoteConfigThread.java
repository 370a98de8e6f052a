package com.privanex.chainsaw;

import com.google.firebase.b_2;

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
            this.activity.remoteConfig = ((com.google.firebase.remoteconfig.k) b_2.c().a(com.google.firebase.remoteconfig.k.class)).a("firebase");
            // Config settings are applied only while a network is available.
            if (this.activity.isNetworkAvailable()) {
                this.activity.remoteConfig.a(new com.google.firebase.remoteconfig.g().a(false).a());
            }
            // These defaults hold until fetched values are activated; the keys must match the
            // names read elsewhere.
            Map defaultConfigs = new HashMap();
            defaultConfigs.put("max_ad_content_rating", "G");
            defaultConfigs.put("interstitial_period", this.activity.adIntervalMs);
            defaultConfigs.put("show_ad_on_exit", "false");
            defaultConfigs.put("show_banner_for_children", "true");
            defaultConfigs.put("more_button_mode", this.activity.moreButtonMode);
            this.activity.remoteConfig.a(defaultConfigs);
            // RemoteConfigFetchListener handles the fetch result.
            this.activity.remoteConfig.b().a(new RemoteConfigFetchListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
