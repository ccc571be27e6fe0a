/*
 * Runs database write tasks on one shared worker thread, so tasks run one at a time in the order
 * they were submitted.
 */
package com.pellevo.db.online;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数据库写操作的单线程池：任务按提交顺序逐个执行
 */
public class SQLSingleThreadExcutor {

    private static SQLSingleThreadExcutor instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * synchronized so that two threads calling this for the first time still get the same instance
     * and the same single worker thread.
     */
    public static synchronized SQLSingleThreadExcutor getInstance() {
        if (instance == null) {
            instance = new SQLSingleThreadExcutor();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
