/*
 * Lazily created singleton handing out RxJava schedulers: the host service is the shared I/O
 * scheduler and the cache service is the Android main-thread scheduler.
 */
package com.veldazo.sunshine.service;

import rx.Scheduler;

public class ServiceProviderImpl implements ServiceProvider{

    private ServiceProviderImpl() {}

    private static ServiceProviderImpl instance;

    public static ServiceProviderImpl getInstance() {
        if(instance == null) {
            instance = new ServiceProviderImpl();
        }
        return instance;
    }

    @Override
    public Scheduler getHostService(){
        return rx.schedulers.Schedulers.io();
    }

    @Override
    public Scheduler getCacheService(){
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
