/*
 * Single abstract hook: each subclass decides which thread runs the given task.
 */
package com.common.piicmgr;

/**
 * 图片、语音等后台任务线程池的基类，子类决定任务在哪个线程池上执行
 */
public abstract class ImageThreadExecutor {

	public abstract void execute(Runnable runnable);
}
