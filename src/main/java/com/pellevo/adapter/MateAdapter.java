/*
 * Shows a list of user profiles with sex, a masked phone number, a masked ID number and an age
 * worked out from the ID number. Each row also shows a real-name status icon and at most one
 * action button chosen by that status. Binding a row writes the derived birthday and age back into
 * the user bean. All three buttons report clicks through a single onRealNameListener callback
 * together with the row position.
 */
package com.pellevo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.bumptech.glide.Glide;
import com.common.utile.StringUtil;
import com.pellevo.MainApplication;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.utile.DateUtil;
import com.pellevo.view.utilview.ButtonBgUi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 用户信息适配器
 */
public class MateAdapter extends BaseAdapter {
	/**
	 * Starts empty; setUsers may replace it with null, which getCount treats as zero rows.
	 */
	private List<LogingUserBean> users = new ArrayList<LogingUserBean>();
	/**
	 * Must be set before any row button is clicked, since the click handlers call it without a
	 * null check.
	 */
	public onRealNameListener listener;

	public void setListener(onRealNameListener listener) {
		this.listener = listener;
	}

	public MateAdapter() {
	}



	// 获取用户数量
	@Override
	public int getCount() {
		return users == null ? 0 : users.size();
	}

	public List<LogingUserBean> getUsers() {
		return users;
	}

	public void setUsers(List<LogingUserBean> users) {
		// Kept by reference, not copied.
		this.users = users;
		notifyDataSetChanged();
	}

	// 根据position获取用户对象
	@Override
	public LogingUserBean getItem(int position) {
		// Throws if position is out of range or if the list is null.
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder {
		TextView name;
		TextView sex;
		TextView age;
		TextView phone;
		TextView idNumber;
		ImageView realNameIcon;
		ButtonBgUi authenticationButton;
		ButtonBgUi appealButton;
		ButtonBgUi  authenticationInfoButton;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LogingUserBean user = this.getItem(position);
		Context context = parent.getContext();
		ViewHolder vh;
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_mate_info, null);
			vh.name = (TextView) convertView.findViewById(R.id.name_tv);
			vh.sex = (TextView) convertView.findViewById(R.id.sex_tv);
			vh.age = (TextView) convertView.findViewById(R.id.age_tv);
			vh.phone = (TextView) convertView.findViewById(R.id.phone_tv);
			vh.idNumber = (TextView) convertView.findViewById(R.id.id_num_tv);
			vh.realNameIcon = (ImageView) convertView.findViewById(R.id.ivRealName);
			vh.appealButton = (ButtonBgUi) convertView.findViewById(R.id.bbAppeal);//申诉
			vh.authenticationButton = (ButtonBgUi) convertView.findViewById(R.id.bbAuthentication);//认证
			vh.authenticationInfoButton = (ButtonBgUi) convertView.findViewById(R.id.bbAuthenticationInformation);//认证信息
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		vh.name.setText(user.getPatientName());
		// Only the string "1" shows as 男; any other value, including null, shows as 女.
		if ("1".equals(user.getPatientSex())) {
			vh.sex.setText("男");
		} else {
			vh.sex.setText("女");
		}
		String Mobile = user.getPatientMobile();
		// Keeps the first three characters, replaces the next four with stars and keeps the rest
		// from index 7. The mobile number must be non-null and at least 7 characters long; for
		// example, an 11-digit number keeps its first 3 and last 4 digits.
		vh.phone.setText(Mobile.substring(0, 3) + "****" + Mobile.substring(7, Mobile.length()));
		String CardNo = user.getPatientCardNo();
		// A null card number shows empty; otherwise the number must have at least 14 characters.
		// For an 18-character number the result is 3 characters, 11 stars and the last 4
		// characters.
		vh.idNumber.setText(CardNo == null ? "" : CardNo.substring(0, 3) + "***********" + CardNo.substring(14, CardNo.length()));
		if (user.getPatientCardNo() != null) {
			// The birthday and age are recomputed on every bind; when there is no card number,
			// user.age keeps whatever value it already held.
			user.setBirthday(DateUtil.stringDayToDate5(StringUtil.getBirthByIdCard(user.getPatientCardNo())));
			user.age = getAgeByIdCard(user.getPatientCardNo());
		}
		vh.age.setText(user.age + "岁");
		// headId stays 0 for any status not matched below, and in that case the buttons keep the
		// visibility left over from the recycled row.
		int headId=0;
		// Statuses 0 and 9 show only the authentication button, 3 and 5 show only the appeal
		// button, and 1, 2 and 8 show none. Each group has its own icon, and the information
		// button is hidden in every listed case.
		if (user.getRealNameAuth()==0||user.getRealNameAuth()==9){
			headId= R.drawable.real_name_authentication4;
			vh.authenticationButton.setVisibility(View.VISIBLE);
			vh.appealButton.setVisibility(View.GONE);
			vh.authenticationInfoButton.setVisibility(View.GONE);
		}else if (user.getRealNameAuth()==1){
			headId= R.drawable.real_name_authentication2;
			vh.authenticationButton.setVisibility(View.GONE);
			vh.appealButton.setVisibility(View.GONE);
			vh.authenticationInfoButton.setVisibility(View.GONE);
		}else if (user.getRealNameAuth()==3||user.getRealNameAuth()==5){
			vh.appealButton.setVisibility(View.VISIBLE);
			vh.authenticationButton.setVisibility(View.GONE);
			vh.authenticationInfoButton.setVisibility(View.GONE);
			headId= R.drawable.real_name_authentication3;
		}else if (user.getRealNameAuth()==8||user.getRealNameAuth()==2){
			vh.authenticationButton.setVisibility(View.GONE);
			vh.appealButton.setVisibility(View.GONE);
			vh.authenticationInfoButton.setVisibility(View.GONE);
			headId=R.drawable.real_name_authentication1;
		}
		// The chosen headId is applied as the placeholder drawable of this Glide request, loaded
		// through the application context.
		Glide.with(MainApplication.mainContext)
				.load("")
				.placeholder(headId)
				.centerCrop()
				.into(vh.realNameIcon);

		// All three buttons share one callback, so the listener tells them apart by the clicked
		// view; the position is captured at bind time.
		vh.authenticationButton.setOnClickListener( view ->  listener.setOnRealNameListenr(view,position));
		vh.appealButton.setOnClickListener( view ->  listener.setOnRealNameListenr(view,position));
		vh.authenticationInfoButton.setOnClickListener( view ->  listener.setOnRealNameListenr(view,position));
		return convertView;
	}

	/**
	 * 根据身份证的号码算出当前身份证持有者的年龄
	 */
	int getAgeByIdCard(String IdNO) {

		// Reads the birth date from characters 6–13 as year, month and day in yyyyMMdd order; a
		// non-digit character there throws NumberFormatException.
		Calendar cal = Calendar.getInstance(); // 当前日期
		Calendar born = Calendar.getInstance();// 生日
		// Calendar months are zero-based, the ID card month is one-based
		born.set(Integer.parseInt(IdNO.substring(6, 10)), Integer.parseInt(IdNO.substring(10, 12)) - 1,
				Integer.parseInt(IdNO.substring(12, 14)));
		return getAge(cal, born);
	}

	/**
	 * @param now
	 *            当前日期
	 * @param born
	 *            生日
	 * @return 年龄
	 */
	@SuppressLint("WrongConstant")
	int getAge(Calendar now, Calendar born) {
		// Counts whole years from the month difference alone and ignores the day. For example, if
		// now is month 3 and the birth was month 5 exactly 34 calendar years earlier, the result
		// is (3 − 5 + 408) / 12 = 33; with birth month 3 it gives 34 even if the birthday falls
		// later in that month.
		int age = 0;
		int nowMonth = now.get(Calendar.MONTH) + 1;

		int bornMonth = born.get(Calendar.MONTH) + 1;

		age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);

		age = (nowMonth - bornMonth + age * 12) / 12;

		return age;
	}

	/**
	 * Receives clicks from the authentication, appeal and authentication-information buttons,
	 * together with the row position.
	 */
	public interface onRealNameListener {
		void setOnRealNameListenr(View v, int pos);
	}
}
