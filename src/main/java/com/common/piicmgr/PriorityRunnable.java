/*
 * Runnable base ordered by its public priority field.
 */
package com.common.piicmgr;

/**
 * 带优先级的任务，可放入 PriorityBlockingQueue：priority 大的先执行
 */
public abstract class PriorityRunnable implements Runnable, Comparable<PriorityRunnable> {

	public int priority;

	@Override
	public int compareTo(PriorityRunnable another) {
		// The subtraction is reversed: priority 5 against 2 gives -3, so 5 sorts first.
		return another.priority - priority;
	}
}
