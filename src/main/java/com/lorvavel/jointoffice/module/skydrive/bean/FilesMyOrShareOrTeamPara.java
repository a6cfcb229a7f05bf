/*
 * Bundles paging and query values: page, count, wenJianJiaId, shunxu and type. The one-argument
 * constructor sets only shunxu, leaving page, count and type at 0 and wenJianJiaId null; the
 * five-argument constructor fills every field.
 */
package com.lorvavel.jointoffice.module.skydrive.bean;

public class FilesMyOrShareOrTeamPara {
    /**
     * page and count are not range-checked, so zero or negative values pass through unchanged.
     */
    private int page;
    private int count;
    private String wenJianJiaId;
    private String shunxu;
    private int type;

    public FilesMyOrShareOrTeamPara(String shunxu) {
        this.shunxu = shunxu;
    }

    /**
     * Order is page, count, wenJianJiaId, shunxu, type; page and count are both ints, so swapping
     * them compiles silently.
     */
    public FilesMyOrShareOrTeamPara(int page, int count, String wenJianJiaId, String shunxu, int type) {
        this.page = page;
        this.count = count;
        this.wenJianJiaId = wenJianJiaId;
        this.shunxu = shunxu;
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getWenJianJiaId() {
        return wenJianJiaId;
    }

    public void setWenJianJiaId(String wenJianJiaId) {
        this.wenJianJiaId = wenJianJiaId;
    }

    public String getShunxu() {
        return shunxu;
    }

    public void setShunxu(String shunxu) {
        this.shunxu = shunxu;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
