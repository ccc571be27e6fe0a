/*
 * Lazily created singleton over a fixed pool of four threads; tasks beyond four wait in the pool's
 * unbounded queue rather than being rejected.
 */
package com.common.net.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 请求线程池
 */
public class NetSourceThreadPool {

	private static NetSourceThreadPool instance;
	private final ExecutorService executor = Executors.newFixedThreadPool(4);

	public static synchronized NetSourceThreadPool getInstance() {
		if (instance == null) {
			instance = new NetSourceThreadPool();
		}
		return instance;
	}

	public void execute(Runnable task) {
		executor.execute(task);
	}
}
