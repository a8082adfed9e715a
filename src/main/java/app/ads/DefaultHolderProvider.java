/*
 * Holds one shared AppScopeHolder, created when this class is first loaded.
 */
package app.ads;

public abstract class DefaultHolderProvider {

    public static final AppScopeHolder provider = new AppScopeHolder();
}
