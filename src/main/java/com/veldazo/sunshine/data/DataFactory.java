/*
 * Static wiring point that builds the data layer's repositories by passing each one the
 * getInstance() results of the sources it sits on. Callers get a repository or router without
 * knowing which remote, preferences or stub pieces lie underneath. getServiceProvider hands out
 * the scheduler provider the same way.
 */
package com.veldazo.sunshine.data;

import android.content.Context;

import com.veldazo.sunshine.data.goods.GoodsRepository;
import com.veldazo.sunshine.data.goods.remote.GoodsRemoteSource;
import com.veldazo.sunshine.data.account.AppSettingsRouter;
import com.veldazo.sunshine.data.setting.impl.PrefsAppSettings;
import com.veldazo.sunshine.data.account.remote.AccountRemoteSource;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.data.square.impl.SquareRepository;
import com.veldazo.sunshine.data.task.TaskRepository;
import com.veldazo.sunshine.data.task.stub.StubTaskApi;
import com.veldazo.sunshine.data.task.remote.RemoteTaskApi;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.impl.UserRepository;
import com.veldazo.sunshine.data.user.callbacks.RemoteUserRepository;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;
import com.veldazo.sunshine.service.ServiceProviderImpl;

public class DataFactory {

    public static AppSettingsRouter createOrderRepository(){
        // Returns an AppSettingsRouter over PrefsAppSettings and AccountRemoteSource, passed in
        // that argument order.
        return AppSettingsRouter.getInstance(PrefsAppSettings.getInstance(), AccountRemoteSource.getInstance());
    }

    public static UserRepositoryImpl createUserRepository(Context context){
        Preconditions.checkNotNull(context);

        // The remote user source goes first and UserRepository second; swapping them swaps the
        // roles UserRepositoryImpl gives them.
        return UserRepositoryImpl.getInstance(RemoteUserRepository.getInstance(), UserRepository.getInstance());
    }

    public static TaskRepository createTaskRepository(){
        // RemoteTaskApi is the first argument and StubTaskApi the second, so TaskRepository
        // receives the remote and the stub in those positions.
        return TaskRepository.getInstance(RemoteTaskApi.getInstance(), StubTaskApi.getInstance());
    }
    
    public static GoodsRepository createGoodsRepository(){
        return GoodsRepository.getInstance(GoodsRemoteSource.getInstance());
    }
    
    public static SquareServiceProxy createSquareRepository(){
        return SquareServiceProxy.getInstance(SquareRepository.getInstance());
    }

    public static ServiceProvider getServiceProvider(){
        return ServiceProviderImpl.getInstance();
    }
}
