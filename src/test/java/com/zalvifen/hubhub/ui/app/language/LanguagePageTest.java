/*
 * Checks that LanguagePage marks as chosen the locale its resources actually use, en-US under
 * Robolectric's default configuration. That row must be drawn selected with the text English. The
 * list is scrolled and laid out by hand so that the row has a view holder to inspect.
 */
package com.zalvifen.hubhub.ui.app.language;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguagePageBinding;
import app.language.ui.LanguageListAdapter;
import app.language.ui.LanguageViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguagePageTest {
    @Test
    public void theRowShownAsChosenIsTheLanguageThatApplies() {
        LanguagePage page = Robolectric.buildActivity(LanguagePage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((LanguagePageBinding) page.getBinding()).languageView;
        LanguageListAdapter languages = (LanguageListAdapter) list.getAdapter();
        Locale applies = page.getResources().getConfiguration().getLocales().get(0);
        assertEquals("en-US", applies.toLanguageTag());
        // selectedPosition indexes the languages list, so the chosen row's Locale must equal the
        // configuration's first locale, region included.
        assertEquals(applies, languages.languages.get(languages.selectedPosition));

        list.scrollToPosition(languages.selectedPosition);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // findViewHolderForAdapterPosition returns null for a position without a bound view; the
        // scroll and the 1000 by 1000 layout above are there to give this row one.
        LanguageViewHolder row = (LanguageViewHolder) list.findViewHolderForAdapterPosition(languages.selectedPosition);
        assertTrue(row.itemView.isSelected());
        assertEquals("English", row.getBinding().queryField.getText().toString());
    }
}
