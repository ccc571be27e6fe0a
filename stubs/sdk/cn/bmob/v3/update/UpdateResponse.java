/*
 * Stand-in for the Bmob SDK's update check (cn.bmob.v3), which no registry serves. Only the
 * member the app reads.
 */
package cn.bmob.v3.update;

/** The newest version an update check found. */
public class UpdateResponse {

    public int version_i;
}
