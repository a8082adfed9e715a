/*
 * One AppScopeHolder for this package, created at class load.
 */
package document.media;

final class ScopeHolderSingleton {
    static final AppScopeHolder instance = new AppScopeHolder();

    private ScopeHolderSingleton() {
    }
}
