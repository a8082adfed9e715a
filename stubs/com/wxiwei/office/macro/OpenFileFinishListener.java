// Stand-in for the office viewer library's open-finished listener; see README.
package com.wxiwei.office.macro;

public interface OpenFileFinishListener {
    void openFileFinish();
}
