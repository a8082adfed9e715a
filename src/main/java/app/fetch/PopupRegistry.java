/*
 * Exposes one shared ReferenceHolder through a static INSTANCE field.
 */
package app.fetch;

public abstract class PopupRegistry {

    public static final ReferenceHolder INSTANCE = new ReferenceHolder();
}
