/*
 * Lazily created singleton that runs submitted tasks on a fixed three-thread pool.
 */
package com.pellevo.appNet.uploading;

import com.common.piicmgr.ImageThreadExecutor;
import com.common.piicmgr.thread.PriorityThreadFactory;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VoiceThreadPool extends ImageThreadExecutor {

	private static VoiceThreadPool instance = null;
	private ThreadPoolExecutor executor = null;

	private VoiceThreadPool() {
		// do nothing
	}

	public static VoiceThreadPool getInstance() {
		if (instance == null) {
			PriorityThreadFactory threadFactory = new PriorityThreadFactory("image-thread", 10);
			instance = new VoiceThreadPool();
			// Core and maximum size are both 3, so the zero keep-alive never applies and at most
			// three tasks run at once. Extra tasks wait in an unbounded PriorityBlockingQueue,
			// whose elements must be Comparable.
			instance.executor = new ThreadPoolExecutor(3, 3, 0, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(),
					threadFactory);
		}
		return instance;
	}

	@Override
	public void execute(Runnable runnable) {
		instance.executor.execute(runnable);
	}

}
