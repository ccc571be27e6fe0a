/*
 * Stand-in for the Bmob SDK's update check (cn.bmob.v3), which no registry serves. Only the
 * member the app calls.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.update.UpdateResponse;

/** Told the result of an update check: 0 an update, 1 none, 3 ignored, -1 failed. */
public interface BmobUpdateListener {

    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
