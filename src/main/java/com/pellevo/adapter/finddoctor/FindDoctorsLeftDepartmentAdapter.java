/*
 * Supplies a two-level expandable list of departments: each top-level DdysDeptVo is a group, and
 * the entries of its getDdysDeptList() are that group's children. Group and child rows are
 * inflated once and then reused through small holder objects stored as view tags. The caller
 * records the selection with setGroupPosition and setChildPosition. The row builders read those
 * fields to show the selected group's line and to color the selected child, so a selection change
 * appears only once the list redraws.
 */
package com.pellevo.adapter.finddoctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.appNet.parameters.out.DdysDeptVo;

import java.util.ArrayList;
import java.util.List;

public class FindDoctorsLeftDepartmentAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Starts empty, so getGroupCount returns 0 before any data is set.
     */
    private List<DdysDeptVo> departmentData1s=new ArrayList<>();
    private static final String TAG = "FamousDoctorsLeftDepart";
    /**
     * -1 never equals a real position, so nothing is highlighted until the caller sets a
     * selection.
     */
    private int mChildPosition = -1;
    private int mGroupPosition = -1;


    public FindDoctorsLeftDepartmentAdapter(Context context){
        mContext=context;
    }

    /**
     * Empties the current list in place and then keeps a reference to the passed list. Any other
     * holder of the old list therefore sees it emptied.
     */
    public void setDepartmentData1s(List<DdysDeptVo> departmentData1s) {
        if (this.departmentData1s != null)
            this.departmentData1s.clear();
        this.departmentData1s = departmentData1s;
    }

    @Override
    public int getGroupCount() {
        return departmentData1s.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose sublist is null reports zero children, so it expands to nothing.
        return departmentData1s.get(groupPosition).getDdysDeptList() != null ? departmentData1s.get(groupPosition).getDdysDeptList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return departmentData1s.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return departmentData1s.get(groupPosition).getDdysDeptList().get(childPosition);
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
        // The layout is inflated and a holder is built only when no recycled view is passed in;
        // otherwise the holder is read back from the view's tag.
        GroupViewHolder holder=null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_famous_doctors_left_department1, parent, false);
            holder = new GroupViewHolder();
            holder.tvDepartment = (TextView) convertView.findViewById(R.id.tv_department);
            holder.viewLine = convertView.findViewById(R.id.viewLine1);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvDepartment.setText(departmentData1s.get(groupPosition).getDeptName());
        // Visibility is set in both branches because a recycled view may still show the line from
        // another group.
        if(mGroupPosition == groupPosition){
            holder.viewLine.setVisibility(View.VISIBLE);
        }else{
            holder.viewLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_famous_doctors_left_department2, parent, false);
            holder = new ChildViewHolder();
            holder.tvDepartment = (TextView) convertView.findViewById(R.id.tv_department2);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Both positions must match. For example, with group 2 and child 0 selected, child 0 of
        // group 1 stays in the normal color.
        if(childPosition == mChildPosition && groupPosition == mGroupPosition){
            holder.tvDepartment.setTextColor(mContext.getResources().getColor(R.color.orange));
        }else{
            holder.tvDepartment.setTextColor(mContext.getResources().getColor(R.color.back_3));
        }
        if (departmentData1s.get(groupPosition).getDdysDeptList() != null){
            holder.tvDepartment.setText(departmentData1s.get(groupPosition).getDdysDeptList().get(childPosition).getDeptName());
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public List<DdysDeptVo> getDepartmentData() {

        return departmentData1s;
    }

    public void setChildPosition(int childPosition){
        this.mChildPosition = childPosition;
    }

    public void setGroupPosition(int groupPosition){
        this.mGroupPosition = groupPosition;
    }

    public int getChildPosition(){
        return this.mChildPosition ;
    }

    public int getGroupPosition(){
        return this.mGroupPosition;
    }

    /**
     * Caches a group row's views so that findViewById runs once per inflated view.
     */
    static class GroupViewHolder{
        TextView tvDepartment;
        View viewLine;
    }

    static class ChildViewHolder{
        TextView tvDepartment;
    }
}
