package com.veldazo.sunshine.service;

import d.g_2;

/**
 * Single access point for the two services; both are returned as g_2.
 */
public interface ServiceProvider {
    g_2 getHostService();

    g_2 getCacheService();
}
