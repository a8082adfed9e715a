/*
 * Exercises AppSetPage: opening it from the main page's fourth tab and closing it, the link row,
 * the language dialog, the toggle across a restart, the low-rating route and the fifth-tap
 * message. open builds the page and empties the queue of started activities, so each test sees
 * only the starts it causes. tap finds a row by its PlaceType and clicks it through clickRow,
 * which lays the list out first. shown finds a dialog among the page's fragments.
 */
package com.zalvifen.hubhub.ui.app.settings;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Locale;

import app.binding.LanguageBinding;
import app.binding.RatingBinding;
import app.binding.RatingDialogFragment;
import app.dialogs.LanguageFragment;
import app.dialogs.RatingDialog;
import app.fileops.PrefStore;
import app.language.ui.LanguageListAdapter;
import com.zalvifen.hubhub.ui.app.feedback.AppFeedbackPage;
import com.zalvifen.hubhub.ui.main.AppMainPage;
import fourthpage.FourthPageFragment;
import model.PlaceItem;
import model.PlaceType;
import strings.StringDecoder;
import x7.OptionListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // All preference keys are hidden, so the toggle, the disclaimer and the rating flags share one boolean, which
    // the start reads as the night mode: leave it off for the tests after this one.
    @After
    public void leaveTheSharedFlagOff() {
        new PrefStore<>(StringDecoder.decode(""), false).saveValue(false);
    }

    /** A restarted process has no activities: forget those that earlier tests in this JVM left open, which a night-mode change would recreate. */
    private static void forgetEarlierActivities() throws Exception {
        // The field is read from the class with a null receiver because it is static. A library
        // without that field makes getDeclaredField throw NoSuchFieldException.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickRow(RecyclerView list, int position) {
        // Exact measure specs give the list a 1080 by 4000 pixel area so rows within that height
        // get views. For a row without a view, findViewHolderForAdapterPosition returns null and
        // the click throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private ActivityController<AppSetPage> open() {
        ActivityController<AppSetPage> controller = Robolectric.buildActivity(AppSetPage.class).setup();
        idle();
        // Pops every recorded start, including those the page's own setup caused, until the queue
        // returns null.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        return controller;
    }

    /** Taps the settings row of the given type. */
    private static void tap(AppSetPage page, PlaceType type) {
        RecyclerView list = ((RatingDialogFragment) page.getBinding()).recyclerView;
        java.util.List<PlaceItem> items = ((OptionListAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            // Only the first row of the matching type is clicked.
            if (items.get(i).type == type) { clickRow(list, i); return; }
        }
        throw new AssertionError("no row " + type);
    }

    private static <T extends Fragment> T shown(Activity page, Class<T> type) {
        for (Fragment f : ((AppSetPage) page).getSupportFragmentManager().getFragments()) {
            // Searches only the fragments the page's own manager holds, not their child fragments.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void opensFromTheMainPageAndBackReturns() {
        ShadowEnvironment.addExternalDir("storage");
        AppMainPage main = Robolectric.buildActivity(AppMainPage.class).setup().get();
        // Selecting index 3 shows the fourth tab, where FourthPageFragment is looked for.
        main.getViewModel().getSelectedTab().setValue(3);
        idle();
        FourthPageFragment settingsTab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FourthPageFragment) settingsTab = (FourthPageFragment) f;
        }
        assertNotNull(settingsTab);
        // Drops the starts made while the main page set up, so the next read returns the settings
        // page start.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        // The row list is the tab root's second child, and its first row is expected to open
        // AppSetPage.
        clickRow((RecyclerView) ((ViewGroup) settingsTab.requireView()).getChildAt(1), 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppSetPage.class.getName(), started.getComponent().getClassName());

        // The started intent names the page and carries nothing else (building from it here would make a later
        // test class that takes an Intent in a method fail to load in this JVM).
        AppSetPage page = Robolectric.buildActivity(AppSetPage.class).setup().get();
        ((RatingDialogFragment) page.getBinding()).toolbar.iconSecond.performClick();
        // The toolbar's second icon acts as back; isFinishing turns true once the page has called
        // finish().
        assertTrue(page.isFinishing());
    }

    @Test
    public void theLinkRowStartsAnIntentForTheLink() {
        tap(open().get(), PlaceType.FIRST_LINK);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        // The action and the fallback address are hidden strings (see the report); the flags start a new task.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void changingTheLanguageRecreatesThePageInThatLanguage() {
        ActivityController<AppSetPage> controller = open();
        AppSetPage page = controller.get();
        tap(page, PlaceType.LANGUAGE);
        LanguageFragment dialog = shown(page, LanguageFragment.class);
        RecyclerView list = ((LanguageBinding) dialog.getBinding()).languageView;
        LanguageListAdapter languages = (LanguageListAdapter) list.getAdapter();
        // Picks a row other than the selected one, 1 when row 0 is chosen and 0 otherwise, so the
        // confirm always changes the language.
        int other = languages.selectedPosition == 0 ? 1 : 0;
        Locale chosen = languages.languages.get(other);
        clickRow(list, other);
        ((LanguageBinding) dialog.getBinding()).button.performClick();
        idle();
        Activity now = controller.get();
        // The assertion needs controller.get() to return a new instance after the language change,
        // which shows that the page was rebuilt.
        assertNotEquals(page, now);
        // Only the language part is compared, so any region in the configuration's locale doesn't
        // matter.
        assertEquals(chosen.getLanguage(), now.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theToggleFlipsAndSurvivesARestart() throws Exception {
        forgetEarlierActivities();
        AppSetPage page = open().get();
        // before and after are AppCompat's process-wide default night mode, which the toggle row
        // changes.
        int before = AppCompatDelegate.getDefaultNightMode();
        tap(page, PlaceType.TOGGLE);
        int after = AppCompatDelegate.getDefaultNightMode();
        assertNotEquals(before, after);

        // A restart: the process forgets the mode and the Application reads it back from the stored preference.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        app.onCreate();
        assertEquals(after, AppCompatDelegate.getDefaultNightMode());
        // The delegates are cleared before the mode is put back, so restoring before doesn't
        // recreate the page this test opened.
        forgetEarlierActivities();
        AppCompatDelegate.setDefaultNightMode(before);
    }

    @Test
    public void aLowRatingOpensTheFeedbackPage() {
        AppSetPage page = open().get();
        tap(page, PlaceType.RATING);
        RatingBinding rating = (RatingBinding) shown(page, RatingDialog.class).getBinding();
        // One star is submitted, and the next started activity must be the feedback page.
        rating.ratingBar.setRating(1f);
        rating.submitButton.performClick();
        idle();
        assertEquals(AppFeedbackPage.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyFifthTapOnTheActionTextShowsTheSharedMessage() {
        AppSetPage page = open().get();
        View action = ((RatingDialogFragment) page.getBinding()).actionText;
        // Four taps show no toast and the fifth shows one, after which page.counter reads 0 again.
        for (int i = 0; i < 4; i++) action.performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        action.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, page.counter);
    }
}
