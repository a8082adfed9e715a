/*
 * Click handler for the settings page, with behavior fixed by the id given at construction. Id 0
 * closes the page. Every other id counts taps on the page's shared counter, and once the count
 * reaches five it replaces the text of the shared toast with the current shared message and shows
 * it.
 */
package app.settings.actions;

import android.view.View;
import android.widget.Toast;

import com.zalvifen.hubhub.ui.app.settings.AppSetPage;

import messages.SharedMessages;

import kotlin.reflect.KProperty;

import app.common.util.UiUtils;

public final class AppSetClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick. Only 0 is handled specially, and every other value, negative
     * ones included, goes to the tap counter.
     */
    public final int id;
    public final AppSetPage page;

    public AppSetClickListener(AppSetPage appSetPage, int i) {
        this.id = i;
        this.page = appSetPage;
    }

    @Override
    public final void onClick(View view)
    {
        int id = this.id;
        AppSetPage page = this.page;
        switch (id)
        {
            default:
                {
                    // every fifth tap shows the shared message and restarts the count
                    int i = page.counter + 1;
                    page.counter = i;
                    if (i >= 5) {
                        String str = SharedMessages.current.text;
                        Toast toast = UiUtils.toast;
                        // Cancelling first hides any toast still on screen from this shared
                        // instance before its text is replaced and it is shown again.
                        toast.cancel();
                        toast.setText(str);
                        toast.show();
                        page.counter = 0;
                    }
                    return;
                }

            case 0:
                {
                    KProperty[] propertyRefArr = AppSetPage.propertyRefs;
                    page.finish();
                    return;
                }
        }

    }
}
