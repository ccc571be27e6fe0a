package com.pellevo.netbook;

import java.util.List;

/**
 * A paid consultation as the reply list and the reply add return it; as the user's consultation list it carries one page of them in list.
 */
public class AdvConsultVo extends AdvConsult {

    public List<AdvConsult> list;//咨询记录

    public List<AdvConsult> getList() {
        return list;
    }

    public void setList(List<AdvConsult> list) {
        this.list = list;
    }
}
