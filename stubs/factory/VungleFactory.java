// Stand-in for the Vungle mediation adapter's VungleFactory: makes nothing; see README.
package factory;

public class VungleFactory {
}
