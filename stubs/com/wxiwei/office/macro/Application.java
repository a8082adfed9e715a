// Stand-in for the office viewer library's Application: renders nothing; shows the file's name (a .txt file's text) in a plain view and calls the listeners as a finished open does; see README.
package com.wxiwei.office.macro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wxiwei.office.addone.IOfficeListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Application {
    private static final byte EVENT_TAP = 3;

    private final Activity activity;
    private final ViewGroup container;
    private final List<OpenFileFinishListener> openFileFinishListeners = new ArrayList<>();
    private final List<TouchEventListener> touchEventListeners = new ArrayList<>();
    private IOfficeListener officeListener;
    private ScrollView view;
    private TextView textView;
    private String text;
    private int pagesCount;
    private int currentPage;
    private int viewBackground = 0xFFFFFFFF;
    private boolean drawPageNumber = true;
    private boolean showFindDlg = true;
    private boolean showTXTEncodeDlg = true;
    private boolean showProgressBar = true;
    private String txtDefaultEncode;
    private int fitSize;
    private float zoom = 1.0f;
    private String findText;
    private int findIndex = -1;

    public Application(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void setViewBackground(int color) {
        this.viewBackground = color;
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public void setDrawPageNumber(boolean draw) {
        this.drawPageNumber = draw;
    }

    public void setShowFindDlg(boolean show) {
        this.showFindDlg = show;
    }

    public void setShowTXTEncodeDlg(boolean show) {
        this.showTXTEncodeDlg = show;
    }

    public void setTXTDefaultEncode(String encoding) {
        this.txtDefaultEncode = encoding;
    }

    public void setShowProgressBar(boolean show) {
        this.showProgressBar = show;
    }

    public void addOpenFileFinishListener(OpenFileFinishListener listener) {
        openFileFinishListeners.add(listener);
    }

    public void addTouchEventListener(TouchEventListener listener) {
        touchEventListeners.add(listener);
    }

    public boolean openFile(String path, IOfficeListener listener) {
        this.officeListener = listener;
        File file = new File(path);
        text = path.toLowerCase(Locale.ROOT).endsWith(".txt") ? readText(file) : null;
        textView = new TextView(activity);
        textView.setText(text != null ? text : file.getName());
        textView.setOnClickListener(v -> {
            for (TouchEventListener l : new ArrayList<>(touchEventListeners)) {
                l.onEventMethod(v, null, null, 0.0f, 0.0f, EVENT_TAP);
            }
        });
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = new ScrollView(activity);
        view.setBackgroundColor(viewBackground);
        view.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (container != null) {
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        pagesCount = 1;
        currentPage = 0;
        findText = null;
        findIndex = -1;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OpenFileFinishListener l : new ArrayList<>(openFileFinishListeners)) {
                l.openFileFinish();
            }
            if (officeListener != null) {
                officeListener.onDrawPageCount(currentPage + 1, pagesCount, 0.0f);
            }
        });
        return true;
    }

    private String readText(File file) {
        Charset charset = StandardCharsets.UTF_8;
        try {
            if (txtDefaultEncode != null && !txtDefaultEncode.isEmpty() && Charset.isSupported(txtDefaultEncode)) {
                charset = Charset.forName(txtDefaultEncode);
            }
        } catch (IllegalArgumentException e) {
            charset = StandardCharsets.UTF_8;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), charset);
        } catch (IOException e) {
            return null;
        }
    }

    public void setFitSize(int fitSize) {
        this.fitSize = fitSize;
    }

    public void setZoom(float zoom, int x, int y) {
        this.zoom = zoom;
    }

    public float getFitZoom() {
        return 1.0f;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public void showPage(int index) {
        if (index >= 0 && index < pagesCount) {
            currentPage = index;
        }
    }

    public void showSlide(int index) {
        showPage(index);
    }

    public void scrollByPercent(float percent) {
        if (view == null || textView == null) {
            return;
        }
        int range = Math.max(0, textView.getHeight() - view.getHeight());
        view.scrollTo(0, (int) (range * Math.max(0.0f, Math.min(1.0f, percent))));
    }

    public boolean find(String query) {
        findText = query;
        findIndex = -1;
        int index = indexOf(0, 1);
        if (index < 0) {
            return false;
        }
        showMatch(index);
        return true;
    }

    public boolean findForward() {
        int index = indexOf(findIndex + 1, 1);
        if (index < 0) {
            if (officeListener != null) {
                officeListener.onFindForwardFail();
            }
            return false;
        }
        showMatch(index);
        return true;
    }

    public boolean findBackward() {
        int index = findIndex > 0 ? indexOf(findIndex - 1, -1) : -1;
        if (index < 0) {
            if (officeListener != null) {
                officeListener.onFindBackwardFail();
            }
            return false;
        }
        showMatch(index);
        return true;
    }

    private int indexOf(int from, int step) {
        if (text == null || findText == null || findText.isEmpty()) {
            return -1;
        }
        for (int i = from; i >= 0 && i + findText.length() <= text.length(); i += step) {
            if (text.regionMatches(true, i, findText, 0, findText.length())) {
                return i;
            }
        }
        return -1;
    }

    private void showMatch(int index) {
        findIndex = index;
        Layout layout = textView != null ? textView.getLayout() : null;
        if (layout != null && view != null) {
            view.scrollTo(0, layout.getLineTop(layout.getLineForOffset(index)));
        }
    }
}
