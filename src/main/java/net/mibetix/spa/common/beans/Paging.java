package net.mibetix.spa.common.beans;

import java.io.Serializable;

/**
 * One page of a result: where it starts, how many rows it holds, and how many rows there are.
 */
public class Paging implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int DEFAULT_DATA_PER_PAGE = 20;

    private int offset;
    private int dataPerPage = DEFAULT_DATA_PER_PAGE;
    private int totalCount;

    /**
     * The page to answer for a request: the requested one (or the first page of the default size
     * when none was asked for), with the total count, and an offset past the end moved back to
     * the last page.
     */
    public static Paging getResultPaging(int totalCount, Paging requested) {
        Paging p = new Paging();
        if (requested != null) {
            p.setOffset(Math.max(0, requested.getOffset()));
            if (requested.getDataPerPage() > 0) {
                p.setDataPerPage(requested.getDataPerPage());
            }
        }
        if (p.getOffset() >= totalCount) {
            p.setOffset(totalCount == 0 ? 0 : (totalCount - 1) / p.getDataPerPage() * p.getDataPerPage());
        }
        p.setTotalCount(totalCount);
        return p;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getDataPerPage() {
        return dataPerPage;
    }

    public void setDataPerPage(int dataPerPage) {
        this.dataPerPage = dataPerPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
