// Stand-in for the office viewer library's IOfficeListener; see README.
package com.wxiwei.office.addone;

public interface IOfficeListener {
    void onDrawPageCount(int currentPage, int pageCount, float scale);

    void onFindBackwardFail();

    void onFindForwardFail();
}
