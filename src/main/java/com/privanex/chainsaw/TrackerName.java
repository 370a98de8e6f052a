/*
 * Three constants naming the tracker kinds; the enum has no other members.
 */
package com.privanex.chainsaw;

/**
 * The trackers MyApplication caches: the app's, a global one and the ecommerce one.
 */
enum TrackerName {
    APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
}
