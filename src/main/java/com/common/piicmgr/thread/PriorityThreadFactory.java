/*
 * Makes pool threads named with a per-factory counter starting at 1, e.g. "img-1" then "img-2",
 * and each thread sets its own Android priority when it starts.
 */
package com.common.piicmgr.thread;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池的线程工厂：线程名为 name-序号，线程以 Android 线程优先级 priority 运行（10 为后台）
 */
public class PriorityThreadFactory implements ThreadFactory {

	private final String name;
	private final int priority;
	private final AtomicInteger number = new AtomicInteger(1);

	public PriorityThreadFactory(String name, int priority) {
		this.name = name;
		this.priority = priority;
	}

	@Override
	public Thread newThread(final Runnable runnable) {
		return new Thread(new Runnable() {
			@Override
			public void run() {
				// setThreadPriority acts on the calling thread, so it must run inside the new
				// thread; calling it in newThread would change the requesting thread instead.
				Process.setThreadPriority(priority);
				runnable.run();
			}
		}, name + "-" + number.getAndIncrement());
	}
}
