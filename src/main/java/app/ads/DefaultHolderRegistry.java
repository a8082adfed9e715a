/*
 * Holds one shared DeviceInfoCollector, created when this class is first loaded.
 */
package app.ads;

public abstract class DefaultHolderRegistry {

    public static final DeviceInfoCollector registry = new DeviceInfoCollector();
}
