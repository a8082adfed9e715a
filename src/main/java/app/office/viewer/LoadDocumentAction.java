/*
 * Deferred action that, when invoked, puts a document on screen in one of two viewers. The first
 * constructor selects mode 0 for the office viewer page. In that mode, images go to the zoomable
 * image view, and everything else goes to a newly built office engine Application that is stored
 * in page.officeApplication and opens the file; in both cases the title shows the item's name. The
 * second constructor selects mode 1 for the PDF viewer, which dismisses the holder and applies the
 * Uri as the document source. StateObserver sets a mode 0 instance as part of its loading dialog's
 * onShown action.
 */
package app.office.viewer;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.OpenFinishListener;

import app.binding.EditorScreenBinding;
import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.core.holder.MimeTypes;
import app.holder.ObjectHolder;
import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.wxiwei.office.addone.OfficeGlobalConfigManager;
import com.wxiwei.office.macro.Application;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

public final class LoadDocumentAction implements Function0 {
   public final int mode;
   /**
    * value2 and value3 swap roles between modes: in mode 0 value2 is the page and value3 the
    * target item, while in mode 1 value2 is the Uri and value3 the PDF page, and invoke casts to
    * match.
    */
   public final Object value1;
   public final Object value2;
   public final Object value3;

   public LoadDocumentAction(DocumentItem item, OfficeViewerPage page, DocumentItem target) {
      this.mode = 0;
      this.value1 = item;
      this.value2 = page;
      this.value3 = target;
   }

   public LoadDocumentAction(ObjectHolder holder, PDFViewerPage page, Uri uri) {
      this.mode = 1;
      this.value1 = holder;
      this.value3 = page;
      this.value2 = uri;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.mode) {
         case 0:
            DocumentItem file = (DocumentItem) this.value1;
            OfficeViewerPage page = (OfficeViewerPage) this.value2;
            DocumentItem target = (DocumentItem) this.value3;
            MimeTypes mimeTypes = MimeTypes.INSTANCE;
            String mimeType = file.mimeType;
            // Category 6 selects the image branch; the check uses file's MIME type, while the
            // image path comes from target.
            if (MimeTypes.getCategory(mimeType) == 6) {
               // Images are shown in the zoomable image view
               int defaultMode = OfficeViewerPage.DEFAULT_MODE;
               UiUtils.hide(((EditorScreenBinding) page.getBinding()).bottomLeft);
               ((EditorScreenBinding) page.getBinding()).imageView.setVisibility(0);
               ImageSource source = ImageSource.uri(target.path);
               ((EditorScreenBinding) page.getBinding()).imageView.setImage(source);
               ((EditorScreenBinding) page.getBinding()).imageView.setMaxScale(20.0F);
               // Taps on the image go to an OfficeToolbarClickListener built with mode 5.
               OfficeToolbarClickListener listener = new OfficeToolbarClickListener(page, 5);
               ((EditorScreenBinding) page.getBinding()).imageView.setOnClickListener(listener);
            } else {
               // Other documents are opened by the office engine
               int defaultMode = OfficeViewerPage.DEFAULT_MODE;
               // This is the reverse of the image branch: the image view is hidden and the
               // engine's container is shown, so only one viewer is visible.
               UiUtils.hide(((EditorScreenBinding) page.getBinding()).imageView);
               ((EditorScreenBinding) page.getBinding()).bottomLeft.setVisibility(0);
               // The landscape flag is written to the global config before the Application is
               // built and before the file is opened.
               OfficeGlobalConfigManager.getInstance().isLandscape.set(page.isLandscape());
               Application application = new Application(page, ((EditorScreenBinding) page.getBinding()).bottomLeft);
               // Stored on the page right away so that the openFile call below, and ViewerTask
               // later, can reach it through page.officeApplication.
               page.officeApplication = application;
               application.setViewBackground(ContextCompat.getColor(page, R.color.ai));
               application.setDrawPageNumber(false);
               application.setShowFindDlg(false);
               application.setShowTXTEncodeDlg(false);
               application.setTXTDefaultEncode(StringDecoder.decode(""));
               application.setShowProgressBar(false);
               // Both listeners are added before openFile, so they are already registered when
               // opening starts.
               application.addOpenFileFinishListener(new OpenFinishListener(4, page, application));
               application.addTouchEventListener(new OfficeViewerListener(page));
               Application current = page.officeApplication;
               if (current != null) {
                  // page.officeApplication was assigned just above, so in this path the null check
                  // passes; a second OfficeViewerListener is handed to openFile with the path.
                  current.openFile(target.path, new OfficeViewerListener(page));
               }

               // Categories 1, 2, 3 and 5 count as searchable and reveal the search bar's fourth
               // icon; for any other category, for example 4, the icon's visibility is left as it
               // was.
               int category = MimeTypes.getCategory(target.mimeType);
               boolean searchable;
               if (category != 1 && category != 2 && category != 3 && category != 5) {
                  searchable = false;
               } else {
                  searchable = true;
               }

               if (searchable) {
                  ((EditorScreenBinding) page.getBinding()).searchBarBinding.iconFourth.setVisibility(0);
               }
            }

            // Runs for both branches, so the title always shows the name of the first item with
            // the h9 style.
            AppCompatTextView txt = ((EditorScreenBinding) page.getBinding()).searchBarBinding.titleText;
            txt.setTextAppearance(page, R.style.h9);
            txt.setText(file.name);
            result = Unit.INSTANCE;
            break;
         default:
            ObjectHolder holder = (ObjectHolder) this.value1;
            PDFViewerPage pdfPage = (PDFViewerPage) this.value3;
            Uri uri = (Uri) this.value2;
            // The holder is dismissed before the new source is applied to the PDF page.
            holder.dismiss();
            PDFViewerPage.applyDocumentSource(pdfPage, null, uri, "");
            result = Unit.INSTANCE;
      }

      return result;
   }
}
