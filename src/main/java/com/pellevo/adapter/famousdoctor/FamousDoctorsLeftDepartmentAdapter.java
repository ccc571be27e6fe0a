/*
 * Builds a two-level expandable department list: each group is a first-level department, and its
 * children come from getSecDeptList. The caller records the current selection with
 * setGroupPosition and setChildPosition, both -1 at first to mean none. getGroupView shows the
 * marker line only on the selected group. getChildView colors the selected child orange and all
 * other children back_3. The setters do not notify, so a new selection appears only after the list
 * redraws; row views are reused through holders stored as view tags.
 */
package com.pellevo.adapter.famousdoctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.appNet.parameters.out.FamousDoctorsDepartment;
import com.pellevo.appNet.parameters.out.FamousDoctorsDepartmentData1;

import java.util.ArrayList;
import java.util.List;

public class FamousDoctorsLeftDepartmentAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "FamousDoctorsLeftDepart";
    private Context mContext;
    /**
     * Starts as an empty list so the group count is 0 before any data arrives.
     */
    private List<FamousDoctorsDepartmentData1> departmentData1s = new ArrayList<>();
    /**
     * -1 matches no real index, so nothing is highlighted until the setters are called.
     */
    private int mChildPosition = -1;
    private int mGroupPosition = -1;

    public FamousDoctorsLeftDepartmentAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The old list is emptied before the reference is swapped, so anyone still holding it, for
     * example from getDepartmentData, sees it empty. This method does not notify the list.
     */
    public void setDepartmentData1s(List<FamousDoctorsDepartmentData1> list) {
        if (departmentData1s != null) {
            departmentData1s.clear();
        }
        departmentData1s = list;
    }

    @Override
    public int getGroupCount() {
        return departmentData1s.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's getSecDeptList must be non-null, because its size is read directly.
        return departmentData1s.get(groupPosition).getSecDeptList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return departmentData1s.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return departmentData1s.get(groupPosition).getSecDeptList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is inflated and given a holder only once; recycled views reuse the holder
        // from their tag.
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_famous_doctors_left_department1, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvDepartment = (TextView) convertView.findViewById(R.id.tv_department);
            groupViewHolder.lineView = convertView.findViewById(R.id.viewLine1);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvDepartment.setText(departmentData1s.get(groupPosition).getDeptName());
        // Only one group at a time shows the marker line, the one matching mGroupPosition.
        if (mGroupPosition == groupPosition) {
            groupViewHolder.lineView.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.lineView.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class GroupViewHolder {
        TextView tvDepartment;
        View lineView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_famous_doctors_left_department2, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvDepartment2 = (TextView) convertView.findViewById(R.id.tv_department2);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Both indices must match; with group 1 child 2 selected, child 2 of group 0 stays back_3.
        if (childPosition == mChildPosition && groupPosition == mGroupPosition) {
            childViewHolder.tvDepartment2.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else {
            childViewHolder.tvDepartment2.setTextColor(mContext.getResources().getColor(R.color.back_3));
        }
        // Elements of getSecDeptList are cast to FamousDoctorsDepartment to read the second-level
        // name.
        childViewHolder.tvDepartment2.setText(((FamousDoctorsDepartment) departmentData1s.get(groupPosition).getSecDeptList().get(childPosition)).getDeptName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so the list's child click events reach the caller.
        return true;
    }

    /**
     * Returns the live backing list, so changes to it affect what the adapter shows.
     */
    public List<FamousDoctorsDepartmentData1> getDepartmentData(){
        return departmentData1s;
    }

    public void setChildPosition(int mChildPosition) {
        this.mChildPosition = mChildPosition;
    }

    public void setGroupPosition(int mGroupPosition) {
        this.mGroupPosition = mGroupPosition;
    }

    public int getChildPosition() {
        return mChildPosition;
    }

    public int getGroupPosition() {
        return mGroupPosition;
    }

    static class  ChildViewHolder{
        TextView tvDepartment2;
    }
}
