/*
 * Callback reporting a click at a list position, plus a caller-defined type code.
 */
package com.pellevo.adapter.baseadapter;

public interface AdapterInterfaceWithType {
	public void OnClick(int position, int type);
}
