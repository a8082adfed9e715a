/*
 * Holds a Context and a ComponentConfig in final fields, both fixed when constructed.
 */
package component;

import android.content.Context;

public final class ContextComponent {
    public final Context context;
    public final ComponentConfig config;

    public ContextComponent(Context context, ComponentConfig config) {
        this.context = context;
        this.config = config;
    }
}
