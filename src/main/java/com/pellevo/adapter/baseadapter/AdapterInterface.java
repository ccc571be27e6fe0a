/*
 * Callback that reports a click on the list row at a given position.
 */
package com.pellevo.adapter.baseadapter;

public interface AdapterInterface {
	public void OnClick(int position);
}
