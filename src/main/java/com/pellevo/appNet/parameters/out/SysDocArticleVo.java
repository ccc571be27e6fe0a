/*
 * Extends SysDocArticle with one extra value, the doctor name sysDocName.
 */
package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.source.doc.SysDocArticle;

public class SysDocArticleVo extends SysDocArticle {
    private String sysDocName;

    public String getSysDocName() {
        return sysDocName;
    }

    public void setSysDocName(String sysDocName) {
        this.sysDocName = sysDocName;
    }

    /**
     * Prints only sysDocName, for example SysDocArticleVo{sysDocName='abc'}; inherited fields do
     * not appear in the output.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SysDocArticleVo{");
        sb.append("sysDocName='").append(sysDocName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
