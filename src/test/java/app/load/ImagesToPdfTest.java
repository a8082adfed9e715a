package app.load;

import android.content.Intent;
import android.os.Looper;

import app.core.holder.DocumentItem;
import app.fileops.FileRepository;
import app.options.SortOrder;
import app.pdf2.ImagePagesBuilder;
import app.pdf2.PdfDocumentSession;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImagesToPdfTest {
    private static String image(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    @Test
    public void twoImagesBecomeATwoPagePdf() throws Exception {
        ArrayList<String> images = new ArrayList<>();
        images.add(image("wide.png", 300, 200));
        images.add(image("tall.png", 200, 400));

        // The intent as far as the hidden keys allow: images, output path and paper size share one empty key, so
        // only the images stay; the paper size falls back to the default and with no output path nothing is saved.
        Intent intent = new Intent().putExtra("", images);
        Object lost = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new LoadViewModel().loadDocument(intent, cont));
        assertNull(lost);

        // The same steps with the output path that key would carry: the builder's pages, then the save.
        File out = new File(RuntimeEnvironment.getApplication().getFilesDir(), "images.pdf");
        PdfDocumentSession session = new PdfDocumentSession();
        DocumentItem item = (DocumentItem) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            new ImagePagesBuilder(session, images, SortOrder.DEFAULT, null).invoke(scope, cont);
            return session.openDocument(out.getPath(), cont);
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(out.getPath(), item.path);
        assertEquals(item, FileRepository.INSTANCE.flowOf("", true).getReplayCache().get(0));
        try (PDDocument pdf = Loader.loadPDF(out)) {
            assertEquals(2, pdf.getNumberOfPages());
            PDRectangle page = pdf.getPage(1).getMediaBox();
            assertEquals(297f / 210f, page.getHeight() / page.getWidth(), 0.01f);
            assertTrue(pdf.getPage(0).getResources().getXObjectNames().iterator().hasNext());
        }
    }
}
