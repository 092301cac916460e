/*
 * Checks Paging.getResultPaging: a null request gives offset 0 and the default page size. With 45
 * results and 10 per page, an asked offset of 50 is pulled back to 40, the start of the last page.
 */
package net.mibetix.spa.common.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The page a search answers.
 */
class PagingTest {

    @Test
    void pagingDefaultsAndAnOffsetPastTheEnd() {
        Paging first = Paging.getResultPaging(45, null);
        assertEquals(0, first.getOffset());
        assertEquals(Paging.DEFAULT_DATA_PER_PAGE, first.getDataPerPage());
        Paging asked = new Paging();
        asked.setOffset(50);
        asked.setDataPerPage(10);
        Paging last = Paging.getResultPaging(45, asked);
        assertEquals(40, last.getOffset());
        assertEquals(45, last.getTotalCount());
    }
}
