/*
 * Coroutine body that builds a new PDF from a list of image file paths, one page per image, and
 * attaches it to the owning session. The page size comes from the SortOrder's width and height in
 * millimetres, converted with the device's display metrics. Each image is scaled to fit the page
 * and placed according to its orientation. Each pass registers the image in a fresh XObject
 * dictionary and writes one command line made of rotation, translation and scale values. It then
 * adds and appends the page, and resets the buffer and dictionary before the next image. Finally
 * the document and its page count are stored on the session, which is returned.
 */
package app.pdf2;

import android.graphics.RectF;
import android.util.TypedValue;

import app.context.AppContext;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;
import com.artifex.mupdf.fitz.Buffer;
import com.artifex.mupdf.fitz.Image;
import com.artifex.mupdf.fitz.PDFObject;
import com.artifex.mupdf.fitz.Rect;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import app.options.SortOrder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import strings.StringDecoder;

import kotlin.jvm.functions.Function2;

public final class ImagePagesBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> images;
    public final SortOrder pageSize;
    public final app.pdf2.PdfDocumentSession owner;

    public ImagePagesBuilder(app.pdf2.PdfDocumentSession owner, List<String> images, SortOrder pageSize, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.images = images;
        this.pageSize = pageSize;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImagePagesBuilder imagePagesBuilder = new ImagePagesBuilder(this.owner, this.images, this.pageSize, continuation);
        return imagePagesBuilder;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImagePagesBuilder) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        app.pdf2.PdfDocumentSession pdfDocumentSession = this.owner;
        pdfDocumentSession.getClass();
        ImagePdfDocument imageDocument = new ImagePdfDocument();
        SortOrder size = this.pageSize;
        float widthMm = size.width;
        float heightMm = size.height;
        AllDocumnetsHubApp.Companion appContext = AllDocumnetsHubApp.companion;
        appContext.getClass();
        // COMPLEX_UNIT_MM converts millimetres to pixels for the current screen, so the same
        // SortOrder gives different page sizes on devices with different densities.
        float pageWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, widthMm, AppContext.getContext().getResources().getDisplayMetrics());
        appContext.getClass();
        float pageHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, heightMm, AppContext.getContext().getResources().getDisplayMetrics());
        List<String> list = this.images;
        // A null list gives an empty document instead of an error, and the session still receives
        // it.
        if (list != null) {
            for (String path : list) {
                Image image = new Image(path);
                PDFObject imageObject = imageDocument.addImage(image);
                imageObject.put(StringDecoder.decode(""), imageDocument.newName(StringDecoder.decode("")));
                // xObjects is set to null at the end of every pass. A new dictionary is therefore
                // made for each page, and each page's resources hold only that page's image.
                if (imageDocument.xObjects == null) {
                    imageDocument.xObjects = imageDocument.newDictionary();
                }
                PDFObject xObjects = imageDocument.xObjects;
                if (xObjects != null) {
                    xObjects.put(StringDecoder.decode(""), imageObject);
                }
                int orientation = image.getOrientation();
                // Orientations 2 and 4 swap width and height when fitting, because they are turned
                // a quarter turn below.
                boolean isSwapped = orientation == 2 || orientation == 4;
                // Fit the image into the page, keeping its aspect ratio, and centre it
                float matrix = Math.min(pageWidth / (isSwapped ? image.getHeight() : image.getWidth()), pageHeight / (isSwapped ? image.getWidth() : image.getHeight()));
                float imageWidth = image.getWidth();
                float divisor = 2;
                float imageHeight = image.getHeight();
                // Example with a 600x800 page and a 1200x800 image, not swapped: matrix =
                // min(600/1200, 800/800) = 0.5. The drawn size is 600x400, offsetX = 0 and offsetY
                // = (800 - 400) / 2 = 200.
                float offsetX = (pageWidth - (imageWidth * matrix)) / divisor;
                float offsetY = (pageHeight - (imageHeight * matrix)) / divisor;
                RectF rectF = new RectF(offsetX, offsetY, (matrix * imageWidth) + offsetX, (matrix * imageHeight) + offsetY);
                BigDecimal width = ImagePdfDocument.toDecimal(rectF.width());
                BigDecimal height = ImagePdfDocument.toDecimal(rectF.height());
                int orientation2 = image.getOrientation();
                // Rotation in degrees: orientation 2 gives 270, 3 gives 180, 4 gives 90, and any
                // other value gives 0.
                double rotation = 270.0d;
                if (orientation2 != 2) {
                    rotation = orientation2 != 3 ? orientation2 != 4 ? 0.0d : 90.0d : 180.0d;
                }
                // Position of the rotated image so that it stays centred on the page
                int orientation3 = image.getOrientation();
                float left = 0.0f;
                if (orientation3 != 2) {
                    // In the quarter-turn cases 2 and 4, the horizontal offset is centred against
                    // pageHeight, because the rotation swaps the axes. Case 3 subtracts the drawn
                    // width so that the half-turn brings the image back onto the page.
                    switch (orientation3) {
                        case 3:
                            left = -rectF.width() - (pageWidth - rectF.width()) / 2.0f;
                            break;
                        case 4:
                            left = -rectF.width() - (pageHeight - rectF.width()) / 2.0f;
                            break;
                        default:
                            left = rectF.left;
                            break;
                    }
                } else {
                    left = (pageHeight - rectF.width()) / 2.0f;
                }
                BigDecimal x = ImagePdfDocument.toDecimal(left);
                int orientation4 = image.getOrientation();
                // Vertical offset: case 2 gives -h - (pageWidth - h) / 2, case 3 gives -h -
                // (pageHeight - h) / 2 and case 4 gives (pageWidth - h) / 2, where h is the drawn
                // height. Any other case uses rectF.top unchanged.
                float top = orientation4 != 2 ? orientation4 != 3 ? orientation4 != 4 ? rectF.top : (pageWidth - rectF.height()) / 2.0f : -rectF.height() - (pageHeight - rectF.height()) / 2.0f : -rectF.height() - (pageWidth - rectF.height()) / 2.0f;
                BigDecimal y = ImagePdfDocument.toDecimal(top);
                String translate = StringDecoder.decode("") + x + ' ' + y + StringDecoder.decode("");
                double radians = Math.toRadians(rotation);
                double sin = Math.sin(radians);
                float cos = (float) Math.cos(radians);
                // The matrix entries are cos, -sin, sin, cos. For 90 degrees that is 0, -1, 1, 0,
                // apart from float rounding in cos.
                String rotate = "" + ImagePdfDocument.toDecimal(cos) + ' ' + ImagePdfDocument.toDecimal((float) (-sin)) + ' ' + ImagePdfDocument.toDecimal((float) sin) + ' ' + ImagePdfDocument.toDecimal(cos) + StringDecoder.decode("");
                String scale = width + StringDecoder.decode("") + height + StringDecoder.decode("");
                String command = StringDecoder.decode("") + rotate + ' ' + translate + ' ' + scale + StringDecoder.decode("");
                // addPage below reads its content from this shared buffer, so the line must be
                // written before the page is created.
                imageDocument.contentBuffer.writeLine(command);
                PDFObject resources = imageDocument.newDictionary();
                resources.put(StringDecoder.decode(""), imageDocument.xObjects);
                Buffer buffer = imageDocument.contentBuffer;
                // The page box is pageWidth by pageHeight in the converted pixel units, and
                // insertPage(-1, page) appends at the end.
                PDFObject page = imageDocument.addPage(new Rect(0.0f, 0.0f, pageWidth, pageHeight), 0, resources, buffer);
                StringDecoder.decode("");
                StringDecoder.decode("");
                Objects.toString(resources);
                Objects.toString(buffer);
                imageDocument.insertPage(-1, page);
                // A new buffer stops the next page from inheriting this page's commands.
                imageDocument.contentBuffer = new Buffer();
                PDFObject oldXObjects = imageDocument.xObjects;
                if (oldXObjects != null) {
                    // destroy releases the dictionary, and the field is nulled so the null check
                    // above builds a new one for the next image.
                    oldXObjects.destroy();
                }
                imageDocument.xObjects = null;
            }
        }
        // This replaces any document the session held before.
        pdfDocumentSession.document = imageDocument;
        pdfDocumentSession.pageCount = imageDocument.countPages();
        return pdfDocumentSession;
    }
}
