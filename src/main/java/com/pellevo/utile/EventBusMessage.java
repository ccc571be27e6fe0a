/*
 * The message has no setter, so it is fixed at construction; the no-argument form leaves it null.
 */
package com.pellevo.utile;

/**
 * EventBus 消息：退出登录、退款说明、关闭视频页等，内容放在 message
 */
public class EventBusMessage {

	private String message;

	public EventBusMessage() {
	}

	public EventBusMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
