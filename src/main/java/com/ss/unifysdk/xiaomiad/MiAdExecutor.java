/*
 * Runs work on the main thread: a non-null Runnable executes at once when the caller is already on
 * the main Looper's thread, otherwise it is posted to a main-Looper Handler and runs later, after
 * the caller has returned; null is ignored.
 */
package com.ss.unifysdk.xiaomiad;

import android.os.Handler;
import android.os.Looper;

public class MiAdExecutor {

    private static MiAdExecutor adExecutor=new MiAdExecutor();

    public static MiAdExecutor getInstance(){
        return adExecutor;
    }

    private Handler uiHandler;

    public MiAdExecutor(){
        uiHandler=new Handler(Looper.getMainLooper());
    }


    public void run(Runnable runnable){
        if (runnable!=null){
            if (Thread.currentThread()==Looper.getMainLooper().getThread()){
                //主线程执行
                runnable.run();
            }else {
                uiHandler.post(runnable);
            }
        }
    }

}
