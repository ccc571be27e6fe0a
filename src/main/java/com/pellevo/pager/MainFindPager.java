/*
 * Shows the find-a-doctor page as one scrolling list. The header holds disease tags plus search
 * and disease-category entries, the rows are department groups, and a footer reuses the row layout
 * for an "other departments" group. Building the view wires the list and then calls setReload,
 * which starts the request. The type-656 reply in OnBack fills the header tags, the adapter and
 * the footer. Each department name opens a department or all-departments screen.
 */
package com.pellevo.pager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.doc.find.FindSearchDataActivity;
import com.pellevo.activity.doc.find.doctor.DepartMentsMainActivity;
import com.pellevo.activity.doc.find.doctor.DiseaseMainActivity;
import com.pellevo.activity.doc.find.doctor.FindDiseaseAllActivity;
import com.pellevo.activity.doc.find.doctor.FindDoctorAllDepartmentActivity;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.manage.find_doctor_manage.FindDoctorMainManager;
import com.pellevo.appNet.parameters.out.DdysDept;
import com.pellevo.appNet.parameters.out.DdysDeptVo;
import com.pellevo.appNet.parameters.out.FindDoctorMainBean;
import com.pellevo.appNet.parameters.out.SysDisease;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.LoadMoreList;
import com.pellevo.view.VpSwipeRefreshLayout;
import com.pellevo.view.tagflowlayout.FlowLayout;
import com.pellevo.view.tagflowlayout.TagAdapter;
import com.pellevo.view.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MainFindPager extends BasePager implements View.OnClickListener,LoadMoreList.OnRenovationBack{

    private LoadMoreList lvInfo;
    private CommonAdapter<DdysDeptVo> commonAdapter;
    private FindDoctorMainManager doctorMainManager;
    private View footView;
    private TagFlowLayout tagDisease;

    /**
     * Loading starts visible and is cleared only when the type-656 reply arrives in OnBack.
     */
    public MainFindPager(BaseActivity activity) {
        super(activity);
        setShowLoading(true);
    }


    @Override
    public View onCreateView() {
        View v = LayoutInflater.from(activity).inflate(R.layout.layout_main_listview, null);
        initView(v);
        return v;
    }

    private void initView(View v) {
        lvInfo = (LoadMoreList) v.findViewById(R.id.lv_info);
        VpSwipeRefreshLayout mSwipeRefreshLayout = (VpSwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout);
        // The third argument is false here, while the message pager passes true.
        lvInfo.setStart(this, mSwipeRefreshLayout, false);
        initViewHead();
        initDeptListView();
        // The request starts only after header, adapter and footer exist, because OnBack writes
        // into all three.
        setReload();

    }

    private void initDeptListView() {
        // Rows are recycled, so every bind must reset the text and listeners left by the previous
        // department group.
        commonAdapter = new CommonAdapter<DdysDeptVo>(activity, R.layout.item_main_find_doc) {
            @Override
            public void convert(ViewHolder holder, DdysDeptVo vo, int position) {

                BitmapMgr.imageLoading((ImageView) holder.getView(R.id.ivPic), vo.getDeptPic(),R.drawable.can_see);
                holder.setText(R.id.tvDocNum,"（"+vo.getDocCount()+"位医生）");
                TextView tv1=(TextView) holder.getView(R.id.tv1);
                TextView tv2=(TextView) holder.getView(R.id.tv2);
                TextView tv3=(TextView) holder.getView(R.id.tv3);
                TextView tv4=(TextView) holder.getView(R.id.tv4);
                TextView tv5=(TextView) holder.getView(R.id.tv5);
                TextView tv6=(TextView) holder.getView(R.id.tv6);
                TextView tv7=(TextView) holder.getView(R.id.tv7);
                TextView tv8=(TextView) holder.getView(R.id.tv8);
                // Only seven name slots exist; tv8 is left out because it always opens the
                // all-departments screen.
                TextView[] tvs={tv1,tv2,tv3,tv4,tv5,tv6,tv7};
                holder.setText(R.id.tvDepName,vo.getDeptName());
                // Clears all seven slots so a group with fewer sub-departments does not show names
                // from a recycled row.
                for (TextView tv : tvs) {
                    tv.setText("");
                }
                if (vo.getDdysDeptList()!=null) {
                    for (int i = 0; i < vo.getDdysDeptList().size(); i++) {
                        // Names past the seventh are dropped: a group with 9 sub-departments fills
                        // tv1..tv7 and ignores entries 8 and 9.
                        if (i<tvs.length) {
                            tvs[i].setText(StringUtile.getStringNull(((DdysDept) vo.getDdysDeptList().get(i)).getDeptName()));
                        }
                    }
                }
                // Every slot gets a listener, even empty ones, so the click handler checks the
                // list size itself.
                for (int i=0;i<tvs.length;i++){
                    int finalI = i;
                    tvs[i].setOnClickListener(v -> {
                        // slots beyond the department list are empty
                        if (vo.getDdysDeptList() == null || finalI >= vo.getDdysDeptList().size()) {
                            return;
                        }
                        Bundle bundle=new Bundle();
                        bundle.putString("departmentName", ((DdysDept) vo.getDdysDeptList().get(finalI)).getDeptName());
                        bundle.putString("deptCode", ((DdysDept) vo.getDdysDeptList().get(finalI)).getDeptCode());
                        // The tapped sub-department's name and code are passed as "departmentName"
                        // and "deptCode".
                        ActivityUtile.startActivityUtil(activity,DepartMentsMainActivity.class,bundle);
                    });
                }
                textViewsClick(tv8);
            }
        };
        lvInfo.setAdapter(commonAdapter);
        // The footer is inflated from the row layout and kept in a field, because the reply that
        // fills it arrives later in OnBack.
        footView = LayoutInflater.from(activity).inflate(R.layout.item_main_find_doc, null);
        lvInfo.addFooterView(footView);

    }

    /**
     * Shared by the adapter rows and the footer, so every tv8 opens the same all-departments
     * screen with no extra data.
     */
    private void textViewsClick(TextView tv8) {
        tv8.setOnClickListener(v -> {
            ActivityUtile.startActivityUtil(activity,FindDoctorAllDepartmentActivity.class);
        });
    }

    private void initViewHead() {
        View hv = LayoutInflater.from(activity).inflate(R.layout.pager_find_head, null);
        tagDisease = (TagFlowLayout) hv.findViewById(R.id.tagDisease);
        hv.findViewById(R.id.tvDisease).setOnClickListener(this);
        hv.findViewById(R.id.bbui).setOnClickListener(this);
        lvInfo.addHeaderView(hv);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bbui:
                // The search screen is opened with an empty string argument.
                ActivityUtile.startActivityUtil(activity, FindSearchDataActivity.class, "");
                break;
            case R.id.tvDisease://疾病分类列表
                ActivityUtile.startActivityUtil(activity,FindDiseaseAllActivity.class);
                break;
        }
    }

    @Override
    public void OnRenovationStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void OnBack(int type, Object profile, String errorCode, String msg) {
        switch (type){
            case 656:
                // The cast assumes that type 656 always carries a FindDoctorMainBean.
                FindDoctorMainBean bean= (FindDoctorMainBean) profile;
                setShowLoading(false);
                tagDiseaseData(bean.getSysDiseaseList());
                deptMentData(bean.getDdysDeptHotVoMap());//热门科室
                initFootView(footView, bean.getDdysDeptVoList());
                break;
            default:
                // Other reply types are left to the base pager's handling.
                super.OnBack(type, profile, errorCode, msg);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initFootView(View v, List<DdysDeptVo> ddysDeptHotVoList) {
        TextView tvDepName = (TextView) v.findViewById(R.id.tvDepName);
        TextView tvDocNum = (TextView) v.findViewById(R.id.tvDocNum);
        tvDepName.setText("其他科室");
        TextView tv1 = (TextView) v.findViewById(R.id.tv1);
        TextView tv2 = (TextView) v.findViewById(R.id.tv2);
        TextView tv3 = (TextView) v.findViewById(R.id.tv3);
        TextView tv4 = (TextView) v.findViewById(R.id.tv4);
        TextView tv5 = (TextView) v.findViewById(R.id.tv5);
        TextView tv6 = (TextView) v.findViewById(R.id.tv6);
        TextView tv7 = (TextView) v.findViewById(R.id.tv7);
        TextView tv8 = (TextView) v.findViewById(R.id.tv8);
        TextView[] tvs = {tv1, tv2, tv3, tv4,tv5,tv6,tv7};
        int num1 = 0;
        for (int i = 0; i < ddysDeptHotVoList.size(); i++) {
            num1 = num1 + ddysDeptHotVoList.get(i).getDocCount();
        }
        tvDocNum.setText("（"+num1+"位医生）");
        // Caps the filled slots at seven: a 4-item list fills tv1..tv4, and a 12-item list fills
        // all seven slots.
        int length = ddysDeptHotVoList.size() > tvs.length ? tvs.length : ddysDeptHotVoList.size();
        for (int i = 0; i < length; i++) {
            tvs[i].setText(StringUtile.getStringNull(ddysDeptHotVoList.get(i).getDeptName()));
            // Copies the index into a final local so the lambda opens the department that was
            // tapped.
            final int l=i;
            tvs[i].setOnClickListener(v2 -> {
                // Unlike the rows, a footer slot opens the all-departments screen with that
                // department's code, not the department screen.
                ActivityUtile.startActivityUtil(activity,FindDoctorAllDepartmentActivity.class, ddysDeptHotVoList.get(l).getDeptCode());
            });
        }
        textViewsClick(tv8);
    }

    private void deptMentData(List<DdysDeptVo> deptHotVo) {
        // Hot departments become the adapter's rows. The footer group comes from a separate list
        // in the same reply.
        commonAdapter.addNewData(deptHotVo);

    }

    private void tagDiseaseData(final List<SysDisease> list) {
        // The names keep the list's order, so a tag's position indexes straight back into list in
        // the click handler.
        List<String> codes = new ArrayList<>();
        for (SysDisease dc : list) {
            codes.add(dc.getDiseaseName());
        }
        tagDisease.setAdapter(new TagAdapter<String>(codes) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.layout_tag_disease, tagDisease, false);
                tv.setText(s);
                return tv;
            }
        });
        tagDisease.setOnTagClickListener((view, position, parent) -> {
            Bundle bundle = new Bundle();
            bundle.putString("diseaseName", list.get(position).getDiseaseName());
            bundle.putInt("diseaseCode", list.get(position).getDiseaseId());
            ActivityUtile.startActivityUtil(activity, DiseaseMainActivity.class, bundle);
            // Returning true tells the tag layout that the click was handled.
            return true;
        });


    }

    @Override
    public void setReload() {
        // A new manager is created on each reload, so the reply comes back to this pager through
        // OnBack.
        doctorMainManager=new FindDoctorMainManager(this);
        doctorMainManager.request();
    }

}
