package com.veldazo.sunshine.service;

import rx.Scheduler;

/**
 * Single access point for the two services; both are returned as Scheduler.
 */
public interface ServiceProvider {
    Scheduler getHostService();

    Scheduler getCacheService();
}
