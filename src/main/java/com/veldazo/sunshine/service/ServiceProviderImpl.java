package com.veldazo.sunshine.service;

import d.g_2;

public class ServiceProviderImpl implements ServiceProvider{

    private ServiceProviderImpl() {}

    private static ServiceProviderImpl instance;

    /**
     * Creates one shared instance on first call; the private constructor makes this the only way
     * to get one.
     */
    public static ServiceProviderImpl getInstance() {
        if(instance == null) {
            instance = new ServiceProviderImpl();
        }
        return instance;
    }

    /**
     * Nothing is cached here; each getter asks its static factory again on every call.
     */
    @Override
    public g_2 getHostService(){
        return d.h.a_2.b();
    }

    @Override
    public g_2 getCacheService(){
        return d.a.b.a_2.a();
    }
}
