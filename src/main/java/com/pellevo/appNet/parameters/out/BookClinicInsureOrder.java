package com.pellevo.appNet.parameters.out;

/**
 * The clinic insurance order bought with a booking.
 */
public class BookClinicInsureOrder {

	private int orderId;

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
}
