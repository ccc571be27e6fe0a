package com.pellevo.appNet.source.doc;

import com.common.net.util.BaseReq;

/**@ 功能 挂号**/
public class ShanghaiOrderregReq extends BaseReq{
	public String service;// 服务方法名
	
	public String orgid;//orgid
    public String patid;//patid
    public String visitid;//visitid
    public String schid;//schid
    public String medcardno;//medcardno
    public String medcardtype;//medcardtype
    public String isfirst;//Y是 N否

	public ShanghaiOrderregReq(){
		// Only service is preset; every other field stays null until the caller sets it.
		service="ddys.book.order.reg";
	}
}
