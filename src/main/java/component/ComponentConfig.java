/*
 * An empty class, held as ContextComponent's config field.
 */
package component;

public class ComponentConfig {
}
