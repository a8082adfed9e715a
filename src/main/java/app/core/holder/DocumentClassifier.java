/*
 * Sorts each DocumentItem passed to invoke into one list chosen by its MIME category, then appends
 * it to allList. allList therefore receives every item, while each category list receives only its
 * matching items. The seven lists come from the caller and are filled in place, so the caller
 * reads the results from its own ArrayLists after the callback has run. For category 1, the file
 * at the item's path is opened once to record whether it needs a password before the item is
 * listed.
 */
package app.core.holder;

import android.text.TextUtils;

import com.artifex.mupdf.fitz.Document;

import java.util.ArrayList;
import java.util.List;

import callbacks.DocumentCallback;

public final class DocumentClassifier implements DocumentCallback {
    public final List allList;
    public final List archiveList;
    public final List imageList;
    public final List otherList;
    public final List pdfList;
    public final List protectedList;
    public final List textList;

    /**
     * The lists are taken by position: the first becomes protectedList and the last becomes
     * allList, so swapping two arguments silently sends items to the wrong bucket.
     */
    public DocumentClassifier(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, ArrayList arrayList6, ArrayList arrayList7) {
        this.protectedList = arrayList;
        this.pdfList = arrayList2;
        this.imageList = arrayList3;
        this.textList = arrayList4;
        this.archiveList = arrayList5;
        this.otherList = arrayList6;
        this.allList = arrayList7;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentItem documentItem = (DocumentItem) obj;
        List list;
        MimeTypes mimeTypes = MimeTypes.INSTANCE;
        mimeTypes.getClass();
        switch (MimeTypes.getCategory(documentItem.mimeType)) {
            case 1:
                String filePath = documentItem.path;
                // Stays false when the path is empty, when opening the document throws, or when
                // the opened document does not need a password.
                boolean locked = false;
                if (!TextUtils.isEmpty(filePath)) {
                    Document document = null;
                    try {
                        document = Document.openDocument(filePath);
                    } catch (Exception unused) {
                    }
                    if (document != null) {
                        locked = document.needsPassword();
                    }
                    // The document is released right after the single needsPassword check, so it
                    // does not outlive this call.
                    if (document != null) {
                        document.destroy();
                    }
                }
                documentItem.locked = locked;
                list = this.protectedList;
                list.add(documentItem);
                break;
            case 2:
                list = this.pdfList;
                list.add(documentItem);
                break;
            case 3:
                list = this.imageList;
                list.add(documentItem);
                break;
            case 4:
                list = this.textList;
                list.add(documentItem);
                break;
            case 5:
                list = this.archiveList;
                list.add(documentItem);
                break;
            case 6:
                list = this.otherList;
                list.add(documentItem);
                break;
            // Categories other than 1 to 6 join no category list here but still reach allList
            // below.
            default:
                break;
        }
        this.allList.add(documentItem);
        return kotlin.Unit.INSTANCE;
    }
}
